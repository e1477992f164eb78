/*
 * Supplies EduModel instances for injection. get asks the provider for a ResumeCase, builds a new
 * EduModel with it, and applies member injection before returning it.
 */
package com.ixnorex.serviceopening.pro.resume.model;

import com.ixnorex.serviceopening.net.netcase.ResumeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EduModel_Factory implements Factory<EduModel> {
  private final MembersInjector<EduModel> eduModelMembersInjector;
  private final Provider<ResumeCase> eduCaseProvider;

  public EduModel_Factory(
      MembersInjector<EduModel> eduModelMembersInjector, Provider<ResumeCase> eduCaseProvider) {
    // Active only with Java assertions enabled; if they are off, a null argument passes and fails
    // later inside get.
    assert eduModelMembersInjector != null;
    this.eduModelMembersInjector = eduModelMembersInjector;
    assert eduCaseProvider != null;
    this.eduCaseProvider = eduCaseProvider;
  }

  @Override
  public EduModel get() {
    return MembersInjectors.injectMembers(
        eduModelMembersInjector, new EduModel(eduCaseProvider.get()));
  }

  public static Factory<EduModel> create(
      MembersInjector<EduModel> eduModelMembersInjector, Provider<ResumeCase> eduCaseProvider) {
    return new EduModel_Factory(eduModelMembersInjector, eduCaseProvider);
  }
}
