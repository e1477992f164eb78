/*
 * Dagger factory for InterviewNotifyPresenter: every get builds a new presenter around an
 * InterviewModel from the provider, applies the members injector and returns the injected
 * instance. The presenter's view is not supplied here, so callers still need to call setView.
 */
package com.ixnorex.serviceopening.pro.message.presenter;

import com.ixnorex.serviceopening.pro.message.model.InterviewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterviewNotifyPresenter_Factory implements Factory<InterviewNotifyPresenter> {
  private final MembersInjector<InterviewNotifyPresenter>
      interviewNotifyPresenterMembersInjector;

  private final Provider<InterviewModel> interviewModelProvider;

  public InterviewNotifyPresenter_Factory(
      MembersInjector<InterviewNotifyPresenter> interviewNotifyPresenterMembersInjector,
      Provider<InterviewModel> interviewModelProvider) {
    // These checks run only with JVM assertions enabled; otherwise nulls are accepted and surface
    // later, in get.
    assert interviewNotifyPresenterMembersInjector != null;
    this.interviewNotifyPresenterMembersInjector = interviewNotifyPresenterMembersInjector;
    assert interviewModelProvider != null;
    this.interviewModelProvider = interviewModelProvider;
  }

  @Override
  public InterviewNotifyPresenter get() {
    return MembersInjectors.injectMembers(
        interviewNotifyPresenterMembersInjector,
        new InterviewNotifyPresenter(interviewModelProvider.get()));
  }

  /**
   * Static convenience creator; the returned Factory behaves exactly like one built with new.
   */
  public static Factory<InterviewNotifyPresenter> create(
      MembersInjector<InterviewNotifyPresenter> interviewNotifyPresenterMembersInjector,
      Provider<InterviewModel> interviewModelProvider) {
    return new InterviewNotifyPresenter_Factory(
        interviewNotifyPresenterMembersInjector, interviewModelProvider);
  }
}
