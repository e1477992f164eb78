/*
 * Dagger members injector for HasDeliveredFragment that fills the fragment's messagePresenter
 * field from a Provider. It does this either through injectMembers on a given instance or through
 * the static injectMessagePresenter helper. Each call asks the provider again, so whether
 * instances are shared depends on the provider's scope.
 */
package com.ixnorex.serviceopening.pro.message.view;

import com.ixnorex.serviceopening.pro.message.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HasDeliveredFragment_MembersInjector implements MembersInjector<HasDeliveredFragment> {
  private final Provider<MessagePresenter> messagePresenterProvider;

  public HasDeliveredFragment_MembersInjector(Provider<MessagePresenter> messagePresenterProvider) {  
    assert messagePresenterProvider != null;
    this.messagePresenterProvider = messagePresenterProvider;
  }

  public static MembersInjector<HasDeliveredFragment> create(Provider<MessagePresenter> messagePresenterProvider) {  
    return new HasDeliveredFragment_MembersInjector(messagePresenterProvider);
  }

  @Override
  public void injectMembers(HasDeliveredFragment instance) {  
    // A null fragment is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messagePresenter = messagePresenterProvider.get();
  }

  public static void injectMessagePresenter(HasDeliveredFragment instance, Provider<MessagePresenter> messagePresenterProvider) {  
    instance.messagePresenter = messagePresenterProvider.get();
  }
}
