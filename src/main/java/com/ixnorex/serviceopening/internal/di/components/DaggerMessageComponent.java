/*
 * Wires six message screens (four fragments and two activities) to two presenters that sit on a
 * single MessageCase, and implements MessageComponent. The Builder needs only an
 * ApplicationComponent. initialize links providers in a chain: the Context, then the cache
 * interceptors, then MessageCase, then two models, then two presenters. MessagePresenter serves
 * HasDeliveredFragment, WaitCommunicateFragment and ResumeStatusActivity, while
 * InterviewNotifyPresenter serves InterviewFragment, PassPosFragment and InterviewNotifyActivity.
 * Both presenters are held once per component, so screens injected by one component share them.
 * Nothing is injected until a caller invokes the matching inject method.
 */
package com.ixnorex.serviceopening.internal.di.components;

import android.content.Context;

import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.MessageModule;
import com.ixnorex.serviceopening.navigation.Navigator_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OfflineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_Factory;
import com.ixnorex.serviceopening.net.interactor.OnlineCacheInterceptor_MembersInjector;
import com.ixnorex.serviceopening.net.netcase.MessageCase;
import com.ixnorex.serviceopening.net.netcase.MessageCase_Factory;
import com.ixnorex.serviceopening.net.netcase.MessageCase_MembersInjector;
import com.ixnorex.serviceopening.pro.message.model.HasDeliveredModel;
import com.ixnorex.serviceopening.pro.message.model.HasDeliveredModel_Factory;
import com.ixnorex.serviceopening.pro.message.model.InterviewModel;
import com.ixnorex.serviceopening.pro.message.model.InterviewModel_Factory;
import com.ixnorex.serviceopening.pro.message.presenter.InterviewNotifyPresenter;
import com.ixnorex.serviceopening.pro.message.presenter.InterviewNotifyPresenter_Factory;
import com.ixnorex.serviceopening.pro.message.presenter.MessagePresenter;
import com.ixnorex.serviceopening.pro.message.presenter.MessagePresenter_Factory;
import com.ixnorex.serviceopening.pro.message.view.HasDeliveredFragment;
import com.ixnorex.serviceopening.pro.message.view.HasDeliveredFragment_MembersInjector;
import com.ixnorex.serviceopening.pro.message.view.InterviewFragment;
import com.ixnorex.serviceopening.pro.message.view.InterviewFragment_MembersInjector;
import com.ixnorex.serviceopening.pro.message.view.InterviewNotifyActivity;
import com.ixnorex.serviceopening.pro.message.view.InterviewNotifyActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.message.view.PassPosFragment;
import com.ixnorex.serviceopening.pro.message.view.PassPosFragment_MembersInjector;
import com.ixnorex.serviceopening.pro.message.view.ResumeStatusActivity;
import com.ixnorex.serviceopening.pro.message.view.ResumeStatusActivity_MembersInjector;
import com.ixnorex.serviceopening.pro.message.view.WaitCommunicateFragment;
import com.ixnorex.serviceopening.pro.message.view.WaitCommunicateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Goes to the ApplicationComponent on every get; it feeds both interceptor injectors and the
   * MessageCase injector.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<OfflineCacheInterceptor> offlineCacheInterceptorMembersInjector;

  private Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

  private MembersInjector<OnlineCacheInterceptor> onlineCacheInterceptorMembersInjector;

  private Provider<OnlineCacheInterceptor> onlineCacheInterceptorProvider;

  private MembersInjector<MessageCase> messageCaseMembersInjector;

  /**
   * Feeds both models, so HasDeliveredModel and InterviewModel in one component hold the same
   * MessageCase.
   */
  private Provider<MessageCase> messageCaseProvider;

  private Provider<HasDeliveredModel> hasDeliveredModelProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<HasDeliveredFragment> hasDeliveredFragmentMembersInjector;

  private MembersInjector<WaitCommunicateFragment> waitCommunicateFragmentMembersInjector;

  private Provider<InterviewModel> interviewModelProvider;

  private Provider<InterviewNotifyPresenter> interviewNotifyPresenterProvider;

  private MembersInjector<InterviewFragment> interviewFragmentMembersInjector;

  private MembersInjector<PassPosFragment> passPosFragmentMembersInjector;

  private MembersInjector<InterviewNotifyActivity> interviewNotifyActivityMembersInjector;

  private MembersInjector<ResumeStatusActivity> resumeStatusActivityMembersInjector;

  /**
   * Private, so construction only happens through Builder.build after its check; the assert only
   * runs with assertions enabled.
   */
  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider =
        new Factory<Context>() {
          // Captured once here, so later Context requests use the ApplicationComponent set on the
          // builder when build ran.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            // A null Context from the ApplicationComponent becomes a NullPointerException carrying
            // this message, instead of a null in the interceptors or MessageCase.
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The interceptor providers are not wrapped in DoubleCheck, so each get builds a new
    // interceptor and sets its Context field.
    this.offlineCacheInterceptorMembersInjector =
        OfflineCacheInterceptor_MembersInjector.create(contextProvider);

    this.offlineCacheInterceptorProvider =
        OfflineCacheInterceptor_Factory.create(offlineCacheInterceptorMembersInjector);

    this.onlineCacheInterceptorMembersInjector =
        OnlineCacheInterceptor_MembersInjector.create(contextProvider);

    this.onlineCacheInterceptorProvider =
        OnlineCacheInterceptor_Factory.create(onlineCacheInterceptorMembersInjector);

    this.messageCaseMembersInjector =
        MessageCase_MembersInjector.create(
            offlineCacheInterceptorProvider, onlineCacheInterceptorProvider, contextProvider);

    // The first get builds MessageCase and asks for one interceptor of each kind; every later get
    // returns that same MessageCase without touching the interceptor providers again.
    this.messageCaseProvider =
        DoubleCheck.provider(MessageCase_Factory.create(messageCaseMembersInjector));

    // The noOp injector sets no fields on the model, so the factory arguments are its only inputs.
    this.hasDeliveredModelProvider =
        DoubleCheck.provider(
            HasDeliveredModel_Factory.create(MembersInjectors.noOp(), messageCaseProvider));

    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenter_Factory.create(MembersInjectors.noOp(), hasDeliveredModelProvider));

    // Shares messagePresenterProvider with the WaitCommunicateFragment and ResumeStatusActivity
    // injectors. A HasDeliveredFragment and a WaitCommunicateFragment injected by one component
    // therefore receive the same MessagePresenter.
    this.hasDeliveredFragmentMembersInjector =
        HasDeliveredFragment_MembersInjector.create(messagePresenterProvider);

    this.waitCommunicateFragmentMembersInjector =
        WaitCommunicateFragment_MembersInjector.create(messagePresenterProvider);

    // Uses the same messageCaseProvider as HasDeliveredModel, so both models reach the network
    // through one MessageCase.
    this.interviewModelProvider =
        DoubleCheck.provider(
            InterviewModel_Factory.create(MembersInjectors.noOp(), messageCaseProvider));

    this.interviewNotifyPresenterProvider =
        DoubleCheck.provider(
            InterviewNotifyPresenter_Factory.create(
                MembersInjectors.noOp(), interviewModelProvider));

    this.interviewFragmentMembersInjector =
        InterviewFragment_MembersInjector.create(interviewNotifyPresenterProvider);

    this.passPosFragmentMembersInjector =
        PassPosFragment_MembersInjector.create(interviewNotifyPresenterProvider);

    // A new Navigator factory is created for each activity injector and is not scoped; only the
    // presenter is shared.
    this.interviewNotifyActivityMembersInjector =
        InterviewNotifyActivity_MembersInjector.create(
            Navigator_Factory.create(), interviewNotifyPresenterProvider);

    // Draws on messagePresenterProvider rather than the interview presenter, so this activity
    // shares its presenter with the delivered and waiting fragments.
    this.resumeStatusActivityMembersInjector =
        ResumeStatusActivity_MembersInjector.create(
            Navigator_Factory.create(), messagePresenterProvider);
  }

  /**
   * Sets the fragment's presenter field on an instance the caller already created; repeated calls
   * set the same scoped presenter again.
   */
  @Override
  public void inject(HasDeliveredFragment hasDeliveredFragment) {
    hasDeliveredFragmentMembersInjector.injectMembers(hasDeliveredFragment);
  }

  @Override
  public void inject(WaitCommunicateFragment waitCommunicateFragment) {
    waitCommunicateFragmentMembersInjector.injectMembers(waitCommunicateFragment);
  }

  @Override
  public void inject(InterviewFragment interviewFragment) {
    interviewFragmentMembersInjector.injectMembers(interviewFragment);
  }

  @Override
  public void inject(PassPosFragment passPosFragment) {
    passPosFragmentMembersInjector.injectMembers(passPosFragment);
  }

  @Override
  public void inject(InterviewNotifyActivity notifyActivity) {
    interviewNotifyActivityMembersInjector.injectMembers(notifyActivity);
  }

  @Override
  public void inject(ResumeStatusActivity resumeStatusActivity) {
    resumeStatusActivityMembersInjector.injectMembers(resumeStatusActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only the ApplicationComponent is required. Unlike the login component's builder, this one
     * never stores an ActivityModule, so omitting it is allowed.
     */
    public MessageComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder messageModule(MessageModule messageModule) {
      // Only null-checks the argument; passing a module has no effect on what build produces.
      Preconditions.checkNotNull(messageModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // A null argument still throws NullPointerException, even though the module is discarded
      // either way.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected here, so the IllegalStateException in build only means this setter was
      // never called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
