/*
 * Dagger members injector for WaitCommunicateFragment. It holds one presenter provider and, when
 * asked to inject a fragment, stores the provider's result in the fragment's waitPresenter field.
 */
package com.ixnorex.serviceopening.pro.message.view;

import com.ixnorex.serviceopening.pro.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitCommunicateFragment_MembersInjector implements MembersInjector<WaitCommunicateFragment> {
  private final Provider<MessagePresenter> waitPresenterProvider;

  public WaitCommunicateFragment_MembersInjector(Provider<MessagePresenter> waitPresenterProvider) {  
    // The assert is checked only when assertions are enabled.
    assert waitPresenterProvider != null;
    this.waitPresenterProvider = waitPresenterProvider;
  }

  public static MembersInjector<WaitCommunicateFragment> create(Provider<MessagePresenter> waitPresenterProvider) {  
      return new WaitCommunicateFragment_MembersInjector(waitPresenterProvider);
  }


  @Override
  public void injectMembers(WaitCommunicateFragment instance) {  
    // Rejects a null fragment before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.waitPresenter = waitPresenterProvider.get();
  }

  /**
   * Static form of the same single field assignment.
   */
  public static void injectWaitPresenter(WaitCommunicateFragment instance, Provider<MessagePresenter> waitPresenterProvider) {
    instance.waitPresenter = waitPresenterProvider.get();
  }
}
