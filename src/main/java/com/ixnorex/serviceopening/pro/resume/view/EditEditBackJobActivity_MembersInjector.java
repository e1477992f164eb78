/*
 * Fills the injectable fields of an EditEditBackJobActivity from four Dagger providers. The
 * constructor or create stores the providers. injectMembers later pulls one value from each and
 * writes it straight into the activity's navigator, expectPresenter, appModule and infoModel
 * fields, so those fields must be visible to this package. The static inject helpers set a single
 * field from a given provider.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.resume.model.BaseInfoModel;
import com.ixnorex.serviceopening.pro.resume.presenter.ExpectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEditBackJobActivity_MembersInjector
    implements MembersInjector<EditEditBackJobActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ExpectPresenter> expectPresenterProvider;

  private final Provider<AppModule> appModuleProvider;

  private final Provider<BaseInfoModel> infoModelProvider;

  public EditEditBackJobActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<ExpectPresenter> expectPresenterProvider,
      Provider<AppModule> appModuleProvider,
      Provider<BaseInfoModel> infoModelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside injectMembers.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert expectPresenterProvider != null;
    this.expectPresenterProvider = expectPresenterProvider;
    assert appModuleProvider != null;
    this.appModuleProvider = appModuleProvider;
    assert infoModelProvider != null;
    this.infoModelProvider = infoModelProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor, returning the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<EditEditBackJobActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<ExpectPresenter> expectPresenterProvider,
      Provider<AppModule> appModuleProvider,
      Provider<BaseInfoModel> infoModelProvider) {
    return new EditEditBackJobActivity_MembersInjector(
        navigatorProvider, expectPresenterProvider, appModuleProvider, infoModelProvider);
  }

  @Override
  public void injectMembers(EditEditBackJobActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get is called once per injection, so whether two activities share an instance depends
    // on the provider's scope, not on this class.
    instance.navigator = navigatorProvider.get();
    instance.expectPresenter = expectPresenterProvider.get();
    instance.appModule = appModuleProvider.get();
    instance.infoModel = infoModelProvider.get();
  }

  public static void injectExpectPresenter(
      EditEditBackJobActivity instance, Provider<ExpectPresenter> expectPresenterProvider) {
    instance.expectPresenter = expectPresenterProvider.get();
  }

  public static void injectAppModule(
      EditEditBackJobActivity instance, Provider<AppModule> appModuleProvider) {
    instance.appModule = appModuleProvider.get();
  }

  public static void injectInfoModel(
      EditEditBackJobActivity instance, Provider<BaseInfoModel> infoModelProvider) {
    instance.infoModel = infoModelProvider.get();
  }
}
