/*
 * Runs a login request through the injected LoginModel and sends the outcome to the LoginView set
 * by setView. login hands the model a fresh LoginSubscriber. Its onNext passes the result bean to
 * viewLogin, and its onError prints the stack trace and calls showError. setView must be called
 * before a result arrives, because the callbacks use loginView directly. destroy clears the view
 * and unsubscribes the last subscriber.
 */
package com.ixnorex.serviceopening.pro.login.presenter;

import com.ixnorex.serviceopening.bean.LoginBean;
import com.ixnorex.serviceopening.internal.di.Login;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.MvpPresenter;
import com.ixnorex.serviceopening.pro.login.model.LoginModel;
import com.ixnorex.serviceopening.pro.login.view.views.LoginView;

import javax.inject.Inject;

@Login
public class LoginPresenter implements MvpPresenter {

    private final LoginModel loginModel;
    private LoginView loginView;
    private LoginSubscriber loginSubscriber;

    @Inject
    public LoginPresenter(LoginModel loginModel) {
        this.loginModel = loginModel;
    }

    public void setView(LoginView loginView) {
        this.loginView = loginView;
    }

    /**
     * Each call cancels the previous request and replaces the held subscriber, so destroy cancels
     * the pending request. With no model, nothing is sent.
     */
    public void login(RequestParam requestParam){
        if (loginSubscriber != null) {
            loginSubscriber.unsubscribe();
        }
        loginSubscriber = new LoginSubscriber();
        if (loginModel != null){
            loginModel.execute(loginSubscriber, requestParam);
        }
    }
    @Override
    public void destroy() {
        loginView=null;
        if(loginSubscriber!=null)
            loginSubscriber.unsubscribe();
    }

    /**
     * Inner class rather than static, so its callbacks read the enclosing presenter's loginView
     * field as it stands when each result arrives.
     */
    class LoginSubscriber extends DefaultSubscriber<LoginBean>{

        @Override
        public void onNext(LoginBean valueBean) {
            super.onNext(valueBean);
            loginView.viewLogin(valueBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            loginView.showError();
        }
    }
}
