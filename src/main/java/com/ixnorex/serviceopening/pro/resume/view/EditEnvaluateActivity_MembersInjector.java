/*
 * Fills EditEnvaluateActivity's injected fields, navigator and envaluatePresenter, from two
 * providers given at construction. injectMembers asks each provider for a value on every call,
 * while the static injectEnvaluatePresenter sets only the presenter from a provider passed in.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.resume.presenter.EnvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEnvaluateActivity_MembersInjector implements MembersInjector<EditEnvaluateActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<EnvaluatePresenter> envaluatePresenterProvider;

  public EditEnvaluateActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<EnvaluatePresenter> envaluatePresenterProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get call.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert envaluatePresenterProvider != null;
    this.envaluatePresenterProvider = envaluatePresenterProvider;
  }

  public static MembersInjector<EditEnvaluateActivity> create(Provider<Navigator> navigatorProvider, Provider<EnvaluatePresenter> envaluatePresenterProvider) {  
      return new EditEnvaluateActivity_MembersInjector(navigatorProvider, envaluatePresenterProvider);
  }

  @Override
  public void injectMembers(EditEnvaluateActivity instance) {  
    // A null instance is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are overwritten on every call, navigator first and then the presenter.
    instance.navigator = navigatorProvider.get();
    instance.envaluatePresenter = envaluatePresenterProvider.get();
  }

  public static void injectEnvaluatePresenter(EditEnvaluateActivity instance, Provider<EnvaluatePresenter> envaluatePresenterProvider) {  
    instance.envaluatePresenter = envaluatePresenterProvider.get();
  }
}
