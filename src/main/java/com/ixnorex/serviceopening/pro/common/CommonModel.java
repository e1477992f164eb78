/*
 * Fetches the full position list through CommonService.positionAll on the Retrofit instance from
 * CommonCase. The network work runs on the RxJava IO scheduler, and the subscriber's callbacks run
 * on the Android main thread.
 */
package com.ixnorex.serviceopening.pro.common;

import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.CommonCase;
import com.ixnorex.serviceopening.net.service.CommonService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取数据模型
 */
public class CommonModel extends BaseModel {
    CommonCase commonCase;

    @Inject
    public CommonModel(CommonCase commonCase) {
        this.commonCase = commonCase;
    }

    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam requestParam) {
        // The service proxy is created on each execute call; this class caches nothing between
        // requests.
        commonCase.buildRetrofit().create(CommonService.class).positionAll(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
