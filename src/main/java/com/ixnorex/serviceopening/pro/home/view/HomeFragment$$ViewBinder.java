/*
 * Connects HomeFragment's views after inflation. bind looks up the list and the search container
 * by id and casts them into the fragment's fields. It routes taps on the search input to
 * toSearchPage through a debouncing listener, so rapid repeat taps are merged. It returns an
 * unbinder that keeps the search view so the listener can be detached later.
 */
package com.ixnorex.serviceopening.pro.home.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.erv_home_list, "field 'ervHomeList'");
    target.ervHomeList = (EasyRecyclerView) finder.castView(view, R.id.erv_home_list, "field 'ervHomeList'");
    view = finder.findRequiredView(source, R.id.ll_search_contain, "field 'llSearchContain'");
    target.llSearchContain = (RelativeLayout) finder.castView(view, R.id.ll_search_contain, "field 'llSearchContain'");
    view = finder.findRequiredView(source, R.id.et_search_home, "method 'toSearchPage'");
    // Kept on the unbinder because the fragment has no field for this view, and unbind needs it to
    // remove the click listener.
    unbinder.etSearchHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchPage();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    View etSearchHomeView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected. target is nulled after clearing so this object no longer
      // holds the fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ervHomeList = null;
      target.llSearchContain = null;

      etSearchHomeView.setOnClickListener(null);
    }
  }
}
