/*
 * Supplies ProductionPresenter objects to Dagger. Each get() call fetches a ProductionModel from
 * its provider, constructs a new presenter with it, then applies the members injector and returns
 * that same instance. create is the static way to build the factory from its two dependencies.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.pro.resume.model.ProductionModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductionPresenter_Factory
    implements Factory<ProductionPresenter> {
  private final MembersInjector<ProductionPresenter>
      productionPresenterMembersInjector;

  private final Provider<ProductionModel> productionModelProvider;

  public ProductionPresenter_Factory(
      MembersInjector<ProductionPresenter> productionPresenterMembersInjector,
      Provider<ProductionModel> productionModelProvider) {
    // Checked only when assertions are enabled; with them off a null dependency is kept and
    // surfaces as an exception from get().
    assert productionPresenterMembersInjector != null;
    this.productionPresenterMembersInjector = productionPresenterMembersInjector;
    assert productionModelProvider != null;
    this.productionModelProvider = productionModelProvider;
  }

  @Override
  public ProductionPresenter get() {
    return MembersInjectors.injectMembers(
        productionPresenterMembersInjector,
        new ProductionPresenter(productionModelProvider.get()));
  }

  public static Factory<ProductionPresenter> create(
      MembersInjector<ProductionPresenter> productionPresenterMembersInjector,
      Provider<ProductionModel> productionModelProvider) {
    return new ProductionPresenter_Factory(
        productionPresenterMembersInjector, productionModelProvider);
  }
}
