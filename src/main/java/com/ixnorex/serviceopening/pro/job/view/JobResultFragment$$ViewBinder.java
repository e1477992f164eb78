/*
 * Binds the result fragment's job list, network-error panel and loading panel into its fields, and
 * routes debounced taps on the error panel's refresh control to `widGet`. `bind` looks up each
 * required view by id, casts it, assigns it to the target's field and returns an `InnerUnbinder`.
 * That unbinder remembers the refresh view so `unbind` can null the fields and detach the click
 * listener afterwards.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class JobResultFragment$$ViewBinder<T extends JobResultFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // `findRequiredView` fails when the id is absent from the inflated layout, so the layout must
    // contain all four ids before binding.
    view = finder.findRequiredView(source, R.id.erv_keyjob_list, "field 'ervKeyjobList'");
    target.ervKeyjobList = finder.castView(view, R.id.erv_keyjob_list, "field 'ervKeyjobList'");
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_net_progress, "field 'llNetProgress'");
    target.llNetProgress = finder.castView(view, R.id.ll_net_progress, "field 'llNetProgress'");
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "method 'widGet'");
    // The refresh view is not stored on the fragment, so the unbinder keeps its own reference to
    // remove the listener later.
    unbinder.refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widGet(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends JobResultFragment> implements Unbinder {
    private T target;

    View refreshView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: `target` is nulled afterwards, so a second call throws instead
      // of touching a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ervKeyjobList = null;
      target.rlNetError = null;
      target.llNetProgress = null;

      refreshView.setOnClickListener(null);
    }
  }
}
