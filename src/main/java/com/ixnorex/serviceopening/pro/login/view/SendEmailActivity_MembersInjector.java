/*
 * Sets the injected fields of a SendEmailActivity from two providers: injectMembers gets a
 * Navigator and a SendEmailPresenter and assigns them to the activity's navigator and
 * emailPresenter fields. The static injectEmailPresenter sets only the presenter.
 */
package com.ixnorex.serviceopening.pro.login.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.login.presenter.SendEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendEmailActivity_MembersInjector implements MembersInjector<SendEmailActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<SendEmailPresenter> emailPresenterProvider;

  public SendEmailActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SendEmailPresenter> emailPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // later, when get is called during injection.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert emailPresenterProvider != null;
    this.emailPresenterProvider = emailPresenterProvider;
  }

  public static MembersInjector<SendEmailActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<SendEmailPresenter> emailPresenterProvider) {
    return new SendEmailActivity_MembersInjector(navigatorProvider, emailPresenterProvider);
  }

  @Override
  public void injectMembers(SendEmailActivity instance) {
    // A null activity is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.emailPresenter = emailPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves navigator as it was.
   */
  public static void injectEmailPresenter(
      SendEmailActivity instance, Provider<SendEmailPresenter> emailPresenterProvider) {
    instance.emailPresenter = emailPresenterProvider.get();
  }
}
