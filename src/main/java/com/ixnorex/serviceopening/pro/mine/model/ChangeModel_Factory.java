/*
 * Builds ChangeModel instances for Dagger: each get constructs a new model from the provider's
 * MineCase and then runs the members injector on it before returning it.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.net.netcase.MineCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeModel_Factory implements Factory<ChangeModel> {
  private final MembersInjector<ChangeModel> changeModelMembersInjector;
  private final Provider<MineCase> resetCaseProvider;
  
  public ChangeModel_Factory(
      MembersInjector<ChangeModel> changeModelMembersInjector,
      Provider<MineCase> resetCaseProvider) {  
  	  // Asserts run only when Java assertions are enabled; otherwise the arguments are stored
  	  // unchecked.
  	  assert changeModelMembersInjector != null;
  	  this.changeModelMembersInjector = changeModelMembersInjector;
  	      assert resetCaseProvider != null;
    this.resetCaseProvider = resetCaseProvider;
  }

  @Override
  public ChangeModel get() {  return MembersInjectors.injectMembers(changeModelMembersInjector, new ChangeModel(resetCaseProvider.get()));  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<ChangeModel> create(
      MembersInjector<ChangeModel> changeModelMembersInjector,
      Provider<MineCase> resetCaseProvider) {  
    return new ChangeModel_Factory(changeModelMembersInjector, resetCaseProvider);
  }
}
