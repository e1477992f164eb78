/*
 * Drives a single request for BinfoBean data. JobBi hands a new subscriber and the parameters to
 * JobBiModel. The subscriber passes each result to the JobBiView, or asks it to show an error.
 * setView must be called before any result arrives, because the subscriber uses the view directly.
 * destroy cancels the pending request and drops both model and view.
 */
package com.ixnorex.serviceopening.pro.job.presenter;

import com.ixnorex.serviceopening.bean.BinfoBean;
import com.ixnorex.serviceopening.internal.di.Job;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.job.model.JobBiModel;
import com.ixnorex.serviceopening.pro.job.view.views.JobBiView;

import javax.inject.Inject;

@Job
public class JobBiPresenter extends BasePresenter {

    JobBiModel biModel;

    JobBiView biView;
    /**
     * Holds only the subscriber of the latest JobBi call.
     */
    JobBiSubscriber subscriber;

    @Inject public  JobBiPresenter(JobBiModel model) {
        this.biModel = model;
    }

    /**
     * Each call cancels the previous request and replaces the stored subscriber. Once
     * destroy has cleared the model, calls are silently skipped.
     */
    public void JobBi(RequestParam param ){
        if(subscriber != null) {subscriber.unsubscribe();}
        subscriber = new JobBiSubscriber();
        if (biModel != null) {
            biModel.execute(subscriber,param);
        }
    }

    public void setBiView(JobBiView view){
        this.biView = view;
    }

    @Override
    public void destroy() {
        // Unsubscribing before the view is cleared below stops a late result from reaching a view
        // that is about to become null.
        if(subscriber != null) {subscriber.unsubscribe();}
        biModel = null;
        biView = null;
    }

    class JobBiSubscriber extends DefaultSubscriber<BinfoBean>{
        @Override
        public void onNext(BinfoBean binfoBean) {
            super.onNext(binfoBean);
            // The base handler runs first, then the bean goes to the view unchanged.
            biView.viewJobBi(binfoBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The view only gets a generic error call; the Throwable itself is not passed on.
            biView.showError();
        }
    }


}
