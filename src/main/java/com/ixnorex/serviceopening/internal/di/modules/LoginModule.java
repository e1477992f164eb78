package com.ixnorex.serviceopening.internal.di.modules;

import dagger.Module;

/**
 * 登录注册模块
 */
@Module
public class LoginModule {

    /**
     * Module listed by LoginComponent. It declares no provider methods.
     */
    public LoginModule() {
    }
}
