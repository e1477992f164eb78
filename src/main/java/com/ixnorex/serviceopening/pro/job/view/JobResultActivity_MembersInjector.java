/*
 * Fills two fields of JobResultActivity, navigator and jobModel, each from its own Provider.
 * injectMembers refuses a null activity and sets both fields, while the static injectJobModel sets
 * only jobModel and does no null check. The providers are queried on every call, so instances are
 * shared only if their bindings are scoped.
 */
package com.ixnorex.serviceopening.pro.job.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.job.model.JobModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobResultActivity_MembersInjector implements MembersInjector<JobResultActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<JobModel> jobModelProvider;

  public JobResultActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<JobModel> jobModelProvider) {
    // These asserts act only when assertions are enabled; otherwise a null provider surfaces at
    // the first injection.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert jobModelProvider != null;
    this.jobModelProvider = jobModelProvider;
  }

  public static MembersInjector<JobResultActivity> create(
      Provider<Navigator> navigatorProvider, Provider<JobModel> jobModelProvider) {
    return new JobResultActivity_MembersInjector(navigatorProvider, jobModelProvider);
  }

  @Override
  public void injectMembers(JobResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.jobModel = jobModelProvider.get();
  }

  public static void injectJobModel(
      JobResultActivity instance, Provider<JobModel> jobModelProvider) {
    instance.jobModel = jobModelProvider.get();
  }
}
