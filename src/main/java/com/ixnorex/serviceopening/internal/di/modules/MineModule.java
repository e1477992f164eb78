package com.ixnorex.serviceopening.internal.di.modules;

import dagger.Module;

/**
 * 个人中心
 */
@Module
public class MineModule {

    /**
     * Module listed by MineComponent. It contributes no bindings of its own.
     */
    public MineModule() {
    }
}
