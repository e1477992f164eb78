/*
 * Sends two ResumeService requests: execute calls epro and addPro calls apro. Each builds a
 * Retrofit service from the injected ResumeCase, performs the request on the IO scheduler, and
 * delivers results to the caller's DefaultSubscriber on the Android main thread. Both methods
 * return immediately.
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
public class ProjectModel extends BaseModel{

    /**
     * Set once by the injected constructor and shared by both request methods.
     */
    ResumeCase proCase;

    @Inject
    public ProjectModel( ResumeCase proCase){
        this.proCase = proCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {

        proCase.buildRetrofit().create(ResumeService.class)
                .epro(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    public void addPro(DefaultSubscriber defaultSubscriber, RequestParam param) {
        proCase.buildRetrofit().create(ResumeService.class)
                .apro(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }
}
