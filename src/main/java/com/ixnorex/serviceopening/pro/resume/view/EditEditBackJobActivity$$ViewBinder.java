/*
 * Connects EditEditBackJobActivity to its layout through ButterKnife. bind looks up each required
 * view by id, casts it into the activity's matching field, and attaches listeners. Clicks on the
 * position, job-type and city views go to choiceItem, and text changes in the job-description
 * editor go to inputChange. The returned InnerUnbinder keeps the views that carry listeners, plus
 * the TextWatcher, so that a single later unbind call can detach them and null every bound field.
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

public class EditEditBackJobActivity$$ViewBinder<T extends EditEditBackJobActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_pos_name_ch_expect, "field 'tvPosNameChExpect' and method 'choiceItem'");
    target.tvPosNameChExpect = finder.castView(view, R.id.tv_pos_name_ch_expect, "field 'tvPosNameChExpect'");
    // The unbinder keeps its own reference because unbind nulls the target field and still needs
    // the view to clear its click listener.
    unbinder.viewPosNameChExpect = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding them to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_job_type_ch_expect, "field 'tvJobTypeChExpect' and method 'choiceItem'");
    target.tvJobTypeChExpect = finder.castView(view, R.id.tv_job_type_ch_expect, "field 'tvJobTypeChExpect'");
    unbinder.viewJobTypeChExpect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_expect_city_ch, "field 'tvExpectCityCh' and method 'choiceItem'");
    target.tvExpectCityCh = finder.castView(view, R.id.tv_expect_city_ch, "field 'tvExpectCityCh'");
    unbinder.viewExpectCityCh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceItem(p0);
      }
    });
    // These four views get no listeners, so only their target fields are bound and the unbinder
    // never tracks them.
    view = finder.findRequiredView(source, R.id.tv_expect_salary_ch, "field 'tvExpectSalaryCh'");
    target.tvExpectSalaryCh = finder.castView(view, R.id.tv_expect_salary_ch, "field 'tvExpectSalaryCh'");
    view = finder.findRequiredView(source, R.id.et_extra_sm, "field 'etExtraSm'");
    target.etExtraSm = finder.castView(view, R.id.et_extra_sm, "field 'etExtraSm'");
    view = finder.findRequiredView(source, R.id.ll_expect_job, "field 'llExpectJob'");
    target.llExpectJob = finder.castView(view, R.id.ll_expect_job, "field 'llExpectJob'");
    view = finder.findRequiredView(source, R.id.et_exp_job_expect_edit, "field 'etExpJobExpectEdit' and method 'inputChange'");
    target.etExpJobExpectEdit = finder.castView(view, R.id.et_exp_job_expect_edit, "field 'etExpJobExpectEdit'");
    unbinder.viewExpJobExpectEdit = view;
    // The watcher is stored because removeTextChangedListener needs the same instance later. Only
    // onTextChanged forwards, which matches the TEXT_CHANGED callback on inputChange.
    unbinder.viewExpJobExpectEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.inputChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.viewExpJobExpectEditTextWatcher);
    view = finder.findRequiredView(source, R.id.tv_content_num_job_expect, "field 'tvContentNumJobExpect'");
    target.tvContentNumJobExpect = finder.castView(view, R.id.tv_content_num_job_expect, "field 'tvContentNumJobExpect'");
    return unbinder;
  }

  /**
   * An overridable factory, so a subclass binder can supply its own unbinder carrying extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus everything needed to undo the listeners that bind attached.
   */
  protected static class InnerUnbinder<T extends EditEditBackJobActivity> implements Unbinder {
    private T target;

    View viewPosNameChExpect;

    View viewJobTypeChExpect;

    View viewExpectCityCh;

    View viewExpJobExpectEdit;

    TextWatcher viewExpJobExpectEditTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind call throws instead of
      // touching nulled references.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached from its kept view before the matching target field is nulled. The
     * bound views therefore stop calling back into the activity once unbinding is done.
     */
    protected void unbind(T target) {
      viewPosNameChExpect.setOnClickListener(null);
      target.tvPosNameChExpect = null;
      viewJobTypeChExpect.setOnClickListener(null);
      target.tvJobTypeChExpect = null;
      viewExpectCityCh.setOnClickListener(null);
      target.tvExpectCityCh = null;
      target.tvExpectSalaryCh = null;
      target.etExtraSm = null;
      target.llExpectJob = null;
      ((TextView) viewExpJobExpectEdit).removeTextChangedListener(viewExpJobExpectEditTextWatcher);
      // Clearing the watcher reference after removal means the unbinder no longer holds the
      // listener object.
      viewExpJobExpectEditTextWatcher = null;
      target.etExpJobExpectEdit = null;
      target.tvContentNumJobExpect = null;
    }
  }
}
