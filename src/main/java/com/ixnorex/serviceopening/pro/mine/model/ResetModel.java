/*
 * Sends the password reset request: execute builds a MineService from the injected MineCase, calls
 * resetPwd and subscribes the caller's subscriber, with the request on the io scheduler and the
 * callbacks on the Android main thread.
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
public class ResetModel extends BaseModel {

    @Inject
    public ResetModel(MineCase usecase) {
        super();
        this.resetCase = usecase;
    }

    /**
     * Holds the injected MineCase, set once by the constructor and read by execute.
     */
    MineCase resetCase;

    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam requestParam) {
        this.resetCase.buildRetrofit().create(MineService.class)
                .resetPwd(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
