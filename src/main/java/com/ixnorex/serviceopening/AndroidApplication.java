/*
 * Starts the app's process-wide services when the process starts: analytics and crash reporting,
 * the dependency graph, the xUtils helper and logging, then screen, position and location setup
 * through the injected AppModule. The order in onCreate matters because appModule is only filled
 * by initializeInjector. The built ApplicationComponent is kept in a field and handed out by
 * getApplicationComponent.
 */
package com.ixnorex.serviceopening;

import android.app.Application;

import com.bugtags.library.Bugtags;
import com.bugtags.library.BugtagsOptions;
import com.ixnorex.serviceopening.internal.di.components.ApplicationComponent;
import com.ixnorex.serviceopening.internal.di.components.DaggerApplicationComponent;
import com.ixnorex.serviceopening.internal.di.modules.ApplicationModule;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.xutils.x;

public class AndroidApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Inject
    AppModule appModule;

    @Override
    public void onCreate() {
        super.onCreate();
        initializeConfig();
        // Must run before initializePosition and initLocation below; until inject(this) runs,
        // appModule is null and those calls would throw NullPointerException.
        initializeInjector();
        initailixutils();
        initializeLoggger();
        initializePosition();
        appModule.initLocation(this);
    }

    private void initailixutils() {
        x.Ext.init(this);
        x.Ext.setDebug(BuildConfig.DEBUG); // 是否输出debug日志
    }

    /**
     * 全局配置 友盟 bugtabs
     */
    private void initializeConfig() {
        //统计配置
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setDebugMode(BuildConfig.DEBUG);
        //bug追踪配置
        BugtagsOptions options = new BugtagsOptions.Builder().
                trackingLocation(true).//是否获取位置
                trackingCrashLog(true).//是否收集crash
                trackingConsoleLog(true).//是否收集console log
                trackingUserSteps(true).//是否跟踪用户操作步骤
                crashWithScreenshot(true).//收集crash时是否获取屏幕
                build();
        // With DEBUG false in the shown BuildConfig, start receives the bubble invocation event,
        // but setInvocationEvent in the next statement sets none for both build types, so none is
        // what stays in effect.
        Bugtags.start("YOUR_BUGTAGS_APP_KEY", this, BuildConfig.DEBUG ? Bugtags.BTGInvocationEventNone
                : Bugtags.BTGInvocationEventBubble, options);
        Bugtags.setInvocationEvent(BuildConfig.DEBUG ? Bugtags.BTGInvocationEventNone : Bugtags.BTGInvocationEventNone);
    }

    private void initializePosition() {
        appModule.initPositionAll(this);
        appModule.initScreen(this);
    }

    private void initializeLoggger() {
        // LogLevel.NONE suppresses output in every build type, so the method count and offset set
        // here only show up if the level is raised.
        Logger.init(getString(R.string.app_name))                 // default PRETTYLOGGER or use just init()
                .methodCount(3)                 // default 2
                .methodOffset(2)                // default 0
                .logLevel(LogLevel.NONE);      // default LogLevel.FULL
    }

    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Fills the @Inject field appModule on this instance from the component just built.
        this.applicationComponent.inject(this);
    }

    /**
     * Returns null if called before onCreate has run initializeInjector.
     */
    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }
}
