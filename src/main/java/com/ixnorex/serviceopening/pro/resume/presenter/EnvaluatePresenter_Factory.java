/*
 * Supplies EnvaluatePresenter instances for Dagger. get obtains an EnvaluateModel from
 * envaluateModelProvider, constructs the presenter with it, and then runs the members injector on
 * the new object before returning it. Nothing is cached in this class, so each get yields a new
 * presenter. create is a static shortcut that forwards both arguments to the constructor.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.pro.resume.model.EnvaluateModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnvaluatePresenter_Factory implements Factory<EnvaluatePresenter> {
  private final MembersInjector<EnvaluatePresenter> envaluatePresenterMembersInjector;

  private final Provider<EnvaluateModel> envaluateModelProvider;

  public EnvaluatePresenter_Factory(
      MembersInjector<EnvaluatePresenter> envaluatePresenterMembersInjector,
      Provider<EnvaluateModel> envaluateModelProvider) {
    // Active only when JVM assertions are enabled; without them null arguments are accepted here.
    assert envaluatePresenterMembersInjector != null;
    this.envaluatePresenterMembersInjector = envaluatePresenterMembersInjector;
    assert envaluateModelProvider != null;
    this.envaluateModelProvider = envaluateModelProvider;
  }

  @Override
  public EnvaluatePresenter get() {
    // The constructor call comes before member injection, so injected fields see a presenter that
    // already holds its model.
    return MembersInjectors.injectMembers(
        envaluatePresenterMembersInjector, new EnvaluatePresenter(envaluateModelProvider.get()));
  }

  public static Factory<EnvaluatePresenter> create(
      MembersInjector<EnvaluatePresenter> envaluatePresenterMembersInjector,
      Provider<EnvaluateModel> envaluateModelProvider) {
    return new EnvaluatePresenter_Factory(envaluatePresenterMembersInjector, envaluateModelProvider);
  }
}
