/*
 * Dagger members injector for InterviewFragment that sets the interviewNotifyPresenter field from
 * a Provider. It does this either through injectMembers on an instance or through the static
 * injectInterviewNotifyPresenter helper. create is a static factory with the same effect as the
 * constructor, and every injection calls get again.
 */
package com.ixnorex.serviceopening.pro.message.view;

import com.ixnorex.serviceopening.pro.message.presenter.InterviewNotifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterviewFragment_MembersInjector implements MembersInjector<InterviewFragment> {
  private final Provider<InterviewNotifyPresenter> interviewNotifyPresenterProvider;

  public InterviewFragment_MembersInjector(Provider<InterviewNotifyPresenter> interviewNotifyPresenterProvider) {  
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injection.
    assert interviewNotifyPresenterProvider != null;
    this.interviewNotifyPresenterProvider = interviewNotifyPresenterProvider;
  }

  public static MembersInjector<InterviewFragment> create(Provider<InterviewNotifyPresenter> interviewNotifyPresenterProvider) {  
    return new InterviewFragment_MembersInjector(interviewNotifyPresenterProvider);
  }

  @Override
  public void injectMembers(InterviewFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interviewNotifyPresenter = interviewNotifyPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check, so a null fragment fails on the field
   * write itself.
   */
  public static void injectInterviewNotifyPresenter(InterviewFragment instance, Provider<InterviewNotifyPresenter> interviewNotifyPresenterProvider) {  
    instance.interviewNotifyPresenter = interviewNotifyPresenterProvider.get();
  }
}
