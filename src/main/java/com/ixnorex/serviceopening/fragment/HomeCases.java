/*
 * Builds a HomeCase by hand from the Dagger factories and members injectors. One Provider that
 * always returns the application context feeds the offline interceptor, the online interceptor and
 * the case itself, and the resulting factory is asked for one instance. Each call to create
 * produces a new HomeCase with new providers.
 */
package com.ixnorex.serviceopening.fragment;

import android.content.Context;

import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.netcase.HomeCase;
import com.ixnorex.serviceopening.net.netcase.HomeCase_Factory;
import com.ixnorex.serviceopening.net.netcase.HomeCase_MembersInjector;

import javax.inject.Provider;

/**
 * 详情页签 (旧版职位详情页中的公司 / 职位) 的网络用例, 按 DaggerHomeComponent 的方式组装,
 * 因为承载它们的旧版页面没有 HomeComponent.
 */
class HomeCases {

    static HomeCase create(Context context) {
        // The application context is captured rather than the passed one, so nothing built here
        // holds the calling activity through this provider.
        final Context appContext = context.getApplicationContext();
        Provider<Context> contextProvider = new Provider<Context>() {
            @Override
            public Context get() {
                return appContext;
            }
        };
        // Unlike DaggerApplicationComponent, the context provider is not wrapped in DoubleCheck.
        // It still returns the same object on every get, because it only hands back the captured
        // field.
        return HomeCase_Factory.create(HomeCase_MembersInjector.create(
                OfflineCacheInterceptor_Factory.create(OfflineCacheInterceptor_MembersInjector.create(contextProvider)),
                OnlineCacheInterceptor_Factory.create(OnlineCacheInterceptor_MembersInjector.create(contextProvider)),
                contextProvider)).get();
    }
}
