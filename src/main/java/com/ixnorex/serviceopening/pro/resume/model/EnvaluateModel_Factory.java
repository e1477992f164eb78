package com.ixnorex.serviceopening.pro.resume.model;

import com.ixnorex.serviceopening.net.netcase.ResumeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Supplies EnvaluateModel instances for injection: every get call fetches a ResumeCase from the
 * provider, constructs a fresh model, and runs the members injector on it before returning.
 */
public final class EnvaluateModel_Factory implements Factory<EnvaluateModel> {
  private final MembersInjector<EnvaluateModel> envaluateModelMembersInjector;
  private final Provider<ResumeCase> envaluateCaseProvider;

  public EnvaluateModel_Factory(
      MembersInjector<EnvaluateModel> envaluateModelMembersInjector,
      Provider<ResumeCase> envaluateCaseProvider) {
    // Checked only when Java assertions are enabled; without them a null provider or injector is
    // kept and breaks the first get call instead.
    assert envaluateModelMembersInjector != null;
    this.envaluateModelMembersInjector = envaluateModelMembersInjector;
    assert envaluateCaseProvider != null;
    this.envaluateCaseProvider = envaluateCaseProvider;
  }

  /**
   * Calls the provider each time, so repeated gets yield distinct model objects.
   */
  @Override
  public EnvaluateModel get() {
    return MembersInjectors.injectMembers(
        envaluateModelMembersInjector, new EnvaluateModel(envaluateCaseProvider.get()));
  }

  public static Factory<EnvaluateModel> create(
      MembersInjector<EnvaluateModel> envaluateModelMembersInjector,
      Provider<ResumeCase> envaluateCaseProvider) {
    return new EnvaluateModel_Factory(envaluateModelMembersInjector, envaluateCaseProvider);
  }
}
