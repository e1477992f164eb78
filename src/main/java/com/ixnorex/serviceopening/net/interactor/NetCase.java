/*
 * Builds the HTTP stack for requests. buildClient makes an OkHttp client with the offline
 * interceptor as an application interceptor and the online one as a network interceptor, then
 * passes it through configOkClient. buildRetrofit puts that client on IPConfig.HOST, parses every
 * response with a LoginConverter over Gson's adapter for the target type, and returns RxJava
 * observables. The injected fields must be set before either build method runs, because the
 * interceptors are added as they are.
 */
package com.ixnorex.serviceopening.net.interactor;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnorex.serviceopening.net.IBuilder;
import com.ixnorex.serviceopening.utils.IPConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 网络请求基类
 */
public class NetCase implements IBuilder {
    @Inject OfflineCacheInterceptor offlineCacheInterceptor;
    @Inject OnlineCacheInterceptor onlineCacheInterceptor;
    @Inject Context context;

    @Inject
    public NetCase() {

    }

    @Override
    public OkHttpClient buildClient() {
        // Application interceptors see every call, including ones answered from cache; network
        // interceptors run only when a request actually goes to the network.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .addInterceptor(offlineCacheInterceptor)
                .addNetworkInterceptor(onlineCacheInterceptor);
        return configOkClient(okBuilder).build();
    }

    @Override
    public Retrofit buildRetrofit() {
        final Gson gson = new Gson();
        return new Retrofit.Builder()
                .baseUrl(IPConfig.HOST)
                .client(buildClient())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new LoginConverter<>(gson.getAdapter(TypeToken.get(type)), gson);
                    }
                })
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * 子类配置OkHttpClient
     */
    public OkHttpClient.Builder configOkClient(OkHttpClient.Builder okBuilder) {
        return okBuilder;
    }

    /**
     * 子类提供缓存
     */
    public Cache chache() {
        return null;
    }
}
