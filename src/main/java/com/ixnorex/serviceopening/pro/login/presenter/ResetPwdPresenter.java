/*
 * Runs password-reset and code requests through the injected ResetModel and reports to the
 * NormalView set by setView. reset uses resetSubscribers, a ResetSubscriber whose results go to
 * viewRegist. getcode uses resetSubscriber, a CodeSubscriber whose results go to codeView. Both
 * failures call showError, and destroy clears the view and unsubscribes both held subscribers.
 */
package com.ixnorex.serviceopening.pro.login.presenter;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.Login;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.login.model.ResetModel;
import com.ixnorex.serviceopening.pro.login.view.views.NormalView;

import javax.inject.Inject;

import rx.Subscriber;

@Login
public class ResetPwdPresenter extends BasePresenter {
    ResetModel resetModel;
    NormalView normalView;
    /**
     * Subscriber for getcode, kept separate from resetSubscribers below despite the similar name.
     */
    private Subscriber<NormalBean> resetSubscriber;
    private ResetSubscriber resetSubscribers;


    @Inject
    public ResetPwdPresenter(ResetModel resetModel) {
        this.resetModel = resetModel;
    }

    public void setView(NormalView normalView){
        this.normalView = normalView;
    }

    /**
     * Cancels the previous reset request before replacing resetSubscribers, so only the latest
     * reset reports to the view; sends nothing when resetModel is null.
     */
    public void reset(RequestParam param){
        if(resetSubscribers!=null)
            resetSubscribers.unsubscribe();
        resetSubscribers = new ResetSubscriber();
        if(resetModel!=null){
            resetModel.execute(resetSubscribers,param);
        }
    }

    /**
     * Requests a code, with results going to codeView. Each call cancels and replaces the held
     * subscriber.
     */
    public void getcode(RequestParam param){
        if(resetSubscriber!=null)
            resetSubscriber.unsubscribe();
        resetSubscriber = new CodeSubscriber();
        resetModel.getCode(resetSubscriber,param);
    }

    @Override
    public void destroy() {
        normalView = null;
        if(resetSubscriber!=null)
            resetSubscriber.unsubscribe();
        if(resetSubscribers!=null)
            resetSubscribers.unsubscribe();
    }

    class ResetSubscriber extends DefaultSubscriber<NormalBean>{

        @Override
        public void onNext(NormalBean s) {
            super.onNext(s);
            normalView.viewRegist(s);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            normalView.showError();
        }
    }

    /**
     * Takes the same failure path as ResetSubscriber, but success goes to codeView rather than
     * viewRegist.
     */
    class CodeSubscriber extends DefaultSubscriber<NormalBean>{

    @Override
    public void onNext(NormalBean normalBean) {
        super.onNext(normalBean);
        normalView.codeView(normalBean);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        normalView.showError();
    }
}
}
