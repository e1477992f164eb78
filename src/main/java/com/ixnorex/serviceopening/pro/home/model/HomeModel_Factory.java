/*
 * Builds a HomeModel by passing a HomeCase from its provider to the constructor, then running the
 * members injector so the Context field is set before the model is returned.
 */
package com.ixnorex.serviceopening.pro.home.model;

import com.ixnorex.serviceopening.net.netcase.HomeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * desc 首页数据
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
    private final MembersInjector<HomeModel> homeModelMembersInjector;
    private final Provider<HomeCase> homeCaseProvider;

    public HomeModel_Factory(MembersInjector<HomeModel> homeModelMembersInjector, Provider<HomeCase> homeCaseProvider) {
        // Both dependencies must be non-null; the asserts enforce this only when Java assertions
        // are enabled.
        assert homeModelMembersInjector != null;
        this.homeModelMembersInjector = homeModelMembersInjector;
        assert homeCaseProvider != null;
        this.homeCaseProvider = homeCaseProvider;
    }

    @Override
    public HomeModel get() {
        // The order matters: the constructor needs HomeCase, and the Context field can only be
        // injected into an existing instance.
        return MembersInjectors.injectMembers(homeModelMembersInjector, new HomeModel(homeCaseProvider.get()));
    }

    public static Factory<HomeModel> create(MembersInjector<HomeModel> homeModelMembersInjector, Provider<HomeCase> homeCaseProvider) {
        return new HomeModel_Factory(homeModelMembersInjector, homeCaseProvider);
    }
}
