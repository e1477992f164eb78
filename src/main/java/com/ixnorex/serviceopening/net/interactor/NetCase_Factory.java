/*
 * Each get() makes a new NetCase with its no-argument constructor and runs it through the members
 * injector, so its injected fields are filled before it is returned.
 */
package com.ixnorex.serviceopening.net.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NetCase_Factory implements Factory<NetCase> {
  private final MembersInjector<NetCase> netCaseMembersInjector;

  public NetCase_Factory(MembersInjector<NetCase> netCaseMembersInjector) {  
    assert netCaseMembersInjector != null;
    this.netCaseMembersInjector = netCaseMembersInjector;
  }

  @Override
  public NetCase get() {  
    return MembersInjectors.injectMembers(netCaseMembersInjector, new NetCase());
  }

  public static Factory<NetCase> create(MembersInjector<NetCase> netCaseMembersInjector) {  
    return new NetCase_Factory(netCaseMembersInjector);
  }
}
