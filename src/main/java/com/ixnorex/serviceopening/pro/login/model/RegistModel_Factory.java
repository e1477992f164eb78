/*
 * Builds RegistModel instances for dependency injection. get asks the LoginCase provider for a
 * value, constructs the model with it, then applies the members injector before returning. Each
 * get call creates a new model, and nothing is cached here.
 */
package com.ixnorex.serviceopening.pro.login.model;

import com.ixnorex.serviceopening.net.netcase.LoginCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegistModel_Factory implements Factory<RegistModel> {
  private final MembersInjector<RegistModel> registModelMembersInjector;

  private final Provider<LoginCase> logincaseProvider;

  public RegistModel_Factory(
      MembersInjector<RegistModel> registModelMembersInjector,
      Provider<LoginCase> logincaseProvider) {
    // Java assertions run only when they are enabled, so without them a null injector or provider
    // is stored here and fails only later.
    assert registModelMembersInjector != null;
    this.registModelMembersInjector = registModelMembersInjector;
    assert logincaseProvider != null;
    this.logincaseProvider = logincaseProvider;
  }

  @Override
  public RegistModel get() {
    return MembersInjectors.injectMembers(
        registModelMembersInjector, new RegistModel(logincaseProvider.get()));
  }

  public static Factory<RegistModel> create(
      MembersInjector<RegistModel> registModelMembersInjector,
      Provider<LoginCase> logincaseProvider) {
    return new RegistModel_Factory(registModelMembersInjector, logincaseProvider);
  }
}
