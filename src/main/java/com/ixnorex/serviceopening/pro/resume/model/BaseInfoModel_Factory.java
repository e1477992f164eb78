/*
 * Supplies BaseInfoModel instances for injection. Each get call pulls a ResumeCase from the
 * provider, constructs a new model with it, runs the members injector on that instance, and
 * returns it.
 */
package com.ixnorex.serviceopening.pro.resume.model;

import com.ixnorex.serviceopening.net.netcase.ResumeCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaseInfoModel_Factory implements Factory<BaseInfoModel> {
  private final MembersInjector<BaseInfoModel> baseInfoModelMembersInjector;
  private final Provider<ResumeCase> baseInfoCaseProvider;

  public BaseInfoModel_Factory(
      MembersInjector<BaseInfoModel> baseInfoModelMembersInjector,
      Provider<ResumeCase> baseInfoCaseProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and only fails once get uses it.
    assert baseInfoModelMembersInjector != null;
    this.baseInfoModelMembersInjector = baseInfoModelMembersInjector;
    assert baseInfoCaseProvider != null;
    this.baseInfoCaseProvider = baseInfoCaseProvider;
  }

  @Override
  public BaseInfoModel get() {
    return MembersInjectors.injectMembers(
        baseInfoModelMembersInjector, new BaseInfoModel(baseInfoCaseProvider.get()));
  }

  public static Factory<BaseInfoModel> create(
      MembersInjector<BaseInfoModel> baseInfoModelMembersInjector,
      Provider<ResumeCase> baseInfoCaseProvider) {
    return new BaseInfoModel_Factory(baseInfoModelMembersInjector, baseInfoCaseProvider);
  }
}
