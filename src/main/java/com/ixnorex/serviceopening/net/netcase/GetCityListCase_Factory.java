/*
 * Creates a new GetCityListCase on each get() with its empty constructor and hands it to the
 * members injector. The injector sets both the NetCase fields and this class's own context field
 * before the object is returned.
 */
package com.ixnorex.serviceopening.net.netcase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * 启动缓存
 */

public final class GetCityListCase_Factory implements Factory<GetCityListCase> {
  private final MembersInjector<GetCityListCase> getCityListCaseMembersInjector;

  public GetCityListCase_Factory(MembersInjector<GetCityListCase> getCityListCaseMembersInjector) {  
    assert getCityListCaseMembersInjector != null;
    this.getCityListCaseMembersInjector = getCityListCaseMembersInjector;
  }

  @Override
  public GetCityListCase get() {  
    return MembersInjectors.injectMembers(getCityListCaseMembersInjector, new GetCityListCase());
  }

  public static Factory<GetCityListCase> create(MembersInjector<GetCityListCase> getCityListCaseMembersInjector) {  
    return new GetCityListCase_Factory(getCityListCaseMembersInjector);
  }
}
