package com.ixnorex.serviceopening.internal.di.modules;

import dagger.Module;

/**
 * 简历模块
 */
@Module
public class ResumeModule {

    /**
     * Module listed by ResumeComponent. It contributes no bindings of its own.
     */
    public ResumeModule() {
    }
}
