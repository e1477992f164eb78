/*
 * Returns ResumeCase objects: each get call builds a new ResumeCase with the empty constructor,
 * applies the members injector held since construction, and hands back that same instance with its
 * NetCase fields populated.
 */
package com.ixnorex.serviceopening.net.netcase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResumeCase_Factory implements Factory<ResumeCase> {
  private final MembersInjector<ResumeCase> resumeCaseMembersInjector;

  public ResumeCase_Factory(MembersInjector<ResumeCase> resumeCaseMembersInjector) {
    assert resumeCaseMembersInjector != null;
    this.resumeCaseMembersInjector = resumeCaseMembersInjector;
  }

  @Override
  public ResumeCase get() {
    return MembersInjectors.injectMembers(resumeCaseMembersInjector, new ResumeCase());
  }

  public static Factory<ResumeCase> create(MembersInjector<ResumeCase> resumeCaseMembersInjector) {
    return new ResumeCase_Factory(resumeCaseMembersInjector);
  }
}
