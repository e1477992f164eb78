/*
 * Provides PosCollectPresenter objects for injection. create keeps a members injector and a
 * PosCollectModel provider, and each get() constructs a new presenter with a model from the
 * provider before the injector fills its injected fields.
 */
package com.ixnorex.serviceopening.pro.mine.presenter;

import com.ixnorex.serviceopening.pro.mine.model.PosCollectModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PosCollectPresenter_Factory implements Factory<PosCollectPresenter> {
  private final MembersInjector<PosCollectPresenter> posCollectPresenterMembersInjector;

  private final Provider<PosCollectModel> collectModelProvider;

  public PosCollectPresenter_Factory(
      MembersInjector<PosCollectPresenter> posCollectPresenterMembersInjector,
      Provider<PosCollectModel> collectModelProvider) {
    // Both dependencies are checked only with assert, so these checks run only when JVM assertions
    // are enabled.
    assert posCollectPresenterMembersInjector != null;
    this.posCollectPresenterMembersInjector = posCollectPresenterMembersInjector;
    assert collectModelProvider != null;
    this.collectModelProvider = collectModelProvider;
  }

  @Override
  public PosCollectPresenter get() {
    // injectMembers returns the instance it was given, so the caller receives the presenter after
    // field injection.
    return MembersInjectors.injectMembers(
        posCollectPresenterMembersInjector, new PosCollectPresenter(collectModelProvider.get()));
  }

  public static Factory<PosCollectPresenter> create(
      MembersInjector<PosCollectPresenter> posCollectPresenterMembersInjector,
      Provider<PosCollectModel> collectModelProvider) {
    return new PosCollectPresenter_Factory(
        posCollectPresenterMembersInjector, collectModelProvider);
  }
}
