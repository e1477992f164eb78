/*
 * Dagger factory for HomePresenter. get takes a HomeModel from its provider, constructs the
 * presenter, and applies the members injector before returning it. create builds the factory
 * statically.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.pro.home.model.HomeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;
  private final Provider<HomeModel> homeModelProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeModel> homeModelProvider) {
    // Evaluated only when Java assertions are enabled.
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    assert homeModelProvider != null;
    this.homeModelProvider = homeModelProvider;
  }

  @Override
  public HomePresenter get() {
    // get keeps no instance, so each call builds a new presenter.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(homeModelProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeModel> homeModelProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, homeModelProvider);
  }
}
