/*
 * Fills the context field of an OnlineCacheInterceptor from a Context Provider. injectMembers
 * throws NullPointerException on a null instance before any get() call, while the static
 * injectContext helper writes the field directly without that check.
 */
package com.ixnorex.serviceopening.net.interactor;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 联网缓存拦截器
 */

public final class OnlineCacheInterceptor_MembersInjector implements MembersInjector<OnlineCacheInterceptor> {
  private final Provider<Context> contextProvider;

  public OnlineCacheInterceptor_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OnlineCacheInterceptor> create(Provider<Context> contextProvider) {  
    return new OnlineCacheInterceptor_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OnlineCacheInterceptor instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider is asked again on each injection, so each interceptor gets whatever Context the
    // Provider returns at that moment.
    instance.context = contextProvider.get();
  }

  public static void injectContext(OnlineCacheInterceptor instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
