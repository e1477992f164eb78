/*
 * Each get() creates a new OfflineCacheInterceptor with its empty constructor and runs it through
 * the members injector, which sets its context field. Callers therefore get a fresh, injected
 * interceptor on every call.
 */
package com.ixnorex.serviceopening.net.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * 断网缓存拦截器
 */

public final class OfflineCacheInterceptor_Factory implements Factory<OfflineCacheInterceptor> {
  private final MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector;

  public OfflineCacheInterceptor_Factory(MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector) {  
    // assert only runs when assertions are enabled, so a null injector is not caught here when
    // they are off.
    assert offlineCacheInterceptorMembersInjector != null;
    this.offlineCacheInterceptorMembersInjector = offlineCacheInterceptorMembersInjector;
  }

  @Override
  public OfflineCacheInterceptor get() {  
    return MembersInjectors.injectMembers(offlineCacheInterceptorMembersInjector, new OfflineCacheInterceptor());
  }

  public static Factory<OfflineCacheInterceptor> create(MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector) {  
    return new OfflineCacheInterceptor_Factory(offlineCacheInterceptorMembersInjector);
  }
}
