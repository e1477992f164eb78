/*
 * Binds the project-editing screen's views to its fields through Butter Knife's Finder, and wires
 * the two date labels and the description box to the activity's handlers. bind looks up each
 * required view by id and casts it into the target field. For the three interactive views it also
 * stores the view, and the text watcher, in an InnerUnbinder. That unbinder is the only handle
 * that can later detach those listeners and null the fields, so it must be kept from bind until
 * unbind.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class EditProExperienceActivity$$ViewBinder<T extends EditProExperienceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each view given a listener can be recorded on it as binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_pro_name_proexp, "field 'etProNameProexp'");
    target.etProNameProexp = finder.castView(view, R.id.et_pro_name_proexp, "field 'etProNameProexp'");
    view = finder.findRequiredView(source, R.id.et_pos_name_proexp, "field 'etPosNameProexp'");
    target.etPosNameProexp = finder.castView(view, R.id.et_pos_name_proexp, "field 'etPosNameProexp'");
    view = finder.findRequiredView(source, R.id.ll_experience_time_edit, "field 'llExperienceTimeEdit'");
    target.llExperienceTimeEdit = finder.castView(view, R.id.ll_experience_time_edit, "field 'llExperienceTimeEdit'");
    view = finder.findRequiredView(source, R.id.tv_start_time_proexp, "field 'tvStartTimeProexp' and method 'timeClick'");
    target.tvStartTimeProexp = finder.castView(view, R.id.tv_start_time_proexp, "field 'tvStartTimeProexp'");
    // Kept here so unbind can clear this click listener; the target field alone is only nulled.
    unbinder.startTimeView = view;
    // Both date labels share timeClick; Butter Knife's debouncing listener drops rapid repeat
    // clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time_proexp, "field 'tvEndTimeProexp' and method 'timeClick'");
    target.tvEndTimeProexp = finder.castView(view, R.id.tv_end_time_proexp, "field 'tvEndTimeProexp'");
    unbinder.endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_project_proexp, "field 'etProjectProexp' and method 'inputChange'");
    target.etProjectProexp = finder.castView(view, R.id.et_project_proexp, "field 'etProjectProexp'");
    unbinder.projectView = view;
    // Only onTextChanged forwards, which matches the TEXT_CHANGED callback declared on
    // inputChange; the watcher is saved so the same instance can be removed later.
    unbinder.projectViewTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(unbinder.projectViewTextWatcher);
    view = finder.findRequiredView(source, R.id.ll_pro_experience, "field 'llProExperience'");
    target.llProExperience = finder.castView(view, R.id.ll_pro_experience, "field 'llProExperience'");
    view = finder.findRequiredView(source, R.id.tv_content_num_pro, "field 'contentNum'");
    target.contentNum = finder.castView(view, R.id.tv_content_num_pro, "field 'contentNum'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a listener, so that unbind can reverse what
   * bind set up.
   */
  protected static class InnerUnbinder<T extends EditProExperienceActivity> implements Unbinder {
    private T target;

    View startTimeView;

    View endTimeView;

    View projectView;

    TextWatcher projectViewTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because target is set to null after the first pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etProNameProexp = null;
      target.etPosNameProexp = null;
      target.llExperienceTimeEdit = null;
      // Listeners are detached through the stored views rather than through the target's fields,
      // and before those fields are nulled.
      startTimeView.setOnClickListener(null);
      target.tvStartTimeProexp = null;
      endTimeView.setOnClickListener(null);
      target.tvEndTimeProexp = null;
      ((TextView) projectView).removeTextChangedListener(projectViewTextWatcher);
      target.etProjectProexp = null;
      target.llProExperience = null;
      target.contentNum = null;
    }
  }
}
