/*
 * Builds ResetModel instances for dependency injection. get takes one value from the ResetCase
 * provider and one from the LoginCase provider, constructs the model with them, then runs the
 * members injector on it. Each get call creates a new model, since nothing is cached.
 */
package com.ixnorex.serviceopening.pro.login.model;

import com.ixnorex.serviceopening.net.netcase.LoginCase;
import com.ixnorex.serviceopening.net.netcase.ResetCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetModel_Factory implements Factory<ResetModel> {
  private final MembersInjector<ResetModel> resetModelMembersInjector;

  private final Provider<ResetCase> resetCaseProvider;

  private final Provider<LoginCase> loginCaseProvider;

  public ResetModel_Factory(
      MembersInjector<ResetModel> resetModelMembersInjector,
      Provider<ResetCase> resetCaseProvider,
      Provider<LoginCase> loginCaseProvider) {
    // Java assertions run only when they are enabled, so these null checks may be skipped.
    assert resetModelMembersInjector != null;
    this.resetModelMembersInjector = resetModelMembersInjector;
    assert resetCaseProvider != null;
    this.resetCaseProvider = resetCaseProvider;
    assert loginCaseProvider != null;
    this.loginCaseProvider = loginCaseProvider;
  }

  @Override
  public ResetModel get() {
    // The ResetCase provider is asked before the LoginCase provider, matching the order of the
    // constructor parameters, which do not share a type and so cannot be swapped by mistake.
    return MembersInjectors.injectMembers(
        resetModelMembersInjector,
        new ResetModel(resetCaseProvider.get(), loginCaseProvider.get()));
  }

  public static Factory<ResetModel> create(
      MembersInjector<ResetModel> resetModelMembersInjector,
      Provider<ResetCase> resetCaseProvider,
      Provider<LoginCase> loginCaseProvider) {
    return new ResetModel_Factory(
        resetModelMembersInjector, resetCaseProvider, loginCaseProvider);
  }
}
