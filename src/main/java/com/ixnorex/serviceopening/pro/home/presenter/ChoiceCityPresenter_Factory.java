/*
 * Dagger factory for ChoiceCityPresenter. get asks the provider for a ChoiceCityModel, constructs
 * the presenter with it, and runs the members injector on the result. The static create method
 * wraps the constructor.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.pro.home.model.ChoiceCityModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoiceCityPresenter_Factory implements Factory<ChoiceCityPresenter> {
  private final MembersInjector<ChoiceCityPresenter> choiceCityPresenterMembersInjector;
  private final Provider<ChoiceCityModel> cityModelProvider;

  public ChoiceCityPresenter_Factory(
      MembersInjector<ChoiceCityPresenter> choiceCityPresenterMembersInjector,
      Provider<ChoiceCityModel> cityModelProvider) {
    // These null checks run only with Java assertions enabled.
    assert choiceCityPresenterMembersInjector != null;
    this.choiceCityPresenterMembersInjector = choiceCityPresenterMembersInjector;
    assert cityModelProvider != null;
    this.cityModelProvider = cityModelProvider;
  }

  @Override
  public ChoiceCityPresenter get() {
    // get holds no instance between calls, so each call returns a newly built and injected
    // presenter.
    return MembersInjectors.injectMembers(
        choiceCityPresenterMembersInjector, new ChoiceCityPresenter(cityModelProvider.get()));
  }

  public static Factory<ChoiceCityPresenter> create(
      MembersInjector<ChoiceCityPresenter> choiceCityPresenterMembersInjector,
      Provider<ChoiceCityModel> cityModelProvider) {
    return new ChoiceCityPresenter_Factory(choiceCityPresenterMembersInjector, cityModelProvider);
  }
}
