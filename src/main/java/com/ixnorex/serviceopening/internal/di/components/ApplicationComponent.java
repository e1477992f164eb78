/*
 * Singleton-scoped Dagger component over ApplicationModule that injects members into BaseActivity
 * and AndroidApplication and exposes the application Context, which the Home and Job components
 * read through context().
 */
package com.ixnorex.serviceopening.internal.di.components;

import android.content.Context;

import com.ixnorex.serviceopening.AndroidApplication;
import com.ixnorex.serviceopening.internal.di.modules.ApplicationModule;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(BaseActivity baseActivity);
    void inject(AndroidApplication application);
    Context context();
}
