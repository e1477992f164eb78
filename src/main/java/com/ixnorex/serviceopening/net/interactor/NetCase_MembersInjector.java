/*
 * Fills the three injected fields of a NetCase (offline cache interceptor, online cache
 * interceptor and Android Context), each from its own Provider. injectMembers sets all three in
 * one call after a null check. The static inject methods each set one field, and the CommonCase,
 * GetCityListCase and HomeCase injectors call them, so the NetCase fields are filled the same way
 * for each of those subclasses.
 */
package com.ixnorex.serviceopening.net.interactor;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetCase_MembersInjector implements MembersInjector<NetCase> {
  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private final Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private final Provider<Context> contextProvider;

  public NetCase_MembersInjector(Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider, Provider<Context> contextProvider) {  
    assert offlineCacheInterceptorProvider != null;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
    assert onlineCacheInterceptorProvider != null;
    this.onlineCacheInterceptorProvider = onlineCacheInterceptorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NetCase> create(Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider, Provider<Context> contextProvider) {  
    return new NetCase_MembersInjector(offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);
  }

  @Override
  public void injectMembers(NetCase instance) {  
    // A null target throws here, before any Provider.get() call runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared or fresh depends on the
    // Provider passed in.
    instance.offlineCacheInterceptor = offlineCacheInterceptorProvider.get();
    instance.onlineCacheInterceptor = onlineCacheInterceptorProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers have no null check, so a null instance fails at the field
   * write.
   */
  public static void injectOfflineCacheInterceptor(NetCase instance, Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider) {  
    instance.offlineCacheInterceptor = offlineCacheInterceptorProvider.get();
  }

  public static void injectOnlineCacheInterceptor(NetCase instance, Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider) {  
    instance.onlineCacheInterceptor = onlineCacheInterceptorProvider.get();
  }

  public static void injectContext(NetCase instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
