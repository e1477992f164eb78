/*
 * Supplies HomeFragmentImp for injection through a single enum instance; each get call builds a
 * new object.
 */
package com.ixnorex.serviceopening.pro.home.view;

import dagger.internal.Factory;

public enum HomeFragmentImp_Factory implements Factory<HomeFragmentImp> {
  INSTANCE;

  @Override
  public HomeFragmentImp get() {
    return new HomeFragmentImp();
  }

  public static Factory<HomeFragmentImp> create() {
    return INSTANCE;
  }
}
