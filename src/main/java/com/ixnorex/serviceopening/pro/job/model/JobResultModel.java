/*
 * Handles two requests over one JobCase. execute fetches getKeyJobList, and applyPosition sends
 * applyPosition. Both subscribe the caller's subscriber with the work on the IO scheduler and
 * callbacks on the Android main thread.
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
public class JobResultModel extends BaseModel {
    @Inject
    JobCase jobResultListCase;

    @Inject
    public JobResultModel(JobCase jobResultListCase) {
        this.jobResultListCase = jobResultListCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {
        jobResultListCase.buildRetrofit().create(JobService.class).getKeyJobList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    /**
     * Same service and threading as execute, but the subscriber is the caller's own. One model can
     * serve both the list load and the apply action.
     */
    public void applyPosition(DefaultSubscriber subscriber, RequestParam param) {
        jobResultListCase.buildRetrofit().create(JobService.class).applyPosition(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
