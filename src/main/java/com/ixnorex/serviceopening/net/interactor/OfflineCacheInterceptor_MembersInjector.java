/*
 * Sets the context field of an OfflineCacheInterceptor from a Context Provider. injectMembers
 * rejects a null instance first, while the static injectContext helper writes the field without
 * that check.
 */
package com.ixnorex.serviceopening.net.interactor;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 断网缓存拦截器
 */

public final class OfflineCacheInterceptor_MembersInjector implements MembersInjector<OfflineCacheInterceptor> {
  private final Provider<Context> contextProvider;

  public OfflineCacheInterceptor_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<OfflineCacheInterceptor> create(Provider<Context> contextProvider) {  
    return new OfflineCacheInterceptor_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OfflineCacheInterceptor instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context must be set before intercept runs, because intercept passes it to NetUtil to
    // test connectivity.
    instance.context = contextProvider.get();
  }

  public static void injectContext(OfflineCacheInterceptor instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }
}
