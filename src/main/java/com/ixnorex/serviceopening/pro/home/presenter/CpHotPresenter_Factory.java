/*
 * Dagger factory for CpHotPresenter. get pulls a PcDetailModel from its provider, passes it to the
 * constructor, and runs the members injector before returning. create is a static wrapper around
 * the constructor.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.pro.home.model.PcDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CpHotPresenter_Factory implements Factory<CpHotPresenter> {
  private final MembersInjector<CpHotPresenter> cpHotPresenterMembersInjector;
  private final Provider<PcDetailModel> hotModelProvider;

  public CpHotPresenter_Factory(
      MembersInjector<CpHotPresenter> cpHotPresenterMembersInjector,
      Provider<PcDetailModel> hotModelProvider) {
    // Checked only when Java assertions are enabled.
    assert cpHotPresenterMembersInjector != null;
    this.cpHotPresenterMembersInjector = cpHotPresenterMembersInjector;
    assert hotModelProvider != null;
    this.hotModelProvider = hotModelProvider;
  }

  @Override
  public CpHotPresenter get() {
    // Each get call creates and injects a separate presenter.
    return MembersInjectors.injectMembers(
        cpHotPresenterMembersInjector, new CpHotPresenter(hotModelProvider.get()));
  }

  public static Factory<CpHotPresenter> create(
      MembersInjector<CpHotPresenter> cpHotPresenterMembersInjector,
      Provider<PcDetailModel> hotModelProvider) {
    return new CpHotPresenter_Factory(cpHotPresenterMembersInjector, hotModelProvider);
  }
}
