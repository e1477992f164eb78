/*
 * Sets the injected fields of a ResetPwdActivity from two providers: injectMembers gets a
 * Navigator and a ResetPwdPresenter and assigns them to the activity's navigator and
 * resetPresenter fields. The static injectResetPresenter sets only the presenter.
 */
package com.ixnorex.serviceopening.pro.login.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.login.presenter.ResetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdActivity_MembersInjector implements MembersInjector<ResetPwdActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ResetPwdPresenter> resetPresenterProvider;

  public ResetPwdActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ResetPwdPresenter> resetPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // later, when get is called during injection.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert resetPresenterProvider != null;
    this.resetPresenterProvider = resetPresenterProvider;
  }

  public static MembersInjector<ResetPwdActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ResetPwdPresenter> resetPresenterProvider) {
    return new ResetPwdActivity_MembersInjector(navigatorProvider, resetPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.resetPresenter = resetPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves navigator as it was.
   */
  public static void injectResetPresenter(
      ResetPwdActivity instance, Provider<ResetPwdPresenter> resetPresenterProvider) {
    instance.resetPresenter = resetPresenterProvider.get();
  }
}
