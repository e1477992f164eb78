/*
 * Binds a HasDeliveredFragment to its inflated views with ButterKnife. bind looks up each required
 * view by id and casts the list, network-error and not-logged-in views into the fragment's fields.
 * It also attaches debouncing click listeners that send the login, register and refresh taps to
 * widgetClick. The returned InnerUnbinder keeps those three clicked views so that unbind can later
 * null the fields and remove the listeners.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class HasDeliveredFragment$$ViewBinder<T extends HasDeliveredFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found. findRequiredView throws if an id is absent from source, and the string names the
    // field or method in that error.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.er_has_delivered, "field 'erHasDelivered'");
    target.erHasDelivered = (EasyRecyclerView) finder.castView(view, R.id.er_has_delivered, "field 'erHasDelivered'");
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = (RelativeLayout) finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = (LinearLayout) finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    view = finder.findRequiredView(source, R.id.tv_to_login_not_login, "method 'widgetClick'");
    unbinder.toLoginView = view;
    // All three clickable views share widgetClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_register_not_login, "method 'widgetClick'");
    unbinder.toRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "method 'widgetClick'");
    unbinder.refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views. unbind may run only once, because target is
   * null after the first call and a second call throws.
   */
  protected static class InnerUnbinder<T extends HasDeliveredFragment> implements Unbinder {
    private T target;

    View toLoginView;

    View toRegisterView;

    View refreshView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.erHasDelivered = null;
      target.rlNetError = null;
      target.llNotLogin = null;

      // The stored views are used here because these click targets have no matching fields on the
      // fragment.
      toLoginView.setOnClickListener(null);
      toRegisterView.setOnClickListener(null);
      refreshView.setOnClickListener(null);
    }
  }
}
