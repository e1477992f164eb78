/*
 * Each get() builds a fresh HomeCase and runs it through the members injector, which sets the
 * inherited NetCase fields and HomeCase's own context before returning it. isCache starts false on
 * every new instance.
 */
package com.ixnorex.serviceopening.net.netcase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * 主页
 */

public final class HomeCase_Factory implements Factory<HomeCase> {
  private final MembersInjector<HomeCase> homeCaseMembersInjector;

  public HomeCase_Factory(MembersInjector<HomeCase> homeCaseMembersInjector) {  
    assert homeCaseMembersInjector != null;
    this.homeCaseMembersInjector = homeCaseMembersInjector;
  }

  @Override
  public HomeCase get() {  
    return MembersInjectors.injectMembers(homeCaseMembersInjector, new HomeCase());
  }

  public static Factory<HomeCase> create(MembersInjector<HomeCase> homeCaseMembersInjector) {  
    return new HomeCase_Factory(homeCaseMembersInjector);
  }
}
