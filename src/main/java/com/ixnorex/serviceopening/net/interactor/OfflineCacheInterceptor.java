/*
 * An OkHttp interceptor that checks connectivity with NetUtil and the injected context. When there
 * is no connection, it rewrites the request's Cache-Control to only-if-cached with max-stale 5000
 * seconds, so the reply may come from the cache. When connected, it passes the request on
 * unchanged.
 */
package com.ixnorex.serviceopening.net.interactor;

import android.content.Context;

import com.ixnorex.serviceopening.utils.NetUtil;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 断网缓存拦截器
 */

public class OfflineCacheInterceptor implements Interceptor {
    @Inject Context context;

    @Inject
    public OfflineCacheInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetUtil.netIsConnected(context)) {
            request = request.newBuilder()
                    .header("Cache-Control", "public, only-if-cached," + "max-stale=" + 5000)
                    .build();
        }
        return chain.proceed(request);
    }
}
