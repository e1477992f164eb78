/*
 * Injects a HomeCase in two steps. The three fields declared on NetCase (offline cache
 * interceptor, online cache interceptor and context) are filled through the NetCase injector's
 * static helpers, and then HomeCase's own context field is set. chache() reads that second field
 * for the cache directory, so it must be set before configOkClient runs with caching on.
 */
package com.ixnorex.serviceopening.net.netcase;

import android.content.Context;

import com.ixnorex.serviceopening.net.interactor.NetCase_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 主页
 */

public final class HomeCase_MembersInjector implements MembersInjector<HomeCase> {
  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private final Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private final Provider<Context> contextProvider;

  public HomeCase_MembersInjector(Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider, Provider<Context> contextProvider) {  
    assert offlineCacheInterceptorProvider != null;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
    assert onlineCacheInterceptorProvider != null;
    this.onlineCacheInterceptorProvider = onlineCacheInterceptorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<HomeCase> create(Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider, Provider<Context> contextProvider) {  
    return new HomeCase_MembersInjector(offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);
  }

  @Override
  public void injectMembers(HomeCase instance) {  
    // The null check happens once, up front, and the static helpers called next do not repeat it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    NetCase_MembersInjector.injectOfflineCacheInterceptor(instance, offlineCacheInterceptorProvider);
    NetCase_MembersInjector.injectOnlineCacheInterceptor(instance, onlineCacheInterceptorProvider);
    NetCase_MembersInjector.injectContext(instance, contextProvider);
    // The Context Provider is asked a second time here. This fills the field declared on HomeCase,
    // which is separate from the NetCase field that injectContext above writes.
    instance.context = contextProvider.get();
  }

  public static void injectContext(HomeCase instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
