/*
 * Connects the resume basic-info activity's views to its fields and handlers, and later undoes
 * that wiring. bind looks up each required view in source by id and casts it into the matching
 * target field. The name field gets a TextWatcher that forwards onTextChanged to inputChange, and
 * five views get debounced click listeners that call itemClick. Each view that received a listener
 * is also stored on the returned InnerUnbinder, the only state the two phases share. bind must run
 * before unbind, and unbind uses those stored references to detach the listeners and then null
 * every target field.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class EditBaseInfoResumeActivity$$ViewBinder<T extends EditBaseInfoResumeActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, so the layout must contain all eleven
   * ids looked up here; the description string names the field, and the method where one is bound,
   * for that failure.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_input_name_baseinfo, "field 'etInputNameBaseinfo' and method 'inputChange'");
    target.etInputNameBaseinfo = finder.castView(view, R.id.et_input_name_baseinfo, "field 'etInputNameBaseinfo'");
    // The view and the exact watcher instance are kept because removeTextChangedListener matches
    // by instance; a fresh watcher built in unbind would not detach this one.
    unbinder.nameView = view;
    unbinder.nameViewTextWatcher = new TextWatcher() {
      // Only onTextChanged is forwarded, with its four arguments unchanged; the before and after
      // callbacks are intentionally empty because inputChange asks only for the TEXT_CHANGED
      // callback.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.inputChange(p0, p1, p2, p3);
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.nameViewTextWatcher);
    view = finder.findRequiredView(source, R.id.rb_setx_baseinfo_man, "field 'rbSetxBaseinfoMan'");
    target.rbSetxBaseinfoMan = finder.castView(view, R.id.rb_setx_baseinfo_man, "field 'rbSetxBaseinfoMan'");
    view = finder.findRequiredView(source, R.id.rb_sex_baseinfo_woman, "field 'rbSexBaseinfoWoman'");
    target.rbSexBaseinfoWoman = finder.castView(view, R.id.rb_sex_baseinfo_woman, "field 'rbSexBaseinfoWoman'");
    view = finder.findRequiredView(source, R.id.et_input_age_baseinfo, "field 'etInputAgeBaseinfo' and method 'itemClick'");
    target.etInputAgeBaseinfo = finder.castView(view, R.id.et_input_age_baseinfo, "field 'etInputAgeBaseinfo'");
    unbinder.ageView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.itemClick(view
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name_province_ch_baseinfo, "field 'tvNameProvinceChBaseinfo' and method 'itemClick'");
    target.tvNameProvinceChBaseinfo = finder.castView(view, R.id.tv_name_province_ch_baseinfo, "field 'tvNameProvinceChBaseinfo'");
    unbinder.provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.itemClick(view
        );
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone_input_baseinfo, "field 'etPhoneInputBaseinfo'");
    target.etPhoneInputBaseinfo = finder.castView(view, R.id.et_phone_input_baseinfo, "field 'etPhoneInputBaseinfo'");
    view = finder.findRequiredView(source, R.id.et_email_input_baseinfo, "field 'etEmailInputBaseinfo'");
    target.etEmailInputBaseinfo = finder.castView(view, R.id.et_email_input_baseinfo, "field 'etEmailInputBaseinfo'");
    view = finder.findRequiredView(source, R.id.tv_degreee_ch_baseinfo, "field 'tvDegreeeChBaseinfo' and method 'itemClick'");
    target.tvDegreeeChBaseinfo = finder.castView(view, R.id.tv_degreee_ch_baseinfo, "field 'tvDegreeeChBaseinfo'");
    unbinder.degreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.itemClick(view
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_job_status_baseinfo, "field 'tvJobStatusBaseinfo' and method 'itemClick'");
    target.tvJobStatusBaseinfo = finder.castView(view, R.id.tv_job_status_baseinfo, "field 'tvJobStatusBaseinfo'");
    unbinder.jobStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.itemClick(view
        );
      }
    });
    view = finder.findRequiredView(source, R.id.tv_work_time_baseinfo, "field 'tvWorkTimeBaseinfo' and method 'itemClick'");
    target.tvWorkTimeBaseinfo = finder.castView(view, R.id.tv_work_time_baseinfo, "field 'tvWorkTimeBaseinfo'");
    unbinder.workTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.itemClick(view
        );
      }
    });
    // The container gets a field only, with no listener, so the unbinder does not keep a reference
    // to it.
    view = finder.findRequiredView(source, R.id.ll_baseinfo_edit, "field 'llBaseinfoEdit'");
    target.llBaseinfoEdit = finder.castView(view, R.id.ll_baseinfo_edit, "field 'llBaseinfoEdit'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target plus the five clickable views and the name view with its watcher; views with
   * no listener are not stored, because nulling their fields is all unbind needs.
   */
  protected static class InnerUnbinder<T extends EditBaseInfoResumeActivity> implements Unbinder {
    private T target;

    View nameView;

    TextWatcher nameViewTextWatcher;

    View ageView;

    View provinceView;

    View degreeView;

    View jobStatusView;

    View workTimeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws instead of
      // touching views that may be gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so the views stop calling into the
     * activity; overriding subclasses receive the target that was bound.
     */
    protected void unbind(final T target) {
      ((TextView) nameView).removeTextChangedListener(nameViewTextWatcher);
      nameViewTextWatcher = null;
      target.etInputNameBaseinfo = null;
      target.rbSetxBaseinfoMan = null;
      target.rbSexBaseinfoWoman = null;
      ageView.setOnClickListener(null);
      target.etInputAgeBaseinfo = null;
      provinceView.setOnClickListener(null);
      target.tvNameProvinceChBaseinfo = null;
      target.etPhoneInputBaseinfo = null;
      target.etEmailInputBaseinfo = null;
      degreeView.setOnClickListener(null);
      target.tvDegreeeChBaseinfo = null;
      jobStatusView.setOnClickListener(null);
      target.tvJobStatusBaseinfo = null;
      workTimeView.setOnClickListener(null);
      target.tvWorkTimeBaseinfo = null;
      target.llBaseinfoEdit = null;
    }
  }
}
