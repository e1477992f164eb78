/*
 * Fills the navigator and settingModel fields of a SettingActivity from two providers. The
 * constructor or create stores both providers, and injectMembers later pulls a value from each and
 * assigns it to the instance; injectSettingModel sets only the model field.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.mine.model.MineModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MineModel> settingModelProvider;

  public SettingActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<MineModel> settingModelProvider) {
    // These asserts only run when the JVM enables assertions, so otherwise a null provider gets
    // through here and fails at its first get.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert settingModelProvider != null;
    this.settingModelProvider = settingModelProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<Navigator> navigatorProvider, Provider<MineModel> settingModelProvider) {
    return new SettingActivity_MembersInjector(navigatorProvider, settingModelProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether activities share one Navigator or MineModel
    // depends on how each provider is scoped.
    instance.navigator = navigatorProvider.get();
    instance.settingModel = settingModelProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on the instance.
   */
  public static void injectSettingModel(
      SettingActivity instance, Provider<MineModel> settingModelProvider) {
    instance.settingModel = settingModelProvider.get();
  }
}
