/*
 * Dagger Factory for ChangePresenter: each get() takes a ChangeModel from the provider, constructs
 * the presenter, runs the members injector over it and returns that new instance.
 */
package com.ixnorex.serviceopening.pro.mine.presenter;

import com.ixnorex.serviceopening.pro.mine.model.ChangeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePresenter_Factory implements Factory<ChangePresenter> {
  private final MembersInjector<ChangePresenter> changePresenterMembersInjector;
  private final Provider<ChangeModel> changeModelProvider;

  public ChangePresenter_Factory(
      MembersInjector<ChangePresenter> changePresenterMembersInjector,
      Provider<ChangeModel> changeModelProvider) {
    // These null checks apply only when Java assertions are enabled.
    assert changePresenterMembersInjector != null;
    this.changePresenterMembersInjector = changePresenterMembersInjector;
    assert changeModelProvider != null;
    this.changeModelProvider = changeModelProvider;
  }

  @Override
  public ChangePresenter get() {
    return MembersInjectors.injectMembers(
        changePresenterMembersInjector, new ChangePresenter(changeModelProvider.get()));
  }

  /**
   * Static helper that returns a new factory built from the same two arguments.
   */
  public static Factory<ChangePresenter> create(
      MembersInjector<ChangePresenter> changePresenterMembersInjector,
      Provider<ChangeModel> changeModelProvider) {
    return new ChangePresenter_Factory(changePresenterMembersInjector, changeModelProvider);
  }
}
