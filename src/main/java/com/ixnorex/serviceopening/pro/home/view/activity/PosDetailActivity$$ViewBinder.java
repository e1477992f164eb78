/*
 * Connects the views of PosDetailActivity's layout to its fields and click handler, and later
 * detaches them. bind looks up each required view by id in source through the Finder, casts it to
 * the field's declared type and stores it on the target. Eight of those views also get a
 * DebouncingOnClickListener that forwards to target.toCompanyDetail, and each of the eight is
 * recorded in an InnerUnbinder field. The returned InnerUnbinder later nulls the 24 view fields
 * and clears the eight listeners, and it can do so once per binding.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

/**
 * Binds any PosDetailActivity or subclass of it, and keeps no state of its own; all per-binding
 * state lives in the returned InnerUnbinder.
 */
public class PosDetailActivity$$ViewBinder<T extends PosDetailActivity> implements ViewBinder<T> {
  @Override @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field or method that needs the id, so a missing view fails
    // with a message pointing at that member.
    view = finder.findRequiredView(source, R.id.iv_company_logo_pos_detail, "field 'ivCompanyLogoPosDetail'");
    // castView checks the view against the field type; a layout view of a different class fails
    // here with the same description.
    target.ivCompanyLogoPosDetail = (ImageView) finder.castView(view, R.id.iv_company_logo_pos_detail, "field 'ivCompanyLogoPosDetail'");
    view = finder.findRequiredView(source, R.id.tv_pos_name_detail, "field 'tvPosNameDetail'");
    target.tvPosNameDetail = (TextView) finder.castView(view, R.id.tv_pos_name_detail, "field 'tvPosNameDetail'");
    view = finder.findRequiredView(source, R.id.tv_company_name_pos_detail, "field 'tvCompanyNamePosDetail'");
    target.tvCompanyNamePosDetail = (TextView) finder.castView(view, R.id.tv_company_name_pos_detail, "field 'tvCompanyNamePosDetail'");
    view = finder.findRequiredView(source, R.id.tv_work_type_pos_detail, "field 'tvWorkTypePosDetail'");
    target.tvWorkTypePosDetail = (TextView) finder.castView(view, R.id.tv_work_type_pos_detail, "field 'tvWorkTypePosDetail'");
    view = finder.findRequiredView(source, R.id.tv_experience_name_pos_detail, "field 'tvExperienceNamePosDetail'");
    target.tvExperienceNamePosDetail = (TextView) finder.castView(view, R.id.tv_experience_name_pos_detail, "field 'tvExperienceNamePosDetail'");
    view = finder.findRequiredView(source, R.id.tv_degreee_pos_detail, "field 'tvDegreeePosDetail'");
    target.tvDegreeePosDetail = (TextView) finder.castView(view, R.id.tv_degreee_pos_detail, "field 'tvDegreeePosDetail'");
    view = finder.findRequiredView(source, R.id.tv_welfare_fir, "field 'tvWelfareFir'");
    target.tvWelfareFir = (TextView) finder.castView(view, R.id.tv_welfare_fir, "field 'tvWelfareFir'");
    view = finder.findRequiredView(source, R.id.tv_welfare_sen, "field 'tvWelfareSen'");
    target.tvWelfareSen = (TextView) finder.castView(view, R.id.tv_welfare_sen, "field 'tvWelfareSen'");
    view = finder.findRequiredView(source, R.id.tv_welfare_thir, "field 'tvWelfareThir'");
    target.tvWelfareThir = (TextView) finder.castView(view, R.id.tv_welfare_thir, "field 'tvWelfareThir'");
    view = finder.findRequiredView(source, R.id.tv_welfare_four, "field 'tvWelfareFour'");
    target.tvWelfareFour = (TextView) finder.castView(view, R.id.tv_welfare_four, "field 'tvWelfareFour'");
    view = finder.findRequiredView(source, R.id.tv_welfare_fif, "field 'tvWelfareFif'");
    target.tvWelfareFif = (TextView) finder.castView(view, R.id.tv_welfare_fif, "field 'tvWelfareFif'");
    view = finder.findRequiredView(source, R.id.tv_deail_temp, "field 'tvDeailTemp'");
    target.tvDeailTemp = (TextView) finder.castView(view, R.id.tv_deail_temp, "field 'tvDeailTemp'");
    view = finder.findRequiredView(source, R.id.tv_pos_bewrite, "field 'tvPosBewrite'");
    target.tvPosBewrite = (TextView) finder.castView(view, R.id.tv_pos_bewrite, "field 'tvPosBewrite'");
    view = finder.findRequiredView(source, R.id.tv_pos_require, "field 'tvPosRequire'");
    target.tvPosRequire = (TextView) finder.castView(view, R.id.tv_pos_require, "field 'tvPosRequire'");
    view = finder.findRequiredView(source, R.id.ll_posdetail, "field 'llPosdetail'");
    target.llPosdetail = (LinearLayout) finder.castView(view, R.id.ll_posdetail, "field 'llPosdetail'");
    view = finder.findRequiredView(source, R.id.tv_pos_salary, "field 'tvPosSalary'");
    target.tvPosSalary = (TextView) finder.castView(view, R.id.tv_pos_salary, "field 'tvPosSalary'");
    // The description names both a field and a method because this id is bound as a field and also
    // wired to the click handler.
    view = finder.findRequiredView(source, R.id.tv_deliver_now_detail, "field 'deliverRight' and method 'toCompanyDetail'");
    target.deliverRight = (TextView) finder.castView(view, R.id.tv_deliver_now_detail, "field 'deliverRight'");
    // The view is kept here as well as on the target, because unbind needs it to clear the
    // listener after the target field is nulled.
    unbinder.view2131624093 = view;
    // DebouncingOnClickListener drops further clicks until a re-enable it posts has run, so a
    // quick double tap reaches toCompanyDetail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every listener in bind calls the same toCompanyDetail, which picks its action from
        // view.getId().
        target.toCompanyDetail(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_collect_detail, "field 'cancelCollect' and method 'toCompanyDetail'");
    target.cancelCollect = (TextView) finder.castView(view, R.id.tv_cancel_collect_detail, "field 'cancelCollect'");
    unbinder.view2131624092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toCompanyDetail(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_bewrite, "field 'tvMoreBewrite' and method 'toCompanyDetail'");
    target.tvMoreBewrite = (TextView) finder.castView(view, R.id.tv_more_bewrite, "field 'tvMoreBewrite'");
    unbinder.view2131624089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toCompanyDetail(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_require, "field 'tvMoreRequire' and method 'toCompanyDetail'");
    target.tvMoreRequire = (TextView) finder.castView(view, R.id.tv_more_require, "field 'tvMoreRequire'");
    unbinder.view2131624091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toCompanyDetail(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_welfare_pos_layout, "field 'llWelfarePosLayout'");
    target.llWelfarePosLayout = (LinearLayout) finder.castView(view, R.id.ll_welfare_pos_layout, "field 'llWelfarePosLayout'");
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = (RelativeLayout) finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_net_progress, "field 'llNetProgress'");
    target.llNetProgress = (LinearLayout) finder.castView(view, R.id.ll_net_progress, "field 'llNetProgress'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = (LinearLayout) finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    // This id is bound only for its click, with no field, so the unbinder field is the only
    // reference kept to it.
    view = finder.findRequiredView(source, R.id.rl_head_detail, "method 'toCompanyDetail'");
    unbinder.view2131624073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toCompanyDetail(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "method 'toCompanyDetail'");
    unbinder.view2131624532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toCompanyDetail(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_login_not_login, "method 'toCompanyDetail'");
    unbinder.view2131624535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toCompanyDetail(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_register_not_login, "method 'toCompanyDetail'");
    unbinder.view2131624536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.toCompanyDetail(view);
      }
    });
    // The caller holds this object and calls unbind on it when the views go away.
    return unbinder;
  }

  /**
   * An overridable hook, so a binder for a subclass can return an InnerUnbinder subclass that
   * clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eight clickable views until unbind is called.
   */
  protected static class InnerUnbinder<T extends PosDetailActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, which turns any later call into an error.
     */
    private T target;

    /**
     * Package-private so bind can assign each view directly as it finds it.
     */
    View view2131624093;
    View view2131624092;
    View view2131624089;
    View view2131624091;
    View view2131624073;
    View view2131624532;
    View view2131624535;
    View view2131624536;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same object throws instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target also releases the unbinder's reference to the activity.
      target = null;
    }

    /**
     * Protected so a subclass can null its own extra fields and then call this.
     */
    protected void unbind(T target) {
      target.ivCompanyLogoPosDetail = null;
      target.tvPosNameDetail = null;
      target.tvCompanyNamePosDetail = null;
      target.tvWorkTypePosDetail = null;
      target.tvExperienceNamePosDetail = null;
      target.tvDegreeePosDetail = null;
      target.tvWelfareFir = null;
      target.tvWelfareSen = null;
      target.tvWelfareThir = null;
      target.tvWelfareFour = null;
      target.tvWelfareFif = null;
      target.tvDeailTemp = null;
      target.tvPosBewrite = null;
      target.tvPosRequire = null;
      target.llPosdetail = null;
      target.tvPosSalary = null;
      target.deliverRight = null;
      target.cancelCollect = null;
      target.tvMoreBewrite = null;
      target.tvMoreRequire = null;
      target.llWelfarePosLayout = null;
      target.rlNetError = null;
      target.llNetProgress = null;
      target.llNotLogin = null;

      // Each listener captures the target, so clearing them drops these views' references to the
      // activity.
      view2131624093.setOnClickListener(null);
      view2131624092.setOnClickListener(null);
      view2131624089.setOnClickListener(null);
      view2131624091.setOnClickListener(null);
      view2131624073.setOnClickListener(null);
      view2131624532.setOnClickListener(null);
      view2131624535.setOnClickListener(null);
      view2131624536.setOnClickListener(null);
    }
  }
}
