/*
 * Sends the password reset request and the captcha request that goes with it. execute builds its
 * service from ResetCase and calls resetPwd, while getCode builds from LoginCase and calls
 * sendCaptcha, so the two requests can go through differently built Retrofit instances. Both run
 * the network work on an io scheduler and deliver results to the given subscriber on the Android
 * main thread.
 */
package com.ixnorex.serviceopening.pro.login.model;

import com.ixnorex.serviceopening.internal.di.Login;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.LoginCase;
import com.ixnorex.serviceopening.net.netcase.ResetCase;
import com.ixnorex.serviceopening.net.service.LoginService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Login
public class ResetModel extends BaseModel{
    /**
     * Package-private and not final, unlike loginCase, so code in this package can replace it
     * after construction, and execute uses whatever value it holds at the time of the call.
     */
    ResetCase resetCase;
    private final LoginCase loginCase;


    @Inject
    public ResetModel(ResetCase resetCase,LoginCase loginCase) {
       this.resetCase=resetCase;
        this.loginCase=loginCase;
    }


    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {
        resetCase.buildRetrofit().create(LoginService.class)
                .resetPwd(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    public void getCode(Subscriber subscriber, RequestParam param){
        loginCase.buildRetrofit().create(LoginService.class)
                .sendCaptcha(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
