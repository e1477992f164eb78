/*
 * Sets PassPosFragment's presenter field from its provider, calling get() afresh for each
 * injection. injectMembers and the static helper differ only in where the provider comes from and
 * in the null check.
 */
package com.ixnorex.serviceopening.pro.message.view;

import com.ixnorex.serviceopening.pro.message.presenter.InterviewNotifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassPosFragment_MembersInjector implements MembersInjector<PassPosFragment> {
  private final Provider<InterviewNotifyPresenter> passPresenterProvider;

  public PassPosFragment_MembersInjector(
      Provider<InterviewNotifyPresenter> passPresenterProvider) {
    // Checked only when assertions are enabled.
    assert passPresenterProvider != null;
    this.passPresenterProvider = passPresenterProvider;
  }

  public static MembersInjector<PassPosFragment> create(
      Provider<InterviewNotifyPresenter> passPresenterProvider) {
    return new PassPosFragment_MembersInjector(passPresenterProvider);
  }

  @Override
  public void injectMembers(PassPosFragment instance) {
    if (instance == null) {
      // A null fragment is rejected before the provider is asked for anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.passPresenter = passPresenterProvider.get();
  }

  public static void injectPassPresenter(
      PassPosFragment instance, Provider<InterviewNotifyPresenter> passPresenterProvider) {
    instance.passPresenter = passPresenterProvider.get();
  }
}
