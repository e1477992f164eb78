/*
 * Dagger factory for HasDeliveredModel: each get pulls a MessageCase from its provider, builds a
 * new model and passes it through the members injector before returning it.
 */
package com.ixnorex.serviceopening.pro.message.model;

import com.ixnorex.serviceopening.net.netcase.MessageCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HasDeliveredModel_Factory implements Factory<HasDeliveredModel> {
  private final MembersInjector<HasDeliveredModel> hasDeliveredModelMembersInjector;
  private final Provider<MessageCase> messageCaseProvider;

  public HasDeliveredModel_Factory(
      MembersInjector<HasDeliveredModel> hasDeliveredModelMembersInjector,
      Provider<MessageCase> messageCaseProvider) {
    // These null checks take effect only when JVM assertions are enabled; otherwise a null
    // argument is stored and fails later, in get.
    assert hasDeliveredModelMembersInjector != null;
    this.hasDeliveredModelMembersInjector = hasDeliveredModelMembersInjector;
    assert messageCaseProvider != null;
    this.messageCaseProvider = messageCaseProvider;
  }

  @Override
  public HasDeliveredModel get() {
    // Constructor injection happens first, then field injection on the new instance.
    return MembersInjectors.injectMembers(
        hasDeliveredModelMembersInjector, new HasDeliveredModel(messageCaseProvider.get()));
  }

  public static Factory<HasDeliveredModel> create(
      MembersInjector<HasDeliveredModel> hasDeliveredModelMembersInjector,
      Provider<MessageCase> messageCaseProvider) {
    return new HasDeliveredModel_Factory(hasDeliveredModelMembersInjector, messageCaseProvider);
  }
}
