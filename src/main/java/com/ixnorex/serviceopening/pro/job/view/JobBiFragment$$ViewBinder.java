/*
 * Binds the views of a JobBiFragment layout to the fragment's fields and connects two clickable
 * views to its widgetClick handler, then returns an unbinder that undoes this. bind finds each
 * view by id in the source, casts it and stores it on the target. The two click views are kept on
 * the unbinder so their listeners can be removed later. unbind clears every bound field and both
 * listeners, and a second call to unbind throws.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.CircleImageView;

public class JobBiFragment$$ViewBinder<T extends JobBiFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so the two click views found below can be stored on it for later listener
    // removal.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the inflated layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.ll_complete_container, "field 'llCompleteContainer'");
    // castView reports a type mismatch using the same field description.
    target.llCompleteContainer = (LinearLayout) finder.castView(view, R.id.ll_complete_container, "field 'llCompleteContainer'");
    view = finder.findRequiredView(source, R.id.ll_uncompete_container, "field 'llUncompeteContainer'");
    target.llUncompeteContainer = (LinearLayout) finder.castView(view, R.id.ll_uncompete_container, "field 'llUncompeteContainer'");
    view = finder.findRequiredView(source, R.id.iv_photo_job, "field 'circleImageView'");
    target.circleImageView = (CircleImageView) finder.castView(view, R.id.iv_photo_job, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.tv_user_name_job, "field 'tvUserNameJob'");
    target.tvUserNameJob = (TextView) finder.castView(view, R.id.tv_user_name_job, "field 'tvUserNameJob'");
    view = finder.findRequiredView(source, R.id.tv_completion_degree_job, "field 'tvCompletionDegreeJob'");
    target.tvCompletionDegreeJob = (TextView) finder.castView(view, R.id.tv_completion_degree_job, "field 'tvCompletionDegreeJob'");
    view = finder.findRequiredView(source, R.id.tv_pos_name_job, "field 'tvPosNameJob'");
    target.tvPosNameJob = (TextView) finder.castView(view, R.id.tv_pos_name_job, "field 'tvPosNameJob'");
    view = finder.findRequiredView(source, R.id.tv_salary_name_job, "field 'tvSalaryNameJob'");
    target.tvSalaryNameJob = (TextView) finder.castView(view, R.id.tv_salary_name_job, "field 'tvSalaryNameJob'");
    view = finder.findRequiredView(source, R.id.tv_addr_dgre_exp_job, "field 'tvAddrDgreExpJob'");
    target.tvAddrDgreExpJob = (TextView) finder.castView(view, R.id.tv_addr_dgre_exp_job, "field 'tvAddrDgreExpJob'");
    view = finder.findRequiredView(source, R.id.tv_sch_pref_job, "field 'tvSchPrefJob'");
    target.tvSchPrefJob = (TextView) finder.castView(view, R.id.tv_sch_pref_job, "field 'tvSchPrefJob'");
    view = finder.findRequiredView(source, R.id.tv_comp_posi_job, "field 'tvCompPosiJob'");
    target.tvCompPosiJob = (TextView) finder.castView(view, R.id.tv_comp_posi_job, "field 'tvCompPosiJob'");
    // The description names the method instead of a field because this view is only used for its
    // click listener.
    view = finder.findRequiredView(source, R.id.tv_to_baseinfo_job, "method 'widgetClick'");
    unbinder.toBaseinfoJobView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_expect_job, "method 'widgetClick'");
    unbinder.toExpectJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an unbinder that also clears its own
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * A null target marks the bindings as cleared, which is how unbind detects a second call.
   */
  protected static class InnerUnbinder<T extends JobBiFragment> implements Unbinder {
    View toBaseinfoJobView;
    View toExpectJobView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Rejects a repeated unbind instead of working on a target that is already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropped after clearing so the unbinder no longer holds the fragment.
      target = null;
    }

    protected void unbind(T target) {
      target.llCompleteContainer = null;
      target.llUncompeteContainer = null;
      target.circleImageView = null;
      target.tvUserNameJob = null;
      target.tvCompletionDegreeJob = null;
      target.tvPosNameJob = null;
      target.tvSalaryNameJob = null;
      target.tvAddrDgreExpJob = null;
      target.tvSchPrefJob = null;
      target.tvCompPosiJob = null;
      // The listeners are removed through views held here because the target has no fields for
      // these two views.
      toBaseinfoJobView.setOnClickListener(null);
      toExpectJobView.setOnClickListener(null);
    }
  }
}
