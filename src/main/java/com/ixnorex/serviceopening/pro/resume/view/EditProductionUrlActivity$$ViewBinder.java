/*
 * Binds the production-link screen's two text fields and hands back an unbinder that clears them.
 * Each view is looked up by id in the source and cast into the matching field. The unbinder holds
 * the target until unbind is called once; a second call throws.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class EditProductionUrlActivity$$ViewBinder<T extends com.ixnorex.serviceopening.pro.resume.view.EditProductionUrlActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    com.ixnorex.serviceopening.pro.resume.view.EditProductionUrlActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // both ids must exist in the content set before binding.
    view = finder.findRequiredView(source, R.id.et_url_production, "field 'etUrlProduction'");
    target.etUrlProduction = finder.castView(view, R.id.et_url_production, "field 'etUrlProduction'");
    view = finder.findRequiredView(source, R.id.et_introduct_product, "field 'etIntroductProduct'");
    target.etIntroductProduct = finder.castView(view, R.id.et_introduct_product, "field 'etIntroductProduct'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.ixnorex.serviceopening.pro.resume.view.EditProductionUrlActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a repeated call
      // stops here instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.etUrlProduction = null;
      target.etIntroductProduct = null;
    }
  }
}
