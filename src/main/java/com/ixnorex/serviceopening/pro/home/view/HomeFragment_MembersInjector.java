/*
 * Fills HomeFragment's injected fields from two providers. injectMembers sets both the presenter
 * and the scroll helper, while each static method sets one field. The providers are queried on
 * every call, so whether fragments share instances depends on how each provider is scoped.
 */
package com.ixnorex.serviceopening.pro.home.view;

import com.ixnorex.serviceopening.pro.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> homePresenterProvider;
  private final Provider<HomeFragmentImp> homeFragmentImpProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter> homePresenterProvider,
      Provider<HomeFragmentImp> homeFragmentImpProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails on its first get.
    assert homePresenterProvider != null;
    this.homePresenterProvider = homePresenterProvider;
    assert homeFragmentImpProvider != null;
    this.homeFragmentImpProvider = homeFragmentImpProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> homePresenterProvider,
      Provider<HomeFragmentImp> homeFragmentImpProvider) {
    return new HomeFragment_MembersInjector(homePresenterProvider, homeFragmentImpProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Rejects a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homePresenter = homePresenterProvider.get();
    instance.homeFragmentImp = homeFragmentImpProvider.get();
  }

  public static void injectHomePresenter(
      HomeFragment instance, Provider<HomePresenter> homePresenterProvider) {
    instance.homePresenter = homePresenterProvider.get();
  }

  public static void injectHomeFragmentImp(
      HomeFragment instance, Provider<HomeFragmentImp> homeFragmentImpProvider) {
    instance.homeFragmentImp = homeFragmentImpProvider.get();
  }
}
