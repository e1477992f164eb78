/*
 * Connects a CpInfoFragment to its layout. bind() finds each required view by id, casts it into
 * the matching fragment field, and wires the back and next photo arrows to the fragment's
 * widgetClick through debouncing click listeners. The returned InnerUnbinder keeps both arrow
 * views so that unbind can detach their listeners and null every bound field. It can be used only
 * once.
 */
package com.ixnorex.serviceopening.pro.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixnorex.serviceopening.R;

// Generated code from Butter Knife. Do not modify!
public class CpInfoFragment$$ViewBinder<T extends CpInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the arrow views can be recorded on it as
    // they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each description names the field, so a missing id or a view of the wrong type fails with a
    // message that points at that field.
    view = finder.findRequiredView(source, R.id.pv_info_cp, "field 'pvInfoCp'");
    target.pvInfoCp = finder.castView(view, R.id.pv_info_cp, "field 'pvInfoCp'");
    view = finder.findRequiredView(source, R.id.ll_product_layout, "field 'llProductLayout'");
    target.llProductLayout = finder.castView(view, R.id.ll_product_layout, "field 'llProductLayout'");
    view = finder.findRequiredView(source, R.id.dv_devel_cp_detail, "field 'dvDevelCpDetail'");
    target.dvDevelCpDetail = finder.castView(view, R.id.dv_devel_cp_detail, "field 'dvDevelCpDetail'");
    view = finder.findRequiredView(source, R.id.ll_devel_layout, "field 'llDevelLayout'");
    target.llDevelLayout = finder.castView(view, R.id.ll_devel_layout, "field 'llDevelLayout'");
    view = finder.findRequiredView(source, R.id.ll_address_layout, "field 'llAddressLayout'");
    target.llAddressLayout = finder.castView(view, R.id.ll_address_layout, "field 'llAddressLayout'");
    view = finder.findRequiredView(source, R.id.tv_address_compony_pc_detail, "field 'tvAddressComponyPcDetail'");
    target.tvAddressComponyPcDetail = finder.castView(view, R.id.tv_address_compony_pc_detail, "field 'tvAddressComponyPcDetail'");
    view = finder.findRequiredView(source, R.id.tv_introduce_pc_detail, "field 'tvIntroducePcDetail'");
    target.tvIntroducePcDetail = finder.castView(view, R.id.tv_introduce_pc_detail, "field 'tvIntroducePcDetail'");
    view = finder.findRequiredView(source, R.id.ll_introduce_layout, "field 'llIntroduceLayout'");
    target.llIntroduceLayout = finder.castView(view, R.id.ll_introduce_layout, "field 'llIntroduceLayout'");
    view = finder.findRequiredView(source, R.id.ll_photo_layout, "field 'llPhotoLayout'");
    target.llPhotoLayout = finder.castView(view, R.id.ll_photo_layout, "field 'llPhotoLayout'");
    view = finder.findRequiredView(source, R.id.cb_banner_cp, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.cb_banner_cp, "field 'convenientBanner'");
    // This description names both the field and the click method, because this one view fills the
    // field and also triggers widgetClick.
    view = finder.findRequiredView(source, R.id.iv_photo_back_cp, "field 'photoBack' and method 'widgetClick'");
    target.photoBack = finder.castView(view, R.id.iv_photo_back_cp, "field 'photoBack'");
    // The arrow view is stored on the unbinder so its listener can still be removed after the
    // fragment's field has been cleared.
    unbinder.view2131624369 = view;
    // Taps pass through the debouncing listener before reaching widgetClick, which receives the
    // tapped view and tells the two arrows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    // The next arrow is wired the same way as the back arrow, with its own stored view and
    // listener.
    view = finder.findRequiredView(source, R.id.iv_photo_next_cp, "field 'photoNext' and method 'widgetClick'");
    target.photoNext = finder.castView(view, R.id.iv_photo_next_cp, "field 'photoNext'");
    unbinder.view2131624370 = view;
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

  protected static class InnerUnbinder<T extends CpInfoFragment> implements Unbinder {
    private T target;

    View view2131624369;

    View view2131624370;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a second call throws instead of clearing
      // fields on a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pvInfoCp = null;
      target.llProductLayout = null;
      target.dvDevelCpDetail = null;
      target.llDevelLayout = null;
      target.llAddressLayout = null;
      target.tvAddressComponyPcDetail = null;
      target.tvIntroducePcDetail = null;
      target.llIntroduceLayout = null;
      target.llPhotoLayout = null;
      target.convenientBanner = null;
      // Listeners are removed through the views stored on the unbinder, not through the fragment
      // fields, and before those fields are set to null.
      view2131624369.setOnClickListener(null);
      target.photoBack = null;
      view2131624370.setOnClickListener(null);
      target.photoNext = null;
    }
  }
}
