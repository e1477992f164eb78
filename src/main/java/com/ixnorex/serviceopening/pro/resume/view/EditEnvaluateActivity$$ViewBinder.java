/*
 * Binds the self-evaluation screen's three views from a source by resource id and routes the edit
 * text's text-change events to the activity's inputChange method. bind looks up each required view
 * through the Finder, casts it into the target's field and returns an InnerUnbinder that records
 * the view and watcher it registered. Calling unbind on that object removes the watcher and clears
 * the fields, and a second call throws.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class EditEnvaluateActivity$$ViewBinder<T extends com.ixnorex.serviceopening.pro.resume.view.EditEnvaluateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any listener is added so the watcher and its view can be
    // recorded on it as they are registered, which lets unbind remove exactly that listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_envaluate_self, "field 'etEnvaluateSelf' and method 'inputChange'");
    target.etEnvaluateSelf = finder.castView(view, R.id.et_envaluate_self, "field 'etEnvaluateSelf'");
    // The raw view is kept on the unbinder, not read back from the target field, so unbind can
    // still reach it while it clears the fields.
    unbinder.inputChangeView = view;
    ((TextView) view).addTextChangedListener(unbinder.inputChangeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only the on-change callback forwards to the activity; the before and after callbacks are
        // left empty.
        target.inputChange(charSequence, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.ll_envaluate_edit, "field 'llEnvaluateEdit'");
    target.llEnvaluateEdit = finder.castView(view, R.id.ll_envaluate_edit, "field 'llEnvaluateEdit'");
    view = finder.findRequiredView(source, R.id.tv_content_num_envaluate, "field 'contentNum'");
    target.contentNum = finder.castView(view, R.id.tv_content_num_envaluate, "field 'contentNum'");
    return unbinder;
  }

  /**
   * Being protected, this factory can be overridden by a subclass binder to supply its own
   * unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.ixnorex.serviceopening.pro.resume.view.EditEnvaluateActivity> implements Unbinder {
    private T target;

    View inputChangeView;

    TextWatcher inputChangeWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so any later call fails here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((TextView) inputChangeView).removeTextChangedListener(inputChangeWatcher);
      target.etEnvaluateSelf = null;
      target.llEnvaluateEdit = null;
      target.contentNum = null;
    }
  }
}
