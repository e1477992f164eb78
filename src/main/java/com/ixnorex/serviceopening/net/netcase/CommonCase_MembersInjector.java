/*
 * Injects a CommonCase by filling only the three fields declared on NetCase: the offline cache
 * interceptor, the online cache interceptor and the Context. It holds one Provider for each and
 * hands every field write to the NetCase injector's static helpers, so the fields are handled
 * exactly as for a plain NetCase.
 */
package com.ixnorex.serviceopening.net.netcase;

import android.content.Context;

import com.ixnorex.serviceopening.net.interactor.NetCase_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonCase_MembersInjector implements MembersInjector<CommonCase> {
  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private final Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private final Provider<Context> contextProvider;

  public CommonCase_MembersInjector(Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider, Provider<Context> contextProvider) {  
    assert offlineCacheInterceptorProvider != null;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
    assert onlineCacheInterceptorProvider != null;
    this.onlineCacheInterceptorProvider = onlineCacheInterceptorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CommonCase> create(Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider, Provider<Context> contextProvider) {  
    return new CommonCase_MembersInjector(offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);
  }

  @Override
  public void injectMembers(CommonCase instance) {  
    // The null check comes before the helpers, because they do not test instance themselves.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matches the NetCase injector, and each helper calls get() on its Provider once,
    // making three Provider calls per injection.
    NetCase_MembersInjector.injectOfflineCacheInterceptor(instance, offlineCacheInterceptorProvider);
    NetCase_MembersInjector.injectOnlineCacheInterceptor(instance, onlineCacheInterceptorProvider);
    NetCase_MembersInjector.injectContext(instance, contextProvider);
  }
}
