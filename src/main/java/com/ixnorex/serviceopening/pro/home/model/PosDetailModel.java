/*
 * Sends position detail requests through HomeService on the Retrofit instance from one HomeCase.
 * execute loads the detail, and the other methods call cancelCollect, deliverRight and
 * keepPosition. Every method builds its call the same way, runs it on the IO scheduler and
 * delivers to its own subscriber on the main thread. The methods share no state apart from the
 * HomeCase, so they can be called in any order.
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
 * desc 职位详情数据
 */
@Home
public class PosDetailModel extends BaseModel {
    /**
     * Every request in this class goes through this one HomeCase.
     */
    HomeCase detailCase;

    @Inject
    public PosDetailModel(HomeCase detailCase) {
        this.detailCase = detailCase;
    }

    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam requestParam) {
        // Only starts the request; the result and any error reach the given subscriber on the main
        // thread.
        detailCase.buildRetrofit().create(HomeService.class).detail(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //取消收藏
    public void cancelCollect(DefaultSubscriber subscriber, RequestParam requestParam) {
        // The request parameters must identify what to uncollect; this method passes them through
        // unchanged.
        detailCase.buildRetrofit().create(HomeService.class).cancelCollect(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends the deliverRight request with the caller's parameters and reports the response to the
     * subscriber.
     */
    public void deliverRight(DefaultSubscriber subscriber, RequestParam requestParam) {
        detailCase.buildRetrofit().create(HomeService.class).deliverRight(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //收藏
    public void collectPosition(DefaultSubscriber subscriber, RequestParam requestParam) {
        // The collect action calls the keepPosition endpoint; cancelCollect calls a different
        // endpoint, so the two are not one toggle.
        detailCase.buildRetrofit().create(HomeService.class).keepPosition(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
