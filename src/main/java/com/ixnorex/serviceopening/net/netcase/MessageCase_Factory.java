/*
 * Hands out MessageCase objects: get creates a new one with the empty constructor, runs the
 * members injector given at construction on it, and returns the same instance, so each call yields
 * a separate, fully injected object.
 */
package com.ixnorex.serviceopening.net.netcase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageCase_Factory implements Factory<MessageCase> {
  private final MembersInjector<MessageCase> messageCaseMembersInjector;

  public MessageCase_Factory(MembersInjector<MessageCase> messageCaseMembersInjector) {
    assert messageCaseMembersInjector != null;
    this.messageCaseMembersInjector = messageCaseMembersInjector;
  }

  @Override
  public MessageCase get() {
    return MembersInjectors.injectMembers(messageCaseMembersInjector, new MessageCase());
  }

  public static Factory<MessageCase> create(
      MembersInjector<MessageCase> messageCaseMembersInjector) {
    return new MessageCase_Factory(messageCaseMembersInjector);
  }
}
