/*
 * Creates JobContainerPresenter objects for Dagger. get draws a JobContainerModel from the
 * provider and constructs the presenter with it. It then applies the members injector to that
 * presenter and returns it. Constructor arguments are therefore in place before any member
 * injection runs. create simply forwards to the constructor.
 */
package com.ixnorex.serviceopening.pro.job.presenter;

import com.ixnorex.serviceopening.pro.job.model.JobContainerModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobContainerPresenter_Factory implements Factory<JobContainerPresenter> {
  private final MembersInjector<JobContainerPresenter> jobContainerPresenterMembersInjector;
  private final Provider<JobContainerModel> containerModelProvider;

  public JobContainerPresenter_Factory(
      MembersInjector<JobContainerPresenter> jobContainerPresenterMembersInjector,
      Provider<JobContainerModel> containerModelProvider) {
    // These null checks only take effect with JVM assertions enabled; without them a null is kept
    // and fails when get is first called.
    assert jobContainerPresenterMembersInjector != null;
    this.jobContainerPresenterMembersInjector = jobContainerPresenterMembersInjector;
    assert containerModelProvider != null;
    this.containerModelProvider = containerModelProvider;
  }

  @Override
  public JobContainerPresenter get() {
    // No instance is cached, so every get call yields a new presenter.
    return MembersInjectors.injectMembers(
        jobContainerPresenterMembersInjector,
        new JobContainerPresenter(containerModelProvider.get()));
  }

  public static Factory<JobContainerPresenter> create(
      MembersInjector<JobContainerPresenter> jobContainerPresenterMembersInjector,
      Provider<JobContainerModel> containerModelProvider) {
    return new JobContainerPresenter_Factory(
        jobContainerPresenterMembersInjector, containerModelProvider);
  }
}
