/*
 * Presenter that sends the interview and unsuitable-position requests through InterviewModel and
 * passes each HasDeliverBean, or a failure, to a MessageView. Each request kind keeps at most one
 * live subscriber: a new call cancels the previous one, so a slower earlier response cannot
 * overwrite a newer one on screen. setView must be called before any response arrives, because
 * both subscribers call messageView directly. destroy cancels any outstanding subscribers and
 * drops the model.
 */
package com.ixnorex.serviceopening.pro.message.presenter;

import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.internal.di.Message;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.message.model.InterviewModel;
import com.ixnorex.serviceopening.pro.message.view.views.MessageView;

import javax.inject.Inject;

@Message
public class InterviewNotifyPresenter extends BasePresenter {

    MessageView messageView;

    InterviewModel interviewModel;
    InterviewSubscriber interviewSubscriber;
    DefaultSubscriber<HasDeliverBean> passPosSubscriber;

    @Inject
    public InterviewNotifyPresenter(InterviewModel interviewModel) {
        this.interviewModel = interviewModel;
    }

    public void getInterview(RequestParam params) {
        // Any earlier subscriber is unsubscribed before being replaced; the latest one is
        // unsubscribed in destroy.
        if (interviewSubscriber != null) {
            interviewSubscriber.unsubscribe();
        }
        interviewSubscriber = new InterviewSubscriber();
        interviewModel.execute(interviewSubscriber, params);
    }

    public void getPassPos(RequestParam params) {
        // Same replacement rule as getInterview, applied to the unsuitablePos request.
        if (passPosSubscriber != null) {
            passPosSubscriber.unsubscribe();
        }
        // This anonymous subscriber behaves like InterviewSubscriber; its callbacks arrive on the
        // main thread through InterviewModel's observeOn.
        passPosSubscriber = new DefaultSubscriber<HasDeliverBean>() {

            @Override
            public void onNext(HasDeliverBean hasDeliverBean) {
                super.onNext(hasDeliverBean);

                messageView.viewMessage(hasDeliverBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                messageView.showError();
            }
        };
        interviewModel.getPassPos(passPosSubscriber, params);
    }

    public void setView(MessageView messageView) {
        this.messageView = messageView;
    }

    /**
     * A non-static inner class, so it reads the presenter's messageView field when each callback
     * runs.
     */
    class InterviewSubscriber extends DefaultSubscriber<HasDeliverBean> {

        @Override
        public void onNext(HasDeliverBean hasDeliverBean) {
            super.onNext(hasDeliverBean);
            messageView.viewMessage(hasDeliverBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            messageView.showError();
        }
    }

    @Override
    public void destroy() {
        // Fields are nulled after unsubscribing so a later check treats them as absent. After
        // destroy, getInterview and getPassPos must not be called, because interviewModel is null.
        if (interviewSubscriber != null) {
            interviewSubscriber.unsubscribe();
            interviewSubscriber = null;
        }
        if (passPosSubscriber != null) {
            passPosSubscriber.unsubscribe();
            passPosSubscriber = null;
        }

        interviewModel = null;
    }
}
