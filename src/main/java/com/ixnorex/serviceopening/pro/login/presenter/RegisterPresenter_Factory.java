/*
 * Implements Dagger's Factory for RegisterPresenter. get builds a presenter from a RegistModel
 * taken from the provider. It then runs the held MembersInjector on that presenter before
 * returning it, so any injected members of RegisterPresenter or its superclass are filled in after
 * construction.
 */
package com.ixnorex.serviceopening.pro.login.presenter;

import com.ixnorex.serviceopening.pro.login.model.RegistModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;
  private final Provider<RegistModel> registModelProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegistModel> registModelProvider) {  
    // Both null checks run only when assertions are enabled; otherwise a null argument is stored
    // as is.
    assert registerPresenterMembersInjector != null;
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    assert registModelProvider != null;
    this.registModelProvider = registModelProvider;
  }

  @Override
  public RegisterPresenter get() {  
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector, new RegisterPresenter(registModelProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegistModel> registModelProvider) {  
    return new RegisterPresenter_Factory(registerPresenterMembersInjector, registModelProvider);
  }
}
