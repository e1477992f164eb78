/*
 * Provides ResetPresenter objects for injection. create stores a members injector and a ResetModel
 * provider, and each get() builds a new presenter around a model from that provider and then runs
 * field injection on it.
 */
package com.ixnorex.serviceopening.pro.mine.presenter;

import com.ixnorex.serviceopening.pro.mine.model.ResetModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPresenter_Factory implements Factory<ResetPresenter> {
  private final MembersInjector<ResetPresenter> resetPresenterMembersInjector;

  private final Provider<ResetModel> resetModelProvider;

  public ResetPresenter_Factory(
      MembersInjector<ResetPresenter> resetPresenterMembersInjector,
      Provider<ResetModel> resetModelProvider) {
    assert resetPresenterMembersInjector != null;
    this.resetPresenterMembersInjector = resetPresenterMembersInjector;
    assert resetModelProvider != null;
    this.resetModelProvider = resetModelProvider;
  }

  @Override
  public ResetPresenter get() {
    // The presenter is constructed first and then passed through the members injector, which
    // returns the same instance once its injected fields are filled.
    return MembersInjectors.injectMembers(
        resetPresenterMembersInjector, new ResetPresenter(resetModelProvider.get()));
  }

  public static Factory<ResetPresenter> create(
      MembersInjector<ResetPresenter> resetPresenterMembersInjector,
      Provider<ResetModel> resetModelProvider) {
    return new ResetPresenter_Factory(resetPresenterMembersInjector, resetModelProvider);
  }
}
