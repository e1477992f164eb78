/*
 * Requests the home page data through HomeService.appIndex on the Retrofit instance from HomeCase.
 * Caching on the HomeCase is turned on just before each request. The Context field is filled after
 * construction by HomeModel_MembersInjector.
 */
package com.ixnorex.serviceopening.pro.home.model;

import android.content.Context;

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
 * desc 首页数据
 */
@Home
public class HomeModel extends BaseModel {
    HomeCase homeCase;
    /**
     * Set by the members injector after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    Context context;

    @Inject
    public HomeModel(HomeCase homeCase) {
        this.homeCase = homeCase;
    }

    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam requestParam) {
        // The flag is set on the HomeCase before buildRetrofit runs, and nothing here resets it,
        // so it stays on for that HomeCase afterwards.
        homeCase.setCache(true);
        homeCase.buildRetrofit().create(HomeService.class).appIndex(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
