/*
 * Implements Dagger's Factory for LoginPresenter: each get call takes a LoginModel from the held
 * provider and passes it to a new LoginPresenter, with no member injection step.
 */
package com.ixnorex.serviceopening.pro.login.presenter;

import com.ixnorex.serviceopening.pro.login.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginModel> loginModelProvider;

  public LoginPresenter_Factory(Provider<LoginModel> loginModelProvider) {  
    // This check runs only when assertions are enabled.
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginPresenter get() {  
    return new LoginPresenter(loginModelProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<LoginModel> loginModelProvider) {  
    return new LoginPresenter_Factory(loginModelProvider);
  }
}
