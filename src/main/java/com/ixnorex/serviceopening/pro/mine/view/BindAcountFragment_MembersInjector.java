/*
 * Fills the injected bindAcountModel field of BindAcountFragment from a provider. create wraps the
 * provider, and injectMembers takes a model from it for the given fragment, throwing
 * NullPointerException on a null fragment.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import com.ixnorex.serviceopening.pro.mine.model.BindAcountModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAcountFragment_MembersInjector
    implements MembersInjector<BindAcountFragment> {
  private final Provider<BindAcountModel> bindAcountModelProvider;

  public BindAcountFragment_MembersInjector(Provider<BindAcountModel> bindAcountModelProvider) {
    assert bindAcountModelProvider != null;
    this.bindAcountModelProvider = bindAcountModelProvider;
  }

  public static MembersInjector<BindAcountFragment> create(
      Provider<BindAcountModel> bindAcountModelProvider) {
    return new BindAcountFragment_MembersInjector(bindAcountModelProvider);
  }

  @Override
  public void injectMembers(BindAcountFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindAcountModel = bindAcountModelProvider.get();
  }

  /**
   * Static variant for the single field that skips the null check, so a null instance fails on the
   * field write instead.
   */
  public static void injectBindAcountModel(
      BindAcountFragment instance, Provider<BindAcountModel> bindAcountModelProvider) {
    instance.bindAcountModel = bindAcountModelProvider.get();
  }
}
