/*
 * Dagger Factory for MineModel: get() builds a MineModel from the MineCase the provider supplies,
 * then runs it through the members injector and returns it.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.net.netcase.MineCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final MembersInjector<MineModel> mineModelMembersInjector;
  private final Provider<MineCase> mineCaseProvider;

  public MineModel_Factory(
      MembersInjector<MineModel> mineModelMembersInjector, Provider<MineCase> mineCaseProvider) {
    // These null checks run only when Java assertions are enabled.
    assert mineModelMembersInjector != null;
    this.mineModelMembersInjector = mineModelMembersInjector;
    assert mineCaseProvider != null;
    this.mineCaseProvider = mineCaseProvider;
  }

  /**
   * Each get() asks the provider again and makes a new MineModel, since this factory caches
   * nothing.
   */
  @Override
  public MineModel get() {
    return MembersInjectors.injectMembers(
        mineModelMembersInjector, new MineModel(mineCaseProvider.get()));
  }

  /**
   * Static entry point that is equivalent to calling the constructor.
   */
  public static Factory<MineModel> create(
      MembersInjector<MineModel> mineModelMembersInjector, Provider<MineCase> mineCaseProvider) {
    return new MineModel_Factory(mineModelMembersInjector, mineCaseProvider);
  }
}
