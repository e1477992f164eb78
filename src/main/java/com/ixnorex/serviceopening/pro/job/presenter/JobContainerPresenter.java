/*
 * Fetches GetKeyJobBean data through JobContainerModel and hands it to a JobContainerView.
 * getKeyJob starts the request with a new subscriber, and that subscriber's onNext passes the bean
 * on. setView must come before the first result, because onNext calls the view directly. destroy
 * cancels the latest request and clears both model and view.
 */
package com.ixnorex.serviceopening.pro.job.presenter;

import com.ixnorex.serviceopening.bean.GetKeyJobBean;
import com.ixnorex.serviceopening.internal.di.Job;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.job.model.JobContainerModel;
import com.ixnorex.serviceopening.pro.job.view.views.JobContainerView;

import javax.inject.Inject;

@Job
public class JobContainerPresenter extends BasePresenter {

    JobContainerModel containerModel ;
    JobContainerView containerView;
    /**
     * Only the most recent request's subscriber is kept here.
     */
    GetKeyJobSubscriber getKeyJobSubscriber;


    @Inject
    public JobContainerPresenter(JobContainerModel model){
        this.containerModel = model;
    }

    /**
     * Cancels and replaces any earlier subscriber, so destroy needs to cancel only the most recent request. After
     * destroy has cleared the model, calls do nothing.
     */
    public void getKeyJob(RequestParam requestParam){
        if(getKeyJobSubscriber != null){ getKeyJobSubscriber.unsubscribe();}
        getKeyJobSubscriber = new GetKeyJobSubscriber();
        if (containerModel != null){
            containerModel.execute(getKeyJobSubscriber,requestParam);
        }
    }

    public void setView(JobContainerView view){
        this.containerView = view;
    }

    @Override
    public void destroy() {
        // Cancelling before the view is cleared keeps a pending result from being delivered to a
        // null view.
        if(getKeyJobSubscriber != null){ getKeyJobSubscriber.unsubscribe();}
        containerModel = null;
        containerView = null;
    }

   class GetKeyJobSubscriber extends DefaultSubscriber<GetKeyJobBean>{
       @Override
       public void onNext(GetKeyJobBean keyJobBean) {
           super.onNext(keyJobBean);
           // The bean is passed through unchanged after the base handling.
           containerView.viewContainer(keyJobBean);
       }

       @Override
       public void onError(Throwable e) {
           // Failures stop at the base handler, so the view gets no error callback and shows
           // nothing for a failed request.
           super.onError(e);
       }
   }

}
