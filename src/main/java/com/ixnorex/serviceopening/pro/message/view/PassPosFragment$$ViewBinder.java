/*
 * Finds the seven views that PassPosFragment declares with @BindView in the given source. It casts
 * each view to its field type and writes it into the fragment. It then returns an unbinder that
 * nulls the same seven fields.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class PassPosFragment$$ViewBinder<T extends PassPosFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup; if a view is missing, bind throws and this unbinder is never
    // returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails with a message naming the quoted field when the id is absent or the view
    // has the wrong type. A layout change therefore shows up at bind time rather than as a null
    // field later.
    view = finder.findRequiredView(source, R.id.er_pos_pass, "field 'erPosPass'");
    target.erPosPass = finder.castView(view, R.id.er_pos_pass, "field 'erPosPass'");
    view = finder.findRequiredView(source, R.id.iv_net_error, "field 'ivNetError'");
    target.ivNetError = finder.castView(view, R.id.iv_net_error, "field 'ivNetError'");
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "field 'tvNeterrorRefresh'");
    target.tvNeterrorRefresh = finder.castView(view, R.id.tv_neterror_refresh, "field 'tvNeterrorRefresh'");
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.tv_to_login_not_login, "field 'tvToLoginNotLogin'");
    target.tvToLoginNotLogin = finder.castView(view, R.id.tv_to_login_not_login, "field 'tvToLoginNotLogin'");
    view = finder.findRequiredView(source, R.id.tv_to_register_not_login, "field 'tvToRegisterNotLogin'");
    target.tvToRegisterNotLogin = finder.castView(view, R.id.tv_to_register_not_login, "field 'tvToRegisterNotLogin'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PassPosFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list every field that bind assigns; a field left out here keeps its old view after
     * unbind.
     */
    protected void unbind(T target) {
      target.erPosPass = null;
      target.ivNetError = null;
      target.tvNeterrorRefresh = null;
      target.rlNetError = null;
      target.tvToLoginNotLogin = null;
      target.tvToRegisterNotLogin = null;
      target.llNotLogin = null;
    }
  }
}
