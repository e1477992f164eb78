/*
 * Single enum instance whose get builds a new Navigator on every call and never reuses one.
 */
package com.ixnorex.serviceopening.navigation;

import dagger.internal.Factory;

public enum Navigator_Factory implements Factory<Navigator> {
  INSTANCE;

  @Override
  public Navigator get() {
    return new Navigator();
  }

  public static Factory<Navigator> create() {
    return INSTANCE;
  }
}
