/*
 * Dagger's MembersInjector for LoginActivity. create wraps two providers, and injectMembers writes
 * the navigator and loginPresenter fields from each provider's get() at the time of injection.
 * injectLoginPresenter fills only the presenter field, from whatever provider it is given.
 */
package com.ixnorex.serviceopening.pro.login.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.login.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginActivity's injected fields: navigator, declared on BaseActivity, and
 * loginPresenter.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    // These are Java asserts, so they run only when assertions are enabled; otherwise a null
    // provider is stored and only fails at its first get().
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(navigatorProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are taken fresh from the providers on every injection, navigator first.
    instance.navigator = navigatorProvider.get();
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static void injectLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> loginPresenterProvider) {
    instance.loginPresenter = loginPresenterProvider.get();
  }
}
