/*
 * Wires the six TextViews of a CpHotViewHolder from a source view and clears them again on unbind.
 * bind looks up each id as a required view, casts it to the field's type and stores it in the
 * holder's package-private field. It then returns an InnerUnbinder holding that holder, whose
 * unbind nulls the same six fields. The ids and field names here must stay in step with the
 * @BindView annotations in CpHotViewHolder.
 */
package com.ixnorex.serviceopening.pro.home.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class CpHotViewHolder$$ViewBinder<T extends CpHotViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string ends up in findRequiredView's error when the id is absent from the
    // source, so a layout missing any of these ids fails here at bind time rather than later at a
    // setText call.
    view = finder.findRequiredView(source, R.id.tv_address_pc_hot, "field 'tvAdress'");
    target.tvAdress = finder.castView(view, R.id.tv_address_pc_hot, "field 'tvAdress'");
    view = finder.findRequiredView(source, R.id.tv_worktime_pc_hot, "field 'tvWorkTime'");
    target.tvWorkTime = finder.castView(view, R.id.tv_worktime_pc_hot, "field 'tvWorkTime'");
    view = finder.findRequiredView(source, R.id.tv_dgree_pc_hot, "field 'tvDegreee'");
    target.tvDegreee = finder.castView(view, R.id.tv_dgree_pc_hot, "field 'tvDegreee'");
    view = finder.findRequiredView(source, R.id.tv_date_pc_hot, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date_pc_hot, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_salary_pc_hot, "field 'tvSalary'");
    target.tvSalary = finder.castView(view, R.id.tv_salary_pc_hot, "field 'tvSalary'");
    view = finder.findRequiredView(source, R.id.tv_pos_name_pc_hot, "field 'tvPositionName'");
    target.tvPositionName = finder.castView(view, R.id.tv_pos_name_pc_hot, "field 'tvPositionName'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can return an unbinder that also clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CpHotViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the single-use rule holds for subclasses. A second call finds target null and
     * throws IllegalStateException, and after the first call the unbinder no longer holds the
     * holder.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclass hook; it must null every field that bind assigned.
     */
    protected void unbind(T target) {
      target.tvAdress = null;
      target.tvWorkTime = null;
      target.tvDegreee = null;
      target.tvDate = null;
      target.tvSalary = null;
      target.tvPositionName = null;
    }
  }
}
