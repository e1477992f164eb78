package com.ixnorex.serviceopening.internal.di.modules;

import dagger.Module;

/**
 * 用户相关模块
 */
@Module
public class UserModule {

    /**
     * Module used by JobComponent and UserComponent. It declares no provider methods.
     */
    public UserModule() {
    }
}
