/*
 * Sets the fragment's `resultPresenter` field from a `Provider<JobResultPresenter>`, either
 * through an instance created with `create` or through the static `injectResultPresenter`.
 */
package com.ixnorex.serviceopening.pro.job.view;

import com.ixnorex.serviceopening.pro.job.presenter.JobResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobResultFragment_MembersInjector
    implements MembersInjector<JobResultFragment> {
  private final Provider<JobResultPresenter> resultPresenterProvider;

  public JobResultFragment_MembersInjector(
      Provider<JobResultPresenter> resultPresenterProvider) {
    // This assert only runs when assertions are enabled; otherwise a null provider fails later, at
    // injection time.
    assert resultPresenterProvider != null;
    this.resultPresenterProvider = resultPresenterProvider;
  }

  public static MembersInjector<JobResultFragment> create(
      Provider<JobResultPresenter> resultPresenterProvider) {
    return new JobResultFragment_MembersInjector(resultPresenterProvider);
  }

  @Override
  public void injectMembers(JobResultFragment instance) {
    if (instance == null) {
      // Null targets are rejected explicitly before any field access.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls `get()` once; whether that returns a shared presenter depends on the
    // provider's scope.
    instance.resultPresenter = resultPresenterProvider.get();
  }

  public static void injectResultPresenter(JobResultFragment instance,
      Provider<JobResultPresenter> resultPresenterProvider) {
    instance.resultPresenter = resultPresenterProvider.get();
  }
}
