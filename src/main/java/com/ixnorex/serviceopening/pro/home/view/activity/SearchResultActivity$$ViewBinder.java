/*
 * Connects the search result screen's views to its fields and click handling. bind finds each
 * required view by id in the source and casts it into the matching field of the target. The city
 * chooser, cancel and net-error refresh views are routed to the target's widGetClick through
 * debouncing listeners. The returned unbinder keeps those three clickable views, so unbind can
 * detach their listeners and null every bound field; unbind works once per bind, and a second call
 * throws.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout; the description
    // string names the field and method for that failure's message.
    view = finder.findRequiredView(source, R.id.tv_choose_city_search_result, "field 'tvChooseCitySearchResult' and method 'widGetClick'");
    target.tvChooseCitySearchResult = (TextView) finder.castView(view, R.id.tv_choose_city_search_result, "field 'tvChooseCitySearchResult'");
    ((InnerUnbinder) unbinder).chooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.widGetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_result_input, "field 'wo'");
    target.wo = (EditText) finder.castView(view, R.id.et_search_result_input, "field 'wo'");
    view = finder.findRequiredView(source, R.id.erv_search_result_list, "field 'ervSearchResultList'");
    target.ervSearchResultList = (EasyRecyclerView) finder.castView(view, R.id.erv_search_result_list, "field 'ervSearchResultList'");
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = (RelativeLayout) finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_net_progress, "field 'llNetProgress'");
    target.llNetProgress = (LinearLayout) finder.castView(view, R.id.ll_net_progress, "field 'llNetProgress'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = (LinearLayout) finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    // Cancel has a click method but no field on the target, so this unbinder reference is its only
    // handle for clearing the listener later.
    view = finder.findRequiredView(source, R.id.tv_cancel_search_result, "method 'widGetClick'");
    ((InnerUnbinder) unbinder).cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.widGetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "method 'widGetClick'");
    ((InnerUnbinder) unbinder).refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.widGetClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind, plus the three views whose listeners must be cleared.
   */
  protected static class InnerUnbinder<T extends SearchResultActivity> implements Unbinder {
    private T target;

    View chooseCityView;

    View cancelView;

    View refreshView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings already cleared, which stops unbind from running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      // Listeners are cleared before the fields are nulled, so no click can reach a target whose
      // views are gone.
      chooseCityView.setOnClickListener(null);
      target.tvChooseCitySearchResult = null;

      target.wo = null;

      target.ervSearchResultList = null;

      target.rlNetError = null;

      target.llNetProgress = null;

      target.llNotLogin = null;

      cancelView.setOnClickListener(null);

      refreshView.setOnClickListener(null);

    }
  }
}
