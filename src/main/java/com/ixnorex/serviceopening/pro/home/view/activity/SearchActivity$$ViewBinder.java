/*
 * Connects a SearchActivity to its views. bind looks up each required view by id in the source,
 * casts it into the matching field, forwards text changes of the search input to inputChange and
 * debounced clicks on three views to onWidgetclick, then returns an InnerUnbinder. That unbinder
 * keeps the views whose listeners it attached, plus the text watcher, because the target's fields
 * are cleared during unbinding and could not be used to reach them. Calling unbind once reverses
 * the binding; a second call throws.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class SearchActivity$$ViewBinder<T extends com.ixnorex.serviceopening.pro.home.view.activity.SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the listener views and the watcher can be recorded in it as
    // each binding is made.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id or a view of the wrong type fails the whole bind, and the quoted description
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.tv_recormend_fir, "field 'tvRecormendFir'");
    target.tvRecormendFir = finder.castView(view, R.id.tv_recormend_fir, "field 'tvRecormendFir'");
    view = finder.findRequiredView(source, R.id.tv_recormend_sen, "field 'tvRecormendSen'");
    target.tvRecormendSen = finder.castView(view, R.id.tv_recormend_sen, "field 'tvRecormendSen'");
    view = finder.findRequiredView(source, R.id.tv_recormend_thir, "field 'tvRecormendThir'");
    target.tvRecormendThir = finder.castView(view, R.id.tv_recormend_thir, "field 'tvRecormendThir'");
    view = finder.findRequiredView(source, R.id.er_history_content_one, "field 'erHistoryContentOne'");
    target.erHistoryContentOne = finder.castView(view, R.id.er_history_content_one, "field 'erHistoryContentOne'");
    view = finder.findRequiredView(source, R.id.er_result_content_two, "field 'erResultContentTwo'");
    target.erResultContentTwo = finder.castView(view, R.id.er_result_content_two, "field 'erResultContentTwo'");
    // Both the field and the inputChange handler use this view, so the description names both.
    view = finder.findRequiredView(source, R.id.et_search_input, "field 'etSearchInput' and method 'inputChange'");
    target.etSearchInput = finder.castView(view, R.id.et_search_input, "field 'etSearchInput'");
    unbinder.etSearchInputView = view;
    // Only onTextChanged forwards, so inputChange runs for every change to the text, including
    // text set from code, with the same start, before and count values.
    unbinder.etSearchInputWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.inputChange(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etSearchInputWatcher);
    view = finder.findRequiredView(source, R.id.il_content_one, "field 'ilContentOne'");
    target.ilContentOne = finder.castView(view, R.id.il_content_one, "field 'ilContentOne'");
    view = finder.findRequiredView(source, R.id.il_content_two, "field 'ilContentTwo'");
    target.ilContentTwo = finder.castView(view, R.id.il_content_two, "field 'ilContentTwo'");
    view = finder.findRequiredView(source, R.id.ll_history_layout, "field 'llClearHistory'");
    target.llClearHistory = finder.castView(view, R.id.ll_history_layout, "field 'llClearHistory'");
    view = finder.findRequiredView(source, R.id.ll_search_word_layout, "field 'llSearchWordLayout'");
    target.llSearchWordLayout = finder.castView(view, R.id.ll_search_word_layout, "field 'llSearchWordLayout'");
    view = finder.findRequiredView(source, R.id.tv_choose_city_search, "field 'tvChooseCitySearch' and method 'onWidgetclick'");
    target.tvChooseCitySearch = finder.castView(view, R.id.tv_choose_city_search, "field 'tvChooseCitySearch'");
    unbinder.tvChooseCitySearchView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onWidgetclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetclick(p0);
      }
    });
    // This view and ll_clear_history have no field in the activity, so the unbinder's reference is
    // the only way to clear their listeners.
    view = finder.findRequiredView(source, R.id.tv_cancel_search, "method 'onWidgetclick'");
    unbinder.cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear_history, "method 'onWidgetclick'");
    unbinder.clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.ixnorex.serviceopening.pro.home.view.activity.SearchActivity> implements Unbinder {
    private T target;

    View etSearchInputView;

    TextWatcher etSearchInputWatcher;

    View tvChooseCitySearchView;

    View cancelSearchView;

    View clearHistoryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, which is how a repeated call is detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvRecormendFir = null;
      target.tvRecormendSen = null;
      target.tvRecormendThir = null;
      target.erHistoryContentOne = null;
      target.erResultContentTwo = null;
      ((TextView) etSearchInputView).removeTextChangedListener(etSearchInputWatcher);
      // The watcher is removed from the input before its reference is dropped, because after this
      // line it can no longer be found to detach.
      etSearchInputWatcher = null;
      target.etSearchInput = null;
      target.ilContentOne = null;
      target.ilContentTwo = null;
      target.llClearHistory = null;
      target.llSearchWordLayout = null;
      // Clearing the listeners stops the views from holding references back to the activity
      // through the click handlers.
      tvChooseCitySearchView.setOnClickListener(null);
      target.tvChooseCitySearch = null;
      cancelSearchView.setOnClickListener(null);
      clearHistoryView.setOnClickListener(null);
    }
  }
}
