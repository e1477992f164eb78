/*
 * Implements JobComponent by wiring its providers once in initialize from the ApplicationComponent
 * held by the Builder. The parent's Context feeds two uncached cache interceptors, which together
 * with the Context build one cached JobCase; JobCase then backs the cached JobModel and
 * JobResultModel, which back the cached JobPresenter and JobResultPresenter. JobFragment and
 * JobResultFragment get their presenters, JobResultActivity gets a Navigator provider and the
 * JobModel, and JobBiFragment and JobContainerFragment are passed to no-op injectors. No
 * ActivityModule is needed and nothing exposes a BaseActivity.
 */
package com.ixnorex.serviceopening.internal.di.components;

import android.content.Context;

import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.UserModule;
import com.ixnorex.serviceopening.navigation.Navigator_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.netcase.JobCase;
import com.ixnorex.serviceopening.net.netcase.JobCase_Factory;
import com.ixnorex.serviceopening.net.netcase.JobCase_MembersInjector;
import com.ixnorex.serviceopening.pro.job.model.JobModel;
import com.ixnorex.serviceopening.pro.job.model.JobModel_Factory;
import com.ixnorex.serviceopening.pro.job.model.JobModel_MembersInjector;
import com.ixnorex.serviceopening.pro.job.model.JobResultModel;
import com.ixnorex.serviceopening.pro.job.model.JobResultModel_Factory;
import com.ixnorex.serviceopening.pro.job.model.JobResultModel_MembersInjector;
import com.ixnorex.serviceopening.pro.job.presenter.JobPresenter;
import com.ixnorex.serviceopening.pro.job.presenter.JobPresenter_Factory;
import com.ixnorex.serviceopening.pro.job.presenter.JobResultPresenter;
import com.ixnorex.serviceopening.pro.job.presenter.JobResultPresenter_Factory;
import com.ixnorex.serviceopening.pro.job.view.JobBiFragment;
import com.ixnorex.serviceopening.pro.job.view.JobContainerFragment;
import com.ixnorex.serviceopening.pro.job.view.JobFragment;
import com.ixnorex.serviceopening.pro.job.view.JobFragment_MembersInjector;
import com.ixnorex.serviceopening.pro.job.view.JobResultActivity;
import com.ixnorex.serviceopening.pro.job.view.JobResultActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.job.view.JobResultFragment;
import com.ixnorex.serviceopening.pro.job.view.JobResultFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerJobComponent implements JobComponent {
  /**
   * Delegates to applicationComponent.context() on each get; every later field depends on it,
   * directly or through the interceptors.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector;

  private Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector;

  private Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private MembersInjector<JobCase> jobCaseMembersInjector;

  private Provider<JobCase> jobCaseProvider;

  private MembersInjector<JobModel> jobModelMembersInjector;

  private Provider<JobModel> jobModelProvider;

  private Provider<JobPresenter> jobPresenterProvider;

  private MembersInjector<JobFragment> jobFragmentMembersInjector;

  private MembersInjector<JobResultModel> jobResultModelMembersInjector;

  private Provider<JobResultModel> jobResultModelProvider;

  private Provider<JobResultPresenter> jobResultPresenterProvider;

  private MembersInjector<JobResultFragment> jobResultFragmentMembersInjector;

  private MembersInjector<JobResultActivity> jobResultActivityMembersInjector;

  private DaggerJobComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order; jobCaseProvider, for example, must exist before
   * either model injector or model factory is created from it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures the parent component when initialize runs, and throws a NullPointerException with
    // the given message if context() returns null.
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
    this.jobCaseMembersInjector =
        JobCase_MembersInjector.create(
            offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);
    // Cached, so JobModel and JobResultModel, and through them both presenters, work with one
    // JobCase per component.
    this.jobCaseProvider = DoubleCheck.provider(JobCase_Factory.create(jobCaseMembersInjector));
    this.jobModelMembersInjector = JobModel_MembersInjector.create(jobCaseProvider);
    // The factory receives the JobCase provider twice, through the members injector and directly;
    // both read the same cached instance.
    this.jobModelProvider =
        DoubleCheck.provider(JobModel_Factory.create(jobModelMembersInjector, jobCaseProvider));
    this.jobPresenterProvider =
        DoubleCheck.provider(
            JobPresenter_Factory.create(MembersInjectors.<JobPresenter>noOp(), jobModelProvider));
    // JobFragment gets only the cached JobPresenter; no Navigator is injected into fragments here.
    this.jobFragmentMembersInjector = JobFragment_MembersInjector.create(jobPresenterProvider);
    this.jobResultModelMembersInjector = JobResultModel_MembersInjector.create(jobCaseProvider);
    this.jobResultModelProvider =
        DoubleCheck.provider(
            JobResultModel_Factory.create(jobResultModelMembersInjector, jobCaseProvider));
    this.jobResultPresenterProvider =
        DoubleCheck.provider(
            JobResultPresenter_Factory.create(
                MembersInjectors.<JobResultPresenter>noOp(), jobResultModelProvider));
    this.jobResultFragmentMembersInjector =
        JobResultFragment_MembersInjector.create(jobResultPresenterProvider);
    // JobResultActivity is given the cached JobModel, the same instance that backs JobPresenter,
    // plus a Navigator provider that is not cached here.
    this.jobResultActivityMembersInjector =
        JobResultActivity_MembersInjector.create(Navigator_Factory.create(), jobModelProvider);
  }

  @Override
  public void inject(JobFragment jobFragment) {
    jobFragmentMembersInjector.injectMembers(jobFragment);
  }

  /**
   * JobBiFragment has no injected members in this graph, so the no-op injector leaves it
   * unchanged; the method is required by JobComponent.
   */
  @Override
  public void inject(JobBiFragment jobBiFragment) {
    MembersInjectors.<JobBiFragment>noOp().injectMembers(jobBiFragment);
  }

  /**
   * Same no-op handling as JobBiFragment.
   */
  @Override
  public void inject(JobContainerFragment jobContainerFragment) {
    MembersInjectors.<JobContainerFragment>noOp().injectMembers(jobContainerFragment);
  }

  @Override
  public void inject(JobResultFragment jobResultFragment) {
    jobResultFragmentMembersInjector.injectMembers(jobResultFragment);
  }

  @Override
  public void inject(JobResultActivity jobResultActivity) {
    jobResultActivityMembersInjector.injectMembers(jobResultActivity);
  }

  /**
   * Only ApplicationComponent is stored; the other setters only validate their argument.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming ApplicationComponent's canonical class if it was
     * never set.
     */
    public JobComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJobComponent(this);
    }

    /**
     * Null-checks and discards the module; nothing in initialize reads an ActivityModule.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same handling for UserModule: rejected if null, otherwise ignored.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Required; a null argument throws at once rather than at build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
