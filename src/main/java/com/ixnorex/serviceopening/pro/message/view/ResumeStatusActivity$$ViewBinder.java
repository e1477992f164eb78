/*
 * ButterKnife-style binder that wires the views of ResumeStatusActivity's layout into the
 * activity's fields and routes every clickable view to the activity's single rbClick handler. bind
 * looks up each required view by id and casts it into its field. For views that take clicks, it
 * also records the view on an InnerUnbinder and attaches a debouncing click listener. Calling
 * unbind on the returned Unbinder later removes those listeners and nulls the activity's fields,
 * so the activity stops referencing its old view tree.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class ResumeStatusActivity$$ViewBinder<T extends ResumeStatusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is wired;
    // unbind needs those references to detach the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.rb_has_delivered, "field 'rbHasDelivered' and method 'rbClick'");
    target.rbHasDelivered = finder.castView(view, R.id.rb_has_delivered, "field 'rbHasDelivered'");
    // Kept only so unbind can later call setOnClickListener(null) on this exact view.
    unbinder.hasDeliveredView = view;
    // The debouncing listener filters rapid repeated taps before doClick forwards the view to
    // rbClick, which then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_wait_communicate, "field 'rbWaitCommunicate' and method 'rbClick'");
    target.rbWaitCommunicate = finder.castView(view, R.id.rb_wait_communicate, "field 'rbWaitCommunicate'");
    unbinder.waitCommunicateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_interview_position, "field 'rbInterviewPosition' and method 'rbClick'");
    target.rbInterviewPosition = finder.castView(view, R.id.rb_interview_position, "field 'rbInterviewPosition'");
    unbinder.interviewPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_pass_position, "field 'rbPassPosition' and method 'rbClick'");
    target.rbPassPosition = finder.castView(view, R.id.rb_pass_position, "field 'rbPassPosition'");
    unbinder.passPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    // The pager and the three state panels are assigned to fields but get no listener, so the
    // unbinder does not track them.
    view = finder.findRequiredView(source, R.id.vp_resume_status, "field 'vpResumeStatus'");
    target.vpResumeStatus = finder.castView(view, R.id.vp_resume_status, "field 'vpResumeStatus'");
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_net_progress, "field 'llNetProgress'");
    target.llNetProgress = finder.castView(view, R.id.ll_net_progress, "field 'llNetProgress'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    // The login, register and refresh text views are click targets only, so no target field is set
    // for them; the unbinder is the only holder of these references.
    view = finder.findRequiredView(source, R.id.tv_to_login_not_login, "method 'rbClick'");
    unbinder.toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_register_not_login, "method 'rbClick'");
    unbinder.toRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "method 'rbClick'");
    unbinder.neterrorRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rbClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind runs, plus every view that received a click listener in
   * bind.
   */
  protected static class InnerUnbinder<T extends ResumeStatusActivity> implements Unbinder {
    private T target;

    View hasDeliveredView;

    View waitCommunicateView;

    View interviewPositionView;

    View passPositionView;

    View toLoginView;

    View toRegisterView;

    View neterrorRefreshView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws because target was set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches listeners and nulls the activity's fields, including the four fields that never got
     * a listener.
     */
    protected void unbind(T target) {
      (hasDeliveredView).setOnClickListener(null);
      target.rbHasDelivered = null;
      (waitCommunicateView).setOnClickListener(null);
      target.rbWaitCommunicate = null;
      (interviewPositionView).setOnClickListener(null);
      target.rbInterviewPosition = null;
      (passPositionView).setOnClickListener(null);
      target.rbPassPosition = null;
      target.vpResumeStatus = null;
      target.rlNetError = null;
      target.llNetProgress = null;
      target.llNotLogin = null;
      (toLoginView).setOnClickListener(null);
      (toRegisterView).setOnClickListener(null);
      (neterrorRefreshView).setOnClickListener(null);
    }
  }
}
