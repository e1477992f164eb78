/*
 * Creates a SearchModel with its no-argument constructor, then runs the members injector so
 * searchCase is set before get() returns the instance.
 */
package com.ixnorex.serviceopening.pro.home.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * desc 搜索数据
 */
public final class SearchModel_Factory implements Factory<SearchModel> {
    private final MembersInjector<SearchModel> searchModelMembersInjector;

    public SearchModel_Factory(MembersInjector<SearchModel> searchModelMembersInjector) {
        // Checked only when Java assertions are enabled.
        assert searchModelMembersInjector != null;
        this.searchModelMembersInjector = searchModelMembersInjector;
    }

    @Override
    public SearchModel get() {
        // Skipping injection here would leave searchCase null and make both request methods fail.
        return MembersInjectors.injectMembers(searchModelMembersInjector, new SearchModel());
    }

    public static Factory<SearchModel> create(MembersInjector<SearchModel> searchModelMembersInjector) {
        return new SearchModel_Factory(searchModelMembersInjector);
    }
}
