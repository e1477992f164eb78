/*
 * Wires the application's dependency graph. initialize builds, in dependency order, a
 * DoubleCheck-cached application Context provider, members injectors and factories for the offline
 * and online cache interceptors, then CommonCase, CommonModel and AppModule, and the injectors for
 * BaseActivity and AndroidApplication. Only the context provider caches its value. Builder.build
 * requires an ApplicationModule, and inject and context delegate to the stored injectors and
 * provider.
 */
package com.ixnorex.serviceopening.internal.di.components;

import android.content.Context;

import com.ixnorex.serviceopening.AndroidApplication;
import com.ixnorex.serviceopening.AndroidApplication_MembersInjector;
import com.ixnorex.serviceopening.internal.di.modules.ApplicationModule;
import com.ixnorex.serviceopening.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.ixnorex.serviceopening.navigation.Navigator_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.netcase.CommonCase;
import com.ixnorex.serviceopening.net.netcase.CommonCase_Factory;
import com.ixnorex.serviceopening.net.netcase.CommonCase_MembersInjector;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.common.AppModule_Factory;
import com.ixnorex.serviceopening.pro.common.CommonModel;
import com.ixnorex.serviceopening.pro.common.CommonModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<Context> provideApplicationContextProvider;

  private MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector;

  private Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector;

  private Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private MembersInjector<CommonCase> commonCaseMembersInjector;

  private Provider<CommonCase> commonCaseProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<AppModule> appModuleProvider;

  private MembersInjector<AndroidApplication> androidApplicationMembersInjector;

  private DaggerApplicationComponent(Builder builder) {
    // This assert runs only when assertions are enabled. Builder.build already rejects a missing
    // module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // BaseActivity injection uses only a Navigator factory, so it does not depend on the module.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(Navigator_Factory.create());

    // DoubleCheck calls the module's factory at most once and returns that same Context on every
    // later get.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    // Both interceptor injectors share this one cached context provider.
    this.offlineCacheInterceptorMembersInjector =
        OfflineCacheInterceptor_MembersInjector.create(provideApplicationContextProvider);

    this.offlineCacheInterceptorProvider =
        OfflineCacheInterceptor_Factory.create(offlineCacheInterceptorMembersInjector);

    this.onlineCacheInterceptorMembersInjector =
        OnlineCacheInterceptor_MembersInjector.create(provideApplicationContextProvider);

    this.onlineCacheInterceptorProvider =
        OnlineCacheInterceptor_Factory.create(onlineCacheInterceptorMembersInjector);

    // CommonCase receives providers rather than instances. These providers are not wrapped in
    // DoubleCheck, so nothing here caches what they return.
    this.commonCaseMembersInjector =
        CommonCase_MembersInjector.create(
            offlineCacheInterceptorProvider,
            onlineCacheInterceptorProvider,
            provideApplicationContextProvider);

    this.commonCaseProvider = CommonCase_Factory.create(commonCaseMembersInjector);

    // With the noOp injector, no members are injected into CommonModel after construction. Its
    // dependency arrives only through the factory.
    this.commonModelProvider =
        CommonModel_Factory.create(MembersInjectors.<CommonModel>noOp(), commonCaseProvider);

    this.appModuleProvider = AppModule_Factory.create(commonModelProvider);

    // Order matters here, because each field is built from fields assigned above it. Moving a line
    // above its dependency would pass a null provider into create.
    this.androidApplicationMembersInjector =
        AndroidApplication_MembersInjector.create(appModuleProvider);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(AndroidApplication application) {
    androidApplicationMembersInjector.injectMembers(application);
  }

  /**
   * Returns the application context cached by the DoubleCheck provider.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails at build time, rather than at first injection, when no module was given.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once. The check in build therefore only catches the case where this setter
      // was never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
