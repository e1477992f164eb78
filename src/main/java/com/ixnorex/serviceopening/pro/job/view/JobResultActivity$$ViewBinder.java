/*
 * Looks up the required recommend-article text view and assigns it to the activity's field, and
 * the returned unbinder sets that field back to null. No click listeners are bound, so the
 * unbinder keeps no views of its own. Calling unbind a second time throws IllegalStateException.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

public class JobResultActivity$$ViewBinder<T extends JobResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description in its message if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.tv_recommend_article, "field 'tvRecommendArticle'");
    target.tvRecommendArticle = (TextView) finder.castView(view, R.id.tv_recommend_article, "field 'tvRecommendArticle'");
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends JobResultActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvRecommendArticle = null;
    }
  }
}
