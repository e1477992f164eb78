/*
 * Drives two requests through the injected RegistModel and reports results to the RegistView set
 * by setView. regist sends the registration through execute and routes the RegistBean to
 * viewRegist. getCode sends the code request through the model's getCode and routes the NormalBean
 * to codeRegister. Each request type keeps its own subscriber field, so a new regist cancels only
 * an earlier regist, and a new getCode cancels only an earlier getCode. Either failure calls
 * showError, and destroy clears the view and unsubscribes both subscribers.
 */
package com.ixnorex.serviceopening.pro.login.presenter;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.bean.RegistBean;
import com.ixnorex.serviceopening.internal.di.Login;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.login.model.RegistModel;
import com.ixnorex.serviceopening.pro.mine.view.views.RegistView;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 注册presenter
 */
@Login
public class RegisterPresenter extends BasePresenter {

    RegistModel registModel;//注册modle
    private RegistView normalView;
    private RegistSubscriber registSubscriber;
    /**
     * Typed as the rx Subscriber base so it can hold a CodeSubscriber, and replaced on each
     * getCode call.
     */
    private Subscriber<NormalBean> codeSubScriber;



    @Inject
    public RegisterPresenter(RegistModel registModel) {
        this.registModel = registModel;
    }

    public void setView(RegistView normalView) {
        this.normalView = normalView;
    }

    /**
     * Sends a registration request. Each call cancels and replaces registSubscriber, and nothing is
     * sent when the model is absent.
     */
    public void regist(RequestParam param){
        if(registSubscriber!=null)
            registSubscriber.unsubscribe();
        registSubscriber = new RegistSubscriber();
        if(registModel!=null){
            registModel.execute(registSubscriber,param);
        }
    }

    /**
     * Works like regist but for the code request: it unsubscribes the previous code subscriber,
     * stores a new CodeSubscriber, and skips the call when registModel is null.
     */
    public void getCode(RequestParam param){
        if(codeSubScriber!=null)
            codeSubScriber.unsubscribe();
        codeSubScriber= new CodeSubscriber();
        if(registModel!=null){
            registModel.getCode(codeSubScriber,param);
        }
    }

    @Override
    public void destroy() {
        normalView=null;
        if(registSubscriber!=null)
            registSubscriber.unsubscribe();
        if(codeSubScriber!=null)
            codeSubScriber.unsubscribe();
    }

    class RegistSubscriber extends DefaultSubscriber<RegistBean>{

        @Override
        public void onNext(RegistBean registBean) {
            super.onNext(registBean);
            normalView.viewRegist(registBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            normalView.showError();
        }
    }

    class CodeSubscriber extends DefaultSubscriber<NormalBean>{

        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            normalView.codeRegister(normalBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            normalView.showError();
        }
    }
}
