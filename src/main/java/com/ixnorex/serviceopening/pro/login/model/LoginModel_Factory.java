/*
 * Builds LoginModel instances for dependency injection. get asks the LoginCase provider for a
 * value, passes it to the constructor, then runs the members injector on the new model before
 * returning it. Every call to get makes a new model, because this class caches nothing.
 */
package com.ixnorex.serviceopening.pro.login.model;

import com.ixnorex.serviceopening.net.netcase.LoginCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> loginModelMembersInjector;

  private final Provider<LoginCase> logincaseProvider;

  public LoginModel_Factory(
      MembersInjector<LoginModel> loginModelMembersInjector,
      Provider<LoginCase> logincaseProvider) {
    // Java assertions run only when they are enabled, so a null argument may pass here unnoticed.
    assert loginModelMembersInjector != null;
    this.loginModelMembersInjector = loginModelMembersInjector;
    assert logincaseProvider != null;
    this.logincaseProvider = logincaseProvider;
  }

  @Override
  public LoginModel get() {
    return MembersInjectors.injectMembers(
        loginModelMembersInjector, new LoginModel(logincaseProvider.get()));
  }

  public static Factory<LoginModel> create(
      MembersInjector<LoginModel> loginModelMembersInjector,
      Provider<LoginCase> logincaseProvider) {
    return new LoginModel_Factory(loginModelMembersInjector, logincaseProvider);
  }
}
