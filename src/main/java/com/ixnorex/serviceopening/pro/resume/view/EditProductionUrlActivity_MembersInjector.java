/*
 * Dagger's MembersInjector for EditProductionUrlActivity. It stores a Navigator provider and a
 * ProductionPresenter provider from create, and injectMembers assigns navigator and
 * productionPresenter from their get() calls. injectProductionPresenter assigns only
 * productionPresenter from the provider it receives.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.resume.presenter.ProductionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProductionUrlActivity_MembersInjector implements MembersInjector<EditProductionUrlActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ProductionPresenter> productionPresenterProvider;

  public EditProductionUrlActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<ProductionPresenter> productionPresenterProvider) {  
    // With assertions disabled these checks do nothing, so a null provider is stored and fails
    // only at its first get().
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert productionPresenterProvider != null;
    this.productionPresenterProvider = productionPresenterProvider;
  }

  public static MembersInjector<EditProductionUrlActivity> create(Provider<Navigator> navigatorProvider, Provider<ProductionPresenter> productionPresenterProvider) {  
      return new EditProductionUrlActivity_MembersInjector(navigatorProvider, productionPresenterProvider);
  }

  @Override
  public void injectMembers(EditProductionUrlActivity instance) {  
    // The null check comes before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched on every injection, navigator first.
    instance.navigator = navigatorProvider.get();
    instance.productionPresenter = productionPresenterProvider.get();
  }

  public static void injectProductionPresenter(EditProductionUrlActivity instance, Provider<ProductionPresenter> productionPresenterProvider) {  
    instance.productionPresenter = productionPresenterProvider.get();
  }
}
