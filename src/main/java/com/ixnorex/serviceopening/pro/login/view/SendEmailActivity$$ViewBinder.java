/*
 * Binds a SendEmailActivity: bind fills the email field and its container from source and routes
 * clicks on btn_email_send to sendEmail without storing the button in a field. The returned
 * InnerUnbinder holds that button, so one unbind call can drop its listener and clear both fields.
 */
package com.ixnorex.serviceopening.pro.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class SendEmailActivity$$ViewBinder<T extends com.ixnorex.serviceopening.pro.login.view.SendEmailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_name_email_send, "field 'etNameEmailSend'");
    target.etNameEmailSend = finder.castView(view, R.id.et_name_email_send, "field 'etNameEmailSend'");
    view = finder.findRequiredView(source, R.id.ll_email_send, "field 'llEmailSend'");
    target.llEmailSend = finder.castView(view, R.id.ll_email_send, "field 'llEmailSend'");
    // The button is looked up only for its click method, but it must still exist in the layout or
    // findRequiredView fails.
    view = finder.findRequiredView(source, R.id.btn_email_send, "method 'sendEmail'");
    unbinder.btnEmailSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.sendEmail();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.ixnorex.serviceopening.pro.login.view.SendEmailActivity> implements Unbinder {
    private T target;

    View btnEmailSendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etNameEmailSend = null;
      target.llEmailSend = null;
      // The button was never stored on the activity, so only its listener needs clearing here.
      btnEmailSendView.setOnClickListener(null);
    }
  }
}
