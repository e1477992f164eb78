/*
 * Connects BindFragment's name, code and certify-code views from a layout to its fields, and
 * routes taps on the certify-code view to widgetClick. bind returns an InnerUnbinder that later
 * clears those fields and removes the click listener; unbind can run once per bind.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class BindFragment$$ViewBinder<T extends BindFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, so the layout must contain all three views;
    // the quoted text only feeds that error message.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_certify_code_bind_count, "field 'tvCertifyCodeBindCount' and method 'widgetClick'");
    target.tvCertifyCodeBindCount = finder.castView(view, R.id.tv_certify_code_bind_count, "field 'tvCertifyCodeBindCount'");
    // Kept on the unbinder so its listener can be removed even after the fragment's field is
    // nulled.
    unbinder.tvCertifyCodeBindCountView = view;
    // The debouncing listener damps quick repeated taps before they reach widgetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BindFragment> implements Unbinder {
    private T target;

    View tvCertifyCodeBindCountView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etName = null;
      target.etCode = null;
      tvCertifyCodeBindCountView.setOnClickListener(null);
      target.tvCertifyCodeBindCount = null;
    }
  }
}
