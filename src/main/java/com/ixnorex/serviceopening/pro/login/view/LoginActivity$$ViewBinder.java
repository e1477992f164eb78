/*
 * Connects the login screen's views to a LoginActivity. bind looks up each required view by
 * resource id and stores it in the activity's field. It then attaches listeners that forward text
 * changes, eye-icon touches and clicks to the activity's handlers. Each view whose listener must
 * later be removed is also kept in the returned InnerUnbinder, whose unbind detaches those
 * listeners and nulls the fields once.
 */
package com.ixnorex.serviceopening.pro.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  /**
   * The local view is reused for every lookup, so each reference needed at teardown is copied into
   * the unbinder before the next lookup overwrites it.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field or method
    // in that error; castView checks the view against the field's type.
    view = (View) finder.findRequiredView(source, R.id.ll_toast_login, "field 'llToast'");
    target.llToast = (LinearLayout) finder.castView(view, R.id.ll_toast_login, "field 'llToast'");
    view = (View) finder.findRequiredView(source, R.id.et_name_login, "field 'etName' and method 'onTextChangedName'");
    target.etName = (EditText) finder.castView(view, R.id.et_name_login, "field 'etName'");
    unbinder.nameView = view;
    ((TextView) view).addTextChangedListener(unbinder.nameViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the during-change callback is forwarded. The watcher object itself is kept so
        // unbind can remove this exact instance.
        target.onTextChangedName(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_pwd_login, "field 'etPwd' and method 'onTextChangedPwd'");
    target.etPwd = (EditText) finder.castView(view, R.id.et_pwd_login, "field 'etPwd'");
    unbinder.pwdView = view;
    ((TextView) view).addTextChangedListener(unbinder.pwdViewTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangedPwd(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_eye_login, "field 'ivEye' and method 'pwdChangeState'");
    target.ivEye = (ImageView) finder.castView(view, R.id.iv_eye_login, "field 'ivEye'");
    unbinder.eyeView = view;
    // A touch listener rather than a click listener, so the activity receives both press and
    // release events.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.pwdChangeState(p0, p1);
      }
    });
    // No field receives this button; it is held only so its click listener can be cleared on
    // unbind.
    view = (View) finder.findRequiredView(source, R.id.btn_login, "method 'loginClick'");
    unbinder.loginButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow an accepted click in
    // quick succession, so a fast double tap reaches loginClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    // The three text links share loginClick, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.tv_to_register_login, "method 'loginClick'");
    unbinder.toRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_to_register2_login, "method 'loginClick'");
    unbinder.toRegister2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_forgot_pwd_login, "method 'loginClick'");
    unbinder.forgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * A null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View nameView;

    TextWatcher nameViewTextWatcher;

    TextWatcher pwdViewTextWatcher;

    View eyeView;

    View loginButtonView;

    View toRegisterView;

    View toRegister2View;

    View forgotPwdView;

    View pwdView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.llToast = null;
      ((TextView) nameView).removeTextChangedListener(nameViewTextWatcher);
      // The watcher is removed before its reference is nulled; nulling first would leave it
      // attached with no way to remove it.
      nameViewTextWatcher = null;
      target.etName = null;
      ((TextView) pwdView).removeTextChangedListener(pwdViewTextWatcher);
      pwdViewTextWatcher = null;
      target.etPwd = null;
      eyeView.setOnTouchListener(null);
      target.ivEye = null;
      // These four views have no activity field, so only their listeners are cleared.
      loginButtonView.setOnClickListener(null);
      toRegisterView.setOnClickListener(null);
      toRegister2View.setOnClickListener(null);
      forgotPwdView.setOnClickListener(null);
    }
  }
}
