/*
 * Fills RegisterActivity's navigator and presenter fields from two Providers. injectMembers takes
 * a value from each provider on every call and rejects a null activity with a
 * NullPointerException.
 */
package com.ixnorex.serviceopening.pro.login.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.login.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<RegisterPresenter> presenterProvider) {  
    // These asserts check the providers only when assertions are enabled; otherwise a null
    // provider is stored as is.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<Navigator> navigatorProvider, Provider<RegisterPresenter> presenterProvider) {  
      return new RegisterActivity_MembersInjector(navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Navigator is set before presenter; each get call asks its provider for a value.
    instance.navigator = navigatorProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the navigator field as it was.
   */
  public static void injectPresenter(RegisterActivity instance, Provider<RegisterPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
