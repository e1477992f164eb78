/*
 * Runs two requests through JobResultModel for a JobResultView. getKeyJobList loads a
 * KeyJobListBean behind a loading indicator. applyPosition sends an application whose DeliverBean
 * reply goes to viewApply. The two requests use separate subscriber fields, so starting one never
 * cancels the other. Subscribers call the view directly, so it must be set before results arrive.
 * destroy cancels both requests and clears model and view.
 */
package com.ixnorex.serviceopening.pro.job.presenter;

import com.ixnorex.serviceopening.bean.DeliverBean;
import com.ixnorex.serviceopening.bean.KeyJobListBean;
import com.ixnorex.serviceopening.internal.di.Job;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.job.model.JobResultModel;
import com.ixnorex.serviceopening.pro.job.view.views.JobResultView;

import javax.inject.Inject;

@Job
public class JobResultPresenter extends BasePresenter {
    /**
     * Set to null by destroy; the null checks in both request methods depend on that to turn later
     * calls into no-ops.
     */
    JobResultModel resultModel;
    /**
     * Holds the subscriber of the latest list request only.
     */
    JobResultSubscriber resultSubscriber;
    /**
     * Holds the subscriber of the latest apply request only.
     */
    ApplySubscriber applySubscriber;

    JobResultView jobResultView;

    @Inject
    public JobResultPresenter(JobResultModel model) {
        this.resultModel = model;
    }

    /**
     * Calls showLoading before starting the request, so setView must have been called first. Each
     * call cancels the previous subscriber before swapping in a new one, which destroy cancels.
     */
    public void getKeyJobList(RequestParam param) {
        if (resultSubscriber != null) {
            resultSubscriber.unsubscribe();
        }
        resultSubscriber = new JobResultSubscriber();
        if (resultModel != null) {
            jobResultView.showLoading();
            resultModel.execute(resultSubscriber, param);
        }
    }

    /**
     * No loading indicator is shown here, and a new application cancels only an earlier
     * application still pending.
     */
    public void applyPosition(RequestParam param) {
        if (applySubscriber != null) {
            applySubscriber.unsubscribe();
        }
        applySubscriber = new ApplySubscriber();
        if (resultModel != null) {
            resultModel.applyPosition(applySubscriber, param);
        }
    }

    public void setView(JobResultView view) {
        this.jobResultView = view;

    }


    @Override
    public void destroy() {
        // Both requests are cancelled before the view is cleared, so neither subscriber can
        // deliver into a null view; the fields themselves keep their old, now unsubscribed,
        // objects.
        if (resultSubscriber != null) {
            resultSubscriber.unsubscribe();
        }
        if (applySubscriber != null) {
            applySubscriber.unsubscribe();
        }
        resultModel = null;
        jobResultView = null;
    }

    class JobResultSubscriber extends DefaultSubscriber<KeyJobListBean> {
        @Override
        public void onNext(KeyJobListBean resultBean) {
            super.onNext(resultBean);
            // Loading is hidden before the list is shown, and before the error in onError, so the
            // indicator is cleared on either path.
            jobResultView.hideLoading();
            jobResultView.viewResult(resultBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            jobResultView.hideLoading();
            jobResultView.showError();
        }
    }

    class ApplySubscriber extends DefaultSubscriber<DeliverBean> {
        @Override
        public void onNext(DeliverBean normalBean) {
            super.onNext(normalBean);
            // The reply is handed to the view as is.
            jobResultView.viewApply(normalBean);
        }

        @Override
        public void onError(Throwable e) {
            // Apply failures end at the base handler; the view gets no callback, so nothing is
            // shown for a failed application.
            super.onError(e);
        }
    }

}
