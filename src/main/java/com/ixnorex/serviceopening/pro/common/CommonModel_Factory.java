/*
 * Builds a CommonModel by first passing a CommonCase from its provider to the constructor, then
 * handing the new object to the members injector. get() returns the object after both steps.
 */
package com.ixnorex.serviceopening.pro.common;

import com.ixnorex.serviceopening.net.netcase.CommonCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * desc 通用请求model
 */
public final class CommonModel_Factory implements Factory<CommonModel> {
    private final MembersInjector<CommonModel> commonModelMembersInjector;
    private final Provider<CommonCase> commonCaseProvider;

    /**
     * Both dependencies must be non-null. The asserts check this only when Java assertions are
     * enabled; otherwise a null shows up later as a NullPointerException in get().
     */
    public CommonModel_Factory(MembersInjector<CommonModel> commonModelMembersInjector, Provider<CommonCase> commonCaseProvider) {
        assert commonModelMembersInjector != null;
        this.commonModelMembersInjector = commonModelMembersInjector;
        assert commonCaseProvider != null;
        this.commonCaseProvider = commonCaseProvider;
    }

    @Override
    public CommonModel get() {
        // Construction comes first because field injection needs an existing instance;
        // injectMembers returns that same instance once its fields are set.
        return MembersInjectors.injectMembers(commonModelMembersInjector, new CommonModel(commonCaseProvider.get()));
    }

    public static Factory<CommonModel> create(MembersInjector<CommonModel> commonModelMembersInjector, Provider<CommonCase> commonCaseProvider) {
        return new CommonModel_Factory(commonModelMembersInjector, commonCaseProvider);
    }
}
