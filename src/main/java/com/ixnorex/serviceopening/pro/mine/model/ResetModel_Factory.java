/*
 * Dagger Factory for ResetModel: each get() makes a ResetModel from the MineCase the provider
 * returns, then runs the members injector over it before returning it.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.net.netcase.MineCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetModel_Factory implements Factory<ResetModel> {
  private final MembersInjector<ResetModel> resetModelMembersInjector;
  private final Provider<MineCase> resetCaseProvider;

  public ResetModel_Factory(
      MembersInjector<ResetModel> resetModelMembersInjector,
      Provider<MineCase> resetCaseProvider) {
    // These asserts check for null only when Java assertions are enabled.
    assert resetModelMembersInjector != null;
    this.resetModelMembersInjector = resetModelMembersInjector;
    assert resetCaseProvider != null;
    this.resetCaseProvider = resetCaseProvider;
  }

  @Override
  public ResetModel get() {
    return MembersInjectors.injectMembers(
        resetModelMembersInjector, new ResetModel(resetCaseProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returned as a Factory<ResetModel>.
   */
  public static Factory<ResetModel> create(
      MembersInjector<ResetModel> resetModelMembersInjector,
      Provider<MineCase> resetCaseProvider) {
    return new ResetModel_Factory(resetModelMembersInjector, resetCaseProvider);
  }
}
