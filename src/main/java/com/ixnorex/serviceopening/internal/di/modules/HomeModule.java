package com.ixnorex.serviceopening.internal.di.modules;

import dagger.Module;

/**
 * 名企招聘页面
 */
@Module
public class HomeModule {
    /**
     * Dagger module with no provider methods, so it adds no bindings.
     */
    public HomeModule() {
    }
}
