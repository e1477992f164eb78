/*
 * Wires the login, registration, password-reset and send-email screens to their presenters, models
 * and network cases, and implements LoginComponent. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() rejects a missing one. The constructor then runs initialize
 * once to link every provider in dependency order. The Context is fetched from the
 * ApplicationComponent on each request, and the two cache interceptors are not cached by the
 * component. Cases, models and presenters are each held once per component through DoubleCheck, so
 * one LoginCase is shared by all four models. A screen receives its fields only when the matching
 * inject method is called on it.
 */
package com.ixnorex.serviceopening.internal.di.components;

import android.content.Context;

import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule_ProvideBaseActivityFactory;
import com.ixnorex.serviceopening.internal.di.modules.LoginModule;
import com.ixnorex.serviceopening.navigation.Navigator_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.netcase.LoginCase;
import com.ixnorex.serviceopening.net.netcase.LoginCase_Factory;
import com.ixnorex.serviceopening.net.netcase.LoginCase_MembersInjector;
import com.ixnorex.serviceopening.net.netcase.ResetCase;
import com.ixnorex.serviceopening.net.netcase.ResetCase_Factory;
import com.ixnorex.serviceopening.net.netcase.ResetCase_MembersInjector;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.model.LoginModel;
import com.ixnorex.serviceopening.pro.login.model.LoginModel_Factory;
import com.ixnorex.serviceopening.pro.login.model.RegistModel;
import com.ixnorex.serviceopening.pro.login.model.RegistModel_Factory;
import com.ixnorex.serviceopening.pro.login.model.ResetModel;
import com.ixnorex.serviceopening.pro.login.model.ResetModel_Factory;
import com.ixnorex.serviceopening.pro.login.model.SendEmailModel;
import com.ixnorex.serviceopening.pro.login.model.SendEmailModel_Factory;
import com.ixnorex.serviceopening.pro.login.presenter.LoginPresenter;
import com.ixnorex.serviceopening.pro.login.presenter.LoginPresenter_Factory;
import com.ixnorex.serviceopening.pro.login.presenter.RegisterPresenter;
import com.ixnorex.serviceopening.pro.login.presenter.RegisterPresenter_Factory;
import com.ixnorex.serviceopening.pro.login.presenter.ResetPwdPresenter;
import com.ixnorex.serviceopening.pro.login.presenter.ResetPwdPresenter_Factory;
import com.ixnorex.serviceopening.pro.login.presenter.SendEmailPresenter;
import com.ixnorex.serviceopening.pro.login.presenter.SendEmailPresenter_Factory;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.login.view.ResetPwdActivity;
import com.ixnorex.serviceopening.pro.login.view.ResetPwdActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.login.view.SendEmailActivity;
import com.ixnorex.serviceopening.pro.login.view.SendEmailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Read by both interceptor injectors and both case injectors; it holds no Context of its own.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector;

  private Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector;

  private Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private MembersInjector<LoginCase> loginCaseMembersInjector;

  /**
   * Passed to the login, registration, reset and send-email models, so within one component they
   * all hold the same LoginCase.
   */
  private Provider<LoginCase> loginCaseProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<RegistModel> registModelProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<ResetCase> resetCaseMembersInjector;

  private Provider<ResetCase> resetCaseProvider;

  private Provider<ResetModel> resetModelProvider;

  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;

  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;

  private Provider<SendEmailModel> sendEmailModelProvider;

  private Provider<SendEmailPresenter> sendEmailPresenterProvider;

  private MembersInjector<SendEmailActivity> sendEmailActivityMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so the component keeps no BaseActivity of its own between
   * getBaseActivity calls.
   */
  private Provider<BaseActivity> provideBaseActivityProvider;

  /**
   * Private, so a component is only made through Builder.build, which has already checked both
   * required inputs; the assert only runs when assertions are enabled.
   */
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Takes builder.activityModule as it is at this moment; setting another module on the builder
    // afterwards does not reach this component.
    this.provideBaseActivityProvider =
        ActivityModule_ProvideBaseActivityFactory.create(builder.activityModule);
    this.contextProvider =
        new Factory<Context>() {
          // Read once while initialize runs, so every later Context request goes to the
          // ApplicationComponent that was set when build was called.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            // If the ApplicationComponent returns a null Context, this throws NullPointerException
            // with the message below, so null never reaches the interceptors or the cases.
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each interceptor has its Context field set right after construction. Their providers are not
    // wrapped in DoubleCheck, so each get yields a new interceptor.
    this.offlineCacheInterceptorMembersInjector =
        OfflineCacheInterceptor_MembersInjector.create(contextProvider);

    this.offlineCacheInterceptorProvider =
        OfflineCacheInterceptor_Factory.create(offlineCacheInterceptorMembersInjector);

    this.onlineCacheInterceptorMembersInjector =
        OnlineCacheInterceptor_MembersInjector.create(contextProvider);

    this.onlineCacheInterceptorProvider =
        OnlineCacheInterceptor_Factory.create(onlineCacheInterceptorMembersInjector);

    // ResetCase receives the same three providers. Since each case is created once per component,
    // LoginCase and ResetCase each end up with their own pair of interceptors.
    this.loginCaseMembersInjector =
        LoginCase_MembersInjector.create(
            offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);

    // DoubleCheck makes the first get create the LoginCase and every later get return that same
    // object. Its locking keeps two threads from creating two instances.
    this.loginCaseProvider =
        DoubleCheck.provider(LoginCase_Factory.create(loginCaseMembersInjector));

    // The noOp injector sets no fields after construction, so the model's inputs come only from
    // the factory arguments.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(MembersInjectors.noOp(), loginCaseProvider));

    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenter_Factory.create(loginModelProvider));

    // A new Navigator factory is made for each screen and is not scoped, while the presenter
    // provider is shared. For example, two LoginActivity instances injected by one component get
    // the same LoginPresenter.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(Navigator_Factory.create(), loginPresenterProvider);

    this.registModelProvider =
        DoubleCheck.provider(
            RegistModel_Factory.create(MembersInjectors.noOp(), loginCaseProvider));

    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(MembersInjectors.noOp(), registModelProvider));

    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            Navigator_Factory.create(), registerPresenterProvider);

    this.resetCaseMembersInjector =
        ResetCase_MembersInjector.create(
            offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);

    this.resetCaseProvider =
        DoubleCheck.provider(ResetCase_Factory.create(resetCaseMembersInjector));

    // The only model here that takes two cases: its own ResetCase plus the LoginCase shared with
    // the other models.
    this.resetModelProvider =
        DoubleCheck.provider(
            ResetModel_Factory.create(
                MembersInjectors.noOp(), resetCaseProvider, loginCaseProvider));

    this.resetPwdPresenterProvider =
        DoubleCheck.provider(
            ResetPwdPresenter_Factory.create(MembersInjectors.noOp(), resetModelProvider));

    this.resetPwdActivityMembersInjector =
        ResetPwdActivity_MembersInjector.create(
            Navigator_Factory.create(), resetPwdPresenterProvider);

    this.sendEmailModelProvider =
        DoubleCheck.provider(
            SendEmailModel_Factory.create(MembersInjectors.noOp(), loginCaseProvider));

    this.sendEmailPresenterProvider =
        DoubleCheck.provider(
            SendEmailPresenter_Factory.create(MembersInjectors.noOp(), sendEmailModelProvider));

    this.sendEmailActivityMembersInjector =
        SendEmailActivity_MembersInjector.create(
            Navigator_Factory.create(), sendEmailPresenterProvider);
  }

  @Override
  public BaseActivity getBaseActivity() {
    return provideBaseActivityProvider.get();
  }

  /**
   * Sets fields on an activity the caller has already created. Calling inject twice on one
   * activity sets them again with the same scoped presenter.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(ResetPwdActivity resetPwdActivity) {
    resetPwdActivityMembersInjector.injectMembers(resetPwdActivity);
  }

  @Override
  public void inject(SendEmailActivity emailActivity) {
    sendEmailActivityMembersInjector.injectMembers(emailActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * activityModule is checked first, so when neither input is set the message names
     * ActivityModule.
     */
    public LoginComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder loginModule(LoginModule loginModule) {
      // A null argument still fails here with NullPointerException, even though the value is then
      // discarded.
      Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at once, so the IllegalStateException in build only covers a setter that
      // was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
