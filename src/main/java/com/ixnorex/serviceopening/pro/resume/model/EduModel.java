/*
 * Sends two ResumeService requests: execute calls ere and addEdu calls are, each on a Retrofit
 * service freshly built from the injected ResumeCase. The work runs on the IO scheduler, and
 * results reach the caller's DefaultSubscriber on the Android main thread. Both methods return
 * before the response arrives.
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
public class EduModel extends BaseModel{

    /**
     * Assigned once in the injected constructor and shared by both request methods.
     */
    ResumeCase eduCase;

    @Inject
    public EduModel( ResumeCase eduCase){
        this.eduCase = eduCase;
    }

    @Override
    public void execute(DefaultSubscriber defaultSubscriber, RequestParam param) {

        eduCase.buildRetrofit().create(ResumeService.class)
                .ere(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

    public void addEdu(DefaultSubscriber defaultSubscriber, RequestParam param) {
        eduCase.buildRetrofit().create(ResumeService.class)
                .are(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultSubscriber);
    }

}
