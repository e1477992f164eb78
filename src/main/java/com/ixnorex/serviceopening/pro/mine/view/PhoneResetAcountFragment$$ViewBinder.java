/*
 * Binds the fragment's three input fields and its code-request label from the inflated layout, and
 * sends taps on that label to the fragment's widgetClick. bind looks up each view as required,
 * casts it to the field's type, and returns an InnerUnbinder that keeps the clickable view so its
 * listener can be removed later. unbind works once per unbinder; a second call throws because the
 * target is dropped after the first.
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

public class PhoneResetAcountFragment$$ViewBinder<T extends PhoneResetAcountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    // If the id is missing, findRequiredView fails with this description, which names both the
    // field and the click handler that depend on the view.
    view = finder.findRequiredView(source, R.id.tv_certify_code_phone, "field 'tvCertifyCodePhone' and method 'widgetClick'");
    target.tvCertifyCodePhone = finder.castView(view, R.id.tv_certify_code_phone, "field 'tvCertifyCodePhone'");
    // Kept on the unbinder so unbind can detach the listener from the view itself, without going
    // through the fragment's field.
    unbinder.tvCertifyCodePhoneView = view;
    // DebouncingOnClickListener forwards a tap to doClick but ignores taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    return unbinder;
  }

  /** Creates a unbinder for the target. Override for custom inner classes. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PhoneResetAcountFragment> implements Unbinder {
    private T target;

    View tvCertifyCodePhoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of the first unbind, so any later call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etName = null;
      target.etCode = null;
      target.etPwd = null;
      // The anonymous listener captures target, so clearing it stops the view from keeping the
      // fragment reachable.
      tvCertifyCodePhoneView.setOnClickListener(null);
      target.tvCertifyCodePhone = null;
    }
  }
}
