/*
 * Builds a new PosDetailPresenter on each get() call. It takes a PosDetailModel from the model
 * provider, passes it to the presenter constructor, and then runs the members injector over the
 * new object. The static create method is the usual way to wire both dependencies into one
 * factory.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.pro.home.model.PosDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PosDetailPresenter_Factory implements Factory<PosDetailPresenter> {
  private final MembersInjector<PosDetailPresenter> posDetailPresenterMembersInjector;

  private final Provider<PosDetailModel> detailModelProvider;

  public PosDetailPresenter_Factory(
      MembersInjector<PosDetailPresenter> posDetailPresenterMembersInjector,
      Provider<PosDetailModel> detailModelProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null dependency
    // surfaces later, inside get().
    assert posDetailPresenterMembersInjector != null;
    this.posDetailPresenterMembersInjector = posDetailPresenterMembersInjector;
    assert detailModelProvider != null;
    this.detailModelProvider = detailModelProvider;
  }

  @Override
  public PosDetailPresenter get() {
    // Constructor injection comes first and member injection second, so injected members see a
    // presenter whose model is already set.
    return MembersInjectors.injectMembers(
        posDetailPresenterMembersInjector,
        new PosDetailPresenter(detailModelProvider.get()));
  }

  public static Factory<PosDetailPresenter> create(
      MembersInjector<PosDetailPresenter> posDetailPresenterMembersInjector,
      Provider<PosDetailModel> detailModelProvider) {
    return new PosDetailPresenter_Factory(posDetailPresenterMembersInjector, detailModelProvider);
  }
}
