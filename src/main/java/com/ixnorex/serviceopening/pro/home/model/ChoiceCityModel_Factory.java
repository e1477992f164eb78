/*
 * Builds a ChoiceCityModel with a GetCityListCase taken from its provider at call time, then
 * passes the new object through the members injector before returning it.
 */
package com.ixnorex.serviceopening.pro.home.model;

import com.ixnorex.serviceopening.net.netcase.GetCityListCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * desc 城市选择
 */
public final class ChoiceCityModel_Factory implements Factory<ChoiceCityModel> {
    private final MembersInjector<ChoiceCityModel> choiceCityModelMembersInjector;
    private final Provider<GetCityListCase> listCaseProvider;

    public ChoiceCityModel_Factory(MembersInjector<ChoiceCityModel> choiceCityModelMembersInjector, Provider<GetCityListCase> listCaseProvider) {
        // Both dependencies must be non-null. These asserts run only when Java assertions are
        // enabled, so without them a null is caught only when get() uses it.
        assert choiceCityModelMembersInjector != null;
        this.choiceCityModelMembersInjector = choiceCityModelMembersInjector;
        assert listCaseProvider != null;
        this.listCaseProvider = listCaseProvider;
    }

    @Override
    public ChoiceCityModel get() {
        // The constructor dependency is supplied first; injectMembers then sets any injected
        // fields on that same object and returns it.
        return MembersInjectors.injectMembers(choiceCityModelMembersInjector, new ChoiceCityModel(listCaseProvider.get()));
    }

    public static Factory<ChoiceCityModel> create(MembersInjector<ChoiceCityModel> choiceCityModelMembersInjector, Provider<GetCityListCase> listCaseProvider) {
        return new ChoiceCityModel_Factory(choiceCityModelMembersInjector, listCaseProvider);
    }
}
