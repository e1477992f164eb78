/*
 * Dagger component built from ActivityModule that exposes, through getBaseActivity, the
 * BaseActivity instance the module supplies.
 */
package com.ixnorex.serviceopening.internal.di.components;

import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;

import dagger.Component;

/**
 * 依赖模块提供里面的类实例
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent {
     BaseActivity getBaseActivity();
}
