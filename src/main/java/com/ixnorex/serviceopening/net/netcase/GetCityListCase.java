/*
 * A NetCase subclass whose client setup adds one interceptor. That interceptor reads the request's
 * Cache-Control, proceeds with the request, and overwrites the response's Cache-Control with the
 * request's value.
 */
package com.ixnorex.serviceopening.net.netcase;

import android.content.Context;

import com.ixnorex.serviceopening.net.interactor.NetCase;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 启动缓存
 */

public class GetCityListCase extends NetCase{
    /**
     * This field is separate from the context field NetCase declares, and the injector sets both.
     */
    @Inject Context context;

    @Inject
    public GetCityListCase() {
    }

    @Override
    public OkHttpClient.Builder configOkClient(OkHttpClient.Builder okBuilder) {
        // The interceptor is added to the builder passed in, and that same builder is returned so
        // callers can chain more settings on it.
        okBuilder.addInterceptor(cacheInterceptor());
        return okBuilder;
    }


    private Interceptor cacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String cacheControl = request.cacheControl().toString();
                Response response = chain.proceed(request);
                // header replaces any Cache-Control from the server with the request's copy.
                return response.newBuilder().header("Cache-Control", cacheControl).build();
            }
        };
    }
}
