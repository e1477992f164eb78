/*
 * Sends two ResumeService requests: execute calls epr and addProduct calls apr. Each builds a
 * Retrofit service from the injected ResumeCase, runs the request on the IO scheduler, and hands
 * results to the caller's DefaultSubscriber on the Android main thread, so callers must wait for
 * the subscriber rather than a return value.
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
public class ProductionModel extends BaseModel{

    /**
     * Assigned once by the injected constructor; both request methods rely on it.
     */
    ResumeCase productCase;

    @Inject
    public ProductionModel(ResumeCase productCase){
        this.productCase = productCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {

        productCase.buildRetrofit().create(ResumeService.class)
                .epr(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    public void addProduct(DefaultSubscriber defaultSubscriber, RequestParam param) {

        productCase.buildRetrofit().create(ResumeService.class)
                .apr(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }
}
