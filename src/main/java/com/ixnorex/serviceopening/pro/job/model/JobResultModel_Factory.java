/*
 * Dagger factory for JobResultModel. On each get it constructs the model with a JobCase from
 * jobResultListCaseProvider. It then runs the members injector on the instance and returns it, so
 * injected fields are set only after the constructor.
 */
package com.ixnorex.serviceopening.pro.job.model;

import com.ixnorex.serviceopening.net.netcase.JobCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobResultModel_Factory implements Factory<JobResultModel> {
  private final MembersInjector<JobResultModel> jobResultModelMembersInjector;

  private final Provider<JobCase> jobResultListCaseProvider;

  public JobResultModel_Factory(
      MembersInjector<JobResultModel> jobResultModelMembersInjector,
      Provider<JobCase> jobResultListCaseProvider) {
    // Only checked when the JVM runs with assertions enabled; otherwise a null injector or
    // provider passes silently until get is called.
    assert jobResultModelMembersInjector != null;
    this.jobResultModelMembersInjector = jobResultModelMembersInjector;
    assert jobResultListCaseProvider != null;
    this.jobResultListCaseProvider = jobResultListCaseProvider;
  }

  @Override
  public JobResultModel get() {
    return MembersInjectors.injectMembers(
        jobResultModelMembersInjector, new JobResultModel(jobResultListCaseProvider.get()));
  }

  /**
   * Builds a factory from the injector and provider, each of which must be non-null for get to
   * succeed.
   */
  public static Factory<JobResultModel> create(
      MembersInjector<JobResultModel> jobResultModelMembersInjector,
      Provider<JobCase> jobResultListCaseProvider) {
    return new JobResultModel_Factory(jobResultModelMembersInjector, jobResultListCaseProvider);
  }
}
