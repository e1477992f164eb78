/*
 * Creates ResetCase objects on request: get constructs a new ResetCase, runs the members injector
 * supplied at construction on it, and returns that instance with its inherited NetCase fields
 * already set.
 */
package com.ixnorex.serviceopening.net.netcase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetCase_Factory implements Factory<ResetCase> {
  private final MembersInjector<ResetCase> resetCaseMembersInjector;

  public ResetCase_Factory(MembersInjector<ResetCase> resetCaseMembersInjector) {
    assert resetCaseMembersInjector != null;
    this.resetCaseMembersInjector = resetCaseMembersInjector;
  }

  @Override
  public ResetCase get() {
    return MembersInjectors.injectMembers(resetCaseMembersInjector, new ResetCase());
  }

  public static Factory<ResetCase> create(MembersInjector<ResetCase> resetCaseMembersInjector) {
    return new ResetCase_Factory(resetCaseMembersInjector);
  }
}
