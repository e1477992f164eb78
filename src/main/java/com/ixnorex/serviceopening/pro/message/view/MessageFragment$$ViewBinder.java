/*
 * Hooks up the two rows of the message screen, resume status and interview notify, so that a click
 * on either calls the fragment's widgetClick with the clicked view. It returns an unbinder that
 * detaches both listeners. No view is stored on the fragment itself; the unbinder keeps the two
 * views so it can reach them later.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_resume_status, "method 'widgetClick'");
    unbinder.resumeStatusView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one is handled,
    // so one tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_interview_notify, "method 'widgetClick'");
    unbinder.interviewNotifyView = view;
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

  protected static class InnerUnbinder<T extends MessageFragment> implements Unbinder {
    private T target;

    View resumeStatusView;

    View interviewNotifyView;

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
      // Only the listeners are cleared here; the stored views stay referenced until this unbinder
      // itself is dropped.
      resumeStatusView.setOnClickListener(null);
      interviewNotifyView.setOnClickListener(null);
    }
  }
}
