/*
 * Sends job-experience edit (eExp) and add (addExp) requests through JobExperienceModel and
 * forwards each EditBackBean reply to an EditBackView. Edit and add keep separate subscriber
 * fields, so one does not cancel the other, but repeating the same call cancels its earlier
 * request. JobExpSubscriber calls backView directly on success and on failure. destroy
 * unsubscribes both requests before clearing the model and the view.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.resume.model.JobExperienceModel;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;

import javax.inject.Inject;

public class JobExperiencePresenter extends BasePresenter {
    JobExperienceModel experienceModel;
    JobExpSubscriber expSubscriber;
    JobExpSubscriber addSubscriber;
    EditBackView backView;

    @Inject
    public JobExperiencePresenter(JobExperienceModel experienceModel) {
        this.experienceModel = experienceModel;
    }

    public void eExp(RequestParam requestParam){
        // Only the most recent eExp request stays subscribed, so only its reply reaches backView.
        if (expSubscriber!=null){
            expSubscriber.unsubscribe();
        }
        expSubscriber = new JobExpSubscriber();
        experienceModel.execute(expSubscriber,requestParam);
    }

    public void addExp(RequestParam requestParam){
        // The add field is independent of the edit field, so a pending edit keeps running.
        if (addSubscriber!=null){
            addSubscriber.unsubscribe();
        }
        addSubscriber = new JobExpSubscriber();
        experienceModel.addExp(addSubscriber,requestParam);
    }

    public void setView(EditBackView backView) {
        this.backView = backView;
    }

    @Override
    public void destroy() {
        // Unsubscribing before nulling backView keeps a late reply from reaching a cleared view.
        if (expSubscriber!=null){
            expSubscriber.unsubscribe();
            expSubscriber = null;
        }
        if (addSubscriber!=null){
            addSubscriber.unsubscribe();
            addSubscriber = null;
        }
        // Any call after destroy throws NullPointerException on experienceModel.
        experienceModel = null;
        backView = null;
    }

    /**
     * backView is used without a null check, so setView must be called before a reply or failure
     * is delivered.
     */
    class JobExpSubscriber extends DefaultSubscriber<EditBackBean>{
        @Override
        public void onNext(EditBackBean editBackBean) {
            super.onNext(editBackBean);
            backView.expectView(editBackBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            backView.showError();
        }
    }
}
