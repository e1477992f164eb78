/*
 * Builds JobResultPresenter objects for Dagger. get takes a JobResultModel from the provider,
 * passes it to the constructor and runs the members injector on the result. The presenter
 * therefore holds its model before any injected members are set. create wraps the constructor for
 * callers that build the graph.
 */
package com.ixnorex.serviceopening.pro.job.presenter;

import com.ixnorex.serviceopening.pro.job.model.JobResultModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobResultPresenter_Factory implements Factory<JobResultPresenter> {
  private final MembersInjector<JobResultPresenter> jobResultPresenterMembersInjector;
  private final Provider<JobResultModel> resultModelProvider;

  public JobResultPresenter_Factory(
      MembersInjector<JobResultPresenter> jobResultPresenterMembersInjector,
      Provider<JobResultModel> resultModelProvider) {
    // The asserts guard only when the JVM enables assertions; otherwise a null provider or
    // injector is accepted and the failure appears at get.
    assert jobResultPresenterMembersInjector != null;
    this.jobResultPresenterMembersInjector = jobResultPresenterMembersInjector;
    assert resultModelProvider != null;
    this.resultModelProvider = resultModelProvider;
  }

  @Override
  public JobResultPresenter get() {
    // A new presenter is made on each call, with nothing cached here.
    return MembersInjectors.injectMembers(
        jobResultPresenterMembersInjector, new JobResultPresenter(resultModelProvider.get()));
  }

  public static Factory<JobResultPresenter> create(
      MembersInjector<JobResultPresenter> jobResultPresenterMembersInjector,
      Provider<JobResultModel> resultModelProvider) {
    return new JobResultPresenter_Factory(jobResultPresenterMembersInjector, resultModelProvider);
  }
}
