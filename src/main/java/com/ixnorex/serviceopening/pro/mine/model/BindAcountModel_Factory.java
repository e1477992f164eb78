/*
 * Builds BindAcountModel instances for Dagger. Each get call takes a MineCase from the provider,
 * constructs a new model with it, then runs the members injector over that model before returning
 * it.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.net.netcase.MineCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindAcountModel_Factory implements Factory<BindAcountModel> {
  private final MembersInjector<BindAcountModel> bindAcountModelMembersInjector;
  private final Provider<MineCase> resetCaseProvider;
  
  public BindAcountModel_Factory(
      MembersInjector<BindAcountModel> bindAcountModelMembersInjector,
      Provider<MineCase> resetCaseProvider) {  
  	  // These assert checks run only when Java assertions are enabled.
  	  assert bindAcountModelMembersInjector != null;
  	  this.bindAcountModelMembersInjector = bindAcountModelMembersInjector;
  	      assert resetCaseProvider != null;
    this.resetCaseProvider = resetCaseProvider;
  }

  @Override
  public BindAcountModel get() {  return MembersInjectors.injectMembers(bindAcountModelMembersInjector, new BindAcountModel(resetCaseProvider.get()));  }

  /**
   * Static counterpart of the constructor, returning the factory through its Factory interface.
   */
  public static Factory<BindAcountModel> create(
      MembersInjector<BindAcountModel> bindAcountModelMembersInjector,
      Provider<MineCase> resetCaseProvider) {  
    return new BindAcountModel_Factory(bindAcountModelMembersInjector, resetCaseProvider);
  }
}
