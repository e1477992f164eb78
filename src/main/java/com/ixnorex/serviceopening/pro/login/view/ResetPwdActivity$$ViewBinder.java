/*
 * Wires a ResetPwdActivity to its layout: bind looks up each required view by id in source, casts
 * it into the matching activity field, and attaches click listeners. The code text view and the
 * reset button both call the activity's submit, and the send-email text calls toEmailGetpwd. bind
 * returns an InnerUnbinder that keeps the three clickable views, so one later unbind call can
 * detach their listeners and null every bound field. A second unbind call throws.
 */
package com.ixnorex.serviceopening.pro.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class ResetPwdActivity$$ViewBinder<T extends com.ixnorex.serviceopening.pro.login.view.ResetPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is missing from source, so
    // every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.ll_toast_phone_getpwd, "field 'llToastPhoneGetpwd'");
    target.llToastPhoneGetpwd = finder.castView(view, R.id.ll_toast_phone_getpwd, "field 'llToastPhoneGetpwd'");
    view = finder.findRequiredView(source, R.id.et_name_pwd_reset, "field 'etNamePwdReset'");
    target.etNamePwdReset = finder.castView(view, R.id.et_name_pwd_reset, "field 'etNamePwdReset'");
    view = finder.findRequiredView(source, R.id.et_code_pwd_reset, "field 'etCodePwdReset'");
    target.etCodePwdReset = finder.castView(view, R.id.et_code_pwd_reset, "field 'etCodePwdReset'");
    view = finder.findRequiredView(source, R.id.tv_certify_code_pwd_reset, "field 'tvCertifyCodePwdReset' and method 'submit'");
    target.tvCertifyCodePwdReset = finder.castView(view, R.id.tv_certify_code_pwd_reset, "field 'tvCertifyCodePwdReset'");
    // The raw view is kept on the unbinder so unbind can clear its listener without reading it
    // back through the activity's field.
    unbinder.tvCertifyCodeView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first has been
    // handled. This view and the reset button share submit, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submit(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pwd_reset, "field 'etPwdReset'");
    target.etPwdReset = finder.castView(view, R.id.et_pwd_reset, "field 'etPwdReset'");
    view = finder.findRequiredView(source, R.id.btn_pwd_reset, "field 'btnPwdReset' and method 'submit'");
    target.btnPwdReset = finder.castView(view, R.id.btn_pwd_reset, "field 'btnPwdReset'");
    unbinder.btnPwdResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submit(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_sendemail, "field 'tvToSendemail' and method 'toEmailGetpwd'");
    target.tvToSendemail = finder.castView(view, R.id.tv_to_sendemail, "field 'tvToSendemail'");
    unbinder.tvToSendemailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toEmailGetpwd();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook that only wraps the target; bind fills in the unbinder's view references after
   * creating it.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.ixnorex.serviceopening.pro.login.view.ResetPwdActivity> implements Unbinder {
    private T target;

    View tvCertifyCodeView;

    View btnPwdResetView;

    View tvToSendemailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the kept views and then the matching fields are nulled, so the
     * activity holds no view references after unbinding.
     */
    protected void unbind(T target) {
      target.llToastPhoneGetpwd = null;
      target.etNamePwdReset = null;
      target.etCodePwdReset = null;
      tvCertifyCodeView.setOnClickListener(null);
      target.tvCertifyCodePwdReset = null;
      target.etPwdReset = null;
      btnPwdResetView.setOnClickListener(null);
      target.btnPwdReset = null;
      tvToSendemailView.setOnClickListener(null);
      target.tvToSendemail = null;
    }
  }
}
