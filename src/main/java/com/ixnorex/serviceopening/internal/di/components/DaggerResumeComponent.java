/*
 * Builds, for one ResumeComponent instance, the Dagger object graph behind the resume screens and
 * injects those activities. The builder must be given an ActivityModule and an
 * ApplicationComponent. The constructor then runs initialize once, which wires providers in
 * dependency order: the application Context feeds the two cache interceptors, the interceptors
 * feed ResumeCase and CommonCase, the cases feed the per-section models, the models feed
 * presenters, and presenters plus a Navigator provider feed each activity's members injector.
 * Providers wrapped in DoubleCheck hand out one shared instance per component, so for example
 * every resume model shares a single ResumeCase.
 */
package com.ixnorex.serviceopening.internal.di.components;

import android.content.Context;

import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule_ProvideBaseActivityFactory;
import com.ixnorex.serviceopening.internal.di.modules.ResumeModule;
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
import com.ixnorex.serviceopening.net.netcase.ResumeCase;
import com.ixnorex.serviceopening.net.netcase.ResumeCase_Factory;
import com.ixnorex.serviceopening.net.netcase.ResumeCase_MembersInjector;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.common.AppModule_Factory;
import com.ixnorex.serviceopening.pro.common.CommonModel;
import com.ixnorex.serviceopening.pro.common.CommonModel_Factory;
import com.ixnorex.serviceopening.pro.resume.model.BaseInfoModel;
import com.ixnorex.serviceopening.pro.resume.model.BaseInfoModel_Factory;
import com.ixnorex.serviceopening.pro.resume.model.EduModel;
import com.ixnorex.serviceopening.pro.resume.model.EduModel_Factory;
import com.ixnorex.serviceopening.pro.resume.model.EnvaluateModel;
import com.ixnorex.serviceopening.pro.resume.model.EnvaluateModel_Factory;
import com.ixnorex.serviceopening.pro.resume.model.ExpectModel;
import com.ixnorex.serviceopening.pro.resume.model.ExpectModel_Factory;
import com.ixnorex.serviceopening.pro.resume.model.JobExperienceModel;
import com.ixnorex.serviceopening.pro.resume.model.JobExperienceModel_Factory;
import com.ixnorex.serviceopening.pro.resume.model.ProductionModel;
import com.ixnorex.serviceopening.pro.resume.model.ProductionModel_Factory;
import com.ixnorex.serviceopening.pro.resume.model.ProjectModel;
import com.ixnorex.serviceopening.pro.resume.model.ProjectModel_Factory;
import com.ixnorex.serviceopening.pro.resume.model.ResumeModel;
import com.ixnorex.serviceopening.pro.resume.model.ResumeModel_Factory;
import com.ixnorex.serviceopening.pro.resume.presenter.BaseInfoPresenter;
import com.ixnorex.serviceopening.pro.resume.presenter.BaseInfoPresenter_Factory;
import com.ixnorex.serviceopening.pro.resume.presenter.EduPresenter;
import com.ixnorex.serviceopening.pro.resume.presenter.EduPresenter_Factory;
import com.ixnorex.serviceopening.pro.resume.presenter.EnvaluatePresenter;
import com.ixnorex.serviceopening.pro.resume.presenter.EnvaluatePresenter_Factory;
import com.ixnorex.serviceopening.pro.resume.presenter.ExpectPresenter;
import com.ixnorex.serviceopening.pro.resume.presenter.ExpectPresenter_Factory;
import com.ixnorex.serviceopening.pro.resume.presenter.JobExperiencePresenter;
import com.ixnorex.serviceopening.pro.resume.presenter.JobExperiencePresenter_Factory;
import com.ixnorex.serviceopening.pro.resume.presenter.ProductionPresenter;
import com.ixnorex.serviceopening.pro.resume.presenter.ProductionPresenter_Factory;
import com.ixnorex.serviceopening.pro.resume.presenter.ProjectPresenter;
import com.ixnorex.serviceopening.pro.resume.presenter.ProjectPresenter_Factory;
import com.ixnorex.serviceopening.pro.resume.presenter.ResumePresenter;
import com.ixnorex.serviceopening.pro.resume.presenter.ResumePresenter_Factory;
import com.ixnorex.serviceopening.pro.resume.view.EditBaseInfoResumeActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditBaseInfoResumeActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.resume.view.EditEditBackJobActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditEditBackJobActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.resume.view.EditEduExperienceActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditEduExperienceActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.resume.view.EditEnvaluateActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditEnvaluateActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.resume.view.EditJobExperienceActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditJobExperienceActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.resume.view.EditProExperienceActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditProExperienceActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.resume.view.EditProductionUrlActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditProductionUrlActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.resume.view.EditSkillActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditSkillActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.resume.view.ResumeActivity;
import com.ixnorex.serviceopening.pro.resume.view.ResumeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerResumeComponent implements ResumeComponent {
  /**
   * Every provider and injector below is assigned exactly once, by initialize during construction.
   * The order of these declarations does not matter; the order of assignment in initialize does.
   */
  private Provider<BaseActivity> provideBaseActivityProvider;

  private MembersInjector<ResumeCase> resumeCaseMembersInjector;

  private Provider<ResumeCase> resumeCaseProvider;

  private Provider<ResumeModel> resumeModelProvider;

  private Provider<ResumePresenter> resumePresenterProvider;

  private MembersInjector<ResumeActivity> resumeActivityMembersInjector;

  private Provider<Context> contextProvider;

  private MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector;

  private Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector;

  private Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private Provider<BaseInfoModel> baseInfoModelProvider;

  private Provider<BaseInfoPresenter> baseInfoPresenterProvider;

  private MembersInjector<EditBaseInfoResumeActivity>
      editBaseInfoResumeActivityMembersInjector;

  private Provider<ExpectModel> expectModelProvider;

  private Provider<ExpectPresenter> expectPresenterProvider;

  private MembersInjector<CommonCase> commonCaseMembersInjector;

  private Provider<CommonCase> commonCaseProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<AppModule> appModuleProvider;

  private MembersInjector<EditEditBackJobActivity> editEditBackJobActivityMembersInjector;

  private Provider<JobExperienceModel> jobExperienceModelProvider;

  private Provider<JobExperiencePresenter> jobExperiencePresenterProvider;

  private MembersInjector<EditJobExperienceActivity> editJobExperienceActivityMembersInjector;

  private Provider<EduModel> eduModelProvider;

  private Provider<EduPresenter> eduPresenterProvider;

  private MembersInjector<EditEduExperienceActivity> editEduExperienceActivityMembersInjector;

  private Provider<ProjectModel> projectModelProvider;

  private Provider<ProjectPresenter> projectPresenterProvider;

  private MembersInjector<EditProExperienceActivity> editProExperienceActivityMembersInjector;

  private Provider<EnvaluateModel> envaluateModelProvider;

  private Provider<EnvaluatePresenter> envaluatePresenterProvider;

  private MembersInjector<EditEnvaluateActivity> editEnvaluateActivityMembersInjector;

  private MembersInjector<EditSkillActivity> editSkillActivityMembersInjector;

  private Provider<ProductionModel> productionModelProvider;

  private Provider<ProductionPresenter> productionPresenterProvider;

  private MembersInjector<EditProductionUrlActivity> editProductionUrlActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both required
   * inputs. The assert only fires when the JVM runs with assertions enabled.
   */
  private DaggerResumeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with nothing set, so both activityModule and applicationComponent must
   * be called before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider objects passed to it at that
   * moment. A provider must therefore be assigned before any line that passes it on, or the
   * factory would receive the field's default null.
   */
  private void initialize(final Builder builder) {

    // Backed by the ActivityModule handed to the builder. It is not wrapped in DoubleCheck here,
    // so getBaseActivity asks the module factory on every call.
    this.provideBaseActivityProvider =
        ActivityModule_ProvideBaseActivityFactory.create(builder.activityModule);
    // Bridges to ApplicationComponent. Every get() calls context() again instead of storing the
    // result. A null return throws NullPointerException with the message below rather than passing
    // null on into interceptors and cases.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both interceptors receive the Context by member injection after construction. Their
    // providers are not wrapped in DoubleCheck, so each get() yields a new interceptor.
    this.offlineCacheInterceptorMembersInjector =
        OfflineCacheInterceptor_MembersInjector.create(contextProvider);
    this.offlineCacheInterceptorProvider =
        OfflineCacheInterceptor_Factory.create(offlineCacheInterceptorMembersInjector);
    this.onlineCacheInterceptorMembersInjector =
        OnlineCacheInterceptor_MembersInjector.create(contextProvider);
    this.onlineCacheInterceptorProvider =
        OnlineCacheInterceptor_Factory.create(onlineCacheInterceptorMembersInjector);
    // ResumeCase receives both interceptor providers and the Context through member injection
    // rather than through its constructor.
    this.resumeCaseMembersInjector =
        ResumeCase_MembersInjector.create(
            offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);
    // DoubleCheck makes this a per-component singleton. The first get() builds and injects one
    // ResumeCase, and every resume model below is constructed with that same object.
    this.resumeCaseProvider = DoubleCheck.provider(ResumeCase_Factory.create(resumeCaseMembersInjector));
    // Models and presenters use noOp members injectors, so they receive their dependencies only as
    // constructor arguments.
    this.resumeModelProvider =
        DoubleCheck.provider(
            ResumeModel_Factory.create(MembersInjectors.<ResumeModel>noOp(), resumeCaseProvider));
    // ResumePresenter is cached, and this same provider is also passed to EditSkillActivity's
    // injector. ResumeActivity and EditSkillActivity injected by one component therefore share one
    // presenter.
    this.resumePresenterProvider =
        DoubleCheck.provider(
            ResumePresenter_Factory.create(
                MembersInjectors.<ResumePresenter>noOp(), resumeModelProvider));
    // Navigator_Factory.create() is called anew for each activity injector, so the Navigator comes
    // from that factory and not from any provider cached in this component.
    this.resumeActivityMembersInjector =
        ResumeActivity_MembersInjector.create(
            Navigator_Factory.create(), resumePresenterProvider);
    // BaseInfoModel is cached, and this provider is also handed directly to
    // EditEditBackJobActivity. That activity and BaseInfoPresenter therefore see one BaseInfoModel
    // instance.
    this.baseInfoModelProvider =
        DoubleCheck.provider(
            BaseInfoModel_Factory.create(
                MembersInjectors.<BaseInfoModel>noOp(), resumeCaseProvider));
    this.baseInfoPresenterProvider =
        DoubleCheck.provider(
            BaseInfoPresenter_Factory.create(
                MembersInjectors.<BaseInfoPresenter>noOp(), baseInfoModelProvider));
    this.editBaseInfoResumeActivityMembersInjector =
        EditBaseInfoResumeActivity_MembersInjector.create(
            Navigator_Factory.create(), baseInfoPresenterProvider);
    // ExpectModel is built over the same shared ResumeCase and cached. Its presenter below is
    // cached too, so repeated injections of EditEditBackJobActivity get the same ExpectPresenter.
    this.expectModelProvider =
        DoubleCheck.provider(
            ExpectModel_Factory.create(
                MembersInjectors.<ExpectModel>noOp(), resumeCaseProvider));
    this.expectPresenterProvider =
        DoubleCheck.provider(
            ExpectPresenter_Factory.create(
                MembersInjectors.<ExpectPresenter>noOp(), expectModelProvider));
    this.commonCaseMembersInjector =
        CommonCase_MembersInjector.create(
            offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);
    // None of CommonCase, CommonModel or AppModule is wrapped in DoubleCheck. Each AppModule
    // handed to EditEditBackJobActivity therefore comes with its own new CommonModel and
    // CommonCase, and each such CommonCase gets fresh interceptors.
    this.commonCaseProvider = CommonCase_Factory.create(commonCaseMembersInjector);
    this.commonModelProvider =
        CommonModel_Factory.create(MembersInjectors.<CommonModel>noOp(), commonCaseProvider);
    this.appModuleProvider = AppModule_Factory.create(commonModelProvider);
    // This injector takes four providers: the Navigator factory, the cached ExpectPresenter, a
    // fresh AppModule chain, and the cached BaseInfoModel shared with BaseInfoPresenter.
    this.editEditBackJobActivityMembersInjector =
        EditEditBackJobActivity_MembersInjector.create(
            Navigator_Factory.create(),
            expectPresenterProvider,
            appModuleProvider,
            baseInfoModelProvider);
    this.jobExperienceModelProvider =
        DoubleCheck.provider(
            JobExperienceModel_Factory.create(
                MembersInjectors.<JobExperienceModel>noOp(), resumeCaseProvider));
    // Unlike most presenters here, JobExperiencePresenter is not wrapped in DoubleCheck. Each
    // injection gets a new presenter, but all of them share the cached JobExperienceModel.
    this.jobExperiencePresenterProvider =
        JobExperiencePresenter_Factory.create(
            MembersInjectors.<JobExperiencePresenter>noOp(), jobExperienceModelProvider);
    this.editJobExperienceActivityMembersInjector =
        EditJobExperienceActivity_MembersInjector.create(
            Navigator_Factory.create(), jobExperiencePresenterProvider);
    this.eduModelProvider =
        DoubleCheck.provider(
            EduModel_Factory.create(MembersInjectors.<EduModel>noOp(), resumeCaseProvider));
    // Same pattern as the job-experience branch: EduModel is cached, while EduPresenter is created
    // anew on every get().
    this.eduPresenterProvider =
        EduPresenter_Factory.create(MembersInjectors.<EduPresenter>noOp(), eduModelProvider);
    this.editEduExperienceActivityMembersInjector =
        EditEduExperienceActivity_MembersInjector.create(
            Navigator_Factory.create(), eduPresenterProvider);
    // The project, evaluation and production branches below all follow the fully cached pattern.
    // Each has one model over the shared ResumeCase and one presenter per component.
    this.projectModelProvider =
        DoubleCheck.provider(
            ProjectModel_Factory.create(MembersInjectors.<ProjectModel>noOp(), resumeCaseProvider));
    this.projectPresenterProvider =
        DoubleCheck.provider(
            ProjectPresenter_Factory.create(
                MembersInjectors.<ProjectPresenter>noOp(), projectModelProvider));
    this.editProExperienceActivityMembersInjector =
        EditProExperienceActivity_MembersInjector.create(
            Navigator_Factory.create(), projectPresenterProvider);
    this.envaluateModelProvider =
        DoubleCheck.provider(
            EnvaluateModel_Factory.create(
                MembersInjectors.<EnvaluateModel>noOp(), resumeCaseProvider));
    this.envaluatePresenterProvider =
        DoubleCheck.provider(
            EnvaluatePresenter_Factory.create(
                MembersInjectors.<EnvaluatePresenter>noOp(), envaluateModelProvider));
    this.editEnvaluateActivityMembersInjector =
        EditEnvaluateActivity_MembersInjector.create(Navigator_Factory.create(), envaluatePresenterProvider);
    // EditSkillActivity reuses the resume presenter rather than having a model and presenter of
    // its own.
    this.editSkillActivityMembersInjector =
        EditSkillActivity_MembersInjector.create(Navigator_Factory.create(), resumePresenterProvider);
    this.productionModelProvider =
        DoubleCheck.provider(
            ProductionModel_Factory.create(
                MembersInjectors.<ProductionModel>noOp(), resumeCaseProvider));
    this.productionPresenterProvider =
        DoubleCheck.provider(
            ProductionPresenter_Factory.create(
                MembersInjectors.<ProductionPresenter>noOp(), productionModelProvider));
    // Last assignment. Once it runs, every injector used by the inject methods below is non-null.
    this.editProductionUrlActivityMembersInjector =
        EditProductionUrlActivity_MembersInjector.create(
            Navigator_Factory.create(), productionPresenterProvider);
  }

  /**
   * Delegates to the ActivityModule-backed provider set up first in initialize.
   */
  @Override
  public BaseActivity getBaseActivity() {
    return provideBaseActivityProvider.get();
  }

  /**
   * Each inject method only forwards its activity to the prebuilt injector for that type. Because
   * a component exists only after initialize completes, none of them can see an unset injector.
   */
  @Override
  public void inject(ResumeActivity activity) {
    resumeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditBaseInfoResumeActivity infoResumeActivity) {
    editBaseInfoResumeActivityMembersInjector.injectMembers(infoResumeActivity);
  }

  @Override
  public void inject(EditEditBackJobActivity expectJobActivity) {
    editEditBackJobActivityMembersInjector.injectMembers(expectJobActivity);
  }

  @Override
  public void inject(EditJobExperienceActivity editJobExperienceActivity) {
    editJobExperienceActivityMembersInjector.injectMembers(editJobExperienceActivity);
  }

  @Override
  public void inject(EditEduExperienceActivity eduExperienceActivity) {
    editEduExperienceActivityMembersInjector.injectMembers(eduExperienceActivity);
  }

  @Override
  public void inject(EditProExperienceActivity proExperienceActivity) {
    editProExperienceActivityMembersInjector.injectMembers(proExperienceActivity);
  }

  @Override
  public void inject(EditEnvaluateActivity envaluateActivity) {
    editEnvaluateActivityMembersInjector.injectMembers(envaluateActivity);
  }

  @Override
  public void inject(EditSkillActivity skillActivity) {
    editSkillActivityMembersInjector.injectMembers(skillActivity);
  }

  @Override
  public void inject(EditProductionUrlActivity editProductionUrlActivity) {
    editProductionUrlActivityMembersInjector.injectMembers(editProductionUrlActivity);
  }

  /**
   * Collects the inputs for DaggerResumeComponent. The setters return the builder for chaining and
   * reject null immediately with NullPointerException.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The missing-input checks happen here, not in the setters. Forgetting either call fails at
     * build time with IllegalStateException naming the missing type; for example, a builder with
     * only activityModule set throws for ApplicationComponent.
     */
    public ResumeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResumeComponent(this);
    }

    /**
     * Null-checks the ResumeModule and returns the builder without storing it. Nothing in
     * initialize reads a ResumeModule, so passing one changes no binding.
     */
    @Deprecated
    public Builder resumeModule(ResumeModule resumeModule) {
      Preconditions.checkNotNull(resumeModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Stored and later read by initialize for the BaseActivity binding. Calling this twice keeps
      // the last module given.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Stored and later read by the Context factory in initialize. The reference is kept, so
      // context() is invoked on this object for each Context request.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
