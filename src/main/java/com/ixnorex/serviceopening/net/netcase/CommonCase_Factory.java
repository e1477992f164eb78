/*
 * Creates a new CommonCase on each get() and runs it through the members injector. The offline and
 * online cache interceptors and the context inherited from NetCase are set before the object is
 * returned.
 */
package com.ixnorex.serviceopening.net.netcase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonCase_Factory implements Factory<CommonCase> {
  private final MembersInjector<CommonCase> commonCaseMembersInjector;

  public CommonCase_Factory(MembersInjector<CommonCase> commonCaseMembersInjector) {  
    assert commonCaseMembersInjector != null;
    this.commonCaseMembersInjector = commonCaseMembersInjector;
  }

  @Override
  public CommonCase get() {  
    return MembersInjectors.injectMembers(commonCaseMembersInjector, new CommonCase());
  }

  public static Factory<CommonCase> create(MembersInjector<CommonCase> commonCaseMembersInjector) {  
    return new CommonCase_Factory(commonCaseMembersInjector);
  }
}
