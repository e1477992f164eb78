/*
 * Binds the views of BindAcountFragment's layout to its fields and click handlers, and undoes that
 * on request. bind looks up each required view in source by id and casts it into the matching
 * field. For the refresh text and both reset rows it also attaches a debouncing click listener
 * that calls widGetClick. Those three clickable views are kept in the InnerUnbinder so their
 * listeners can be removed. unbind nulls the fields and clears the listeners, and a second call
 * throws.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class BindAcountFragment$$ViewBinder<T extends BindAcountFragment> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is missing from source, so every
   * id here must exist. The unbinder is created first so clickable views can be recorded as they
   * are bound.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_email_bind_left, "field 'tvEmailBindLeft'");
    target.tvEmailBindLeft = finder.castView(view, R.id.tv_email_bind_left, "field 'tvEmailBindLeft'");
    view = finder.findRequiredView(source, R.id.tv_phone_bind_left, "field 'tvPhoneBindLeft'");
    target.tvPhoneBindLeft = finder.castView(view, R.id.tv_phone_bind_left, "field 'tvPhoneBindLeft'");
    view = finder.findRequiredView(source, R.id.tv_change_email_count, "field 'tvChangeEmailCount'");
    target.tvChangeEmailCount = finder.castView(view, R.id.tv_change_email_count, "field 'tvChangeEmailCount'");
    view = finder.findRequiredView(source, R.id.tv_change_phone_num_count, "field 'tvChangePhoneNumCount'");
    target.tvChangePhoneNumCount = finder.castView(view, R.id.tv_change_phone_num_count, "field 'tvChangePhoneNumCount'");
    // tv_neterror_refresh is both a field and a click target, so it is cast into the field and
    // also stored in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "field 'tvNeterrorRefresh' and method 'widGetClick'");
    target.tvNeterrorRefresh = finder.castView(view, R.id.tv_neterror_refresh, "field 'tvNeterrorRefresh'");
    unbinder.neterrorRefreshView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // processed, then forwards the clicked view to widGetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.widGetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_net_progress, "field 'llNetProgress'");
    target.llNetProgress = finder.castView(view, R.id.ll_net_progress, "field 'llNetProgress'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    view = finder.findRequiredView(source, R.id.ll_bind_fragment, "field 'llBindcountFragment'");
    target.llBindcountFragment = finder.castView(view, R.id.ll_bind_fragment, "field 'llBindcountFragment'");
    // The reset rows have no field, only a click binding, so each view is kept in the unbinder
    // solely for listener removal.
    view = finder.findRequiredView(source, R.id.rl_email_reset_acount, "method 'widGetClick'");
    unbinder.emailResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.widGetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_phone_reset_acount, "method 'widGetClick'");
    unbinder.phoneResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.widGetClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three views that carry click listeners. target becomes null after the
   * first unbind, which marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends BindAcountFragment> implements Unbinder {
    private T target;

    View neterrorRefreshView;

    View emailResetView;

    View phoneResetView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each bound field and removes the listeners so the views no longer call back into the
     * fragment. Subclasses can extend this protected hook.
     */
    protected void unbind(T target) {
      target.tvEmailBindLeft = null;
      target.tvPhoneBindLeft = null;
      target.tvChangeEmailCount = null;
      target.tvChangePhoneNumCount = null;
      neterrorRefreshView.setOnClickListener(null);
      target.tvNeterrorRefresh = null;
      target.rlNetError = null;
      target.llNetProgress = null;
      target.llNotLogin = null;
      target.llBindcountFragment = null;
      emailResetView.setOnClickListener(null);
      phoneResetView.setOnClickListener(null);
    }
  }
}
