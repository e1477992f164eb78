/*
 * Binds CpDetailActivity's eleven header, container and status views to its fields and wires four
 * click views. Two of those views route to cpClick and two to changeDetailVeiw. bind looks up each
 * required view and casts it to the field's type, storing each click view in an InnerUnbinder.
 * That unbinder's single unbind call nulls every bound field and detaches every listener.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class CpDetailActivity$$ViewBinder<T extends CpDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each click view can be stored in it while it is wired,
    // ready for unbind to detach.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The lookup fails at once if the layout lacks the id, so every one of these views must exist
    // in the layout. The description string appears only in that failure message.
    view = finder.findRequiredView(source, R.id.iv_logo_cp_detail, "field 'ivLogoCpDetail'");
    target.ivLogoCpDetail = finder.castView(view, R.id.iv_logo_cp_detail, "field 'ivLogoCpDetail'");
    view = finder.findRequiredView(source, R.id.tv_address_pc, "field 'tvAddressPc'");
    target.tvAddressPc = finder.castView(view, R.id.tv_address_pc, "field 'tvAddressPc'");
    view = finder.findRequiredView(source, R.id.tv_salary_name_pc, "field 'tvSalaryNamePc'");
    target.tvSalaryNamePc = finder.castView(view, R.id.tv_salary_name_pc, "field 'tvSalaryNamePc'");
    view = finder.findRequiredView(source, R.id.tv_degreee_pc, "field 'tvDegreeePc'");
    target.tvDegreeePc = finder.castView(view, R.id.tv_degreee_pc, "field 'tvDegreeePc'");
    view = finder.findRequiredView(source, R.id.ll_cp_detail_container, "field 'llCpDetailContainer'");
    target.llCpDetailContainer = finder.castView(view, R.id.ll_cp_detail_container, "field 'llCpDetailContainer'");
    view = finder.findRequiredView(source, R.id.tv_company_name_cp_detail, "field 'tvCompanyNameCpDetail'");
    target.tvCompanyNameCpDetail = finder.castView(view, R.id.tv_company_name_cp_detail, "field 'tvCompanyNameCpDetail'");
    view = finder.findRequiredView(source, R.id.tv_position_num_pc, "field 'tvPositionNumPc'");
    target.tvPositionNumPc = finder.castView(view, R.id.tv_position_num_pc, "field 'tvPositionNumPc'");
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_net_progress, "field 'llNetProgress'");
    target.llNetProgress = finder.castView(view, R.id.ll_net_progress, "field 'llNetProgress'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The refresh and back views share cpClick, which picks its action by the clicked view's id,
    // so both ids must stay in that method's switch.
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "method 'cpClick'");
    unbinder.refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cp_detail_back, "method 'cpClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpClick(p0);
      }
    });
    // Both tab views route to changeDetailVeiw, which chooses the fragment by id. A third tab
    // would need its own branch there as well as a binding here.
    view = finder.findRequiredView(source, R.id.rb_info_cp_detail, "method 'changeDetailVeiw'");
    unbinder.infoRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDetailVeiw(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_hot_cp_detail, "method 'changeDetailVeiw'");
    unbinder.hotRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDetailVeiw(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CpDetailActivity> implements Unbinder {
    private T target;

    View refreshView;

    View backView;

    View infoRadioView;

    View hotRadioView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // All eleven bound fields are nulled here, so the activity must not touch them after unbind.
      target.ivLogoCpDetail = null;
      target.tvAddressPc = null;
      target.tvSalaryNamePc = null;
      target.tvDegreeePc = null;
      target.llCpDetailContainer = null;
      target.tvCompanyNameCpDetail = null;
      target.tvPositionNumPc = null;
      target.rlNetError = null;
      target.llNetProgress = null;
      target.llNotLogin = null;
      target.scrollView = null;

      // The four stored views drop their listeners, which capture the activity.
      refreshView.setOnClickListener(null);
      backView.setOnClickListener(null);
      infoRadioView.setOnClickListener(null);
      hotRadioView.setOnClickListener(null);
    }
  }
}
