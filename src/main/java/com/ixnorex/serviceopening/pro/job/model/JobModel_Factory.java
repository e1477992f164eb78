/*
 * Dagger factory for JobModel. get first builds the model with a JobCase from jobCaseProvider,
 * then runs the members injector, which fills saveKeyJobCase, and returns the instance. That order
 * is why the constructor never sees saveKeyJobCase.
 */
package com.ixnorex.serviceopening.pro.job.model;

import com.ixnorex.serviceopening.net.netcase.JobCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobModel_Factory implements Factory<JobModel> {
  private final MembersInjector<JobModel> jobModelMembersInjector;

  private final Provider<JobCase> jobCaseProvider;

  public JobModel_Factory(
      MembersInjector<JobModel> jobModelMembersInjector, Provider<JobCase> jobCaseProvider) {
    // Active only with assertions enabled.
    assert jobModelMembersInjector != null;
    this.jobModelMembersInjector = jobModelMembersInjector;
    assert jobCaseProvider != null;
    this.jobCaseProvider = jobCaseProvider;
  }

  @Override
  public JobModel get() {
    return MembersInjectors.injectMembers(
        jobModelMembersInjector, new JobModel(jobCaseProvider.get()));
  }

  public static Factory<JobModel> create(
      MembersInjector<JobModel> jobModelMembersInjector, Provider<JobCase> jobCaseProvider) {
    return new JobModel_Factory(jobModelMembersInjector, jobCaseProvider);
  }
}
