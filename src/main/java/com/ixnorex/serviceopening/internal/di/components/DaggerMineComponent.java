/*
 * Wires the object graph for MineComponent's activities and fragments. A context read from an
 * ApplicationComponent feeds the offline and online cache interceptors, and those three feed one
 * MineCase, which every model takes; several models then feed presenters. The MineCase, the models
 * and the presenters are wrapped in DoubleCheck, so each is created once per component instance
 * and shared by every screen this component injects. The Builder must hold an ApplicationComponent
 * before build, initialize assigns providers in dependency order, and each inject overload hands
 * an existing activity or fragment to its members injector.
 */
package com.ixnorex.serviceopening.internal.di.components;

import android.content.Context;

import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.MineModule;
import com.ixnorex.serviceopening.navigation.Navigator_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.netcase.MineCase;
import com.ixnorex.serviceopening.net.netcase.MineCase_Factory;
import com.ixnorex.serviceopening.net.netcase.MineCase_MembersInjector;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.mine.model.BindAcountModel;
import com.ixnorex.serviceopening.pro.mine.model.BindAcountModel_Factory;
import com.ixnorex.serviceopening.pro.mine.model.BindModel;
import com.ixnorex.serviceopening.pro.mine.model.BindModel_Factory;
import com.ixnorex.serviceopening.pro.mine.model.CallBackModel;
import com.ixnorex.serviceopening.pro.mine.model.CallBackModel_Factory;
import com.ixnorex.serviceopening.pro.mine.model.ChangeModel;
import com.ixnorex.serviceopening.pro.mine.model.ChangeModel_Factory;
import com.ixnorex.serviceopening.pro.mine.model.MineModel;
import com.ixnorex.serviceopening.pro.mine.model.MineModel_Factory;
import com.ixnorex.serviceopening.pro.mine.model.PosCollectModel;
import com.ixnorex.serviceopening.pro.mine.model.PosCollectModel_Factory;
import com.ixnorex.serviceopening.pro.mine.model.ResetModel;
import com.ixnorex.serviceopening.pro.mine.model.ResetModel_Factory;
import com.ixnorex.serviceopening.pro.mine.presenter.BindPresenter;
import com.ixnorex.serviceopening.pro.mine.presenter.BindPresenter_Factory;
import com.ixnorex.serviceopening.pro.mine.presenter.ChangePresenter;
import com.ixnorex.serviceopening.pro.mine.presenter.ChangePresenter_Factory;
import com.ixnorex.serviceopening.pro.mine.presenter.MinePresenter;
import com.ixnorex.serviceopening.pro.mine.presenter.MinePresenter_Factory;
import com.ixnorex.serviceopening.pro.mine.presenter.PosCollectPresenter;
import com.ixnorex.serviceopening.pro.mine.presenter.PosCollectPresenter_Factory;
import com.ixnorex.serviceopening.pro.mine.presenter.ResetPresenter;
import com.ixnorex.serviceopening.pro.mine.presenter.ResetPresenter_Factory;
import com.ixnorex.serviceopening.pro.mine.view.BindAcountFragment;
import com.ixnorex.serviceopening.pro.mine.view.BindAcountFragment_MembersInjector;
import com.ixnorex.serviceopening.pro.mine.view.BindFragment;
import com.ixnorex.serviceopening.pro.mine.view.BindFragment_MembersInjector;
import com.ixnorex.serviceopening.pro.mine.view.EmailResetAcountFragment;
import com.ixnorex.serviceopening.pro.mine.view.EmailResetAcountFragment_MembersInjector;
import com.ixnorex.serviceopening.pro.mine.view.MineFragment;
import com.ixnorex.serviceopening.pro.mine.view.MineFragment_MembersInjector;
import com.ixnorex.serviceopening.pro.mine.view.PhoneResetAcountFragment;
import com.ixnorex.serviceopening.pro.mine.view.PhoneResetAcountFragment_MembersInjector;
import com.ixnorex.serviceopening.pro.mine.view.activity.CallBackActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.CallBackActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.mine.view.activity.PosCollectActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.PosCollectActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.mine.view.activity.ResetActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.ResetActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The unchecked suppression covers the generic provider and injector wiring, such as the typed
 * noOp injectors below.
 */
@SuppressWarnings("unchecked")
public final class DaggerMineComponent implements MineComponent {
  /**
   * Reads the context from the application component on every get and does not cache it.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector;

  private Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector;

  private Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private MembersInjector<MineCase> mineCaseMembersInjector;

  /**
   * Holds a DoubleCheck wrapper, so every model below receives the same MineCase for the life of
   * this component.
   */
  private Provider<MineCase> mineCaseProvider;

