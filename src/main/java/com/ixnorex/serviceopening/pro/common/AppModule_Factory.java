/*
 * Builds a new AppModule on every get(), taking a CommonModel from the provider at that moment;
 * create() only wraps the constructor.
 */
package com.ixnorex.serviceopening.pro.common;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * desc 通用数据机器功能
 */
public final class AppModule_Factory implements Factory<AppModule> {
    private final Provider<CommonModel> commonModelProvider;

    public AppModule_Factory(Provider<CommonModel> commonModelProvider) {
        // This non-null check runs only when Java assertions are enabled.
        assert commonModelProvider != null;
        this.commonModelProvider = commonModelProvider;
    }

    @Override
    public AppModule get() {
        // The provider is asked on each call, so whether instances share a CommonModel depends on
        // that provider.
        return new AppModule(commonModelProvider.get());
    }

    public static Factory<AppModule> create(Provider<CommonModel> commonModelProvider) {
        return new AppModule_Factory(commonModelProvider);
    }
}
