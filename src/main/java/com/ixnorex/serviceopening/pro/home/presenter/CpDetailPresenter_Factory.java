/*
 * Dagger factory for CpDetailPresenter. get obtains a PcDetailModel from its provider, builds the
 * presenter, applies the members injector, and returns it. create offers the same construction as
 * a static call.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.pro.home.model.PcDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CpDetailPresenter_Factory implements Factory<CpDetailPresenter> {
  private final MembersInjector<CpDetailPresenter> cpDetailPresenterMembersInjector;
  private final Provider<PcDetailModel> pcDetailModelProvider;

  public CpDetailPresenter_Factory(
      MembersInjector<CpDetailPresenter> cpDetailPresenterMembersInjector,
      Provider<PcDetailModel> pcDetailModelProvider) {
    // These null checks run only when Java assertions are enabled.
    assert cpDetailPresenterMembersInjector != null;
    this.cpDetailPresenterMembersInjector = cpDetailPresenterMembersInjector;
    assert pcDetailModelProvider != null;
    this.pcDetailModelProvider = pcDetailModelProvider;
  }

  @Override
  public CpDetailPresenter get() {
    // get caches nothing, so every call yields a new presenter.
    return MembersInjectors.injectMembers(
        cpDetailPresenterMembersInjector, new CpDetailPresenter(pcDetailModelProvider.get()));
  }

  public static Factory<CpDetailPresenter> create(
      MembersInjector<CpDetailPresenter> cpDetailPresenterMembersInjector,
      Provider<PcDetailModel> pcDetailModelProvider) {
    return new CpDetailPresenter_Factory(cpDetailPresenterMembersInjector, pcDetailModelProvider);
  }
}
