/*
 * Fills a PosDetailActivity's navigator and detailPresenter fields from two providers passed in at
 * construction. injectMembers rejects a null activity and then sets both fields, navigator first.
 * injectDetailPresenter sets only the presenter and does not touch navigator. Providers are
 * queried on every injection rather than once, so the instances received depend on the providers'
 * own scoping.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.home.presenter.PosDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosDetailActivity_MembersInjector implements MembersInjector<PosDetailActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PosDetailPresenter> detailPresenterProvider;

  public PosDetailActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<PosDetailPresenter> detailPresenterProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert detailPresenterProvider != null;
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<PosDetailActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<PosDetailPresenter> detailPresenterProvider) {
    return new PosDetailActivity_MembersInjector(navigatorProvider, detailPresenterProvider);
  }

  @Override
  public void injectMembers(PosDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.detailPresenter = detailPresenterProvider.get();
  }

  /**
   * Because this method is static, it needs no injector object, and any provider of
   * PosDetailPresenter can be passed in.
   */
  public static void injectDetailPresenter(
      PosDetailActivity instance, Provider<PosDetailPresenter> detailPresenterProvider) {
    instance.detailPresenter = detailPresenterProvider.get();
  }
}
