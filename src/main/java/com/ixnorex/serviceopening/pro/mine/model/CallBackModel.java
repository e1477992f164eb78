/*
 * Submits user feedback: execute passes the caller's parameters to MineService.feedBack, runs the
 * request on an IO thread and delivers the response to the given subscriber on the Android main
 * thread. The model keeps no subscription, so cancelling is left to the caller.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.MineCase;
import com.ixnorex.serviceopening.net.service.MineService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Mine
public class CallBackModel extends BaseModel {
    /**
     * Each execute builds MineService from this injected MineCase anew.
     */
    MineCase callBackCase;
    @Inject
    public CallBackModel(MineCase resetCase) {
        this.callBackCase = resetCase;
    }

    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam params) {
        callBackCase.buildRetrofit().create(MineService.class)
                .feedBack(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
