package com.ixnorex.serviceopening.net.interactor;

import android.content.Context;

import com.ixnorex.serviceopening.utils.NetUtil;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 联网缓存拦截器
 */

public class OnlineCacheInterceptor implements Interceptor {
    @Inject Context context;

    @Inject
    public OnlineCacheInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (NetUtil.netIsConnected(context)) {
            // Taken from the outgoing request, not from the server's reply.
            String cacheControl = request.cacheControl().toString();
            return response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        }
        return response;
    }
}
