/*
 * Sends a single ResumeService request, eva, through execute. Each call builds a Retrofit service
 * from the injected ResumeCase, runs the request on the IO scheduler, and hands results to the
 * caller's DefaultSubscriber on the Android main thread, returning before they arrive.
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
public class EnvaluateModel extends BaseModel {

    /**
     * Set only in the injected constructor.
     */
    ResumeCase envaluateCase;

    @Inject
    public EnvaluateModel(ResumeCase envaluateCase){
        this.envaluateCase = envaluateCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {

        envaluateCase.buildRetrofit()
                .create(ResumeService.class)
                .eva(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

}
