/*
 * Binds the collection screen's views to the activity's fields and connects its clickable views to
 * the activity's single click handler. It returns an unbinder that undoes both steps. bind looks
 * up each required view in the source and casts it into the target field. For the clickable views
 * it also keeps the view on the InnerUnbinder, so the listener can be removed later. The unbinder
 * is the only state shared between the two steps, and unbind must be called at most once, after
 * bind.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class PosCollectActivity$$ViewBinder<T extends PosCollectActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_position_collection_list, "field 'rvPositionCollectionList'");
    target.rvPositionCollectionList = finder.castView(view, R.id.rv_position_collection_list, "field 'rvPositionCollectionList'");
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_net_progress, "field 'llNetProgress'");
    target.llNetProgress = finder.castView(view, R.id.ll_net_progress, "field 'llNetProgress'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    view = finder.findRequiredView(source, R.id.ll_rb_container_collection, "field 'llRbContainerCollection'");
    target.llRbContainerCollection = finder.castView(view, R.id.ll_rb_container_collection, "field 'llRbContainerCollection'");
    // This view is both a field and a click target, so the description names both; the description
    // is what a failed lookup reports.
    view = finder.findRequiredView(source, R.id.tv_deliver_now_all, "field 'tvDeliverNowAll' and method 'widgetClick'");
    target.tvDeliverNowAll = finder.castView(view, R.id.tv_deliver_now_all, "field 'tvDeliverNowAll'");
    // Kept here because unbind clears the target's field but still needs the view to remove its
    // listener.
    unbinder.deliverNowAllView = view;
    // Every listener forwards to widgetClick, which tells the views apart by id; the debouncing
    // wrapper keeps rapid repeat taps from firing twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.widgetClick(view);
        }
      });
    // The next four views have no field on the target, so the unbinder holds the only reference
    // used to detach their listeners.
    view = finder.findRequiredView(source, R.id.tv_to_register_not_login, "method 'widgetClick'");
    unbinder.toRegisterNotLoginView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.widgetClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_to_login_not_login, "method 'widgetClick'");
    unbinder.toLoginNotLoginView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.widgetClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "method 'widgetClick'");
    unbinder.neterrorRefreshView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.widgetClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cancel_collect_all, "method 'widgetClick'");
    unbinder.cancelCollectAllView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.widgetClick(view);
        }
      });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs, plus the click-bound views that bind recorded.
   */
  protected static class InnerUnbinder<T extends PosCollectActivity> implements Unbinder {
    private T target;

    View deliverNowAllView;

    View toRegisterNotLoginView;

    View toLoginNotLoginView;

    View neterrorRefreshView;

    View cancelCollectAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind already ran, so a second call fails instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are reset so the activity can be released, and so the guard above
      // trips on any later call.
      target = null;
    }

    /**
     * Nulls every field that bind set and detaches every listener it attached; the recorded click
     * views are non-null only if bind completed.
     */
    protected void unbind(T target) {
      target.rvPositionCollectionList = null;
      target.rlNetError = null;
      target.llNetProgress = null;
      target.llNotLogin = null;
      target.llRbContainerCollection = null;
      deliverNowAllView.setOnClickListener(null);
      target.tvDeliverNowAll = null;

      toRegisterNotLoginView.setOnClickListener(null);

      toLoginNotLoginView.setOnClickListener(null);

      neterrorRefreshView.setOnClickListener(null);

      cancelCollectAllView.setOnClickListener(null);

    }
  }
}
