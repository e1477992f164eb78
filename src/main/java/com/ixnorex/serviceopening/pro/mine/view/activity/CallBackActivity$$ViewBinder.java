/*
 * Binds the feedback screen's content and contact inputs from the layout and nulls them again on
 * unbind. bind looks up each required view, casts it to its EditText field, and returns an
 * InnerUnbinder that holds the activity. No click handlers are bound, so unbind only clears
 * fields.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class CallBackActivity$$ViewBinder<T extends CallBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the id is missing from the layout, findRequiredView fails with this description.
    view = finder.findRequiredView(source, R.id.et_content_feed_back, "field 'etContentFeedBack'");
    target.etContentFeedBack = finder.castView(view, R.id.et_content_feed_back, "field 'etContentFeedBack'");
    view = finder.findRequiredView(source, R.id.et_phone_feed_back, "field 'etPhoneFeedBack'");
    target.etPhoneFeedBack = finder.castView(view, R.id.et_phone_feed_back, "field 'etPhoneFeedBack'");
    return unbinder;
  }

  /** Creates a unbinder for the target. Override for custom inner classes. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CallBackActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etContentFeedBack = null;
      target.etPhoneFeedBack = null;
    }
  }
}
