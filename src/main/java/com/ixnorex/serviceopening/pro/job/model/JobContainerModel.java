/*
 * Runs JobService's getKeyJob request. It follows JobBiModel's path: build Retrofit from the
 * injected JobCase, create the service, and subscribe the caller's DefaultSubscriber. The request
 * runs on the IO scheduler and callbacks come on the main thread.
 */
package com.ixnorex.serviceopening.pro.job.model;

import com.ixnorex.serviceopening.internal.di.Job;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.JobCase;
import com.ixnorex.serviceopening.net.service.JobService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Job
public class JobContainerModel extends BaseModel {

    JobCase getKeyJobCase;

    @Inject
    public JobContainerModel(JobCase getKeyJobCase) {
        this.getKeyJobCase = getKeyJobCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {
        getKeyJobCase.buildRetrofit().create(JobService.class).getKeyJob(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

}
