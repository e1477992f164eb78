/*
 * Dagger factory for InterviewModel: get obtains a MessageCase from the provider, constructs a new
 * model and runs the members injector on it before returning it.
 */
package com.ixnorex.serviceopening.pro.message.model;

import com.ixnorex.serviceopening.net.netcase.MessageCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InterviewModel_Factory implements Factory<InterviewModel> {
  private final MembersInjector<InterviewModel> interviewModelMembersInjector;
  private final Provider<MessageCase> messageCaseProvider;

  public InterviewModel_Factory(
      MembersInjector<InterviewModel> interviewModelMembersInjector,
      Provider<MessageCase> messageCaseProvider) {
    // These asserts run only when JVM assertions are enabled, so with them off a null injector or
    // provider is kept and breaks on get.
    assert interviewModelMembersInjector != null;
    this.interviewModelMembersInjector = interviewModelMembersInjector;
    assert messageCaseProvider != null;
    this.messageCaseProvider = messageCaseProvider;
  }

  @Override
  public InterviewModel get() {
    return MembersInjectors.injectMembers(
        interviewModelMembersInjector, new InterviewModel(messageCaseProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<InterviewModel> create(
      MembersInjector<InterviewModel> interviewModelMembersInjector,
      Provider<MessageCase> messageCaseProvider) {
    return new InterviewModel_Factory(interviewModelMembersInjector, messageCaseProvider);
  }
}
