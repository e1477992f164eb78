package com.ixnorex.serviceopening.internal.di.modules;

import com.ixnorex.serviceopening.pro.base.view.BaseActivity;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Expose the activity to dependents in the graph.
     */
    @Provides
    BaseActivity provideBaseActivity() {
        return this.activity;
    }
}
