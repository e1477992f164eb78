/*
 * Implements Dagger's Factory for SendEmailPresenter. Each get call draws a SendEmailModel from
 * the provider and constructs a new presenter with it. It then passes that instance through the
 * held MembersInjector, and MembersInjectors.injectMembers returns the presenter after injection.
 */
package com.ixnorex.serviceopening.pro.login.presenter;

import com.ixnorex.serviceopening.pro.login.model.SendEmailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendEmailPresenter_Factory implements Factory<SendEmailPresenter> {
  private final MembersInjector<SendEmailPresenter> sendEmailPresenterMembersInjector;
  private final Provider<SendEmailModel> emailModelProvider;

  public SendEmailPresenter_Factory(
      MembersInjector<SendEmailPresenter> sendEmailPresenterMembersInjector,
      Provider<SendEmailModel> emailModelProvider) {  
    // These checks are enforced only with assertions enabled, so the fields may hold null
    // otherwise.
    assert sendEmailPresenterMembersInjector != null;
    this.sendEmailPresenterMembersInjector = sendEmailPresenterMembersInjector;
    assert emailModelProvider != null;
    this.emailModelProvider = emailModelProvider;
  }

  @Override
  public SendEmailPresenter get() {  
    return MembersInjectors.injectMembers(
        sendEmailPresenterMembersInjector, new SendEmailPresenter(emailModelProvider.get()));
  }

  /**
   * Static creator that wraps the two arguments in a new factory without calling either of them.
   */
  public static Factory<SendEmailPresenter> create(
      MembersInjector<SendEmailPresenter> sendEmailPresenterMembersInjector,
      Provider<SendEmailModel> emailModelProvider) {  
    return new SendEmailPresenter_Factory(sendEmailPresenterMembersInjector, emailModelProvider);
  }
}
