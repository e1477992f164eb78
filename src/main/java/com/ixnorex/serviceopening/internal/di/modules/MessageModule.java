package com.ixnorex.serviceopening.internal.di.modules;

import dagger.Module;

/**
 * 简历投递记录
 */
@Module
public class MessageModule {

    /**
     * Module listed by MessageComponent. It contributes no bindings of its own.
     */
    public MessageModule() {
    }
}
