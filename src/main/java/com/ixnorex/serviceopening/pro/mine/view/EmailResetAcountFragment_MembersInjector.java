/*
 * Fills EmailResetAcountFragment's changePresenter field from a Provider<ChangePresenter>, either
 * through injectMembers on an instance built by create or through the static injectChangePresenter
 * helper.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import com.ixnorex.serviceopening.pro.mine.presenter.ChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailResetAcountFragment_MembersInjector
    implements MembersInjector<EmailResetAcountFragment> {
  private final Provider<ChangePresenter> changePresenterProvider;

  public EmailResetAcountFragment_MembersInjector(
      Provider<ChangePresenter> changePresenterProvider) {
    // This is only enforced when Java assertions are enabled; otherwise a null provider fails at
    // the first injection.
    assert changePresenterProvider != null;
    this.changePresenterProvider = changePresenterProvider;
  }

  @Override
  public void injectMembers(EmailResetAcountFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.changePresenter = changePresenterProvider.get();
  }

  public static MembersInjector<EmailResetAcountFragment> create(
      Provider<ChangePresenter> changePresenterProvider) {
    return new EmailResetAcountFragment_MembersInjector(changePresenterProvider);
  }

  /**
   * Injects the value of {@code changePresenterProvider} into {@code instance.changePresenter}.
   */
  public static void injectChangePresenter(
      EmailResetAcountFragment instance, Provider<ChangePresenter> changePresenterProvider) {
    // Unlike injectMembers, this helper does not check instance for null, so a null instance fails
    // on the field write.
    instance.changePresenter = changePresenterProvider.get();
  }
}
