/*
 * Binds the skill editor's name field and level text view, and routes clicks on the level view to
 * the activity's widgetClick. The returned unbinder keeps its own reference to the level view, so
 * it can detach the click listener as well as null both fields. The unbinder works only once.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class EditSkillActivity$$ViewBinder<T extends com.ixnorex.serviceopening.pro.resume.view.EditSkillActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    com.ixnorex.serviceopening.pro.resume.view.EditSkillActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_skill_input, "field 'etSkillInput'");
    target.etSkillInput = finder.castView(view, R.id.et_skill_input, "field 'etSkillInput'");
    // The description names both the field and the method because the one view serves both, so a
    // missing id reports both uses.
    view = finder.findRequiredView(source, R.id.tv_level_choice, "field 'tvLevelChoice' and method 'widgetClick'");
    target.tvLevelChoice = finder.castView(view, R.id.tv_level_choice, "field 'tvLevelChoice'");
    // The view is kept on the unbinder so unbind can remove its listener without going through the
    // activity's field.
    unbinder.tvLevelChoiceView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap reaches
    // widgetClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.ixnorex.serviceopening.pro.resume.view.EditSkillActivity> implements Unbinder {
    private T target;

    View tvLevelChoiceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so a second unbind fails here instead
      // of calling into a null view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.etSkillInput = null;
      tvLevelChoiceView.setOnClickListener(null);
      target.tvLevelChoice = null;
    }
  }
}
