/*
 * Fills EditSkillActivity's injected fields, navigator and resumePresenter, from two providers.
 * injectMembers asks each provider for a value on every call, so whether instances are shared
 * depends on how the providers are scoped. The constructor checks the providers only with
 * assertions, which run only when assertions are enabled.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.resume.presenter.ResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSkillActivity_MembersInjector implements MembersInjector<EditSkillActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ResumePresenter> resumePresenterProvider;

  public EditSkillActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<ResumePresenter> resumePresenterProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert resumePresenterProvider != null;
    this.resumePresenterProvider = resumePresenterProvider;
  }

  public static MembersInjector<EditSkillActivity> create(
      Provider<Navigator> navigatorProvider, Provider<ResumePresenter> resumePresenterProvider) {
    return new EditSkillActivity_MembersInjector(navigatorProvider, resumePresenterProvider);
  }

  @Override
  public void injectMembers(EditSkillActivity instance) {
    // A null instance fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.resumePresenter = resumePresenterProvider.get();
  }

  /**
   * Sets only resumePresenter from its provider and leaves navigator untouched.
   */
  public static void injectResumePresenter(
      EditSkillActivity instance, Provider<ResumePresenter> resumePresenterProvider) {
    instance.resumePresenter = resumePresenterProvider.get();
  }
}
