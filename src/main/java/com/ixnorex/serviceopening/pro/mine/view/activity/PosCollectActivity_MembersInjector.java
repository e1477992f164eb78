/*
 * Dagger members injector that fills a PosCollectActivity's navigator and collectPresenter from
 * two providers. create builds one from the providers, and injectCollectPresenter sets only the
 * presenter.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.mine.presenter.PosCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosCollectActivity_MembersInjector
    implements MembersInjector<PosCollectActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PosCollectPresenter> collectPresenterProvider;

  public PosCollectActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<PosCollectPresenter> collectPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider first fails
    // inside injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert collectPresenterProvider != null;
    this.collectPresenterProvider = collectPresenterProvider;
  }

  @Override
  public void injectMembers(PosCollectActivity instance) {
    // A null instance is refused before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator is set first, then the presenter; each call asks the providers again.
    instance.navigator = navigatorProvider.get();
    instance.collectPresenter = collectPresenterProvider.get();
  }

  public static MembersInjector<PosCollectActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<PosCollectPresenter> collectPresenterProvider) {
    return new PosCollectActivity_MembersInjector(
        navigatorProvider, collectPresenterProvider);
  }

  /**
   * Sets just the presenter field, leaving the navigator untouched.
   */
  public static void injectCollectPresenter(
      PosCollectActivity instance,
      Provider<PosCollectPresenter> collectPresenterProvider) {
    instance.collectPresenter = collectPresenterProvider.get();
  }
}
