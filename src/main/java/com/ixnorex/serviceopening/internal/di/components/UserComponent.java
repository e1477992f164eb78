/*
 * Dagger component scoped with @Home that injects HomeFragment and CpHotFragment. It uses the same
 * modules as JobComponent, ActivityModule and UserModule, and it also depends on
 * ApplicationComponent.
 */
package com.ixnorex.serviceopening.internal.di.components;

import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.UserModule;
import com.ixnorex.serviceopening.pro.home.view.CpHotFragment;
import com.ixnorex.serviceopening.pro.home.view.HomeFragment;

import dagger.Component;

/**
 * 名企招聘/职位页面
 */
@Home
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class, UserModule.class})
public interface UserComponent {

    void inject(HomeFragment homeFragment);
    void inject(CpHotFragment cpHotFragment);
}
