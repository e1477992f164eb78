/*
 * Attaches a CpHotFragment to its layout. bind() finds the view with id erv_hot_cp in the given
 * source, casts it to the field's type and stores it in ervHotCp. The returned unbinder later
 * clears that field; unbind may be called only once.
 */
package com.ixnorex.serviceopening.pro.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

// Generated code from Butter Knife. Do not modify!
public class CpHotFragment$$ViewBinder<T extends CpHotFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field, so a missing id or a wrong view type produces a
    // failure message that points at ervHotCp.
    view = finder.findRequiredView(source, R.id.erv_hot_cp, "field 'ervHotCp'");
    target.ervHotCp = finder.castView(view, R.id.erv_hot_cp, "field 'ervHotCp'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CpHotFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The unbinder can be used only once: after the first call the target is null, so a second
      // call throws instead of touching a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ervHotCp = null;
    }
  }
}