  private Provider<PosCollectModel> posCollectModelProvider;

  private Provider<PosCollectPresenter> posCollectPresenterProvider;

  private MembersInjector<PosCollectActivity> posCollectActivityMembersInjector;

  /**
   * Shared by SettingActivity, MinePresenter and MainActivity, so all three see one MineModel per
   * component.
   */
  private Provider<MineModel> mineModelProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<ResetModel> resetModelProvider;

  private Provider<ResetPresenter> resetPresenterProvider;

  private MembersInjector<ResetActivity> resetActivityMembersInjector;

  private Provider<BindAcountModel> bindAcountModelProvider;

  private MembersInjector<BindAcountFragment> bindAcountFragmentMembersInjector;

  private Provider<BindModel> bindModelProvider;

  private Provider<BindPresenter> bindPresenterProvider;

  private MembersInjector<BindFragment> bindFragmentMembersInjector;

  private Provider<ChangeModel> changeModelProvider;

  /**
   * Used by both the email and phone reset fragments, which therefore share one ChangePresenter.
   */
  private Provider<ChangePresenter> changePresenterProvider;

  private MembersInjector<EmailResetAcountFragment> emailResetAcountFragmentMembersInjector;

  private Provider<CallBackModel> callBackModelProvider;

  private MembersInjector<CallBackActivity> callBackActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<PhoneResetAcountFragment> phoneResetAcountFragmentMembersInjector;

