/*
 * Binds ChoiceCityActivity's city list and location label from a view source and wires five tab
 * views to its choiceBtn handler. bind looks up every required view, casts and stores the two
 * field views on the activity, and records each click view in an InnerUnbinder. That unbinder
 * later clears the activity's fields and detaches the listeners, and it can be used only once.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class ChoiceCityActivity$$ViewBinder<T extends ChoiceCityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each click view can be recorded in it as
    // it is wired; unbind needs those references to remove the listeners.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The third argument only describes the binding for the error message; findRequiredView fails
    // instead of returning null when the id is absent from source.
    view = finder.findRequiredView(source, R.id.erv_choice_city_list, "field 'ervChoiceCityList'");
    target.ervChoiceCityList = finder.castView(view, R.id.erv_choice_city_list, "field 'ervChoiceCityList'");
    view = finder.findRequiredView(source, R.id.tv_location_city_imp, "field 'tvLocationCityImp'");
    target.tvLocationCityImp = finder.castView(view, R.id.tv_location_city_imp, "field 'tvLocationCityImp'");
    view = finder.findRequiredView(source, R.id.tv_choice_city_hot, "method 'choiceBtn'");
    unbinder.hotView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession.
    // Each tab forwards the clicked view, so choiceBtn can tell the tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choice_city_ag, "method 'choiceBtn'");
    unbinder.agView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choice_city_HN, "method 'choiceBtn'");
    unbinder.hnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choice_city_ot, "method 'choiceBtn'");
    unbinder.otView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choice_city_uz, "method 'choiceBtn'");
    unbinder.uzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceBtn(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChoiceCityActivity> implements Unbinder {
    private T target;

    View hotView;

    View agView;

    View hnView;

    View otView;

    View uzView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ervChoiceCityList = null;
      target.tvLocationCityImp = null;

      // These views keep listeners that capture the activity, so clearing them releases that
      // reference along with the nulled fields.
      hotView.setOnClickListener(null);
      agView.setOnClickListener(null);
      hnView.setOnClickListener(null);
      otView.setOnClickListener(null);
      uzView.setOnClickListener(null);
    }
  }
}
