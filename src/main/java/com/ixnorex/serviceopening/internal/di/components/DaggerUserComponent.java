/*
 * Wires, for each UserComponent, the objects behind HomeFragment and CpHotFragment and injects
 * those fragments. Only an ApplicationComponent is required. Its Context feeds two cache
 * interceptors and HomeModel; the interceptors feed a cached HomeCase that HomeModel and
 * PcDetailModel both share; and the models feed cached presenters handed to the two fragment
 * injectors. The private constructor runs initialize before any inject method can be reached.
 */
package com.ixnorex.serviceopening.internal.di.components;

import android.content.Context;

import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.UserModule;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.netcase.HomeCase;
import com.ixnorex.serviceopening.net.netcase.HomeCase_Factory;
import com.ixnorex.serviceopening.net.netcase.HomeCase_MembersInjector;
import com.ixnorex.serviceopening.pro.home.model.HomeModel;
import com.ixnorex.serviceopening.pro.home.model.HomeModel_Factory;
import com.ixnorex.serviceopening.pro.home.model.HomeModel_MembersInjector;
import com.ixnorex.serviceopening.pro.home.model.PcDetailModel;
import com.ixnorex.serviceopening.pro.home.model.PcDetailModel_Factory;
import com.ixnorex.serviceopening.pro.home.presenter.CpHotPresenter;
import com.ixnorex.serviceopening.pro.home.presenter.CpHotPresenter_Factory;
import com.ixnorex.serviceopening.pro.home.presenter.HomePresenter;
import com.ixnorex.serviceopening.pro.home.presenter.HomePresenter_Factory;
import com.ixnorex.serviceopening.pro.home.view.CpHotFragment;
import com.ixnorex.serviceopening.pro.home.view.CpHotFragment_MembersInjector;
import com.ixnorex.serviceopening.pro.home.view.HomeFragment;
import com.ixnorex.serviceopening.pro.home.view.HomeFragmentImp;
import com.ixnorex.serviceopening.pro.home.view.HomeFragmentImp_Factory;
import com.ixnorex.serviceopening.pro.home.view.HomeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUserComponent implements UserComponent {
  private Provider<Context> contextProvider;

  private MembersInjector<HomeModel> homeModelMembersInjector;

  private MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector;

  private Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector;

  private Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private MembersInjector<HomeCase> homeCaseMembersInjector;

  private Provider<HomeCase> homeCaseProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<HomeFragmentImp> homeFragmentImpProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<PcDetailModel> pcDetailModelProvider;

  private Provider<CpHotPresenter> cpHotPresenterProvider;

  private MembersInjector<CpHotFragment> cpHotFragmentMembersInjector;

  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the provider
   * object passed to it at that time. Swapping lines would pass null into a factory.
   */
  private void initialize(final Builder builder) {

    // Calls context() on the ApplicationComponent for every get() instead of storing it. A null
    // result throws NullPointerException with the message below.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // HomeModel, unlike the other models here, receives the Context by member injection in
    // addition to its constructor argument.
    this.homeModelMembersInjector = HomeModel_MembersInjector.create(contextProvider);
    this.offlineCacheInterceptorMembersInjector =
        OfflineCacheInterceptor_MembersInjector.create(contextProvider);
    this.offlineCacheInterceptorProvider =
        OfflineCacheInterceptor_Factory.create(offlineCacheInterceptorMembersInjector);
    this.onlineCacheInterceptorMembersInjector =
        OnlineCacheInterceptor_MembersInjector.create(contextProvider);
    this.onlineCacheInterceptorProvider =
        OnlineCacheInterceptor_Factory.create(onlineCacheInterceptorMembersInjector);
    this.homeCaseMembersInjector =
        HomeCase_MembersInjector.create(
            offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);
    // One HomeCase per component, built and member-injected on first use. HomeModel and
    // PcDetailModel both receive this same instance.
    this.homeCaseProvider = DoubleCheck.provider(HomeCase_Factory.create(homeCaseMembersInjector));
    this.homeModelProvider =
        DoubleCheck.provider(HomeModel_Factory.create(homeModelMembersInjector, homeCaseProvider));
    // Presenters are cached, so every HomeFragment injected by this component gets the same
    // HomePresenter over the same HomeModel.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), homeModelProvider));
    // HomeFragmentImp takes no dependencies and is cached. Every HomeFragment injected by this
    // component receives the same instance.
    this.homeFragmentImpProvider = DoubleCheck.provider(HomeFragmentImp_Factory.create());
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenterProvider, homeFragmentImpProvider);
    this.pcDetailModelProvider =
        DoubleCheck.provider(
            PcDetailModel_Factory.create(MembersInjectors.<PcDetailModel>noOp(), homeCaseProvider));
    this.cpHotPresenterProvider =
        DoubleCheck.provider(
            CpHotPresenter_Factory.create(
                MembersInjectors.<CpHotPresenter>noOp(), pcDetailModelProvider));
    // CpHotFragment needs only its presenter, which is cached over one PcDetailModel.
    this.cpHotFragmentMembersInjector = CpHotFragment_MembersInjector.create(cpHotPresenterProvider);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(CpHotFragment cpHotFragment) {
    cpHotFragmentMembersInjector.injectMembers(cpHotFragment);
  }

  /**
   * Only applicationComponent is required. build throws IllegalStateException naming
   * ApplicationComponent if it was never set.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public UserComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * activityModule and userModule are null-checked and then dropped. No binding in initialize
     * uses either, so passing them changes nothing.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder userModule(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
