/*
 * Each get() makes a new OnlineCacheInterceptor with its no-argument constructor and passes it to
 * the members injector before returning it, so no instance is reused between calls.
 */
package com.ixnorex.serviceopening.net.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * 联网缓存拦截器
 */

public final class OnlineCacheInterceptor_Factory implements Factory<OnlineCacheInterceptor> {
  private final MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector;

  public OnlineCacheInterceptor_Factory(MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector) {  
    // This is only an assert, so with assertions disabled a null injector is accepted here without
    // error.
    assert onlineCacheInterceptorMembersInjector != null;
    this.onlineCacheInterceptorMembersInjector = onlineCacheInterceptorMembersInjector;
  }

  @Override
  public OnlineCacheInterceptor get() {  
    return MembersInjectors.injectMembers(onlineCacheInterceptorMembersInjector, new OnlineCacheInterceptor());
  }

  public static Factory<OnlineCacheInterceptor> create(MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector) {  
    return new OnlineCacheInterceptor_Factory(onlineCacheInterceptorMembersInjector);
  }
}
