/*
 * View contract adding show-loading, hide-loading and error states to MvpView.
 */
package com.ixnorex.serviceopening.pro.base.view.iview;

/**
 * 简要:View包含加载，错误等状态
 */

public interface MvpLceView extends MvpView {

    void showLoading();

    void hideLoading();

    void showError();

}
