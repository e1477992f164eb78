/*
 * Fills a MainActivity's navigator and mineModel fields from two providers held for the injector's
 * lifetime. injectMembers sets both after rejecting a null activity with NullPointerException,
 * while injectMineModel sets only mineModel and leaves navigator as it was.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.mine.model.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MineModel> mineModelProvider;

  public MainActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<MineModel> mineModelProvider) {
    // These asserts check for null providers only when assertions are enabled at run time;
    // otherwise the providers are stored unchecked.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert mineModelProvider != null;
    this.mineModelProvider = mineModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Navigator> navigatorProvider, Provider<MineModel> mineModelProvider) {
    return new MainActivity_MembersInjector(navigatorProvider, mineModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() happens at injection time, not when the injector is built.
    instance.navigator = navigatorProvider.get();
    instance.mineModel = mineModelProvider.get();
  }

  public static void injectMineModel(
      MainActivity instance, Provider<MineModel> mineModelProvider) {
    instance.mineModel = mineModelProvider.get();
  }
}
