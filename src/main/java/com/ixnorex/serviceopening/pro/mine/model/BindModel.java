/*
 * Sends account binding requests through BindService: execute calls verifyAccount and bindCount
 * calls bindAccount, both with the caller's parameters. Each call builds the service from
 * MineCase, runs the request on an IO thread and delivers results to the given subscriber on the
 * Android main thread. The model keeps no subscription, so cancelling is left to the caller
 * through the subscriber it passed in.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.MineCase;
import com.ixnorex.serviceopening.net.service.BindService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Mine
public class BindModel extends BaseModel {

    MineCase resetCase;
    @Inject
    public BindModel(MineCase resetCase){

        this.resetCase=resetCase;
    }
    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam params) {

        resetCase.buildRetrofit().create(BindService.class).verifyAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void bindCount(DefaultSubscriber subscriber, RequestParam params){
        resetCase.buildRetrofit().create(BindService.class).bindAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
