/*
 * Produces MineCase objects: every get call constructs a new MineCase, passes it through the
 * stored members injector, and returns that same instance with its NetCase fields filled.
 */
package com.ixnorex.serviceopening.net.netcase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineCase_Factory implements Factory<MineCase> {
  private final MembersInjector<MineCase> mineCaseMembersInjector;

  public MineCase_Factory(MembersInjector<MineCase> mineCaseMembersInjector) {
    assert mineCaseMembersInjector != null;
    this.mineCaseMembersInjector = mineCaseMembersInjector;
  }

  @Override
  public MineCase get() {
    return MembersInjectors.injectMembers(mineCaseMembersInjector, new MineCase());
  }

  public static Factory<MineCase> create(MembersInjector<MineCase> mineCaseMembersInjector) {
    return new MineCase_Factory(mineCaseMembersInjector);
  }
}
