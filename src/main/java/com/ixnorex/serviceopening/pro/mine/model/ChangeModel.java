/*
 * Sends requests that change a bound account through BindService: execute calls
 * updateVerifyAccount and bindCount calls updateAccount, both with the caller's parameters. Both
 * run on an IO thread and report to the given subscriber on the Android main thread. The model
 * keeps no subscription, so cancelling is the caller's job.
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
public class ChangeModel extends BaseModel {

    /**
     * Each call builds the BindService from this MineCase anew.
     */
    MineCase resetCase;
    @Inject
    public ChangeModel(MineCase resetCase){

        this.resetCase=resetCase;
    }
    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam params) {

        resetCase.buildRetrofit().create(BindService.class).updateVerifyAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void bindCount(DefaultSubscriber subscriber, RequestParam params){
        resetCase.buildRetrofit().create(BindService.class).updateAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
