/*
 * Wires MineFragment's layout views to its fields and click handling. bind looks up each view by
 * id in source, casts it into the matching field of target, and attaches a debouncing listener
 * that forwards to target.itemClick for the nine clickable views. The clickable views are also
 * kept in an InnerUnbinder. Its unbind later uses them to detach those listeners and null the
 * fields, and it may run only once per bind.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.CircleImageView;

/**
 * The type bound lets the binder write the fragment's package-private view fields and call
 * itemClick directly.
 */
public class MineFragment$$ViewBinder<T extends com.ixnorex.serviceopening.pro.mine.view.MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found. createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error quoting the description string when the id is missing
    // from the layout, and castView fails when the view has the wrong type. A layout change
    // therefore breaks binding at once rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_default_resume_type_mine, "field 'mineDefaultResumeType'");
    target.mineDefaultResumeType = (TextView) finder.castView(view, R.id.tv_default_resume_type_mine, "field 'mineDefaultResumeType'");
    // The photo view is both a field and a click source, so it is cast into the field and also
    // stored in the unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.iv_user_photo_mine, "field 'ivUserPhotoMine' and method 'itemClick'");
    target.ivUserPhotoMine = (CircleImageView) finder.castView(view, R.id.iv_user_photo_mine, "field 'ivUserPhotoMine'");
    unbinder.ivUserPhotoMineView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap calls itemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name_mine, "field 'tvUserNameMine'");
    target.tvUserNameMine = (TextView) finder.castView(view, R.id.tv_user_name_mine, "field 'tvUserNameMine'");
    view = finder.findRequiredView(source, R.id.tv_base_info_mine, "field 'tvBaseInfoMine'");
    target.tvBaseInfoMine = (TextView) finder.castView(view, R.id.tv_base_info_mine, "field 'tvBaseInfoMine'");
    view = finder.findRequiredView(source, R.id.tv_phone_email_mine, "field 'tvPhoneEmailMine'");
    target.tvPhoneEmailMine = (TextView) finder.castView(view, R.id.tv_phone_email_mine, "field 'tvPhoneEmailMine'");
    view = finder.findRequiredView(source, R.id.tv_complete_degree, "field 'tvCompleteDegree'");
    target.tvCompleteDegree = (TextView) finder.castView(view, R.id.tv_complete_degree, "field 'tvCompleteDegree'");
    view = finder.findRequiredView(source, R.id.rl_info_mine, "field 'rlInfoMine'");
    target.rlInfoMine = (RelativeLayout) finder.castView(view, R.id.rl_info_mine, "field 'rlInfoMine'");
    view = finder.findRequiredView(source, R.id.rl_default_mine, "field 'rlDefaultMine'");
    target.rlDefaultMine = (RelativeLayout) finder.castView(view, R.id.rl_default_mine, "field 'rlDefaultMine'");
    view = finder.findRequiredView(source, R.id.ll_resume_ch, "field 'llResumeCh'");
    target.llResumeCh = (LinearLayout) finder.castView(view, R.id.ll_resume_ch, "field 'llResumeCh'");
    // From here on the views have no field on the fragment. Only the unbinder keeps them, and only
    // so their listeners can be cleared.
    view = finder.findRequiredView(source, R.id.rl_item_default_diliver, "method 'itemClick'");
    unbinder.rlItemDefaultDiliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_item_to_setting, "method 'itemClick'");
    unbinder.rlItemToSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_item_to_pc, "method 'itemClick'");
    unbinder.rlItemToPcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_item_to_resume, "method 'itemClick'");
    unbinder.rlItemToResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left_login, "method 'itemClick'");
    unbinder.tvLeftLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_register, "method 'itemClick'");
    unbinder.tvRightRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_online_resume_ch, "method 'itemClick'");
    unbinder.tvOnlineResumeChView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_default_resume_ch, "method 'itemClick'");
    unbinder.tvDefaultResumeChView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    // The caller must keep this object to release the bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds target and the clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends com.ixnorex.serviceopening.pro.mine.view.MineFragment> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    View ivUserPhotoMineView;

    View rlItemDefaultDiliverView;

    View rlItemToSettingView;

    View rlItemToPcView;

    View rlItemToResumeView;

    View tvLeftLoginView;

    View tvRightRegisterView;

    View tvOnlineResumeChView;

    View tvDefaultResumeChView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of dereferencing a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is dropped, so the protected hook still receives the
      // fragment.
      unbind(target);
      target = null;
    }

    /**
     * Listeners are set to null so the views stop holding the anonymous listeners, which capture
     * target. The views with no fragment field are reached only through this unbinder's own
     * references.
     */
    protected void unbind(T target) {
      target.mineDefaultResumeType = null;
      ivUserPhotoMineView.setOnClickListener(null);
      target.ivUserPhotoMine = null;
      target.tvUserNameMine = null;
      target.tvBaseInfoMine = null;
      target.tvPhoneEmailMine = null;
      target.tvCompleteDegree = null;
      target.rlInfoMine = null;
      target.rlDefaultMine = null;
      target.llResumeCh = null;
      rlItemDefaultDiliverView.setOnClickListener(null);
      rlItemToSettingView.setOnClickListener(null);
      rlItemToPcView.setOnClickListener(null);
      rlItemToResumeView.setOnClickListener(null);
      tvLeftLoginView.setOnClickListener(null);
      tvRightRegisterView.setOnClickListener(null);
      tvOnlineResumeChView.setOnClickListener(null);
      tvDefaultResumeChView.setOnClickListener(null);
    }
  }
}
