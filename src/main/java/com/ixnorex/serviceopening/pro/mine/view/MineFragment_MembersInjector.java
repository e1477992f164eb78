/*
 * Sets MineFragment's minePresenter field from a Provider<MinePresenter>, either through
 * injectMembers on an instance from create or through the static injectMinePresenter helper.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import com.ixnorex.serviceopening.pro.mine.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    // The assert is skipped unless assertions are enabled, so otherwise a null provider is only
    // found when get() is called.
    assert minePresenterProvider != null;
    this.minePresenterProvider = minePresenterProvider;
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection; the provider decides whether the presenter is new or shared.
    instance.minePresenter = minePresenterProvider.get();
  }

  public static MembersInjector<MineFragment> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new MineFragment_MembersInjector(minePresenterProvider);
  }

  /**
   * Injects the value of {@code minePresenterProvider} into {@code instance.minePresenter}.
   */
  public static void injectMinePresenter(
      MineFragment instance, Provider<MinePresenter> minePresenterProvider) {
    instance.minePresenter = minePresenterProvider.get();
  }
}
