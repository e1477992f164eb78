/*
 * Binds the tv_user_protocal view of a UserProtocolActivity into its tvUserProtocal field and
 * returns an Unbinder that clears that field later. bind looks the view up through the Finder,
 * casts it and stores it, while the unbinder holds the activity until unbind is called.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class UserProtocolActivity$$ViewBinder<T extends UserProtocolActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field name is passed along so that a missing view is reported by field in the error
    // message.
    view = finder.findRequiredView(source, R.id.tv_user_protocal, "field 'tvUserProtocal'");
    target.tvUserProtocal = finder.castView(view, R.id.tv_user_protocal, "field 'tvUserProtocal'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserProtocolActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an earlier unbind, so a second call fails here instead of clearing the
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvUserProtocal = null;
    }
  }
}
