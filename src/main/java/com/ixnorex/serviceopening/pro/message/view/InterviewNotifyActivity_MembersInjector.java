/*
 * Fills the injected fields of an interview notice activity from two providers, one for the
 * navigator and one for the presenter, calling get() on each for every injection. The static
 * helper sets only the presenter.
 */
package com.ixnorex.serviceopening.pro.message.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.message.presenter.InterviewNotifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterviewNotifyActivity_MembersInjector
    implements MembersInjector<InterviewNotifyActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<InterviewNotifyPresenter> notifyPresenterProvider;

  public InterviewNotifyActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<InterviewNotifyPresenter> notifyPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert notifyPresenterProvider != null;
    this.notifyPresenterProvider = notifyPresenterProvider;
  }

  public static MembersInjector<InterviewNotifyActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<InterviewNotifyPresenter> notifyPresenterProvider) {
    return new InterviewNotifyActivity_MembersInjector(navigatorProvider, notifyPresenterProvider);
  }

  @Override
  public void injectMembers(InterviewNotifyActivity instance) {
    // Null is rejected before any field is written, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.notifyPresenter = notifyPresenterProvider.get();
  }

  public static void injectNotifyPresenter(
      InterviewNotifyActivity instance,
      Provider<InterviewNotifyPresenter> notifyPresenterProvider) {
    instance.notifyPresenter = notifyPresenterProvider.get();
  }
}
