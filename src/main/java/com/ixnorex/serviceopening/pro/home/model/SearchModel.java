/*
 * Runs search requests through HomeService on the Retrofit instance from a HomeCase. execute calls
 * posi for results, and getSearchWord calls searchWord for suggestion words. Unlike the other
 * models, the HomeCase arrives by field injection after the no-argument constructor.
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
 * desc 搜索数据
 */
@Home
public class SearchModel extends BaseModel {
    /**
     * Null until SearchModel_MembersInjector has run; calling either request before then throws a
     * NullPointerException.
     */
    @Inject
    HomeCase searchCase;
    /**
     * The empty constructor still lets Dagger create the instance; the dependency comes only
     * through field injection.
     */
    @Inject
    public SearchModel() {
    }

    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam requestParam) {
        // The search itself; the parameters carry the query and the results reach the subscriber
        // on the main thread.
        searchCase.buildRetrofit().create(HomeService.class).posi(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 搜索提示词
     */
    public void getSearchWord(DefaultSubscriber subscriber, RequestParam requestParam){
        // Independent of execute, so suggestions can be loaded while a search is running.
        searchCase.buildRetrofit().create(HomeService.class).searchWord(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
