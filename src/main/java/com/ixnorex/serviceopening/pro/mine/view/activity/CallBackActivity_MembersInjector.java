/*
 * Sets the feedback activity's navigator and callBackModel from two providers, asking each for a
 * value on every injection. The providers are checked only by asserts in the constructor, while
 * injectMembers throws NullPointerException for a null activity. Both fields must be set before
 * the activity uses them, which injectMembers does in a single call.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import com.ixnorex.serviceopening.navigation.Navigator;
import com.ixnorex.serviceopening.pro.mine.model.CallBackModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallBackActivity_MembersInjector implements MembersInjector<CallBackActivity> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<CallBackModel> callBackModelProvider;

  public CallBackActivity_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<CallBackModel> callBackModelProvider) {  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert callBackModelProvider != null;
    this.callBackModelProvider = callBackModelProvider;
  }

  public static MembersInjector<CallBackActivity> create(
      Provider<Navigator> navigatorProvider, Provider<CallBackModel> callBackModelProvider) {  
      return new CallBackActivity_MembersInjector(navigatorProvider, callBackModelProvider);
  }

  @Override
  public void injectMembers(CallBackActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = navigatorProvider.get();
    instance.callBackModel = callBackModelProvider.get();
  }

  /**
   * Sets only callBackModel, without the null check that injectMembers makes.
   */
  public static void injectCallBackModel(CallBackActivity instance, Provider<CallBackModel> callBackModelProvider) {
    instance.callBackModel = callBackModelProvider.get();
  }
}
