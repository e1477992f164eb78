/*
 * Dagger members injector for ResumeStatusActivity. It keeps one provider per injected field and,
 * in injectMembers, sets both the navigator and messagePresenter fields on the given activity from
 * those providers.
 */
package com.ixnorex.serviceopening.pro.message.view;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeStatusActivity_MembersInjector implements MembersInjector<ResumeStatusActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MessagePresenter> messagePresenterProvider;

  public ResumeStatusActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<MessagePresenter> messagePresenterProvider) {  
    // Plain Java asserts run only when assertions are enabled, so a null provider otherwise goes
    // unchecked here.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;  
    assert messagePresenterProvider != null;
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<ResumeStatusActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<MessagePresenter> messagePresenterProvider) {  
      return new ResumeStatusActivity_MembersInjector(navigatorProvider, messagePresenterProvider);
  }


  @Override
  public void injectMembers(ResumeStatusActivity instance) {  
    // Fails fast instead of letting the field assignments below throw on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so what the fields receive depends on each provider's
    // scope.
    instance.navigator = navigatorProvider.get();
    instance.messagePresenter = messagePresenterProvider.get();
  }

  /**
   * Sets only the presenter field and leaves navigator unchanged.
   */
  public static void injectMessagePresenter(ResumeStatusActivity instance, Provider<MessagePresenter> messagePresenterProvider) {
    instance.messagePresenter = messagePresenterProvider.get();
  }
}
