/*
 * Binds an InterviewFragment to its views with ButterKnife. bind finds seven required views by id
 * and casts each into the matching fragment field, including the network-error icon, the refresh
 * text, and the login and register texts. No click listeners are attached here, so, unlike the
 * delivered-list binder, the unbinder holds no views, only the target.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class InterviewFragment$$ViewBinder<T extends InterviewFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from source, and castView throws when the
    // view is not of the field's type. The quoted string names the field in those errors.
    view = finder.findRequiredView(source, R.id.er_notify_interview, "field 'erNotifyInterview'");
    target.erNotifyInterview = (EasyRecyclerView) finder.castView(view, R.id.er_notify_interview, "field 'erNotifyInterview'");
    view = finder.findRequiredView(source, R.id.iv_net_error, "field 'ivNetError'");
    target.ivNetError = (ImageView) finder.castView(view, R.id.iv_net_error, "field 'ivNetError'");
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "field 'tvNeterrorRefresh'");
    target.tvNeterrorRefresh = (TextView) finder.castView(view, R.id.tv_neterror_refresh, "field 'tvNeterrorRefresh'");
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = (RelativeLayout) finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.tv_to_login_not_login, "field 'tvToLoginNotLogin'");
    target.tvToLoginNotLogin = (TextView) finder.castView(view, R.id.tv_to_login_not_login, "field 'tvToLoginNotLogin'");
    view = finder.findRequiredView(source, R.id.tv_to_register_not_login, "field 'tvToRegisterNotLogin'");
    target.tvToRegisterNotLogin = (TextView) finder.castView(view, R.id.tv_to_register_not_login, "field 'tvToRegisterNotLogin'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = (LinearLayout) finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * One-shot unbinder: the first unbind clears all seven fields. target is then set to null, so a
   * second call fails with IllegalStateException.
   */
  protected static class InnerUnbinder<T extends InterviewFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are nulled in the same order they were bound. The views themselves and any listeners
     * set on them elsewhere are left untouched.
     */
    protected void unbind(T target) {
      target.erNotifyInterview = null;
      target.ivNetError = null;
      target.tvNeterrorRefresh = null;
      target.rlNetError = null;
      target.tvToLoginNotLogin = null;
      target.tvToRegisterNotLogin = null;
      target.llNotLogin = null;
    }
  }
}
