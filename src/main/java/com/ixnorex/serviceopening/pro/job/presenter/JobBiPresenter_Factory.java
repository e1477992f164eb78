/*
 * Builds JobBiPresenter objects for Dagger. get takes a JobBiModel from the provider and passes it
 * to the constructor. It then runs the members injector on the new presenter before returning it.
 * create is a static shortcut for the constructor.
 */
package com.ixnorex.serviceopening.pro.job.presenter;

import com.ixnorex.serviceopening.pro.job.model.JobBiModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobBiPresenter_Factory implements Factory<JobBiPresenter> {
  private final MembersInjector<JobBiPresenter> jobBiPresenterMembersInjector;
  private final Provider<JobBiModel> biModelProvider;

  public JobBiPresenter_Factory(
      MembersInjector<JobBiPresenter> jobBiPresenterMembersInjector,
      Provider<JobBiModel> biModelProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and the failure shows up later in get.
    assert jobBiPresenterMembersInjector != null;
    this.jobBiPresenterMembersInjector = jobBiPresenterMembersInjector;
    assert biModelProvider != null;
    this.biModelProvider = biModelProvider;
  }

  @Override
  public JobBiPresenter get() {
    // Each call builds a separate presenter, so presenters share a model only if the provider
    // hands back the same one.
    return MembersInjectors.injectMembers(
        jobBiPresenterMembersInjector, new JobBiPresenter(biModelProvider.get()));
  }

  public static Factory<JobBiPresenter> create(
      MembersInjector<JobBiPresenter> jobBiPresenterMembersInjector,
      Provider<JobBiModel> biModelProvider) {
    return new JobBiPresenter_Factory(jobBiPresenterMembersInjector, biModelProvider);
  }
}
