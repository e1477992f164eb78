/*
 * Sets the package-private appModule field of an AndroidApplication from a Provider: create wraps
 * a provider, injectMembers copies provider.get() into an instance and throws NullPointerException
 * on null, and the static injectAppModule does the same without that check.
 */
package com.ixnorex.serviceopening;

import com.ixnorex.serviceopening.pro.common.AppModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidApplication_MembersInjector
    implements MembersInjector<AndroidApplication> {
  private final Provider<AppModule> appModuleProvider;

  public AndroidApplication_MembersInjector(Provider<AppModule> appModuleProvider) {
    assert appModuleProvider != null;
    this.appModuleProvider = appModuleProvider;
  }

  public static MembersInjector<AndroidApplication> create(Provider<AppModule> appModuleProvider) {
    return new AndroidApplication_MembersInjector(appModuleProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call; whether a new object comes back depends on the provider.
    instance.appModule = appModuleProvider.get();
  }

  public static void injectAppModule(AndroidApplication instance, Provider<AppModule> appModuleProvider) {
    instance.appModule = appModuleProvider.get();
  }
}
