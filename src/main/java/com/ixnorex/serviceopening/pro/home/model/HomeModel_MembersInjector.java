/*
 * Sets HomeModel's context field from a Context provider. injectMembers rejects a null instance
 * with a NullPointerException; injectContext does the same assignment with no null check.
 */
package com.ixnorex.serviceopening.pro.home.model;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * desc 首页数据
 */
public final class HomeModel_MembersInjector implements MembersInjector<HomeModel> {
    private final Provider<Context> contextProvider;

    public HomeModel_MembersInjector(Provider<Context> contextProvider) {
        // Checked only when Java assertions are enabled; a null provider otherwise fails on the
        // first injection.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<HomeModel> create(Provider<Context> contextProvider) {
        return new HomeModel_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(HomeModel instance) {
        // A null instance is rejected here, before the provider is asked, so no Context is
        // requested for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.get();
    }

    /**
     * Without the null check in injectMembers, a null instance here fails with a
     * NullPointerException.
     */
    public static void injectContext(HomeModel instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }
}
