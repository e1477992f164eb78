/*
 * Builds CallBackModel instances for Dagger: every get call creates a new model from the MineCase
 * the provider returns, then runs the members injector on it before returning it.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.net.netcase.MineCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CallBackModel_Factory implements Factory<CallBackModel> {
  private final MembersInjector<CallBackModel> callBackModelMembersInjector;
  private final Provider<MineCase> resetCaseProvider;

  public CallBackModel_Factory(
      MembersInjector<CallBackModel> callBackModelMembersInjector,
      Provider<MineCase> resetCaseProvider) {
    // Asserts run only when Java assertions are enabled; otherwise the arguments are stored
    // unchecked.
    assert callBackModelMembersInjector != null;
    this.callBackModelMembersInjector = callBackModelMembersInjector;
    assert resetCaseProvider != null;
    this.resetCaseProvider = resetCaseProvider;
  }

  @Override
  public CallBackModel get() {
  return MembersInjectors.injectMembers(
        callBackModelMembersInjector, new CallBackModel(resetCaseProvider.get()));
  }

  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<CallBackModel> create(
      MembersInjector<CallBackModel> callBackModelMembersInjector,
      Provider<MineCase> resetCaseProvider) {
    return new CallBackModel_Factory(callBackModelMembersInjector, resetCaseProvider);
  }
}
