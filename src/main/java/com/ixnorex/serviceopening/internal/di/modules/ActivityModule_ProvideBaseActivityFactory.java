/*
 * Supplies the BaseActivity held by an ActivityModule: create binds a factory to one module, and
 * get calls the module on every request and rejects a null result.
 */
package com.ixnorex.serviceopening.internal.di.modules;

import com.ixnorex.serviceopening.pro.base.view.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBaseActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_ProvideBaseActivityFactory(ActivityModule module) {
    // The assert runs only when Java assertions are enabled. Otherwise a null module fails later,
    // with a NullPointerException inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(ActivityModule module) {
    return new ActivityModule_ProvideBaseActivityFactory(module);
  }
}
