package com.ixnorex.serviceopening.pro.resume.model;

import com.ixnorex.serviceopening.net.netcase.ResumeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies JobExperienceModel instances for injection. get takes a ResumeCase from the provider,
 * constructs a new model with it, and then runs the members injector on that model before
 * returning it.
 */
public final class JobExperienceModel_Factory implements Factory<JobExperienceModel> {
  private final MembersInjector<JobExperienceModel> jobExperienceModelMembersInjector;
  private final Provider<ResumeCase> jobExpCaseProvider;

  public JobExperienceModel_Factory(
      MembersInjector<JobExperienceModel> jobExperienceModelMembersInjector,
      Provider<ResumeCase> jobExpCaseProvider) {
    // Only enforced when Java assertions are enabled; with them off, a null argument is accepted
    // here and the failure shows up on the first get call.
    assert jobExperienceModelMembersInjector != null;
    this.jobExperienceModelMembersInjector = jobExperienceModelMembersInjector;
    assert jobExpCaseProvider != null;
    this.jobExpCaseProvider = jobExpCaseProvider;
  }

  /**
   * Builds a new model on every call, never reusing an earlier one.
   */
  @Override
  public JobExperienceModel get() {
    return MembersInjectors.injectMembers(
        jobExperienceModelMembersInjector, new JobExperienceModel(jobExpCaseProvider.get()));
  }

  public static Factory<JobExperienceModel> create(
      MembersInjector<JobExperienceModel> jobExperienceModelMembersInjector,
      Provider<ResumeCase> jobExpCaseProvider) {
    return new JobExperienceModel_Factory(jobExperienceModelMembersInjector, jobExpCaseProvider);
  }
}
