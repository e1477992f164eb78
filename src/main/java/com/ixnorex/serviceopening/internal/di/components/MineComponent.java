/*
 * Dagger component for the personal-center fragments and activities, scoped with @Mine and built
 * on MineModule, ActivityModule and ApplicationComponent. It also injects MainActivity from the
 * home package, so the main screen's dependencies come from this graph. Each screen has its own
 * overload, and it fills that screen's @Inject fields.
 */
package com.ixnorex.serviceopening.internal.di.components;

import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.MineModule;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.mine.view.BindAcountFragment;
import com.ixnorex.serviceopening.pro.mine.view.BindFragment;
import com.ixnorex.serviceopening.pro.mine.view.EmailResetAcountFragment;
import com.ixnorex.serviceopening.pro.mine.view.MineFragment;
import com.ixnorex.serviceopening.pro.mine.view.PhoneResetAcountFragment;
import com.ixnorex.serviceopening.pro.mine.view.activity.CallBackActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.PosCollectActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.ResetActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity;

import dagger.Component;

/**
 * 个人中心页面
 */
@Mine
@Component(dependencies = {ApplicationComponent.class}, modules = {MineModule.class, ActivityModule.class})
public interface MineComponent {

    void inject(MineFragment mineFragment);
    void inject(BindFragment bindFragment);
    void inject(BindAcountFragment bindAcountFragment);
    void inject(PhoneResetAcountFragment phoneResetAcountFragment);
    void inject(EmailResetAcountFragment emailResetAcountFragment);
    // MainActivity lives in the home package but is injected here. A change to this component's
    // modules or scope therefore also affects the main screen.
    void inject(MainActivity mainActivity);
    void inject(SettingActivity settingActivity);
    void inject(CallBackActivity callBackActivity);
    void inject(PosCollectActivity posCollectActivity);
    void inject(ResetActivity resetActivity);
}
