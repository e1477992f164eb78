/*
 * Fills a CpDetailActivity's navigator and cpDetailPresenter fields from two providers given at
 * construction, either directly or through create. injectMembers sets both fields and rejects a
 * null activity, while injectCpDetailPresenter sets only the presenter. Each call asks the
 * providers again with get(), so whether repeated injections share one presenter depends on how
 * those providers are scoped.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.home.presenter.CpDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpDetailActivity_MembersInjector implements MembersInjector<CpDetailActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CpDetailPresenter> cpDetailPresenterProvider;

  public CpDetailActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<CpDetailPresenter> cpDetailPresenterProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert cpDetailPresenterProvider != null;
    this.cpDetailPresenterProvider = cpDetailPresenterProvider;
  }

  public static MembersInjector<CpDetailActivity> create(
      Provider<Navigator> navigatorProvider, Provider<CpDetailPresenter> cpDetailPresenterProvider) {
    return new CpDetailActivity_MembersInjector(navigatorProvider, cpDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CpDetailActivity instance) {
    // The null check comes first, so no provider is asked for a value when there is no activity to
    // fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.cpDetailPresenter = cpDetailPresenterProvider.get();
  }

  public static void injectCpDetailPresenter(
      CpDetailActivity instance, Provider<CpDetailPresenter> cpDetailPresenterProvider) {
    instance.cpDetailPresenter = cpDetailPresenterProvider.get();
  }
}
