/*
 * Runs JobService's keyInfo request. execute builds Retrofit from the injected JobCase, creates
 * the service and subscribes the caller's DefaultSubscriber. The network work runs on Rx's IO
 * scheduler, and results are delivered on the Android main thread.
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
public class JobBiModel extends BaseModel {

    JobCase jobBiCase;

    @Inject
    public JobBiModel(JobCase jobBiCase) {
    this.jobBiCase = jobBiCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param){
        jobBiCase.buildRetrofit().create(JobService.class).keyInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

}
