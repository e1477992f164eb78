/*
 * Binds the job screen's views to the fragment's fields. It also routes four clickable views to
 * the fragment's single widgetClick handler, which tells them apart by id. bind looks up each
 * required view in the source and casts it where a field needs it. Every view that gets a click
 * listener is recorded in an InnerUnbinder. The returned unbinder later clears those listeners and
 * the fragment's view fields, and it can be called only once per bind.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class JobFragment$$ViewBinder<T extends JobFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each view given a listener can be stored on it as the
    // lookups proceed.
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_job, "field 'llRootJobView'");
    target.llRootJobView = (LinearLayout) finder.castView(view, R.id.ll_job, "field 'llRootJobView'");
    // This one view serves both a field and a click method, so it is cast into the field and also
    // kept for unbinding. The description string only appears in the error raised when the view is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.btn_getjob_job, "field 'btnGetJob' and method 'widgetClick'");
    target.btnGetJob = (Button) finder.castView(view, R.id.btn_getjob_job, "field 'btnGetJob'");
    innerUnbinder.btnGetJobView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every listener here passes the clicked
    // view on, so widgetClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = (RelativeLayout) finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_net_progress, "field 'llNetProgress'");
    target.llNetProgress = (LinearLayout) finder.castView(view, R.id.ll_net_progress, "field 'llNetProgress'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = (LinearLayout) finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    // The refresh, login and register views have only a click binding and no field, so the
    // unbinder is the only place that holds them.
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "method 'widgetClick'");
    innerUnbinder.refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_login_not_login, "method 'widgetClick'");
    innerUnbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_register_not_login, "method 'widgetClick'");
    innerUnbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    return innerUnbinder;
  }

  /**
   * This is a separate protected step so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JobFragment> implements Unbinder {
    private T target;

    View btnGetJobView;

    View refreshView;

    View loginView;

    View registerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the stored views as well as the fields being nulled, so the views
     * no longer reach the fragment through their click callbacks.
     */
    protected void unbind(T target) {
      target.llRootJobView = null;
      btnGetJobView.setOnClickListener(null);
      target.btnGetJob = null;
      target.rlNetError = null;
      target.llNetProgress = null;
      target.llNotLogin = null;
      refreshView.setOnClickListener(null);
      loginView.setOnClickListener(null);
      registerView.setOnClickListener(null);
    }
  }
}
