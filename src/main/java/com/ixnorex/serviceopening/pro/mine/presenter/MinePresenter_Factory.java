/*
 * Supplies MinePresenter objects to the dependency graph. create stores a members injector and a
 * MineModel provider, and every get() builds one new presenter from them.
 */
package com.ixnorex.serviceopening.pro.mine.presenter;

import com.ixnorex.serviceopening.pro.mine.model.MineModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;

  private final Provider<MineModel> mineModelProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<MineModel> mineModelProvider) {
    assert minePresenterMembersInjector != null;
    this.minePresenterMembersInjector = minePresenterMembersInjector;
    assert mineModelProvider != null;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public MinePresenter get() {
    // The constructor runs first, with a model taken from the provider on each call, and then the
    // members injector fills any injected fields. injectMembers returns that same instance, so the
    // caller gets the fully injected presenter.
    return MembersInjectors.injectMembers(
        minePresenterMembersInjector, new MinePresenter(mineModelProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<MineModel> mineModelProvider) {
    return new MinePresenter_Factory(minePresenterMembersInjector, mineModelProvider);
  }
}
