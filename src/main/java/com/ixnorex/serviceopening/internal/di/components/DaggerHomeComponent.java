/*
 * Implements HomeComponent by wiring a provider graph once, inside initialize, from the
 * ApplicationComponent and ActivityModule held by the Builder. Context is pulled from the parent
 * component; the two cache interceptors depend on it, HomeCase and GetCityListCase depend on both
 * interceptors and the Context, each model depends on a case, each presenter on a model, and each
 * activity injector on a Navigator provider plus its presenter. Providers wrapped in DoubleCheck
 * build their object on the first get and return that same object afterwards, so HomeCase, the
 * models and the presenters are shared within one component instance.
 */
package com.ixnorex.serviceopening.internal.di.components;

import android.content.Context;

import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule_ProvideBaseActivityFactory;
import com.ixnorex.serviceopening.internal.di.modules.HomeModule;
import com.ixnorex.serviceopening.navigation.Navigator_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.netcase.GetCityListCase;
import com.ixnorex.serviceopening.net.netcase.GetCityListCase_Factory;
import com.ixnorex.serviceopening.net.netcase.GetCityListCase_MembersInjector;
import com.ixnorex.serviceopening.net.netcase.HomeCase;
import com.ixnorex.serviceopening.net.netcase.HomeCase_Factory;
import com.ixnorex.serviceopening.net.netcase.HomeCase_MembersInjector;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.home.model.ChoiceCityModel;
import com.ixnorex.serviceopening.pro.home.model.ChoiceCityModel_Factory;
import com.ixnorex.serviceopening.pro.home.model.PcDetailModel;
import com.ixnorex.serviceopening.pro.home.model.PcDetailModel_Factory;
import com.ixnorex.serviceopening.pro.home.model.PosDetailModel;
import com.ixnorex.serviceopening.pro.home.model.PosDetailModel_Factory;
import com.ixnorex.serviceopening.pro.home.model.SearchModel;
import com.ixnorex.serviceopening.pro.home.model.SearchModel_Factory;
import com.ixnorex.serviceopening.pro.home.model.SearchModel_MembersInjector;
import com.ixnorex.serviceopening.pro.home.model.SearchResultModel;
import com.ixnorex.serviceopening.pro.home.model.SearchResultModel_Factory;
import com.ixnorex.serviceopening.pro.home.presenter.ChoiceCityPresenter;
import com.ixnorex.serviceopening.pro.home.presenter.ChoiceCityPresenter_Factory;
import com.ixnorex.serviceopening.pro.home.presenter.CpDetailPresenter;
import com.ixnorex.serviceopening.pro.home.presenter.CpDetailPresenter_Factory;
import com.ixnorex.serviceopening.pro.home.presenter.PosDetailPresenter;
import com.ixnorex.serviceopening.pro.home.presenter.PosDetailPresenter_Factory;
import com.ixnorex.serviceopening.pro.home.presenter.SearchPresenter;
import com.ixnorex.serviceopening.pro.home.presenter.SearchPresenter_Factory;
import com.ixnorex.serviceopening.pro.home.presenter.SearchResultPresenter;
import com.ixnorex.serviceopening.pro.home.presenter.SearchResultPresenter_Factory;
import com.ixnorex.serviceopening.pro.home.view.activity.ChoiceCityActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.ChoiceCityActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.home.view.activity.CpDetailActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.CpDetailActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchResultActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchResultActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Reads the Context from the parent ApplicationComponent on each get; every other field here
   * depends on it, directly or indirectly, except provideBaseActivityProvider.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector;

  /**
   * Not cached: each get builds a new OfflineCacheInterceptor and injects its Context, so each
   * case object may receive its own interceptor.
   */
  private Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector;

  /**
   * Also uncached, and built the same way as the offline interceptor from the shared Context.
   */
  private Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private MembersInjector<HomeCase> homeCaseMembersInjector;

  /**
   * Cached by DoubleCheck and passed to SearchModel, PosDetailModel, PcDetailModel and
   * SearchResultModel, so all four share one HomeCase per component.
   */
  private Provider<HomeCase> homeCaseProvider;

  private MembersInjector<SearchModel> searchModelMembersInjector;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<GetCityListCase> getCityListCaseMembersInjector;

  /**
   * Unlike homeCaseProvider, this one is not wrapped in DoubleCheck, so every get creates and
   * injects a new GetCityListCase; only ChoiceCityModel's factory reads it.
   */
  private Provider<GetCityListCase> getCityListCaseProvider;

  private Provider<ChoiceCityModel> choiceCityModelProvider;

  private Provider<ChoiceCityPresenter> choiceCityPresenterProvider;

  private MembersInjector<ChoiceCityActivity> choiceCityActivityMembersInjector;

  private Provider<PosDetailModel> posDetailModelProvider;

  private Provider<PosDetailPresenter> posDetailPresenterProvider;

  private MembersInjector<PosDetailActivity> posDetailActivityMembersInjector;

  private Provider<PcDetailModel> pcDetailModelProvider;

  private Provider<CpDetailPresenter> cpDetailPresenterProvider;

  private MembersInjector<CpDetailActivity> cpDetailActivityMembersInjector;

  private Provider<SearchResultModel> searchResultModelProvider;

  private Provider<SearchResultPresenter> searchResultPresenterProvider;

  private MembersInjector<SearchResultActivity> searchResultActivityMembersInjector;

  /**
   * Plain pass-through to ActivityModule's provision method, with no caching, used only by
   * getBaseActivity.
   */
  private Provider<BaseActivity> provideBaseActivityProvider;

  /**
   * Reachable only from Builder.build, which has already rejected a missing ActivityModule or
   * ApplicationComponent.
   */
  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order: each create call reads fields assigned above it, so
   * moving homeCaseMembersInjector above the interceptor providers, for example, would hand null
   * providers to HomeCase_MembersInjector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBaseActivityProvider =
        ActivityModule_ProvideBaseActivityFactory.create(builder.activityModule);
    // Anonymous Factory that captures builder.applicationComponent now but asks it for the Context
    // lazily; checkNotNull turns a null from context() into a NullPointerException with the given
    // message.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };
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
    // DoubleCheck makes the first get build and inject the HomeCase and every later get return
    // that same object, with locking so that concurrent first calls still produce only one.
    this.homeCaseProvider =
        DoubleCheck.provider(HomeCase_Factory.create(homeCaseMembersInjector));
    // SearchModel receives HomeCase through members injection, while the other home models receive
    // it as a factory argument.
    this.searchModelMembersInjector = SearchModel_MembersInjector.create(homeCaseProvider);
    this.searchModelProvider =
        DoubleCheck.provider(SearchModel_Factory.create(searchModelMembersInjector));
    // No-op members injector: presenters have nothing field-injected here and get their model only
    // through the factory argument.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(MembersInjectors.<SearchPresenter>noOp(), searchModelProvider));
    // Each activity injector pairs a Navigator provider from Navigator_Factory, which is not
    // cached here, with the cached presenter.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(Navigator_Factory.create(), searchPresenterProvider);
    this.getCityListCaseMembersInjector =
        GetCityListCase_MembersInjector.create(
            offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);
    this.getCityListCaseProvider =
        GetCityListCase_Factory.create(getCityListCaseMembersInjector);
    // ChoiceCityModel is cached per component even though the GetCityListCase provider it receives
    // is not.
    this.choiceCityModelProvider =
        DoubleCheck.provider(
            ChoiceCityModel_Factory.create(
                MembersInjectors.<ChoiceCityModel>noOp(), getCityListCaseProvider));
    this.choiceCityPresenterProvider =
        DoubleCheck.provider(
            ChoiceCityPresenter_Factory.create(
                MembersInjectors.<ChoiceCityPresenter>noOp(), choiceCityModelProvider));
    this.choiceCityActivityMembersInjector =
        ChoiceCityActivity_MembersInjector.create(Navigator_Factory.create(), choiceCityPresenterProvider);
    this.posDetailModelProvider =
        DoubleCheck.provider(
            PosDetailModel_Factory.create(MembersInjectors.<PosDetailModel>noOp(), homeCaseProvider));
    this.posDetailPresenterProvider =
        DoubleCheck.provider(
            PosDetailPresenter_Factory.create(
                MembersInjectors.<PosDetailPresenter>noOp(), posDetailModelProvider));
    this.posDetailActivityMembersInjector =
        PosDetailActivity_MembersInjector.create(
            Navigator_Factory.create(), posDetailPresenterProvider);
    this.pcDetailModelProvider =
        DoubleCheck.provider(
            PcDetailModel_Factory.create(MembersInjectors.<PcDetailModel>noOp(), homeCaseProvider));
    this.cpDetailPresenterProvider =
        DoubleCheck.provider(
            CpDetailPresenter_Factory.create(
                MembersInjectors.<CpDetailPresenter>noOp(), pcDetailModelProvider));
    this.cpDetailActivityMembersInjector =
        CpDetailActivity_MembersInjector.create(Navigator_Factory.create(), cpDetailPresenterProvider);
    this.searchResultModelProvider =
        DoubleCheck.provider(
            SearchResultModel_Factory.create(
                MembersInjectors.<SearchResultModel>noOp(), homeCaseProvider));
    this.searchResultPresenterProvider =
        DoubleCheck.provider(
            SearchResultPresenter_Factory.create(
                MembersInjectors.<SearchResultPresenter>noOp(), searchResultModelProvider));
    this.searchResultActivityMembersInjector =
        SearchResultActivity_MembersInjector.create(
            Navigator_Factory.create(), searchResultPresenterProvider);
  }

  /**
   * Each call goes through the unscoped module provider, so repeated calls ask ActivityModule
   * again.
   */
  @Override
  public BaseActivity getBaseActivity() {
    return provideBaseActivityProvider.get();
  }

  /**
   * Fills the activity's injected members; because the presenter provider is cached, two
   * SearchActivity objects injected by the same component receive the same SearchPresenter.
   */
  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  @Override
  public void inject(ChoiceCityActivity choiceCityActivity) {
    choiceCityActivityMembersInjector.injectMembers(choiceCityActivity);
  }

  /**
   * Same pattern as the other activities: every PosDetailActivity injected by this component gets
   * its single PosDetailPresenter, which is backed by the shared HomeCase.
   */
  @Override
  public void inject(PosDetailActivity posDetailActivity) {
    posDetailActivityMembersInjector.injectMembers(posDetailActivity);
  }

  @Override
  public void inject(CpDetailActivity cpDetailActivity) {
    cpDetailActivityMembersInjector.injectMembers(cpDetailActivity);
  }

  @Override
  public void inject(SearchResultActivity searchResultActivity) {
    searchResultActivityMembersInjector.injectMembers(searchResultActivity);
  }

  /**
   * Collects the two required dependencies; each setter rejects null at once through checkNotNull
   * and returns the builder for chaining.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * ActivityModule is checked before ApplicationComponent, so when both are missing the error
     * names ActivityModule, as its canonical class name followed by " must be set".
     */
    public HomeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Accepts a HomeModule only to null-check it; the module is then discarded, as nothing in
     * initialize reads a HomeModule.
     */
    @Deprecated
    public Builder homeModule(HomeModule homeModule) {
      Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * Required; its provision method backs getBaseActivity.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required; supplies the Context that every case and interceptor here depends on.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
