/*
 * Produces JobPresenter objects for Dagger. get builds a presenter around a JobModel from the
 * provider and then runs the members injector on it. create is a static equivalent of the
 * constructor.
 */
package com.ixnorex.serviceopening.pro.job.presenter;

import com.ixnorex.serviceopening.pro.job.model.JobModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobPresenter_Factory implements Factory<JobPresenter> {
  private final MembersInjector<JobPresenter> jobPresenterMembersInjector;
  private final Provider<JobModel> jobModelProvider;

  public JobPresenter_Factory(
      MembersInjector<JobPresenter> jobPresenterMembersInjector,
      Provider<JobModel> jobModelProvider) {
    // Only checked when assertions are enabled; otherwise a null is stored and surfaces at get.
    assert jobPresenterMembersInjector != null;
    this.jobPresenterMembersInjector = jobPresenterMembersInjector;
    assert jobModelProvider != null;
    this.jobModelProvider = jobModelProvider;
  }

  @Override
  public JobPresenter get() {
    // Every call returns a fresh presenter built around whatever model the provider gives.
    return MembersInjectors.injectMembers(
        jobPresenterMembersInjector, new JobPresenter(jobModelProvider.get()));
  }

  public static Factory<JobPresenter> create(
      MembersInjector<JobPresenter> jobPresenterMembersInjector,
      Provider<JobModel> jobModelProvider) {
    return new JobPresenter_Factory(jobPresenterMembersInjector, jobModelProvider);
  }
}
