/*
 * Fills JobFragment's presenter field from a Provider. injectMembers rejects a null fragment,
 * while the static injectJobpresenter sets the field without that check. Each call asks the
 * provider again, so whether the same presenter comes back depends on how it is scoped.
 */
package com.ixnorex.serviceopening.pro.job.view;

import com.ixnorex.serviceopening.pro.job.presenter.JobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobFragment_MembersInjector implements MembersInjector<JobFragment> {
  private final Provider<JobPresenter> jobpresenterProvider;

  public JobFragment_MembersInjector(Provider<JobPresenter> jobpresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is kept and
    // fails later at get().
    assert jobpresenterProvider != null;
    this.jobpresenterProvider = jobpresenterProvider;
  }

  public static MembersInjector<JobFragment> create(Provider<JobPresenter> jobpresenterProvider) {
    return new JobFragment_MembersInjector(jobpresenterProvider);
  }

  @Override
  public void injectMembers(JobFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobpresenter = jobpresenterProvider.get();
  }

  public static void injectJobpresenter(
      JobFragment instance, Provider<JobPresenter> jobpresenterProvider) {
    instance.jobpresenter = jobpresenterProvider.get();
  }
}
