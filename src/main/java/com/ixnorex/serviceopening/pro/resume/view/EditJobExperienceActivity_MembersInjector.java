/*
 * Fills EditJobExperienceActivity's injected fields from Dagger providers. It is built with a
 * navigator provider and a presenter provider. injectMembers rejects a null activity, then sets
 * navigator and experiencePresenter, asking each provider for a value on every call.
 * injectExperiencePresenter sets only the presenter, from a provider passed in.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.resume.presenter.JobExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditJobExperienceActivity_MembersInjector implements MembersInjector<EditJobExperienceActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<JobExperiencePresenter> experiencePresenterProvider;

  public EditJobExperienceActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<JobExperiencePresenter> experiencePresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later on get.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert experiencePresenterProvider != null;
    this.experiencePresenterProvider = experiencePresenterProvider;
  }

  public static MembersInjector<EditJobExperienceActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<JobExperiencePresenter> experiencePresenterProvider) {

    return new EditJobExperienceActivity_MembersInjector(
        navigatorProvider, experiencePresenterProvider);
  }

  @Override
  public void injectMembers(EditJobExperienceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.experiencePresenter = experiencePresenterProvider.get();
  }

  public static void injectExperiencePresenter(
      EditJobExperienceActivity instance,
      Provider<JobExperiencePresenter> experiencePresenterProvider) {
    instance.experiencePresenter = experiencePresenterProvider.get();
  }
}
