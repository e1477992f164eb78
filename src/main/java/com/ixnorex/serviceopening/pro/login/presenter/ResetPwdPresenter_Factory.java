/*
 * Implements Dagger's Factory for ResetPwdPresenter. get constructs a presenter from a ResetModel
 * drawn from the provider, then applies the held MembersInjector to that instance and returns it.
 */
package com.ixnorex.serviceopening.pro.login.presenter;

import com.ixnorex.serviceopening.pro.login.model.ResetModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  private final MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector;
  private final Provider<ResetModel> resetModelProvider;

  public ResetPwdPresenter_Factory(
      MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector,
      Provider<ResetModel> resetModelProvider) {  
    // The asserts run only when the JVM has assertions enabled; with them off, null arguments are
    // accepted and fail later when get dereferences them.
    assert resetPwdPresenterMembersInjector != null;
    this.resetPwdPresenterMembersInjector = resetPwdPresenterMembersInjector;
    assert resetModelProvider != null;
    this.resetModelProvider = resetModelProvider;
  }

  @Override
  public ResetPwdPresenter get() {  
    return MembersInjectors.injectMembers(
        resetPwdPresenterMembersInjector, new ResetPwdPresenter(resetModelProvider.get()));
  }

  /**
   * Static entry point that wraps the two arguments in a new factory.
   */
  public static Factory<ResetPwdPresenter> create(
      MembersInjector<ResetPwdPresenter> resetPwdPresenterMembersInjector,
      Provider<ResetModel> resetModelProvider) {  
    return new ResetPwdPresenter_Factory(resetPwdPresenterMembersInjector, resetModelProvider);
  }
}
