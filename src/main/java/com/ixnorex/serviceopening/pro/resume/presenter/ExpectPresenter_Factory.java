/*
 * Supplies ExpectPresenter instances for Dagger. get takes an ExpectModel from
 * expectModelProvider, passes it to the presenter's constructor, then runs the members injector on
 * the new object. No instance is held, so each call creates a fresh presenter. create is a static
 * shortcut to the constructor.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.pro.resume.model.ExpectModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpectPresenter_Factory implements Factory<ExpectPresenter> {
  private final MembersInjector<ExpectPresenter> expectPresenterMembersInjector;

  private final Provider<ExpectModel> expectModelProvider;

  public ExpectPresenter_Factory(
      MembersInjector<ExpectPresenter> expectPresenterMembersInjector,
      Provider<ExpectModel> expectModelProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert expectPresenterMembersInjector != null;
    this.expectPresenterMembersInjector = expectPresenterMembersInjector;
    assert expectModelProvider != null;
    this.expectModelProvider = expectModelProvider;
  }

  @Override
  public ExpectPresenter get() {
    // Members are injected after construction, once the presenter already has its model.
    return MembersInjectors.injectMembers(
        expectPresenterMembersInjector, new ExpectPresenter(expectModelProvider.get()));
  }

  public static Factory<ExpectPresenter> create(
      MembersInjector<ExpectPresenter> expectPresenterMembersInjector,
      Provider<ExpectModel> expectModelProvider) {
    return new ExpectPresenter_Factory(expectPresenterMembersInjector, expectModelProvider);
  }
}
