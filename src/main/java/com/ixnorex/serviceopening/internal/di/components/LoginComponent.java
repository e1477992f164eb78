/*
 * Dagger component for the login, register, password reset and send-email screens, scoped with
 * @Login. It draws on LoginModule, ActivityModule and ApplicationComponent. Because it extends
 * ActivityComponent, it also exposes every method that interface declares.
 */
package com.ixnorex.serviceopening.internal.di.components;

import com.ixnorex.serviceopening.internal.di.Login;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.LoginModule;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.login.view.ResetPwdActivity;
import com.ixnorex.serviceopening.pro.login.view.SendEmailActivity;

import dagger.Component;

/**
 * 用户登录相关页面
 */
@Login
@Component(dependencies = {ApplicationComponent.class}, modules = {LoginModule.class, ActivityModule.class})
public interface LoginComponent extends ActivityComponent {

    // Must be called on a LoginActivity instance so Dagger fills that activity's @Inject fields
    // from this component's graph.
    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(ResetPwdActivity resetPwdActivity);

    void inject(SendEmailActivity sendEmailActivity);
}
