/*
 * Sets SearchModel's searchCase field from a HomeCase provider. injectMembers rejects a null
 * instance with a NullPointerException, while injectSearchCase does the same assignment with no
 * null check.
 */
package com.ixnorex.serviceopening.pro.home.model;

import com.ixnorex.serviceopening.net.netcase.HomeCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * desc 搜索数据
 */
public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
    private final Provider<HomeCase> searchCaseProvider;

    public SearchModel_MembersInjector(Provider<HomeCase> searchCaseProvider) {
        // Checked only when Java assertions are enabled; a null provider otherwise fails when
        // injectMembers runs.
        assert searchCaseProvider != null;
        this.searchCaseProvider = searchCaseProvider;
    }

    public static MembersInjector<SearchModel> create(Provider<HomeCase> searchCaseProvider) {
        return new SearchModel_MembersInjector(searchCaseProvider);
    }

    @Override
    public void injectMembers(SearchModel instance) {
        // A null instance is rejected before the provider is asked, so no HomeCase is requested
        // for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.searchCase = searchCaseProvider.get();
    }

    /**
     * Asks the given provider directly, not the stored one, so it can inject from a different
     * source.
     */
    public static void injectSearchCase(SearchModel instance, Provider<HomeCase> searchCaseProvider) {
        instance.searchCase = searchCaseProvider.get();
    }
}
