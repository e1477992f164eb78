/*
 * Serves company detail data over two independent requests on one HomeCase. execute calls
 * HomeService.newDetail, and hotList calls HomeService.onlinePosition. Each one runs on the IO
 * scheduler and delivers to its own subscriber on the main thread.
 */
package com.ixnorex.serviceopening.pro.home.model;

import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.HomeCase;
import com.ixnorex.serviceopening.net.service.HomeService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * desc 企业详情数据
 */
@Home
public class PcDetailModel extends BaseModel {
    /**
     * Shared by both requests, so settings made on this HomeCase elsewhere apply to each of them.
     */
    HomeCase pcDetailCase;
    @Inject
    public PcDetailModel(HomeCase pcDetailCase) {
        this.pcDetailCase = pcDetailCase;
    }

    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam requestParam) {
        // The detail request; its result and errors go only to the given subscriber.
        pcDetailCase.buildRetrofit().create(HomeService.class).newDetail(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * 职位列表
     */
    public void hotList(DefaultSubscriber subscriber, RequestParam requestParam){
        // Separate from execute: it can run alone or at the same time, with its own subscriber and
        // parameters.
        pcDetailCase.buildRetrofit().create(HomeService.class).onlinePosition(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
