/*
 * Builds SendEmailModel instances for dependency injection. get asks the LoginCase provider for a
 * value, constructs the model with it, then applies the members injector before returning it. Each
 * call to get yields a new model, because this factory caches nothing.
 */
package com.ixnorex.serviceopening.pro.login.model;

import com.ixnorex.serviceopening.net.netcase.LoginCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendEmailModel_Factory implements Factory<SendEmailModel> {
  private final MembersInjector<SendEmailModel> sendEmailModelMembersInjector;

  private final Provider<LoginCase> loginCaseProvider;

  public SendEmailModel_Factory(
      MembersInjector<SendEmailModel> sendEmailModelMembersInjector,
      Provider<LoginCase> loginCaseProvider) {
    // Java assertions run only when they are enabled, so a null argument may go unnoticed here and
    // fail only when get is called.
    assert sendEmailModelMembersInjector != null;
    this.sendEmailModelMembersInjector = sendEmailModelMembersInjector;
    assert loginCaseProvider != null;
    this.loginCaseProvider = loginCaseProvider;
  }

  @Override
  public SendEmailModel get() {
    return MembersInjectors.injectMembers(
        sendEmailModelMembersInjector, new SendEmailModel(loginCaseProvider.get()));
  }

  public static Factory<SendEmailModel> create(
      MembersInjector<SendEmailModel> sendEmailModelMembersInjector,
      Provider<LoginCase> loginCaseProvider) {
    return new SendEmailModel_Factory(sendEmailModelMembersInjector, loginCaseProvider);
  }
}
