/*
 * Connects the settings screen's views to SettingActivity. It assigns ten view fields and attaches
 * a click listener to nine views: the eight setting rows and the exit text, each of which forwards
 * the clicked view to setTingItem. The exit view gets a listener but no field. InnerUnbinder keeps
 * its own reference to every view that received a listener, so unbind can detach those listeners
 * while nulling the activity's fields; a second unbind throws IllegalStateException.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class SettingActivity$$ViewBinder<T extends com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_toast_setting, "field 'llToastSetting'");
    target.llToastSetting = finder.castView(view, R.id.ll_toast_setting, "field 'llToastSetting'");
    // The description names both the field and the method, so a lookup failure reports everything
    // that depended on this view.
    view = finder.findRequiredView(source, R.id.rl_bind_count, "field 'rlBindCount' and method 'setTingItem'");
    target.rlBindCount = finder.castView(view, R.id.rl_bind_count, "field 'rlBindCount'");
    // Stored on the unbinder apart from the activity's field, so unbind can remove the listener
    // through its own reference.
    unbinder.bindCountView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a rapid
    // double tap calls setTingItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTingItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_messge_push, "field 'rlMessgePush' and method 'setTingItem'");
    target.rlMessgePush = finder.castView(view, R.id.rl_messge_push, "field 'rlMessgePush'");
    unbinder.messagePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTingItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reset_pwd, "field 'rlResetPwd' and method 'setTingItem'");
    target.rlResetPwd = finder.castView(view, R.id.rl_reset_pwd, "field 'rlResetPwd'");
    unbinder.resetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTingItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'setTingItem'");
    target.rlClearCache = finder.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'");
    unbinder.clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTingItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_callback, "field 'rlCallback' and method 'setTingItem'");
    target.rlCallback = finder.castView(view, R.id.rl_callback, "field 'rlCallback'");
    unbinder.callbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTingItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_version_change, "field 'rlVersionChange' and method 'setTingItem'");
    target.rlVersionChange = finder.castView(view, R.id.rl_version_change, "field 'rlVersionChange'");
    unbinder.versionChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTingItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'setTingItem'");
    target.rlAboutUs = finder.castView(view, R.id.rl_about_us, "field 'rlAboutUs'");
    unbinder.aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTingItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_user_protocol, "field 'rlUserProtocol' and method 'setTingItem'");
    target.rlUserProtocol = finder.castView(view, R.id.rl_user_protocol, "field 'rlUserProtocol'");
    unbinder.userProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTingItem(p0);
      }
    });
    // The cache-size label is bound as a field only and gets no listener.
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    // tv_app_exit is bound for its click only, so nothing is assigned on the activity.
    view = finder.findRequiredView(source, R.id.tv_app_exit, "method 'setTingItem'");
    unbinder.appExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTingItem(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses may override this to return an InnerUnbinder that clears more.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity> implements Unbinder {
    private T target;

    /**
     * Each of these nine references is a view that was given a listener in bind, kept for unbind.
     */
    View bindCountView;

    View messagePushView;

    View resetPwdView;

    View clearCacheView;

    View callbackView;

    View versionChangeView;

    View aboutUsView;

    View userProtocolView;

    View appExitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target is what makes a second unbind fail.
      target = null;
    }

    /**
     * Clears fields in the order they were bound and detaches each row's listener just before
     * nulling its field. Afterwards the activity's bound views are null, and clicks no longer
     * reach setTingItem.
     */
    protected void unbind(T target) {
      target.llToastSetting = null;
      bindCountView.setOnClickListener(null);
      target.rlBindCount = null;
      messagePushView.setOnClickListener(null);
      target.rlMessgePush = null;
      resetPwdView.setOnClickListener(null);
      target.rlResetPwd = null;
      clearCacheView.setOnClickListener(null);
      target.rlClearCache = null;
      callbackView.setOnClickListener(null);
      target.rlCallback = null;
      versionChangeView.setOnClickListener(null);
      target.rlVersionChange = null;
      aboutUsView.setOnClickListener(null);
      target.rlAboutUs = null;
      userProtocolView.setOnClickListener(null);
      target.rlUserProtocol = null;
      target.tvCacheSize = null;
      appExitView.setOnClickListener(null);
    }
  }
}
