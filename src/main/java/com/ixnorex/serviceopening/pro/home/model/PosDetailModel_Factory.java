/*
 * Builds a PosDetailModel by passing a HomeCase from its provider to the constructor, then running
 * the members injector on the result before returning it.
 */
package com.ixnorex.serviceopening.pro.home.model;

import com.ixnorex.serviceopening.net.netcase.HomeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * desc 职位详情数据
 */
public final class PosDetailModel_Factory implements Factory<PosDetailModel> {
    private final MembersInjector<PosDetailModel> posDetailModelMembersInjector;
    private final Provider<HomeCase> detailCaseProvider;

    public PosDetailModel_Factory(MembersInjector<PosDetailModel> posDetailModelMembersInjector, Provider<HomeCase> detailCaseProvider) {
        // Both dependencies must be non-null. These asserts check that only when Java assertions
        // are enabled, so a null provider otherwise fails later inside get().
        assert posDetailModelMembersInjector != null;
        this.posDetailModelMembersInjector = posDetailModelMembersInjector;
        assert detailCaseProvider != null;
        this.detailCaseProvider = detailCaseProvider;
    }

    @Override
    public PosDetailModel get() {
        // Construction comes before field injection because injectMembers needs an existing
        // instance; it returns that same object.
        return MembersInjectors.injectMembers(posDetailModelMembersInjector, new PosDetailModel(detailCaseProvider.get()));
    }

    public static Factory<PosDetailModel> create(MembersInjector<PosDetailModel> posDetailModelMembersInjector, Provider<HomeCase> detailCaseProvider) {
        return new PosDetailModel_Factory(posDetailModelMembersInjector, detailCaseProvider);
    }
}
