/*
 * Dagger factory for JobContainerModel. On each get it takes a JobCase from getKeyJobCaseProvider
 * and constructs the model with it. It then passes the new instance through the members injector
 * and returns that result.
 */
package com.ixnorex.serviceopening.pro.job.model;

import com.ixnorex.serviceopening.net.netcase.JobCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobContainerModel_Factory implements Factory<JobContainerModel> {
  private final MembersInjector<JobContainerModel> jobContainerModelMembersInjector;

  private final Provider<JobCase> getKeyJobCaseProvider;

  public JobContainerModel_Factory(
      MembersInjector<JobContainerModel> jobContainerModelMembersInjector,
      Provider<JobCase> getKeyJobCaseProvider) {
    // Checked only when assertions are enabled; with them off, a null here first fails inside get.
    assert jobContainerModelMembersInjector != null;
    this.jobContainerModelMembersInjector = jobContainerModelMembersInjector;
    assert getKeyJobCaseProvider != null;
    this.getKeyJobCaseProvider = getKeyJobCaseProvider;
  }

  @Override
  public JobContainerModel get() {
    return MembersInjectors.injectMembers(
        jobContainerModelMembersInjector, new JobContainerModel(getKeyJobCaseProvider.get()));
  }

  /**
   * Builds a factory from the same two dependencies; the injector must be present even when the
   * model has no injected fields.
   */
  public static Factory<JobContainerModel> create(
      MembersInjector<JobContainerModel> jobContainerModelMembersInjector,
      Provider<JobCase> getKeyJobCaseProvider) {
    return new JobContainerModel_Factory(jobContainerModelMembersInjector, getKeyJobCaseProvider);
  }
}
