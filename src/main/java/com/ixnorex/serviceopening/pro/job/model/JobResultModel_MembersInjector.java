/*
 * Supplies a JobResultModel's jobResultListCase field from a JobCase provider as a Dagger
 * MembersInjector. create wraps the constructor. injectJobResultListCase does the same assignment
 * for one given instance without building an injector.
 */
package com.ixnorex.serviceopening.pro.job.model;

import com.ixnorex.serviceopening.net.netcase.JobCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobResultModel_MembersInjector implements MembersInjector<JobResultModel> {
  private final Provider<JobCase> jobResultListCaseProvider;

  public JobResultModel_MembersInjector(Provider<JobCase> jobResultListCaseProvider) {
    assert jobResultListCaseProvider != null;
    this.jobResultListCaseProvider = jobResultListCaseProvider;
  }

  @Override
  public void injectMembers(JobResultModel instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether models share one JobCase depends
    // on that provider.
    instance.jobResultListCase = jobResultListCaseProvider.get();
  }

  public static MembersInjector<JobResultModel> create(
      Provider<JobCase> jobResultListCaseProvider) {
    return new JobResultModel_MembersInjector(jobResultListCaseProvider);
  }

  public static void injectJobResultListCase(
      JobResultModel instance, Provider<JobCase> jobResultListCaseProvider) {
    instance.jobResultListCase = jobResultListCaseProvider.get();
  }
}
