/*
 * Each get() constructs a new JobCase and passes it through the members injector, so the fields it
 * inherits from NetCase are injected before the instance is returned.
 */
package com.ixnorex.serviceopening.net.netcase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class JobCase_Factory implements Factory<JobCase> {
  private final MembersInjector<JobCase> jobCaseMembersInjector;

  public JobCase_Factory(MembersInjector<JobCase> jobCaseMembersInjector) {  
    assert jobCaseMembersInjector != null;
    this.jobCaseMembersInjector = jobCaseMembersInjector;
  }

  @Override
  public JobCase get() {  
    return MembersInjectors.injectMembers(jobCaseMembersInjector, new JobCase());
  }

  public static Factory<JobCase> create(MembersInjector<JobCase> jobCaseMembersInjector) {  
    return new JobCase_Factory(jobCaseMembersInjector);
  }
}
