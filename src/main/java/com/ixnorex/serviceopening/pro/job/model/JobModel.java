/*
 * Offers three JobService requests through one subscribe pattern. execute calls keyInfo and
 * article calls getArticleContent, both through the JobCase from the constructor. saveKeyJob goes
 * through the separate saveKeyJobCase field, which is filled by field injection after
 * construction. Every call runs the request on the IO scheduler and delivers callbacks to the
 * given subscriber on the main thread.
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
public class JobModel extends BaseModel {

    JobCase jobBiCase;
    /**
     * Set by JobModel_MembersInjector only after the constructor returns. It is null during
     * construction, and saveKeyJob needs an instance that went through member injection, such as
     * one from JobModel_Factory.get.
     */
    @Inject
    JobCase saveKeyJobCase;

    @Inject
    public JobModel(JobCase jobCase) {
        this.jobBiCase = jobCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {
        jobBiCase.buildRetrofit().create(JobService.class).keyInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    /**
     * Uses the field-injected case, not jobBiCase, so a saveKeyJob call on a constructed but
     * uninjected instance fails with NullPointerException.
     */
    public void saveKeyJob(DefaultSubscriber subscriber, RequestParam param) {
        saveKeyJobCase.buildRetrofit().create(JobService.class).saveKeyJob(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Shares jobBiCase with execute; only the JobService method differs.
     */
    public void article(DefaultSubscriber subscriber, RequestParam param) {
        jobBiCase.buildRetrofit().create(JobService.class).getArticleContent(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
