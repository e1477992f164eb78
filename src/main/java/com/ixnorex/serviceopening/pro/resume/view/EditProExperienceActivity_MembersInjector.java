/*
 * Fills the activity's injected fields from Dagger providers. injectMembers sets navigator and
 * then projectPresenter, each from its provider's get call, while injectProjectPresenter sets only
 * the presenter. The constructor checks that both providers are non-null with assert, which runs
 * only when assertions are enabled.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.resume.presenter.ProjectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProExperienceActivity_MembersInjector
    implements MembersInjector<EditProExperienceActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ProjectPresenter> projectPresenterProvider;

  public EditProExperienceActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ProjectPresenter> projectPresenterProvider) {
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert projectPresenterProvider != null;
    this.projectPresenterProvider = projectPresenterProvider;
  }

  /**
   * Static factory that simply forwards to the constructor, so the same provider checks apply.
   */
  public static MembersInjector<EditProExperienceActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ProjectPresenter> projectPresenterProvider) {
    return new EditProExperienceActivity_MembersInjector(navigatorProvider, projectPresenterProvider);
  }

  @Override
  public void injectMembers(EditProExperienceActivity instance) {
    // Fails fast with a clear message instead of writing into a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.projectPresenter = projectPresenterProvider.get();
  }

  public static void injectProjectPresenter(
      EditProExperienceActivity instance, Provider<ProjectPresenter> projectPresenterProvider) {
    // Sets only the presenter and leaves navigator untouched.
    instance.projectPresenter = projectPresenterProvider.get();
  }
}
