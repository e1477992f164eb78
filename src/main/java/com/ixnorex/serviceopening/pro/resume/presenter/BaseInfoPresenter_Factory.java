/*
 * Supplies BaseInfoPresenter instances for Dagger. get obtains a BaseInfoModel from
 * infoModelProvider, constructs the presenter with it, then runs the members injector on the
 * result. Each get call builds a new presenter unless the provider graph around it caches one;
 * this class stores none. create is a static shortcut to the constructor taking the same injector
 * and provider.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.pro.resume.model.BaseInfoModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaseInfoPresenter_Factory implements Factory<BaseInfoPresenter> {
  private final MembersInjector<BaseInfoPresenter> baseInfoPresenterMembersInjector;

  private final Provider<BaseInfoModel> infoModelProvider;

  public BaseInfoPresenter_Factory(
      MembersInjector<BaseInfoPresenter> baseInfoPresenterMembersInjector,
      Provider<BaseInfoModel> infoModelProvider) {
    // These asserts only check for null when JVM assertions are enabled; otherwise the fields are
    // stored as given.
    assert baseInfoPresenterMembersInjector != null;
    this.baseInfoPresenterMembersInjector = baseInfoPresenterMembersInjector;
    assert infoModelProvider != null;
    this.infoModelProvider = infoModelProvider;
  }

  @Override
  public BaseInfoPresenter get() {
    // Member injection happens after construction, so injected fields are set on a presenter that
    // already has its model.
    return MembersInjectors.injectMembers(
        baseInfoPresenterMembersInjector, new BaseInfoPresenter(infoModelProvider.get()));
  }

  public static Factory<BaseInfoPresenter> create(
      MembersInjector<BaseInfoPresenter> baseInfoPresenterMembersInjector,
      Provider<BaseInfoModel> infoModelProvider) {
    return new BaseInfoPresenter_Factory(baseInfoPresenterMembersInjector, infoModelProvider);
  }
}
