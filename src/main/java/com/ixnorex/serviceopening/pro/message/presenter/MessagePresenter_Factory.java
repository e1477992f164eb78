/*
 * Dagger factory for MessagePresenter: each get constructs a new presenter from the
 * HasDeliveredModel that its provider returns, runs the members injector over it and returns it.
 * The MessageView is left for the caller to set.
 */
package com.ixnorex.serviceopening.pro.message.presenter;

import com.ixnorex.serviceopening.pro.message.model.HasDeliveredModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;
  private final Provider<HasDeliveredModel> hasDeliveredModelProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<HasDeliveredModel> hasDeliveredModelProvider) {
    // These asserts are evaluated only when JVM assertions are enabled; otherwise a null is stored
    // and fails later, in get.
    assert messagePresenterMembersInjector != null;
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    assert hasDeliveredModelProvider != null;
    this.hasDeliveredModelProvider = hasDeliveredModelProvider;
  }

  @Override
  public MessagePresenter get() {
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector, new MessagePresenter(hasDeliveredModelProvider.get()));
  }

  /**
   * Static creator that just wraps the constructor and gives callers a result typed as Factory.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<HasDeliveredModel> hasDeliveredModelProvider) {
    return new MessagePresenter_Factory(messagePresenterMembersInjector, hasDeliveredModelProvider);
  }
}
