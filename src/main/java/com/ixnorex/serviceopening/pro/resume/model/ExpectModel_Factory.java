package com.ixnorex.serviceopening.pro.resume.model;

import com.ixnorex.serviceopening.net.netcase.ResumeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies ExpectModel instances for injection. get draws a ResumeCase from the provider, builds a
 * new model with it, then applies member injection and returns the same instance.
 */
public final class ExpectModel_Factory implements Factory<ExpectModel> {
  private final MembersInjector<ExpectModel> expectModelMembersInjector;
  private final Provider<ResumeCase> expectCaseProvider;

  public ExpectModel_Factory(
      MembersInjector<ExpectModel> expectModelMembersInjector,
      Provider<ResumeCase> expectCaseProvider) {
    // These checks run only with Java assertions enabled; otherwise null arguments are stored and
    // surface as failures in get.
    assert expectModelMembersInjector != null;
    this.expectModelMembersInjector = expectModelMembersInjector;
    assert expectCaseProvider != null;
    this.expectCaseProvider = expectCaseProvider;
  }

  @Override
  public ExpectModel get() {
    return MembersInjectors.injectMembers(
        expectModelMembersInjector, new ExpectModel(expectCaseProvider.get()));
  }

  public static Factory<ExpectModel> create(
      MembersInjector<ExpectModel> expectModelMembersInjector,
      Provider<ResumeCase> expectCaseProvider) {
    return new ExpectModel_Factory(expectModelMembersInjector, expectCaseProvider);
  }
}
