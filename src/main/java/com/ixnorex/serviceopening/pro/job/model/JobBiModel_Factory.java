/*
 * Dagger factory that makes a new JobBiModel on each get. It takes a JobCase from its provider,
 * passes it to the constructor, runs the members injector on the new instance and returns it.
 */
package com.ixnorex.serviceopening.pro.job.model;

import com.ixnorex.serviceopening.net.netcase.JobCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobBiModel_Factory implements Factory<JobBiModel> {
  private final MembersInjector<JobBiModel> jobBiModelMembersInjector;

  private final Provider<JobCase> jobBiCaseProvider;

  public JobBiModel_Factory(
      MembersInjector<JobBiModel> jobBiModelMembersInjector, Provider<JobCase> jobBiCaseProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument
    // surfaces later in get.
    assert jobBiModelMembersInjector != null;
    this.jobBiModelMembersInjector = jobBiModelMembersInjector;
    assert jobBiCaseProvider != null;
    this.jobBiCaseProvider = jobBiCaseProvider;
  }

  @Override
  public JobBiModel get() {
    return MembersInjectors.injectMembers(
        jobBiModelMembersInjector, new JobBiModel(jobBiCaseProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static Factory<JobBiModel> create(
      MembersInjector<JobBiModel> jobBiModelMembersInjector, Provider<JobCase> jobBiCaseProvider) {
    return new JobBiModel_Factory(jobBiModelMembersInjector, jobBiCaseProvider);
  }
}
