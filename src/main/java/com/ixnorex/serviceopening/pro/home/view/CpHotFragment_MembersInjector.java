/*
 * Fills CpHotFragment's injected presenter field. injectMembers rejects a null fragment and then
 * assigns a presenter from the provider. The static injectHotPresenter does the same assignment
 * without the null check.
 */
package com.ixnorex.serviceopening.pro.home.view;

import com.ixnorex.serviceopening.pro.home.presenter.CpHotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpHotFragment_MembersInjector implements MembersInjector<CpHotFragment> {
  private final Provider<CpHotPresenter> hotPresenterProvider;

  public CpHotFragment_MembersInjector(Provider<CpHotPresenter> hotPresenterProvider) {
    assert hotPresenterProvider != null;
    this.hotPresenterProvider = hotPresenterProvider;
  }

  public static MembersInjector<CpHotFragment> create(Provider<CpHotPresenter> hotPresenterProvider) {
    return new CpHotFragment_MembersInjector(hotPresenterProvider);
  }

  @Override
  public void injectMembers(CpHotFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on how that provider is scoped.
    instance.hotPresenter = hotPresenterProvider.get();
  }

  public static void injectHotPresenter(CpHotFragment instance, Provider<CpHotPresenter> hotPresenterProvider) {
    instance.hotPresenter = hotPresenterProvider.get();
  }
}
