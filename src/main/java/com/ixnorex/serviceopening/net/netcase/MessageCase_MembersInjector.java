/*
 * Completes a MessageCase by setting its inherited NetCase fields. The three providers are stored
 * once, in the constructor or through create. Each injectMembers call then checks the target for
 * null and forwards it with one provider at a time to NetCase_MembersInjector, in the order
 * offline cache interceptor, online cache interceptor, context. MessageCase_Factory calls this
 * after constructing each instance.
 */
package com.ixnorex.serviceopening.net.netcase;

import android.content.Context;

import com.ixnorex.serviceopening.net.interactor.NetCase_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCase_MembersInjector implements MembersInjector<MessageCase> {
  private final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private final Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private final Provider<Context> contextProvider;

  public MessageCase_MembersInjector(
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider,
      Provider<Context> contextProvider) {
    // Null checks here happen only with assertions enabled; otherwise a missing provider is
    // accepted and breaks later, in injectMembers.
    assert offlineCacheInterceptorProvider != null;
    this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
    assert onlineCacheInterceptorProvider != null;
    this.onlineCacheInterceptorProvider = onlineCacheInterceptorProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Forwards directly to the constructor and returns a new injector on each call.
   */
  public static MembersInjector<MessageCase> create(
      Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider,
      Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider,
      Provider<Context> contextProvider) {
    return new MessageCase_MembersInjector(
        offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);
  }

  @Override
  public void injectMembers(MessageCase instance) {
    // An explicit exception for a null target, raised before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    NetCase_MembersInjector.injectOfflineCacheInterceptor(
        instance, this.offlineCacheInterceptorProvider);
    NetCase_MembersInjector.injectOnlineCacheInterceptor(
        instance, this.onlineCacheInterceptorProvider);
    NetCase_MembersInjector.injectContext(instance, this.contextProvider);
  }
}
