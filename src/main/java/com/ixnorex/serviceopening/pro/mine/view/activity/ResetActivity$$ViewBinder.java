/*
 * Wires the reset-password screen's three password inputs into the activity's fields and returns
 * an Unbinder that clears them again. bind looks up each view by id in the source, casts it to the
 * field's type and assigns it. The returned InnerUnbinder holds the activity until unbind is
 * called, and a second unbind throws IllegalStateException.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class ResetActivity$$ViewBinder<T extends com.ixnorex.serviceopening.pro.mine.view.activity.ResetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_old_pwd_reset, "field 'etOldPwdReset'");
    target.etOldPwdReset = finder.castView(view, R.id.et_old_pwd_reset, "field 'etOldPwdReset'");
    view = finder.findRequiredView(source, R.id.et_new_pwd_reset, "field 'etNewPwdReset'");
    target.etNewPwdReset = finder.castView(view, R.id.et_new_pwd_reset, "field 'etNewPwdReset'");
    view = finder.findRequiredView(source, R.id.et_again_pwd_reset, "field 'etAgainPwdReset'");
    target.etAgainPwdReset = finder.castView(view, R.id.et_again_pwd_reset, "field 'etAgainPwdReset'");
    return unbinder;
  }

  /**
   * A subclass can override this to supply an InnerUnbinder whose unbind(T) clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.ixnorex.serviceopening.pro.mine.view.activity.ResetActivity> implements Unbinder {
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared, which is what makes a second unbind
      // fail.
      target = null;
    }

    protected void unbind(T target) {
      target.etOldPwdReset = null;
      target.etNewPwdReset = null;
      target.etAgainPwdReset = null;
    }
  }
}
