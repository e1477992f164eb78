/*
 * Fills a ResetActivity's injected fields from two Providers. injectMembers sets both the
 * navigator field and resetPresenter, each from its own Provider.get call, and rejects a null
 * instance with NullPointerException. injectResetPresenter sets only the presenter.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.mine.presenter.ResetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetActivity_MembersInjector implements MembersInjector<ResetActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ResetPresenter> resetPresenterProvider;

  public ResetActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ResetPresenter> resetPresenterProvider) {
    // These asserts check for null providers only when assertions are enabled.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert resetPresenterProvider != null;
    this.resetPresenterProvider = resetPresenterProvider;
  }

  public static MembersInjector<ResetActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ResetPresenter> resetPresenterProvider) {
    return new ResetActivity_MembersInjector(navigatorProvider, resetPresenterProvider);
  }

  @Override
  public void injectMembers(ResetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.resetPresenter = resetPresenterProvider.get();
  }

  /**
   * Sets only resetPresenter and does no null check on the instance.
   */
  public static void injectResetPresenter(
      ResetActivity instance, Provider<ResetPresenter> resetPresenterProvider) {
    instance.resetPresenter = resetPresenterProvider.get();
  }
}
