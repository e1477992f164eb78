/*
 * Connects an EditEduExperienceActivity to the views of its layout through ButterKnife. bind looks
 * up each required view by id and casts it into the matching target field. For two of those views
 * it also attaches listeners that call back into the activity: a debounced click on the time view
 * calls timeClick, and a text watcher on the experience field calls inputChange. The InnerUnbinder
 * returned by bind keeps the listened views and the watcher, so unbind can detach them and clear
 * the target fields.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class EditEduExperienceActivity$$ViewBinder<T extends EditEduExperienceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error ButterKnife raises when the layout lacks
    // this id.
    view = finder.findRequiredView(source, R.id.et_school_name_edu_edit, "field 'etSchoolNameEduEdit'");
    target.etSchoolNameEduEdit = finder.castView(view, R.id.et_school_name_edu_edit, "field 'etSchoolNameEduEdit'");
    view = finder.findRequiredView(source, R.id.et_major_edu_edit, "field 'etMajorEduEdit'");
    target.etMajorEduEdit = finder.castView(view, R.id.et_major_edu_edit, "field 'etMajorEduEdit'");
    view = finder.findRequiredView(source, R.id.tv_start_time_edu_edit, "field 'tvStartTimeEduEdit' and method 'timeClick'");
    target.tvStartTimeEduEdit = finder.castView(view, R.id.tv_start_time_edu_edit, "field 'tvStartTimeEduEdit'");
    // Kept on the unbinder so unbind can remove the click listener without reading the target's
    // field.
    unbinder.startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.timeClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_school_exp_edit, "field 'etSchoolExpEdit' and method 'inputChange'");
    target.etSchoolExpEdit = finder.castView(view, R.id.et_school_exp_edit, "field 'etSchoolExpEdit'");
    unbinder.schoolExpView = view;
    // The watcher is held in a field so the very same instance can be passed to
    // removeTextChangedListener during unbind.
    unbinder.schoolExpViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.inputChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.schoolExpViewTextWatcher);
    view = finder.findRequiredView(source, R.id.tv_content_num_edu, "field 'contentNum'");
    target.contentNum = finder.castView(view, R.id.tv_content_num_edu, "field 'contentNum'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EditEduExperienceActivity> implements Unbinder {
    private T target;

    View startTimeView;

    View schoolExpView;

    TextWatcher schoolExpViewTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null once the first call has cleared
      // the bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etSchoolNameEduEdit = null;
      target.etMajorEduEdit = null;
      startTimeView.setOnClickListener(null);
      target.tvStartTimeEduEdit = null;
      ((TextView) schoolExpView).removeTextChangedListener(schoolExpViewTextWatcher);
      schoolExpViewTextWatcher = null;
      target.etSchoolExpEdit = null;
      target.contentNum = null;
    }
  }
}
