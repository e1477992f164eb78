/*
 * Builds a new SearchPresenter on each get() call. It takes a SearchModel from the model provider,
 * hands it to the constructor, and then lets the members injector fill any injected members. The
 * static create method bundles both dependencies into one factory instance.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.pro.home.model.SearchModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<SearchModel> searchModelProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchModel> searchModelProvider) {
    // The null checks here are Java assertions, so they are active only when assertions are
    // enabled at run time.
    assert searchPresenterMembersInjector != null;
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    assert searchModelProvider != null;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public SearchPresenter get() {
    // The model is passed through the constructor before member injection runs, so the presenter
    // is fully built when it is returned.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector, new SearchPresenter(searchModelProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchModel> searchModelProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, searchModelProvider);
  }
}
