/*
 * Looks up the eight views of the interview notice screen in the given source by id. It casts each
 * view to its field's type and stores it straight into the activity's package-visible fields. It
 * then returns an unbinder that later sets those same fields back to null. The bind list and the
 * unbind list must stay in step with the @BindView fields of InterviewNotifyActivity.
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

public class InterviewNotifyActivity$$ViewBinder<T extends InterviewNotifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so it holds the target, but it is returned only after every
    // lookup succeeds, so a missing view leaves the caller with no unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, and castView does the same when the view's class does not fit the field; the quoted
    // text is used only in those messages.
    view = finder.findRequiredView(source, R.id.er_list_interview, "field 'erListInterview'");
    target.erListInterview = finder.castView(view, R.id.er_list_interview, "field 'erListInterview'");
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
    view = finder.findRequiredView(source, R.id.ll_notify_interview, "field 'llNotifyInterview'");
    target.llNotifyInterview = finder.castView(view, R.id.ll_notify_interview, "field 'llNotifyInterview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InterviewNotifyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once only: target is dropped after the first call, so a second unbind
      // throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields in the same order that bind set them. A subclass overriding this must also
     * clear any fields it adds.
     */
    protected void unbind(T target) {
      target.erListInterview = null;
      target.ivNetError = null;
      target.tvNeterrorRefresh = null;
      target.rlNetError = null;
      target.tvToLoginNotLogin = null;
      target.tvToRegisterNotLogin = null;
      target.llNotLogin = null;
      target.llNotifyInterview = null;
    }
  }
}
