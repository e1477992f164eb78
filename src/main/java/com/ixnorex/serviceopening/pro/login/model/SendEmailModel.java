/*
 * Sends the email request. execute gets a Retrofit instance from the injected LoginCase, creates
 * the LoginService, calls sendEmail with the given parameters, and subscribes the caller's
 * subscriber.
 */
package com.ixnorex.serviceopening.pro.login.model;

import com.ixnorex.serviceopening.internal.di.Login;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.LoginCase;
import com.ixnorex.serviceopening.net.service.LoginService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Login
public class SendEmailModel extends BaseModel {

    private final LoginCase loginCase;

    @Inject
    public SendEmailModel(LoginCase loginCase) {
        this.loginCase = loginCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {
        loginCase.buildRetrofit().create(LoginService.class)
                .sendEmail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }
}
