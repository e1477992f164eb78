/*
 * Supplies ResumeModel instances for Dagger. get pulls a ResumeCase from resumeCaseProvider,
 * passes it to the ResumeModel constructor, then applies the members injector to the new object.
 * No instance is cached here, so every get returns a fresh ResumeModel. create is a static
 * shortcut to the constructor.
 */
package com.ixnorex.serviceopening.pro.resume.model;

import com.ixnorex.serviceopening.net.netcase.ResumeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResumeModel_Factory implements Factory<ResumeModel> {
  private final MembersInjector<ResumeModel> resumeModelMembersInjector;

  private final Provider<ResumeCase> resumeCaseProvider;

  public ResumeModel_Factory(
      MembersInjector<ResumeModel> resumeModelMembersInjector,
      Provider<ResumeCase> resumeCaseProvider) {
    // The asserts are active only when JVM assertions are enabled; without them a null provider is
    // stored and fails in get.
    assert resumeModelMembersInjector != null;
    this.resumeModelMembersInjector = resumeModelMembersInjector;
    assert resumeCaseProvider != null;
    this.resumeCaseProvider = resumeCaseProvider;
  }

  @Override
  public ResumeModel get() {
    // The constructor runs before member injection, so injected fields are set on an object that
    // already holds its ResumeCase.
    return MembersInjectors.injectMembers(
        resumeModelMembersInjector, new ResumeModel(resumeCaseProvider.get()));
  }

  public static Factory<ResumeModel> create(
      MembersInjector<ResumeModel> resumeModelMembersInjector,
      Provider<ResumeCase> resumeCaseProvider) {
    return new ResumeModel_Factory(resumeModelMembersInjector, resumeCaseProvider);
  }
}
