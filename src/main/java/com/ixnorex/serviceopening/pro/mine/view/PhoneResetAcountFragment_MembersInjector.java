/*
 * Sets the fragment's changePresenter from a provider, calling get on each injection. The provider
 * is checked only by an assert in the constructor, while a null fragment passed to injectMembers
 * throws NullPointerException.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import com.ixnorex.serviceopening.pro.mine.presenter.ChangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneResetAcountFragment_MembersInjector implements MembersInjector<PhoneResetAcountFragment> {
  private final Provider<ChangePresenter> changePresenterProvider;

  public PhoneResetAcountFragment_MembersInjector(Provider<ChangePresenter> changePresenterProvider) {  
    assert changePresenterProvider != null;
    this.changePresenterProvider = changePresenterProvider;
  }

  public static MembersInjector<PhoneResetAcountFragment> create(Provider<ChangePresenter> changePresenterProvider) {  
      return new PhoneResetAcountFragment_MembersInjector(changePresenterProvider);
  }

  @Override
  public void injectMembers(PhoneResetAcountFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.changePresenter = changePresenterProvider.get();
  }

  /**
   * Static form that sets only this field; unlike injectMembers it does no null check on the
   * instance.
   */
  public static void injectChangePresenter(PhoneResetAcountFragment instance, Provider<ChangePresenter> changePresenterProvider) {
    instance.changePresenter = changePresenterProvider.get();
  }
}
