/*
 * Injects a GetCityListCase in two layers. First the offline and online cache interceptors and
 * context declared on NetCase are set through the NetCase injector's static helpers. Then the
 * context field that GetCityListCase declares itself is set directly. One Context Provider feeds
 * both context fields, so its get() runs twice per injection.
 */
package com.ixnorex.serviceopening.net.netcase;

import android.content.Context;

import com.ixnorex.serviceopening.net.interactor.NetCase_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 启动缓存
 */

public final class GetCityListCase_MembersInjector implements MembersInjector<GetCityListCase> {
  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private final Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private final Provider<Context> contextProvider;

  public GetCityListCase_MembersInjector(Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider, Provider<Context> contextProvider) {  
    assert offlineCacheInterceptorProvider != null;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
    assert onlineCacheInterceptorProvider != null;
    this.onlineCacheInterceptorProvider = onlineCacheInterceptorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GetCityListCase> create(Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider, Provider<Context> contextProvider) {  
    return new GetCityListCase_MembersInjector(offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);
  }

  @Override
  public void injectMembers(GetCityListCase instance) {  
    // instance is checked once here, and none of the helpers below test it for null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    NetCase_MembersInjector.injectOfflineCacheInterceptor(instance, offlineCacheInterceptorProvider);
    NetCase_MembersInjector.injectOnlineCacheInterceptor(instance, onlineCacheInterceptorProvider);
    NetCase_MembersInjector.injectContext(instance, contextProvider);
    // This line is still needed after injectContext above: that helper writes NetCase's field,
    // while this writes the separate field declared on GetCityListCase.
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the subclass's own context field and skips the null check that injectMembers makes.
   */
  public static void injectContext(GetCityListCase instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
