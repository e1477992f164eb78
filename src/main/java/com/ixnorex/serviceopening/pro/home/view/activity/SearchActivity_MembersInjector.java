/*
 * Fills a SearchActivity's navigator and searchPresenter fields from two providers kept for the
 * injector's lifetime. injectMembers sets both after rejecting a null activity, while
 * injectSearchPresenter sets only searchPresenter. SearchActivity calls setSearchView on
 * searchPresenter right after its component's inject call, so the presenter field must be filled
 * by then.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.home.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SearchPresenter> searchPresenterProvider;

  public SearchActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert searchPresenterProvider != null;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SearchPresenter> searchPresenterProvider) {
    return new SearchActivity_MembersInjector(navigatorProvider, searchPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // navigator is not declared in SearchActivity itself, so this writes an inherited field.
    instance.navigator = navigatorProvider.get();
    instance.searchPresenter = searchPresenterProvider.get();
  }

  public static void injectSearchPresenter(
      SearchActivity instance, Provider<SearchPresenter> searchPresenterProvider) {
    instance.searchPresenter = searchPresenterProvider.get();
  }
}