  /**
   * Private so that instances come only through Builder.build, which has already rejected a
   * missing ApplicationComponent.
   */
  private DaggerMineComponent(Builder builder) {
    // Checked only when assertions are enabled; build always passes itself, so the check does not
    // fire through the public path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed by value into the factories after it, so reading a
   * field before its assignment would hand null onward and fail only at the first get.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        new Factory<Context>() {
          // Copies the reference when initialize runs, so setting another component on the builder
          // afterwards does not change this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            // If context() returns null, checkNotNull throws NullPointerException with this
            // message, so the fault shows at the first get rather than later inside an
            // interceptor.
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.offlineCacheInterceptorMembersInjector =
        OfflineCacheInterceptor_MembersInjector.create(contextProvider);

    // Not wrapped in DoubleCheck, so this provider adds no caching of its own.
    this.offlineCacheInterceptorProvider =
        OfflineCacheInterceptor_Factory.create(offlineCacheInterceptorMembersInjector);

    this.onlineCacheInterceptorMembersInjector =
        OnlineCacheInterceptor_MembersInjector.create(contextProvider);

    this.onlineCacheInterceptorProvider =
        OnlineCacheInterceptor_Factory.create(onlineCacheInterceptorMembersInjector);

    // MineCase gets both interceptor providers and the context through member injection after its
    // factory builds it.
    this.mineCaseMembersInjector =
        MineCase_MembersInjector.create(
            offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);

    // With DoubleCheck the first get creates the MineCase and every later get, from any thread,
    // returns that same object.
    this.mineCaseProvider =
        DoubleCheck.provider(MineCase_Factory.create(mineCaseMembersInjector));

    // The noOp injector means PosCollectModel has no injected members; its MineCase arrives
    // through the factory instead.
    this.posCollectModelProvider =
        DoubleCheck.provider(
            PosCollectModel_Factory.create(MembersInjectors.<PosCollectModel>noOp(), mineCaseProvider));

    // Memoized, so repeated injections of PosCollectActivity from this component receive the same
    // presenter.
    this.posCollectPresenterProvider =
        DoubleCheck.provider(
            PosCollectPresenter_Factory.create(MembersInjectors.<PosCollectPresenter>noOp(), posCollectModelProvider));

    // Navigator_Factory.create() is called afresh for each screen injector rather than kept in a
    // field.
    this.posCollectActivityMembersInjector =
        PosCollectActivity_MembersInjector.create(Navigator_Factory.create(), posCollectPresenterProvider);

    this.mineModelProvider =
        DoubleCheck.provider(
            MineModel_Factory.create(MembersInjectors.<MineModel>noOp(), mineCaseProvider));

    // SettingActivity receives the model directly, with no presenter between them.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(Navigator_Factory.create(), mineModelProvider);

    // MinePresenter wraps the same memoized MineModel that SettingActivity and MainActivity
    // receive.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenter_Factory.create(MembersInjectors.<MinePresenter>noOp(), mineModelProvider));

    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(minePresenterProvider);

    this.resetModelProvider =
        DoubleCheck.provider(
            ResetModel_Factory.create(MembersInjectors.<ResetModel>noOp(), mineCaseProvider));

    this.resetPresenterProvider =
        DoubleCheck.provider(
            ResetPresenter_Factory.create(MembersInjectors.<ResetPresenter>noOp(), resetModelProvider));

    this.resetActivityMembersInjector =
        ResetActivity_MembersInjector.create(Navigator_Factory.create(), resetPresenterProvider);

    this.bindAcountModelProvider =
        DoubleCheck.provider(
            BindAcountModel_Factory.create(MembersInjectors.<BindAcountModel>noOp(), mineCaseProvider));

    // BindAcountFragment also takes its model directly, with no presenter.
    this.bindAcountFragmentMembersInjector =
        BindAcountFragment_MembersInjector.create(bindAcountModelProvider);

    this.bindModelProvider =
        DoubleCheck.provider(
            BindModel_Factory.create(MembersInjectors.<BindModel>noOp(), mineCaseProvider));

    this.bindPresenterProvider =
        DoubleCheck.provider(
            BindPresenter_Factory.create(MembersInjectors.<BindPresenter>noOp(), bindModelProvider));

    this.bindFragmentMembersInjector =
        BindFragment_MembersInjector.create(bindPresenterProvider);

    this.changeModelProvider =
        DoubleCheck.provider(
            ChangeModel_Factory.create(MembersInjectors.<ChangeModel>noOp(), mineCaseProvider));

    // One memoized ChangePresenter serves both reset fragments below.
    this.changePresenterProvider =
        DoubleCheck.provider(
            ChangePresenter_Factory.create(MembersInjectors.<ChangePresenter>noOp(), changeModelProvider));

    this.emailResetAcountFragmentMembersInjector =
        EmailResetAcountFragment_MembersInjector.create(changePresenterProvider);

    this.callBackModelProvider =
        DoubleCheck.provider(
            CallBackModel_Factory.create(MembersInjectors.<CallBackModel>noOp(), mineCaseProvider));

    // CallBackActivity receives CallBackModel directly; no presenter is built for it.
    this.callBackActivityMembersInjector =
        CallBackActivity_MembersInjector.create(Navigator_Factory.create(), callBackModelProvider);

    // Reuses mineModelProvider, so within this component MainActivity and SettingActivity get the
    // same MineModel.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(Navigator_Factory.create(), mineModelProvider);

    // Reuses changePresenterProvider, the same one given to EmailResetAcountFragment.
    this.phoneResetAcountFragmentMembersInjector =
        PhoneResetAcountFragment_MembersInjector.create(changePresenterProvider);
  }

  /**
   * Fills the injected members of an activity that already exists; the activity itself is not
   * constructed here.
   */
  @Override
  public void inject(PosCollectActivity collectActivity) {
    posCollectActivityMembersInjector.injectMembers(collectActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(ResetActivity resetActivity) {
    resetActivityMembersInjector.injectMembers(resetActivity);
  }

  @Override
  public void inject(BindAcountFragment bindAcountFragment) {
    bindAcountFragmentMembersInjector.injectMembers(bindAcountFragment);
  }

  @Override
  public void inject(BindFragment bindFragment) {
    bindFragmentMembersInjector.injectMembers(bindFragment);
  }

  @Override
  public void inject(EmailResetAcountFragment emailResetAcountFragment) {
    emailResetAcountFragmentMembersInjector.injectMembers(emailResetAcountFragment);
  }

  @Override
  public void inject(CallBackActivity callBackActivity) {
    callBackActivityMembersInjector.injectMembers(callBackActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(PhoneResetAcountFragment phoneResetAcountFragment) {
    phoneResetAcountFragmentMembersInjector.injectMembers(phoneResetAcountFragment);
  }

  /**
   * Collects the one required dependency; the module setters only validate their argument.
   */
  public static final class Builder {
    /**
     * Stays null until applicationComponent is called, which build checks.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MineComponent build() {
      // Example: builder().build() with no component set throws IllegalStateException naming
      // ApplicationComponent's canonical class name.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads only applicationComponent from this builder.
      return new DaggerMineComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     deprecated.
     */
    @Deprecated
    public Builder mineModule(MineModule mineModule) {
      // A null module throws NullPointerException; a non-null one is discarded, since no provider
      // reads it.
      Preconditions.checkNotNull(mineModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     deprecated.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Same handling as mineModule: null throws, anything else is ignored.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected with NullPointerException; calling this twice keeps only the last
      // component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
