package com.ixnorex.serviceopening.pro.resume.model;

import com.ixnorex.serviceopening.net.netcase.ResumeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies ProductionModel instances for injection. Each get pulls a ResumeCase from the provider,
 * constructs a new model with it, and applies member injection before returning it.
 */
public final class ProductionModel_Factory implements Factory<ProductionModel> {
  private final MembersInjector<ProductionModel> productionModelMembersInjector;
  private final Provider<ResumeCase> productCaseProvider;

  public ProductionModel_Factory(
      MembersInjector<ProductionModel> productionModelMembersInjector,
      Provider<ResumeCase> productCaseProvider) {
    // Evaluated only with Java assertions enabled; without them a null argument is stored and
    // fails once get dereferences it.
    assert productionModelMembersInjector != null;
    this.productionModelMembersInjector = productionModelMembersInjector;
    assert productCaseProvider != null;
    this.productCaseProvider = productCaseProvider;
  }

  /**
   * A new model is built on each call rather than cached.
   */
  @Override
  public ProductionModel get() {
    return MembersInjectors.injectMembers(
        productionModelMembersInjector, new ProductionModel(productCaseProvider.get()));
  }

  public static Factory<ProductionModel> create(
      MembersInjector<ProductionModel> productionModelMembersInjector,
      Provider<ResumeCase> productCaseProvider) {
    return new ProductionModel_Factory(productionModelMembersInjector, productCaseProvider);
  }
}
