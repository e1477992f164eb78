/*
 * Dagger Factory for PosCollectModel: get() constructs one from the provider's MineCase, runs the
 * members injector on it and returns it, so every call gives a new instance.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.net.netcase.MineCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PosCollectModel_Factory implements Factory<PosCollectModel> {
  private final MembersInjector<PosCollectModel> posCollectModelMembersInjector;
  private final Provider<MineCase> mineCaseProvider;

  public PosCollectModel_Factory(
      MembersInjector<PosCollectModel> posCollectModelMembersInjector,
      Provider<MineCase> mineCaseProvider) {
    // Both null checks take effect only when Java assertions are enabled.
    assert posCollectModelMembersInjector != null;
    this.posCollectModelMembersInjector = posCollectModelMembersInjector;
    assert mineCaseProvider != null;
    this.mineCaseProvider = mineCaseProvider;
  }

  @Override
  public PosCollectModel get() {
    return MembersInjectors.injectMembers(
        posCollectModelMembersInjector, new PosCollectModel(mineCaseProvider.get()));
  }

  /**
   * Static helper that calls the constructor with the same two arguments.
   */
  public static Factory<PosCollectModel> create(
      MembersInjector<PosCollectModel> posCollectModelMembersInjector,
      Provider<MineCase> mineCaseProvider) {
    return new PosCollectModel_Factory(posCollectModelMembersInjector, mineCaseProvider);
  }
}
