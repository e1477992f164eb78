/*
 * Gives Dagger ResumePresenter objects. get() takes a ResumeModel from the provider, constructs a
 * new presenter with it, runs the members injector on that instance and returns it. The asserts in
 * the constructor only check for null when assertions are enabled, and create simply wraps the
 * constructor.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.pro.resume.model.ResumeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResumePresenter_Factory
    implements Factory<ResumePresenter> {
  private final MembersInjector<ResumePresenter>
      resumePresenterMembersInjector;

  private final Provider<ResumeModel> resumeModelProvider;

  public ResumePresenter_Factory(
      MembersInjector<ResumePresenter> resumePresenterMembersInjector,
      Provider<ResumeModel> resumeModelProvider) {
    assert resumePresenterMembersInjector != null;
    this.resumePresenterMembersInjector = resumePresenterMembersInjector;
    assert resumeModelProvider != null;
    this.resumeModelProvider = resumeModelProvider;
  }

  @Override
  public ResumePresenter get() {
    // Constructor injection happens first, so members injection sees a presenter that already
    // holds its model.
    return MembersInjectors.injectMembers(
        resumePresenterMembersInjector,
        new ResumePresenter(resumeModelProvider.get()));
  }

  public static Factory<ResumePresenter> create(
      MembersInjector<ResumePresenter> resumePresenterMembersInjector,
      Provider<ResumeModel> resumeModelProvider) {
    return new ResumePresenter_Factory(
        resumePresenterMembersInjector, resumeModelProvider);
  }
}
