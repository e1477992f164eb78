/*
 * Builds a new SearchResultPresenter on each get() call. It takes a SearchResultModel from the
 * model provider, passes it to the presenter constructor, and then applies the members injector to
 * the new instance. The static create method is the entry point that combines both dependencies
 * into one factory.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.pro.home.model.SearchResultModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  private final MembersInjector<SearchResultPresenter> searchResultPresenterMembersInjector;

  private final Provider<SearchResultModel> resultModelProvider;

  public SearchResultPresenter_Factory(
      MembersInjector<SearchResultPresenter> searchResultPresenterMembersInjector,
      Provider<SearchResultModel> resultModelProvider) {
    // These checks run only when Java assertions are enabled. Without them, a null argument fails
    // later, in get().
    assert searchResultPresenterMembersInjector != null;
    this.searchResultPresenterMembersInjector = searchResultPresenterMembersInjector;
    assert resultModelProvider != null;
    this.resultModelProvider = resultModelProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // The order matters: the constructor receives the model first, and member injection runs
    // afterwards on the finished object.
    return MembersInjectors.injectMembers(
        searchResultPresenterMembersInjector,
        new SearchResultPresenter(resultModelProvider.get()));
  }

  public static Factory<SearchResultPresenter> create(
      MembersInjector<SearchResultPresenter> searchResultPresenterMembersInjector,
      Provider<SearchResultModel> resultModelProvider) {
    return new SearchResultPresenter_Factory(searchResultPresenterMembersInjector, resultModelProvider);
  }
}
