/*
 * Fills JobModel.saveKeyJobCase from its provider. injectMembers rejects a null instance with a
 * NullPointerException that carries a message. The static injectSaveKeyJobCase assigns the same
 * field without that check, so a null instance fails there with a plain NullPointerException.
 */
package com.ixnorex.serviceopening.pro.job.model;

import com.ixnorex.serviceopening.net.netcase.JobCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobModel_MembersInjector implements MembersInjector<JobModel> {
  private final Provider<JobCase> saveKeyJobCaseProvider;

  public JobModel_MembersInjector(Provider<JobCase> saveKeyJobCaseProvider) {
    assert saveKeyJobCaseProvider != null;
    this.saveKeyJobCaseProvider = saveKeyJobCaseProvider;
  }

  public static MembersInjector<JobModel> create(Provider<JobCase> saveKeyJobCaseProvider) {
    return new JobModel_MembersInjector(saveKeyJobCaseProvider);
  }

  @Override
  public void injectMembers(JobModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on each injection, so any new JobCase versus shared one depends on the provider's
    // scope.
    instance.saveKeyJobCase = saveKeyJobCaseProvider.get();
  }

  public static void injectSaveKeyJobCase(
      JobModel instance, Provider<JobCase> saveKeyJobCaseProvider) {
    instance.saveKeyJobCase = saveKeyJobCaseProvider.get();
  }
}
