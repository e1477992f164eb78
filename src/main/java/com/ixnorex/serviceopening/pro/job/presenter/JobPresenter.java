/*
 * Serves two requests through one JobModel for a JobView. baseInfo loads BinfoBean data behind a
 * loading indicator. saveKeyJob sends a save and reports its NormalBean reply. Each request keeps
 * its own subscriber field, so starting one does not cancel the other. The view must be set before
 * either request starts or returns, because baseInfo and both subscribers call it directly.
 * destroy cancels both requests and clears every reference.
 */
package com.ixnorex.serviceopening.pro.job.presenter;

import com.ixnorex.serviceopening.bean.BinfoBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.Job;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.job.model.JobModel;
import com.ixnorex.serviceopening.pro.job.view.views.JobView;

import javax.inject.Inject;

@Job
public class JobPresenter extends BasePresenter {

    JobModel jobModel;
    JobView jobView;

    JobSubscriber jobSubscriber;
    SaveKeyJobSuscriber saveKeyJobSuscriber;

    @Inject public JobPresenter(JobModel model) {
        this.jobModel = model;
    }

    public void baseInfo(RequestParam params){
        if (jobSubscriber != null) {
            jobSubscriber.unsubscribe();
        }
        jobSubscriber = new JobSubscriber();
        // After destroy the model is null, so a subscriber is still created but no loading is
        // shown and nothing runs.
        if (jobModel != null){
            // Loading is shown only once the request is sure to start; the subscriber hides it on
            // success or failure.
            jobView.showLoading();
            jobModel.execute(jobSubscriber,params);
        }
    }

    /**
     * Shows no loading indicator, and a second save cancels only the previous save, not a running
     * baseInfo.
     */
    public void saveKeyJob(RequestParam requestParam){
        if (saveKeyJobSuscriber != null) {
            saveKeyJobSuscriber.unsubscribe();
        }
        saveKeyJobSuscriber = new SaveKeyJobSuscriber();
        if (jobModel != null) {
            jobModel.saveKeyJob(saveKeyJobSuscriber,requestParam);
        }
    }

    public void setView(JobView view){
        this.jobView = view;
    }

    @Override
    public void destroy() {
        if(jobSubscriber != null) {
            // Unlike the model and view, the subscriber fields are also nulled, so a later call
            // skips the now-pointless unsubscribe.
            jobSubscriber.unsubscribe();
            jobSubscriber = null;
        }
        if (saveKeyJobSuscriber!= null){
            saveKeyJobSuscriber.unsubscribe();
            saveKeyJobSuscriber = null;
        }
        jobModel = null;
        jobView = null;
    }

    class JobSubscriber extends DefaultSubscriber<BinfoBean>{
        @Override
        public void onNext(BinfoBean binfoBean) {
            super.onNext(binfoBean);
            // The data is shown before loading is hidden, so the indicator covers the moment the
            // view is updated.
            jobView.viewJobBi(binfoBean);
            jobView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Hiding loading first means a failed request never leaves the indicator on under the
            // error.
            jobView.hideLoading();
            jobView.showError();
        }
    }

    class SaveKeyJobSuscriber extends DefaultSubscriber<NormalBean>{
        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            jobView.viewSaveKeyJob(normalBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed save shows the same generic error as a failed load, with no loading state
            // to clear.
            jobView.showError();
        }
    }




}
