/*
 * Wires EditJobExperienceActivity's view fields and event handlers to the inflated layout, and
 * later undoes that wiring. bind looks up each required view by id in the source and casts it into
 * the matching target field. It attaches click listeners to both time views and a text watcher to
 * the experience text box, and all of them forward to the activity. The returned InnerUnbinder
 * keeps the views that carry listeners, so unbind can detach them and null every field; it may be
 * called only once.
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

public class EditJobExperienceActivity$$ViewBinder<T extends com.ixnorex.serviceopening.pro.resume.view.EditJobExperienceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view that gets a listener can be stored on it as
    // binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source, so every id bound here must
    // exist in the layout; the description string names the field in that failure message.
    view = finder.findRequiredView(source, R.id.et_cp_name_jobexp, "field 'etCpNameJobexp'");
    target.etCpNameJobexp = finder.castView(view, R.id.et_cp_name_jobexp, "field 'etCpNameJobexp'");
    view = finder.findRequiredView(source, R.id.et_pos_name_jobexp, "field 'etPosNameJobexp'");
    target.etPosNameJobexp = finder.castView(view, R.id.et_pos_name_jobexp, "field 'etPosNameJobexp'");
    view = finder.findRequiredView(source, R.id.ll_experience_time_edit, "field 'llExperienceTimeEdit'");
    target.llExperienceTimeEdit = finder.castView(view, R.id.ll_experience_time_edit, "field 'llExperienceTimeEdit'");
    view = finder.findRequiredView(source, R.id.tv_start_time_jobexp, "field 'tvStartTimeJobexp' and method 'timeClick'");
    target.tvStartTimeJobexp = finder.castView(view, R.id.tv_start_time_jobexp, "field 'tvStartTimeJobexp'");
    unbinder.tvStartTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; both time views share timeClick,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time_jobexp, "field 'tvEndTimeJobexp' and method 'timeClick'");
    target.tvEndTimeJobexp = finder.castView(view, R.id.tv_end_time_jobexp, "field 'tvEndTimeJobexp'");
    unbinder.tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_job_exp_jobexp, "field 'etJobExpJobexp' and method 'inputChange'");
    target.etJobExpJobexp = finder.castView(view, R.id.et_job_exp_jobexp, "field 'etJobExpJobexp'");
    unbinder.etJobExpView = view;
    // Only onTextChanged forwards to the activity; the other two callbacks are empty. The watcher
    // is kept on the unbinder because removeTextChangedListener needs this same instance.
    unbinder.etJobExpWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(unbinder.etJobExpWatcher);
    view = finder.findRequiredView(source, R.id.ll_job_experience, "field 'llJobExperience'");
    target.llJobExperience = finder.castView(view, R.id.ll_job_experience, "field 'llJobExperience'");
    view = finder.findRequiredView(source, R.id.tv_content_num_job, "field 'contentNum'");
    target.contentNum = finder.castView(view, R.id.tv_content_num_job, "field 'contentNum'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the views that carry listeners, so detaching them does not
   * depend on the target's fields, which unbind clears.
   */
  protected static class InnerUnbinder<T extends com.ixnorex.serviceopening.pro.resume.view.EditJobExperienceActivity> implements Unbinder {
    private T target;

    View tvStartTimeView;

    View tvEndTimeView;

    View etJobExpView;

    TextWatcher etJobExpWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The click listeners and the watcher are detached alongside clearing the fields, so these
     * views no longer call into an activity whose fields are null.
     */
    protected void unbind(T target) {
      target.etCpNameJobexp = null;
      target.etPosNameJobexp = null;
      target.llExperienceTimeEdit = null;
      tvStartTimeView.setOnClickListener(null);
      target.tvStartTimeJobexp = null;
      tvEndTimeView.setOnClickListener(null);
      target.tvEndTimeJobexp = null;
      ((TextView) etJobExpView).removeTextChangedListener(etJobExpWatcher);
      etJobExpWatcher = null;
      target.etJobExpJobexp = null;
      target.llJobExperience = null;
      target.contentNum = null;
    }
  }
}
