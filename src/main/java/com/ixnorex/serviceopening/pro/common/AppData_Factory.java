/*
 * Dagger factory held as a one-constant enum; get builds a new AppData on every call.
 */
package com.ixnorex.serviceopening.pro.common;

import dagger.internal.Factory;

public enum AppData_Factory implements Factory<AppData> {
  INSTANCE;

  @Override
  public AppData get() {
    return new AppData();
  }

  public static Factory<AppData> create() {
    return INSTANCE;
  }
}
