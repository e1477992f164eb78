/*
 * Dagger factory for SearchResultModel. get takes a HomeCase from its provider and passes it to
 * the constructor, then runs the members injector on the new model before returning it. create is
 * the static form of the constructor.
 */
package com.ixnorex.serviceopening.pro.home.model;

import com.ixnorex.serviceopening.net.netcase.HomeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchResultModel_Factory implements Factory<SearchResultModel> {
  private final MembersInjector<SearchResultModel> searchResultModelMembersInjector;
  private final Provider<HomeCase> searchResultCaseProvider;

  public SearchResultModel_Factory(
      MembersInjector<SearchResultModel> searchResultModelMembersInjector,
      Provider<HomeCase> searchResultCaseProvider) {
    // These asserts reject null only when Java assertions are enabled; otherwise the argument is
    // stored as given.
    assert searchResultModelMembersInjector != null;
    this.searchResultModelMembersInjector = searchResultModelMembersInjector;
    assert searchResultCaseProvider != null;
    this.searchResultCaseProvider = searchResultCaseProvider;
  }

  @Override
  public SearchResultModel get() {
    // get caches nothing, so each call builds and injects a new model.
    return MembersInjectors.injectMembers(
        searchResultModelMembersInjector, new SearchResultModel(searchResultCaseProvider.get()));
  }

  public static Factory<SearchResultModel> create(
      MembersInjector<SearchResultModel> searchResultModelMembersInjector,
      Provider<HomeCase> searchResultCaseProvider) {
    return new SearchResultModel_Factory(
        searchResultModelMembersInjector, searchResultCaseProvider);
  }
}
