/*
 * Sends two ResumeService requests: execute calls eexp and addExp calls aexp. Each call builds a
 * Retrofit service from the injected ResumeCase, performs the request on the IO scheduler, and
 * delivers results to the caller's DefaultSubscriber on the Android main thread. Both methods
 * return before the response arrives.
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
public class JobExperienceModel extends BaseModel{

    /**
     * Set only by the injected constructor and used by both request methods.
     */
    ResumeCase jobExpCase;

    @Inject
    public JobExperienceModel( ResumeCase jobExpCase){
        this.jobExpCase = jobExpCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {

        jobExpCase.buildRetrofit().create(ResumeService.class)
                .eexp(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    public void addExp(DefaultSubscriber defaultSubscriber, RequestParam param) {
        jobExpCase.buildRetrofit().create(ResumeService.class)
                .aexp(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }
}
