/*
 * Declares the Dagger component contract for five home-section activities. It is scoped by @Home,
 * takes bindings exposed by ApplicationComponent, and adds its own from HomeModule and
 * ActivityModule.
 */
package com.ixnorex.serviceopening.internal.di.components;

import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.HomeModule;
import com.ixnorex.serviceopening.pro.home.view.activity.ChoiceCityActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.CpDetailActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchResultActivity;

import dagger.Component;

@Home
@Component(
        dependencies = ApplicationComponent.class,
        modules = {HomeModule.class, ActivityModule.class}
)
public interface HomeComponent extends ActivityComponent {

    // Every inject overload fills the injected fields of the exact activity type it names. It must
    // be called on a component built with the required dependency and modules.
    void inject(ChoiceCityActivity choiceCityActivity);

    void inject(CpDetailActivity cpDetailActivity);

    void inject(PosDetailActivity posDetailActivity);

    void inject(SearchActivity searchActivity);

    void inject(SearchResultActivity searchResultActivity);

}
