/*
 * Builds BindModel instances for Dagger: every get call constructs a new model from the MineCase
 * the provider returns, then runs the members injector on it.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.net.netcase.MineCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindModel_Factory implements Factory<BindModel> {
  private final MembersInjector<BindModel> bindModelMembersInjector;
  private final Provider<MineCase> resetCaseProvider;
  
  public BindModel_Factory(
      MembersInjector<BindModel> bindModelMembersInjector,
      Provider<MineCase> resetCaseProvider) {  
  	  // Asserts run only when Java assertions are enabled; otherwise the arguments are stored
  	  // unchecked.
  	  assert bindModelMembersInjector != null;
  	  this.bindModelMembersInjector = bindModelMembersInjector;
  	      assert resetCaseProvider != null;
    this.resetCaseProvider = resetCaseProvider;
  }

  @Override
  public BindModel get() {  return MembersInjectors.injectMembers(bindModelMembersInjector, new BindModel(resetCaseProvider.get()));  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<BindModel> create(
      MembersInjector<BindModel> bindModelMembersInjector,
      Provider<MineCase> resetCaseProvider) {  
    return new BindModel_Factory(bindModelMembersInjector, resetCaseProvider);
  }
}
