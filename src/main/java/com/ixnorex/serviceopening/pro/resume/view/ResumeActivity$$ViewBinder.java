/*
 * Connects a ResumeActivity to the views of its inflated layout and returns an object that later
 * disconnects them. bind looks up each id in the source, casts the view to the type of the
 * matching activity field and stores it there. For eighteen clickable ids it also installs a
 * debouncing listener that forwards every click to editItemCallBack, so that method must tell the
 * ids apart. The InnerUnbinder created at the start of bind keeps each clickable view, so unbind
 * can remove those listeners and null the activity's fields. bind must run before any bound field
 * is read, and unbind works once per bind.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixnorex.serviceopening.R;

/**
 * Implements the binder contract for ResumeActivity or a subclass of it, so every field and method
 * used here must stay non-private on the activity.
 */
public class ResumeActivity$$ViewBinder<T extends ResumeActivity> implements ViewBinder<T> {
  /**
   * Fills the target's view fields and click handlers from source and returns the unbinder that
   * reverses it. The work is a fixed sequence of lookups, so adding or renaming an annotated field
   * on the activity means this sequence has to match it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so the click views found below can be recorded on it as they are
    // wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure. A layout missing any of these ids therefore stops binding at that
    // point, leaving the fields after it unset.
    view = finder.findRequiredView(source, R.id.cv_photo_mine, "field 'photo'");
    // castView converts the found view to the declared type of photo; a layout element of an
    // incompatible type makes binding fail here rather than later at first use.
    target.photo = finder.castView(view, R.id.cv_photo_mine, "field 'photo'");
    view = finder.findRequiredView(source, R.id.tv_user_name_resume, "field 'tvUserNameResume'");
    target.tvUserNameResume = finder.castView(view, R.id.tv_user_name_resume, "field 'tvUserNameResume'");
    view = finder.findRequiredView(source, R.id.tv_user_info_fir, "field 'tvUserInfoFir'");
    target.tvUserInfoFir = finder.castView(view, R.id.tv_user_info_fir, "field 'tvUserInfoFir'");
    view = finder.findRequiredView(source, R.id.tv_user_phone_resume, "field 'tvUserPhoneResume'");
    target.tvUserPhoneResume = finder.castView(view, R.id.tv_user_phone_resume, "field 'tvUserPhoneResume'");
    view = finder.findRequiredView(source, R.id.tv_user_email_resume, "field 'tvUserEmailResume'");
    target.tvUserEmailResume = finder.castView(view, R.id.tv_user_email_resume, "field 'tvUserEmailResume'");
    view = finder.findRequiredView(source, R.id.tv_pos_name, "field 'tvPosName'");
    target.tvPosName = finder.castView(view, R.id.tv_pos_name, "field 'tvPosName'");
    view = finder.findRequiredView(source, R.id.tv_salary_online_resume, "field 'tvSalaryOnlineResume'");
    target.tvSalaryOnlineResume = finder.castView(view, R.id.tv_salary_online_resume, "field 'tvSalaryOnlineResume'");
    view = finder.findRequiredView(source, R.id.tv_address_online_resume, "field 'tvAddressOnlineResume'");
    target.tvAddressOnlineResume = finder.castView(view, R.id.tv_address_online_resume, "field 'tvAddressOnlineResume'");
    // The four ResumeView fields bound from here on are the list containers that the activity
    // fills with work, education, project and custom entries.
    view = finder.findRequiredView(source, R.id.dv_job_experience, "field 'dvJobExperience'");
    target.dvJobExperience = finder.castView(view, R.id.dv_job_experience, "field 'dvJobExperience'");
    view = finder.findRequiredView(source, R.id.dv__edu_experience, "field 'dvEduExperience'");
    target.dvEduExperience = finder.castView(view, R.id.dv__edu_experience, "field 'dvEduExperience'");
    view = finder.findRequiredView(source, R.id.dv_pro_experience, "field 'dvProExperience'");
    target.dvProExperience = finder.castView(view, R.id.dv_pro_experience, "field 'dvProExperience'");
    view = finder.findRequiredView(source, R.id.dv_custome, "field 'dvCustome'");
    target.dvCustome = finder.castView(view, R.id.dv_custome, "field 'dvCustome'");
    // Both production containers are ProductionView instances; the activity tells them apart only
    // by which field holds them, not by view type.
    view = finder.findRequiredView(source, R.id.pv_production_url, "field 'urlView'");
    target.urlView = finder.castView(view, R.id.pv_production_url, "field 'urlView'");
    view = finder.findRequiredView(source, R.id.pv_production_img, "field 'imgView'");
    target.imgView = finder.castView(view, R.id.pv_production_img, "field 'imgView'");
    view = finder.findRequiredView(source, R.id.tv_self_envaluate, "field 'tvSelfEnvaluate'");
    target.tvSelfEnvaluate = finder.castView(view, R.id.tv_self_envaluate, "field 'tvSelfEnvaluate'");
    view = finder.findRequiredView(source, R.id.ll_test_view, "field 'llTestView'");
    target.llTestView = finder.castView(view, R.id.ll_test_view, "field 'llTestView'");
    view = finder.findRequiredView(source, R.id.sv_skill_progress, "field 'svSkillProgress'");
    target.svSkillProgress = finder.castView(view, R.id.sv_skill_progress, "field 'svSkillProgress'");
    view = finder.findRequiredView(source, R.id.tv_work_introduce, "field 'tvWorkIntroduce'");
    target.tvWorkIntroduce = finder.castView(view, R.id.tv_work_introduce, "field 'tvWorkIntroduce'");
    // The description names both the field and the method because this single view serves two
    // bindings, and a lookup failure should point at either.
    view = finder.findRequiredView(source, R.id.ll_default_baseinfo_resume, "field 'llDefaultBaseinfoResume' and method 'editItemCallBack'");
    target.llDefaultBaseinfoResume = finder.castView(view, R.id.ll_default_baseinfo_resume, "field 'llDefaultBaseinfoResume'");
    // Kept on the unbinder as well as on the activity, because unbind clears the listener through
    // this reference before nulling the activity field.
    unbinder.llDefaultBaseinfoResumeClick = view;
    // The debouncing listener collapses rapid repeated clicks into one, so a double tap on a
    // placeholder starts its editing screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through unchanged, and editItemCallBack chooses its action
        // from that view's id.
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_default_pos_resume, "field 'llDefaultPosResume' and method 'editItemCallBack'");
    target.llDefaultPosResume = finder.castView(view, R.id.ll_default_pos_resume, "field 'llDefaultPosResume'");
    unbinder.llDefaultPosResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_default_job_resume, "field 'llDefaultWorkResume' and method 'editItemCallBack'");
    target.llDefaultWorkResume = finder.castView(view, R.id.ll_default_job_resume, "field 'llDefaultWorkResume'");
    unbinder.llDefaultWorkResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_default_edu_resume, "field 'llDefaultEduResume' and method 'editItemCallBack'");
    target.llDefaultEduResume = finder.castView(view, R.id.ll_default_edu_resume, "field 'llDefaultEduResume'");
    unbinder.llDefaultEduResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_default_project_resume, "field 'llDefaultProjectResume' and method 'editItemCallBack'");
    target.llDefaultProjectResume = finder.castView(view, R.id.ll_default_project_resume, "field 'llDefaultProjectResume'");
    unbinder.llDefaultProjectResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_default_skill_resume, "field 'llDefaultSkillResume' and method 'editItemCallBack'");
    target.llDefaultSkillResume = finder.castView(view, R.id.ll_default_skill_resume, "field 'llDefaultSkillResume'");
    unbinder.llDefaultSkillResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_default_production_resume, "field 'llDefaultProductionResume' and method 'editItemCallBack'");
    target.llDefaultProductionResume = finder.castView(view, R.id.ll_default_production_resume, "field 'llDefaultProductionResume'");
    unbinder.llDefaultProductionResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_default_envaluate_resume, "field 'llDefaultEnvaluateResume' and method 'editItemCallBack'");
    target.llDefaultEnvaluateResume = finder.castView(view, R.id.ll_default_envaluate_resume, "field 'llDefaultEnvaluateResume'");
    unbinder.llDefaultEnvaluateResumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    // The ll_show containers bound from here are only shown or hidden by the activity; none of
    // them has a click handler.
    view = finder.findRequiredView(source, R.id.ll_show_baseinfo, "field 'llShowBaseinfo'");
    target.llShowBaseinfo = finder.castView(view, R.id.ll_show_baseinfo, "field 'llShowBaseinfo'");
    view = finder.findRequiredView(source, R.id.ll_show_expect, "field 'llShowExpect'");
    target.llShowExpect = finder.castView(view, R.id.ll_show_expect, "field 'llShowExpect'");
    view = finder.findRequiredView(source, R.id.ll_show_project, "field 'llShowProject'");
    target.llShowProject = finder.castView(view, R.id.ll_show_project, "field 'llShowProject'");
    view = finder.findRequiredView(source, R.id.ll_show_edu, "field 'llShowEdu'");
    target.llShowEdu = finder.castView(view, R.id.ll_show_edu, "field 'llShowEdu'");
    view = finder.findRequiredView(source, R.id.ll_show_production, "field 'llShowProduction'");
    target.llShowProduction = finder.castView(view, R.id.ll_show_production, "field 'llShowProduction'");
    view = finder.findRequiredView(source, R.id.ll_show_work, "field 'llShowWork'");
    target.llShowWork = finder.castView(view, R.id.ll_show_work, "field 'llShowWork'");
    view = finder.findRequiredView(source, R.id.ll_show_envaluate, "field 'llShowEnvaluate'");
    target.llShowEnvaluate = finder.castView(view, R.id.ll_show_envaluate, "field 'llShowEnvaluate'");
    view = finder.findRequiredView(source, R.id.ll_url_product, "field 'llUrlProduct'");
    target.llUrlProduct = finder.castView(view, R.id.ll_url_product, "field 'llUrlProduct'");
    view = finder.findRequiredView(source, R.id.ll_img_product, "field 'llImgProduct'");
    target.llImgProduct = finder.castView(view, R.id.ll_img_product, "field 'llImgProduct'");
    view = finder.findRequiredView(source, R.id.ll_show_skill, "field 'llShowSkill'");
    target.llShowSkill = finder.castView(view, R.id.ll_show_skill, "field 'llShowSkill'");
    view = finder.findRequiredView(source, R.id.ll_show_custome, "field 'llllShowCustome'");
    target.llllShowCustome = finder.castView(view, R.id.ll_show_custome, "field 'llllShowCustome'");
    // The error and progress overlays bound here are toggled by showError, showLoading and
    // hideLoading on the activity.
    view = finder.findRequiredView(source, R.id.rl_net_error, "field 'rlNetError'");
    target.rlNetError = finder.castView(view, R.id.rl_net_error, "field 'rlNetError'");
    view = finder.findRequiredView(source, R.id.ll_net_progress, "field 'llNetProgress'");
    target.llNetProgress = finder.castView(view, R.id.ll_net_progress, "field 'llNetProgress'");
    view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
    target.llNotLogin = finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
    // These ids have a click handler but no activity field, so the unbinder reference is the only
    // handle kept on the view for clearing its listener later.
    view = finder.findRequiredView(source, R.id.iv_baseinfo_edit_item, "method 'editItemCallBack'");
    unbinder.ivBaseinfoEditItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_edu_exp_add, "method 'editItemCallBack'");
    unbinder.ivEduExpAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_work_expect_add, "method 'editItemCallBack'");
    unbinder.ivWorkExpectAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_job_exp_add, "method 'editItemCallBack'");
    unbinder.ivJobExpAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_production_add, "method 'editItemCallBack'");
    unbinder.ivProductionAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_item_edit_envaluate, "method 'editItemCallBack'");
    unbinder.ivItemEditEnvaluateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pro_exp_add, "method 'editItemCallBack'");
    unbinder.ivProExpAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    // The refresh and back controls share the same callback as the edit icons; editItemCallBack
    // separates them by id.
    view = finder.findRequiredView(source, R.id.tv_neterror_refresh, "method 'editItemCallBack'");
    unbinder.tvNeterrorRefreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_resume_back, "method 'editItemCallBack'");
    unbinder.tvResumeBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_skill_add, "method 'editItemCallBack'");
    unbinder.ivSkillAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.editItemCallBack(p0);
      }
    });
    // The caller keeps this object and calls unbind on it to release the activity's views and
    // listeners.
    return unbinder;
  }

  /**
   * Hook that lets a subclass of this binder supply its own unbinder, for example one that also
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that received a click listener, so all bindings made by bind
   * can be undone in one call.
   */
  protected static class InnerUnbinder<T extends ResumeActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private T target;

