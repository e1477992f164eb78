/*
 * Dagger's MembersInjector for EditBaseInfoResumeActivity. create pairs a Navigator provider with
 * a BaseInfoPresenter provider, and injectMembers fills navigator and infoPresenter from their
 * get() calls. injectInfoPresenter sets only infoPresenter from the provider passed to it.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.resume.presenter.BaseInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditBaseInfoResumeActivity_MembersInjector
    implements MembersInjector<EditBaseInfoResumeActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BaseInfoPresenter> infoPresenterProvider;

  public EditBaseInfoResumeActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<BaseInfoPresenter> infoPresenterProvider) {
    // Java asserts run only with assertions enabled; otherwise a null provider passes here and
    // fails at its first get().
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert infoPresenterProvider != null;
    this.infoPresenterProvider = infoPresenterProvider;
  }

  public static MembersInjector<EditBaseInfoResumeActivity> create(
      Provider<Navigator> navigatorProvider, Provider<BaseInfoPresenter> infoPresenterProvider) {
    return new EditBaseInfoResumeActivity_MembersInjector(navigatorProvider, infoPresenterProvider);
  }

  @Override
  public void injectMembers(EditBaseInfoResumeActivity instance) {
    // A null target throws before either provider produces a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks both providers again, navigator before the presenter.
    instance.navigator = navigatorProvider.get();
    instance.infoPresenter = infoPresenterProvider.get();
  }

  public static void injectInfoPresenter(
      EditBaseInfoResumeActivity instance, Provider<BaseInfoPresenter> infoPresenterProvider) {
    instance.infoPresenter = infoPresenterProvider.get();
  }
}
