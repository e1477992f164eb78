/*
 * Supplies EduPresenter instances for Dagger. get takes an EduModel from eduModelProvider,
 * constructs the presenter with it, then applies the members injector. No presenter is kept, so
 * each call returns a new one. create is a static shortcut to the constructor.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.pro.resume.model.EduModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EduPresenter_Factory implements Factory<EduPresenter> {
  private final MembersInjector<EduPresenter> eduPresenterMembersInjector;

  private final Provider<EduModel> eduModelProvider;

  public EduPresenter_Factory(
      MembersInjector<EduPresenter> eduPresenterMembersInjector, Provider<EduModel> eduModelProvider) {
    // The null checks run only with JVM assertions enabled.
    assert eduPresenterMembersInjector != null;
    this.eduPresenterMembersInjector = eduPresenterMembersInjector;
    assert eduModelProvider != null;
    this.eduModelProvider = eduModelProvider;
  }

  @Override
  public EduPresenter get() {
    // Injection follows construction, so member fields are filled after the model has been passed
    // in.
    return MembersInjectors.injectMembers(
        eduPresenterMembersInjector, new EduPresenter(eduModelProvider.get()));
  }

  public static Factory<EduPresenter> create(
      MembersInjector<EduPresenter> eduPresenterMembersInjector, Provider<EduModel> eduModelProvider) {
    return new EduPresenter_Factory(eduPresenterMembersInjector, eduModelProvider);
  }
}
