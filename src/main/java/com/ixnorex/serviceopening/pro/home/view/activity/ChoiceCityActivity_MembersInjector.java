/*
 * Fills ChoiceCityActivity's injected fields from two Providers. injectMembers sets both navigator
 * and cityPresenter, and the static helper sets only the presenter.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.home.presenter.ChoiceCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceCityActivity_MembersInjector implements MembersInjector<ChoiceCityActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ChoiceCityPresenter> cityPresenterProvider;

  public ChoiceCityActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ChoiceCityPresenter> cityPresenterProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert cityPresenterProvider != null;
    this.cityPresenterProvider = cityPresenterProvider;
  }

  public static MembersInjector<ChoiceCityActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ChoiceCityPresenter> cityPresenterProvider) {
    return new ChoiceCityActivity_MembersInjector(navigatorProvider, cityPresenterProvider);
  }

  @Override
  public void injectMembers(ChoiceCityActivity instance) {
    // A null instance is rejected with an explicit exception before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call to get() supplies the value assigned here. Whether that is a new object depends on
    // how the provider is scoped.
    instance.navigator = navigatorProvider.get();
    instance.cityPresenter = cityPresenterProvider.get();
  }

  /**
   * This helper sets only cityPresenter and does not check instance for null.
   */
  public static void injectCityPresenter(
      ChoiceCityActivity instance, Provider<ChoiceCityPresenter> cityPresenterProvider) {
    instance.cityPresenter = cityPresenterProvider.get();
  }
}
