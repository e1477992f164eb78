/*
 * A NetCase subclass whose client setup can attach an OkHttp disk cache. If setCache(true) was
 * called before configOkClient, the builder gets a Cache under the app cache directory, sized by
 * CacheConfig. Otherwise the builder is returned unchanged.
 */
package com.ixnorex.serviceopening.net.netcase;

import android.content.Context;

import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.interactor.NetCase;
import com.ixnorex.serviceopening.utils.CacheConfig;

import java.io.File;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * 主页
 */
@Home
public class HomeCase extends NetCase {
    @Inject Context context;
    private boolean isCache;//是否缓存

    @Inject
    public HomeCase() {

    }

    /**
     * 设置是否缓存
     * @param isCache
     */
    public void setCache(boolean isCache) {
        this.isCache = isCache;
    }

    @Override
    public OkHttpClient.Builder configOkClient(OkHttpClient.Builder okBuilder) {
        // isCache defaults to false, so no cache is attached unless setCache(true) is called
        // first.
        if (isCache)
        {
            okBuilder.cache(chache());
        }
        return okBuilder;
    }

    @Override
    public Cache chache() {
        File cacheFile = new File(context.getCacheDir(), CacheConfig.CACHE_DIR);
        Cache cache = new Cache(cacheFile, CacheConfig.CACHE_SIZE);
        return cache;
    }
}
