/*
 * Fills the search result screen's injected fields from two providers, one for the navigator and
 * one for the result presenter. injectMembers rejects a null activity and asks each provider for a
 * value at the moment it is called. injectResultPresenter sets only the presenter and does no null
 * check on the instance.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.home.presenter.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SearchResultPresenter> resultPresenterProvider;

  public SearchResultActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<SearchResultPresenter> resultPresenterProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and only fails on the first get.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert resultPresenterProvider != null;
    this.resultPresenterProvider = resultPresenterProvider;
  }

  public static MembersInjector<SearchResultActivity> create(Provider<Navigator> navigatorProvider, Provider<SearchResultPresenter> resultPresenterProvider) {  
      return new SearchResultActivity_MembersInjector(navigatorProvider, resultPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.resultPresenter = resultPresenterProvider.get();
  }

  public static void injectResultPresenter(SearchResultActivity instance, Provider<SearchResultPresenter> resultPresenterProvider) {  
    instance.resultPresenter = resultPresenterProvider.get();
  }
}
