/*
 * Binds the register screen's views to RegisterActivity's fields and routes clicks on four views
 * to its clickRegister method. It returns an unbinder that reverses both. bind looks up each id in
 * the source through the Finder, casts the view and stores it in a field. It records each clicked
 * view in the InnerUnbinder so unbind can later detach its listener. Unbinding works once per
 * bind; a second unbind throws.
 */
package com.ixnorex.serviceopening.pro.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each click view can be recorded in it as it is found; a
    // subclass can supply its own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every listed view
    // must exist in the layout.
    view = (View) finder.findRequiredView(source, R.id.ll_toast_register, "field 'llToastRegister'");
    target.llToastRegister = (LinearLayout) finder.castView(view, R.id.ll_toast_register, "field 'llToastRegister'");
    view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
    view = (View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (EditText) finder.castView(view, R.id.et_code, "field 'etCode'");
    view = (View) finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = (EditText) finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    // tv_certify_code is both a field and a click target, so the same view is cast into
    // tvCertifyCode and also given a listener.
    view = (View) finder.findRequiredView(source, R.id.tv_certify_code, "field 'tvCertifyCode' and method 'clickRegister'");
    target.tvCertifyCode = (TextView) finder.castView(view, R.id.tv_certify_code, "field 'tvCertifyCode'");
    unbinder.certifyCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on these views
    // reaches clickRegister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister(p0);
      }
    });
    // The register button, protocol link and login link are not stored in fields; only the
    // unbinder keeps them, so it can clear their listeners.
    view = (View) finder.findRequiredView(source, R.id.btn_register, "method 'clickRegister'");
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_to_protocal, "method 'clickRegister'");
    unbinder.protocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_register_to_login, "method 'clickRegister'");
    unbinder.registerToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the four click views; target becomes null after unbind, which marks the
   * bindings as cleared.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View certifyCodeView;

    View registerView;

    View protocalView;

    View registerToLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes each click listener, so the views no longer call back
     * into the activity.
     */
    protected void unbind(T target) {
      target.llToastRegister = null;
      target.etName = null;
      target.etCode = null;
      target.etPwd = null;

      certifyCodeView.setOnClickListener(null);
      target.tvCertifyCode = null;

      registerView.setOnClickListener(null);
      protocalView.setOnClickListener(null);
      registerToLoginView.setOnClickListener(null);
    }
  }
}
