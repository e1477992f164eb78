/*
 * Binds the activity's fragment container from its layout and clears it again on unbind. bind
 * looks up ll_bindcount as a required view, casts it to the field's type, and returns an unbinder
 * that holds the activity.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class BindCountActivity$$ViewBinder<T extends BindCountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_bindcount, "field 'llBindcount'");
    target.llBindcount = finder.castView(view, R.id.ll_bindcount, "field 'llBindcount'");
    return unbinder;
  }

  /** Creates a unbinder for the target. Override for custom inner classes. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BindCountActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target below, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only one field is bound, so it is the only one cleared.
      target.llBindcount = null;
    }
  }
}
