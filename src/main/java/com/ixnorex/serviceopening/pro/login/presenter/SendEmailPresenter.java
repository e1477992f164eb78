/*
 * Sends an email request through the injected SendEmailModel and reports the NormalBean result to
 * the NormalView set by setView. sendEmail hands the model a new EmailSubscriber, whose onNext
 * calls viewRegist and whose onError calls showError. destroy clears the view and unsubscribes the
 * last subscriber.
 */
package com.ixnorex.serviceopening.pro.login.presenter;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.Login;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.login.model.SendEmailModel;
import com.ixnorex.serviceopening.pro.login.view.views.NormalView;

import javax.inject.Inject;

@Login
public class SendEmailPresenter extends BasePresenter {
    SendEmailModel emailModel;
    private NormalView normalView;
    /**
     * Package-private field that holds one subscriber at a time, the one from the latest sendEmail
     * call.
     */
    EmailSubscriber emailSubscriber;

    public void setView(NormalView normalView) {
        this.normalView = normalView;
    }

    @Inject
    public SendEmailPresenter(SendEmailModel emailModel) {
        this.emailModel = emailModel;
    }

    /**
     * Each call cancels the previous request and replaces emailSubscriber, so destroy cancels the
     * pending request. With no model, nothing is sent.
     */
    public void sendEmail(RequestParam requestParam) {
        if (emailSubscriber != null) {
            emailSubscriber.unsubscribe();
        }
        emailSubscriber = new EmailSubscriber();
        if (emailModel != null) {
            emailModel.execute(emailSubscriber, requestParam);
        }
    }
    @Override
    public void destroy() {
        normalView = null;
        if (emailSubscriber != null)
            emailSubscriber.unsubscribe();
    }

    /**
     * Inner class, so its callbacks read the presenter's normalView as it stands when each result
     * arrives.
     */
    class EmailSubscriber extends DefaultSubscriber<NormalBean> {
        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            normalView.viewRegist(normalBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            normalView.showError();
        }
    }
}
