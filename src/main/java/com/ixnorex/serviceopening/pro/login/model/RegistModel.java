/*
 * Sends registration and captcha requests through LoginService. Both methods get a Retrofit
 * instance from the injected LoginCase, call their endpoint with the given parameters, run the
 * network work on an io scheduler, and deliver results to the supplied subscriber on the Android
 * main thread. execute requires a DefaultSubscriber, while getCode accepts any Subscriber.
 */
package com.ixnorex.serviceopening.pro.login.model;

import com.ixnorex.serviceopening.internal.di.Login;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.LoginCase;
import com.ixnorex.serviceopening.net.service.LoginService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Login
public class RegistModel extends BaseModel {

    private final LoginCase loginCase;

    @Inject
    public RegistModel(LoginCase logincase) {
        loginCase = logincase;
    }


    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {
        loginCase.buildRetrofit().create(LoginService.class)
                .register(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    /**
     * Calls the captcha endpoint, whereas ResetModel.getCode calls sendCaptcha, so these two
     * captcha requests go to different service methods.
     */
    public void getCode(Subscriber subscriber, RequestParam param){
        loginCase.buildRetrofit().create(LoginService.class)
                .captcha(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
