/*
 * Binds the welfare grid and the "more" container into `JobWelfareFragment` and forwards debounced
 * taps on that container to `moreView`. `bind` assigns both fields and returns an `InnerUnbinder`
 * holding the clickable view. That unbinder clears the fields and the listener, and it can be used
 * only once.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class JobWelfareFragment$$ViewBinder<T extends JobWelfareFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.erv_welfare_list_job, "field 'ervWelfareListJob'");
    target.ervWelfareListJob = finder.castView(view, R.id.erv_welfare_list_job, "field 'ervWelfareListJob'");
    // The same view serves as both a field and a click target, so one lookup covers both bindings.
    view = finder.findRequiredView(source, R.id.ll_welfare_more, "field 'llWelfareMore' and method 'moreView'");
    target.llWelfareMore = finder.castView(view, R.id.ll_welfare_more, "field 'llWelfareMore'");
    // Kept separately so the listener can still be removed after the fragment's field is cleared.
    unbinder.llWelfareMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreView();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends JobWelfareFragment> implements Unbinder {
    private T target;

    View llWelfareMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second `unbind` throws, because `target` is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ervWelfareListJob = null;
      llWelfareMoreView.setOnClickListener(null);
      target.llWelfareMore = null;
    }
  }
}
