/*
 * Sends two ResumeService requests: execute calls eex and addexpectjob calls aex. Each builds a
 * Retrofit service from the injected ResumeCase, subscribes on the IO scheduler, and delivers
 * results to the caller's DefaultSubscriber on the Android main thread, so neither method blocks
 * or returns data itself.
 */
package com.ixnorex.serviceopening.pro.resume.model;

import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.ResumeCase;
import com.ixnorex.serviceopening.net.service.ResumeService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Resume
public class ExpectModel extends BaseModel{

    /**
     * Assigned once by the injected constructor; both request methods read it.
     */
    ResumeCase expectCase;

    @Inject
    public ExpectModel( ResumeCase expectCase){
        this.expectCase = expectCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {

        expectCase.buildRetrofit().create(ResumeService.class)
                .eex(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    public void addexpectjob(DefaultSubscriber defaultSubscriber, RequestParam param) {
        expectCase.buildRetrofit().create(ResumeService.class)
                .aex(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }
}
