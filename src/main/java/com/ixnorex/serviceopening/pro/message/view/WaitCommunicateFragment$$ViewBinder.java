/*
 * ButterKnife-style binder for WaitCommunicateFragment. It looks up the recycler view and the two
 * state panels in the fragment's inflated view, casts each into its field, and returns an unbinder
 * that later nulls those three fields. None of these views gets a listener, so the unbinder holds
 * only the fragment.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class WaitCommunicateFragment$$ViewBinder<T extends WaitCommunicateFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups so bind can return it once all three fields are set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws if the id is missing from the layout; the string names the field in that error.
    view = finder.findRequiredView(source, R.id.er_communicate_wait, "field 'erCommunicateWait'");
    target.erCommunicateWait = finder.castView(view, R.id.er_communicate_wait, "field 'erCommunicateWait'");
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WaitCommunicateFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target becomes null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only nulls the fields, because bind attached no listeners.
     */
    protected void unbind(T target) {
      target.erCommunicateWait = null;
      target.rlNetError = null;
      target.llNotLogin = null;
    }
  }
}
