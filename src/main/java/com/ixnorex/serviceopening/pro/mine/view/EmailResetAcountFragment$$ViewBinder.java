/*
 * Connects EmailResetAcountFragment's name, code and password inputs and its certify-code view
 * from a layout to the fragment's fields, and routes taps on the certify-code view to widGet. The
 * returned InnerUnbinder clears those four fields and removes the click listener, and it can be
 * used once.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class EmailResetAcountFragment$$ViewBinder<T extends EmailResetAcountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if any of the four ids is missing from the layout; castView then
    // checks the view's type against the field.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.tv_certify_code, "field 'tvCertifyCode' and method 'widGet'");
    target.tvCertifyCode = finder.castView(view, R.id.tv_certify_code, "field 'tvCertifyCode'");
    // Stored separately because unbind clears the field it would otherwise read the view from.
    unbinder.certifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widGet(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmailResetAcountFragment> implements Unbinder {
    private T target;

    View certifyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind; target is nulled only after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etName = null;
      target.etCode = null;
      target.etPwd = null;
      certifyView.setOnClickListener(null);
      target.tvCertifyCode = null;
    }
  }
}
