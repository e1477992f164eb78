/*
 * Supplies LoginCase on demand: each get call builds a new LoginCase with the no-argument
 * constructor, then runs the stored members injector on it before returning it, so callers get the
 * object with its inherited NetCase fields already set.
 */
package com.ixnorex.serviceopening.net.netcase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginCase_Factory implements Factory<LoginCase> {
  private final MembersInjector<LoginCase> loginCaseMembersInjector;

  public LoginCase_Factory(MembersInjector<LoginCase> loginCaseMembersInjector) {
    assert loginCaseMembersInjector != null;
    this.loginCaseMembersInjector = loginCaseMembersInjector;
  }

  @Override
  public LoginCase get() {
    return MembersInjectors.injectMembers(loginCaseMembersInjector, new LoginCase());
  }

  public static Factory<LoginCase> create(MembersInjector<LoginCase> loginCaseMembersInjector) {
    return new LoginCase_Factory(loginCaseMembersInjector);
  }
}
