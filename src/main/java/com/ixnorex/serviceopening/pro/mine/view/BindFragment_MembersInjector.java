/*
 * Puts a BindPresenter from the supplied Provider into BindFragment's bindPresenter field, either
 * through an injector instance or through the static injectBindPresenter helper.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import com.ixnorex.serviceopening.pro.mine.presenter.BindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindFragment_MembersInjector implements MembersInjector<BindFragment> {
  private final Provider<BindPresenter> bindPresenterProvider;

  public BindFragment_MembersInjector(Provider<BindPresenter> bindPresenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider surfaces on
    // first injection.
    assert bindPresenterProvider != null;
    this.bindPresenterProvider = bindPresenterProvider;
  }

  @Override
  public void injectMembers(BindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; the provider decides whether that yields a fresh or a
    // shared presenter.
    instance.bindPresenter = bindPresenterProvider.get();
  }

  public static MembersInjector<BindFragment> create(Provider<BindPresenter> bindPresenterProvider) {
    return new BindFragment_MembersInjector(bindPresenterProvider);
  }

  /**
   * Injects the value of {@code bindPresenterProvider} into {@code instance.bindPresenter}.
   */
  public static void injectBindPresenter(
      BindFragment instance, Provider<BindPresenter> bindPresenterProvider) {
    instance.bindPresenter = bindPresenterProvider.get();
  }
}