    /**
     * Each of the following eighteen fields holds one view whose listener forwards to
     * editItemCallBack; bind fills all of them before returning.
     */
    View llDefaultBaseinfoResumeClick;

    View ivBaseinfoEditItemClick;

    View llDefaultPosResumeClick;

    View ivWorkExpectAddClick;

    View llDefaultWorkResumeClick;

    View ivJobExpAddClick;

    View llDefaultEduResumeClick;

    View ivEduExpAddClick;

    View llDefaultProjectResumeClick;

    View ivProExpAddClick;

    View llDefaultSkillResumeClick;

    View ivSkillAddClick;

    View llDefaultProductionResumeClick;

    View ivProductionAddClick;

    View llDefaultEnvaluateResumeClick;

    View ivItemEditEnvaluateClick;

    View tvResumeBackClick;

    View tvNeterrorRefreshClick;

    /**
     * Receives the target at creation; the click view fields start null and are assigned one by
     * one inside bind.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check and the clearing of target cannot be bypassed by subclasses
     * that override unbind(T).
     */
    @Override public final void unbind() {
      // A second call after a successful unbind lands here, because the first call left target
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Done after the fields are cleared, so this unbinder no longer holds the activity.
      target = null;
    }

    /**
     * Nulls every bound field on the target and removes every click listener installed by bind,
     * releasing the views and the listener objects that capture the target.
     */
    protected void unbind(T target) {
      target.photo = null;
      target.tvUserNameResume = null;
      target.tvUserInfoFir = null;
      target.tvUserPhoneResume = null;
      target.tvUserEmailResume = null;
      target.tvPosName = null;
      target.tvSalaryOnlineResume = null;
      target.tvAddressOnlineResume = null;
      target.dvJobExperience = null;
      target.dvEduExperience = null;
      target.dvProExperience = null;
      target.dvCustome = null;
      target.urlView = null;
      target.imgView = null;
      target.tvSelfEnvaluate = null;
      target.llTestView = null;
      target.svSkillProgress = null;
      target.tvWorkIntroduce = null;
      // The listener is removed before the field is nulled; the anonymous listener holds the
      // target, so leaving it on the view would keep the activity reachable from it.
      llDefaultBaseinfoResumeClick.setOnClickListener(null);
      target.llDefaultBaseinfoResume = null;
      llDefaultPosResumeClick.setOnClickListener(null);
      target.llDefaultPosResume = null;
      llDefaultWorkResumeClick.setOnClickListener(null);
      target.llDefaultWorkResume = null;
      llDefaultEduResumeClick.setOnClickListener(null);
      target.llDefaultEduResume = null;
      llDefaultProjectResumeClick.setOnClickListener(null);
      target.llDefaultProjectResume = null;
      llDefaultSkillResumeClick.setOnClickListener(null);
      target.llDefaultSkillResume = null;
      llDefaultProductionResumeClick.setOnClickListener(null);
      target.llDefaultProductionResume = null;
      llDefaultEnvaluateResumeClick.setOnClickListener(null);
      target.llDefaultEnvaluateResume = null;
      // The display containers carry no listener, so clearing their fields is enough.
      target.llShowBaseinfo = null;
      target.llShowExpect = null;
      target.llShowProject = null;
      target.llShowEdu = null;
      target.llShowProduction = null;
      target.llShowWork = null;
      target.llShowEnvaluate = null;
      target.llUrlProduct = null;
      target.llImgProduct = null;
      target.llShowSkill = null;
      target.llllShowCustome = null;
      target.rlNetError = null;
      target.llNetProgress = null;
      target.llNotLogin = null;
      // These views were never stored on the activity, so removing their listeners through the
      // unbinder is the only release step they need.
      ivBaseinfoEditItemClick.setOnClickListener(null);
      ivEduExpAddClick.setOnClickListener(null);
      ivWorkExpectAddClick.setOnClickListener(null);
      ivJobExpAddClick.setOnClickListener(null);
      ivProductionAddClick.setOnClickListener(null);
      ivItemEditEnvaluateClick.setOnClickListener(null);
      ivProExpAddClick.setOnClickListener(null);
      tvNeterrorRefreshClick.setOnClickListener(null);
      tvResumeBackClick.setOnClickListener(null);
      ivSkillAddClick.setOnClickListener(null);
    }
  }
}
