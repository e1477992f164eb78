/*
 * Dagger Factory for BindPresenter: get() builds a presenter around the BindModel from its
 * provider, injects its members and returns it, with no instance cached.
 */
package com.ixnorex.serviceopening.pro.mine.presenter;

import com.ixnorex.serviceopening.pro.mine.model.BindModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPresenter_Factory implements Factory<BindPresenter> {
  private final MembersInjector<BindPresenter> bindPresenterMembersInjector;
  private final Provider<BindModel> bindModelProvider;

  public BindPresenter_Factory(
      MembersInjector<BindPresenter> bindPresenterMembersInjector,
      Provider<BindModel> bindModelProvider) {
    // These null checks run only when Java assertions are enabled.
    assert bindPresenterMembersInjector != null;
    this.bindPresenterMembersInjector = bindPresenterMembersInjector;
    assert bindModelProvider != null;
    this.bindModelProvider = bindModelProvider;
  }

  /**
   * The provider is asked for a BindModel on every get() call.
   */
  @Override
  public BindPresenter get() {
    return MembersInjectors.injectMembers(
        bindPresenterMembersInjector, new BindPresenter(bindModelProvider.get()));
  }

  /**
   * Static helper that forwards both arguments to the constructor.
   */
  public static Factory<BindPresenter> create(
      MembersInjector<BindPresenter> bindPresenterMembersInjector,
      Provider<BindModel> bindModelProvider) {
    return new BindPresenter_Factory(bindPresenterMembersInjector, bindModelProvider);
  }
}
