/*
 * Fills the navigator and eduPresenter fields of an EditEduExperienceActivity from two providers
 * held since construction. injectMembers pulls one value from each provider per call, and
 * injectEduPresenter sets only the presenter.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.resume.presenter.EduPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEduExperienceActivity_MembersInjector
    implements MembersInjector<EditEduExperienceActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<EduPresenter> eduPresenterProvider;

  public EditEduExperienceActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<EduPresenter> eduPresenterProvider) {
    // Checked only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException on the first injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert eduPresenterProvider != null;
    this.eduPresenterProvider = eduPresenterProvider;
  }

  public static MembersInjector<EditEduExperienceActivity> create(
      Provider<Navigator> navigatorProvider, Provider<EduPresenter> eduPresenterProvider) {
    return new EditEduExperienceActivity_MembersInjector(navigatorProvider, eduPresenterProvider);
  }

  @Override
  public void injectMembers(EditEduExperienceActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.eduPresenter = eduPresenterProvider.get();
  }

  public static void injectEduPresenter(
      EditEduExperienceActivity instance, Provider<EduPresenter> eduPresenterProvider) {
    instance.eduPresenter = eduPresenterProvider.get();
  }
}
