/*
 * Shows the signed-in user's resume as a set of sections, each either filled with data or replaced
 * by a placeholder that invites the user to add it. On creation it binds views, registers for
 * events, injects the presenter and asks it for the resume and, separately, for the expected
 * position; the presenter answers through viewResume and exExp. Clicks on placeholders and edit
 * icons go to editItemCallBack, which opens the matching editor after checking that a resume
 * exists and that the section is below its entry limit. Per-item edit and delete actions arrive
 * from the list views through resumeListener and ProductionListener, and deletions or a Refresh
 * event reload everything through initData. The last loaded resume and position are kept in static
 * fields until the activity is destroyed.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.bean.ExpectPositionBean;
import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerResumeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.MessageDialog;
import com.ixnorex.serviceopening.pro.resume.presenter.ResumePresenter;
import com.ixnorex.serviceopening.pro.resume.view.views.IResumeView;
import com.ixnorex.serviceopening.utils.ResumeUtil;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the click listener for the ResumeView and ProductionView
 * lists it fills, so item callbacks from those lists arrive on this activity.
 */
public class ResumeActivity extends BaseActivity implements IResumeView, ResumeView.ResumeOnclickListener, ProductionView.ProductionOnclickListener {

    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;
    @BindView(R.id.cv_photo_mine)
    ImageView photo;
    @BindView(R.id.tv_user_name_resume)
    TextView tvUserNameResume;
    @BindView(R.id.tv_user_info_fir)
    TextView tvUserInfoFir;
    @BindView(R.id.tv_user_phone_resume)
    TextView tvUserPhoneResume;
    @BindView(R.id.tv_user_email_resume)
    TextView tvUserEmailResume;
    @BindView(R.id.tv_pos_name)
    TextView tvPosName;
    @BindView(R.id.tv_salary_online_resume)
    TextView tvSalaryOnlineResume;
    @BindView(R.id.tv_address_online_resume)
    TextView tvAddressOnlineResume;
    /**
     * These ResumeView containers receive list data from viewResume and report item clicks back
     * through resumeListener.
     */
    @BindView(R.id.dv_job_experience)
    ResumeView dvJobExperience;
    @BindView(R.id.dv__edu_experience)
    ResumeView dvEduExperience;
    @BindView(R.id.dv_pro_experience)
    ResumeView dvProExperience;
    @BindView(R.id.dv_custome)
    ResumeView dvCustome;

    @BindView(R.id.pv_production_url)
    ProductionView urlView;
    @BindView(R.id.pv_production_img)
    ProductionView imgView;
    @BindView(R.id.tv_self_envaluate)
    TextView tvSelfEnvaluate;
    @BindView(R.id.ll_test_view)
    LinearLayout llTestView;
    @BindView(R.id.sv_skill_progress)
    SkillView svSkillProgress;
    @BindView(R.id.tv_work_introduce)
    TextView tvWorkIntroduce;

    /**
     * Placeholders shown when a section has no data; each is clickable and opens the editor for
     * its section.
     */
    @BindView(R.id.ll_default_baseinfo_resume)
    LinearLayout llDefaultBaseinfoResume;
    @BindView(R.id.ll_default_pos_resume)
    LinearLayout llDefaultPosResume;
    @BindView(R.id.ll_default_job_resume)
    LinearLayout llDefaultWorkResume;
    @BindView(R.id.ll_default_edu_resume)
    LinearLayout llDefaultEduResume;
    @BindView(R.id.ll_default_project_resume)
    LinearLayout llDefaultProjectResume;
    @BindView(R.id.ll_default_skill_resume)
    LinearLayout llDefaultSkillResume;
    @BindView(R.id.ll_default_production_resume)
    LinearLayout llDefaultProductionResume;
    @BindView(R.id.ll_default_envaluate_resume)
    LinearLayout llDefaultEnvaluateResume;

    /**
     * Containers shown when the matching section has data; viewResume keeps each one opposite in
     * visibility to its placeholder.
     */
    @BindView(R.id.ll_show_baseinfo)
    LinearLayout llShowBaseinfo;
    @BindView(R.id.ll_show_expect)
    LinearLayout llShowExpect;
    @BindView(R.id.ll_show_project)
    LinearLayout llShowProject;
    @BindView(R.id.ll_show_edu)
    LinearLayout llShowEdu;
    @BindView(R.id.ll_show_production)
    LinearLayout llShowProduction;
    @BindView(R.id.ll_show_work)
    LinearLayout llShowWork;
    @BindView(R.id.ll_show_envaluate)
    LinearLayout llShowEnvaluate;

    @BindView(R.id.ll_url_product)
    LinearLayout llUrlProduct;
    @BindView(R.id.ll_img_product)
    LinearLayout llImgProduct;
    @BindView(R.id.ll_show_skill)
    LinearLayout llShowSkill;
    @BindView(R.id.ll_show_custome)
    LinearLayout llllShowCustome;

    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ll_net_progress)
    LinearLayout llNetProgress;

    /**
     * Injected in initializeInjection; initData calls it, so injection has to complete first.
     */
    @Inject
    ResumePresenter resumePresenter;

    /**
     * Created in initOptionView and shown from editItemCallBack when the user adds a production.
     */
    OptionsPickerView<String> optionsPickerView;
    /**
     * Latest resume from viewResume, shared statically and cleared in onDestroy; editItemCallBack
     * reads it to decide whether a resume exists yet.
     */
    public static ResumeBean resumeBeans;
    /**
     * Latest successful expected-position response, set in exExp and cleared in onDestroy like
     * resumeBeans.
     */
    public static ExpectPositionBean positionBean;

    /**
     * Adds no extras, so a screen started from this intent has no "rid" and initData sends no
     * resumeId.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ResumeActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order of these steps matters: views are bound before any presenter callback can
        // touch them, and injection precedes initData because initData uses resumePresenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);
        ButterKnife.bind(this);
        // Registration makes onRefreshData receive MessageEvent posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initializeInjection();
        initData();
        initOptionView();
    }


    private void initOptionView() {
        // An alpha of 255 makes llTestView's background fully opaque.
        llTestView.getBackground().setAlpha(255);
        optionsPickerView = new OptionsPickerView<>(this);
        // The picker lists the production_choice array in order, so the index reported on
        // selection is the position in that array.
        String[] strings = getResources().getStringArray(R.array.production_choice);
        ArrayList<String> list = new ArrayList<>();
        for (String str : strings) {
            list.add(str);
        }
        optionsPickerView.setPicker(list);
        optionsPickerView.setCyclic(false);
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Index 0 opens the URL production editor and index 1 the production editor; any
                // other index does nothing, so adding entries to the array needs a branch here
                // too.
                if (options1 == 0) {
                    startActivity(EditProductionUrlActivity.getCallingIntent(ResumeActivity.this));
                } else if (options1 == 1) {
                    startActivity(EditProductionActivity.getCallingIntent(ResumeActivity.this));
                }

            }
        });
    }

    /**
     * Loads both the resume and the expected position; it also serves as the reload path after
     * deletions, Refresh events and the network-error retry.
     */
    private void initData() {
        // The id comes only from an extra named "rid"; getCallingIntent sets none, so that path
        // requests without a resumeId.
        String rId = getIntent().getStringExtra("rid");
        RequestParam param = new RequestParam();
        param.init(this);
        if (rId != null) {
            param.put("resumeId",rId);
        }
        // The view is attached before the first request so the presenter has a target for its
        // results.
        resumePresenter.setView(this);
        resumePresenter.resume(param);
        // A second, separate parameter object is built for the expected-position request, so it
        // never carries the resumeId.
        RequestParam params = new RequestParam();
        params.init(this);
        resumePresenter.exp(params);
    }


    private void initializeInjection() {
        DaggerResumeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build().inject(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers destruction before injection finished.
        if (resumePresenter != null) {
            resumePresenter.destroy();
        }
        // Clearing the statics means a later instance never reads data left by a destroyed one.
        resumeBeans = null;
        positionBean = null;
    }

    //获取简历
    @Override
    public void viewResume(ResumeBean resumeBean) {
        // Read before the status check, so a failed response can still carry values that the
        // section code below displays.
        ResumeBean.ValueBean valueBean = resumeBean.getValue();
        // A failed response whose message equals the main_resume_no string means no resume exists,
        // and every section except production and custom switches to its placeholder.
        if ((resumeBean.isStatus() == false)
                && (getString(R.string.main_resume_no).equals(SF.sf(resumeBean.getMessage())))) {
            llDefaultBaseinfoResume.setVisibility(View.VISIBLE);
            llShowBaseinfo.setVisibility(View.GONE);
            llDefaultPosResume.setVisibility(View.VISIBLE);
            llShowExpect.setVisibility(View.GONE);
            llShowWork.setVisibility(View.GONE);
            llDefaultWorkResume.setVisibility(View.VISIBLE);
            llDefaultEduResume.setVisibility(View.VISIBLE);
            llShowEdu.setVisibility(View.GONE);
            llDefaultProjectResume.setVisibility(View.VISIBLE);
            llShowProject.setVisibility(View.GONE);
            llDefaultSkillResume.setVisibility(View.VISIBLE);
            llShowSkill.setVisibility(View.GONE);
            llDefaultEnvaluateResume.setVisibility(View.VISIBLE);
            llShowEnvaluate.setVisibility(View.GONE);
        }
        // Stored even on failure, so editItemCallBack sees a non-null resume object and relies on
        // getValue for the real check.
        this.resumeBeans = resumeBean;

        // With no value, only the no-resume branch above can change visibility; the sections keep
        // their previous state.
        if (valueBean != null) {
            //基本信息
            if (valueBean.isBaseInfoFlag()) {
                tvUserNameResume.setText(SF.sf(valueBean.getUserName()));
                // The summary joins four parts with " / ": sex, age with the 岁 suffix, working
                // time and job status name; ResumeUtil formats the first three.
                tvUserInfoFir.setText(ResumeUtil.getSex(valueBean.getSex()) + " / "
                        + ResumeUtil.getAge(valueBean.getBirthday()) + "岁" + " / "
                        + ResumeUtil.getTime(valueBean.getWorkingTime()) + " / "
                        + valueBean.getJobStatusName());
                tvUserPhoneResume.setText(SF.sf(valueBean.getMobilePhone()));
                tvUserEmailResume.setText(SF.sf(valueBean.getEmail()));
                llDefaultBaseinfoResume.setVisibility(View.GONE);
                llShowBaseinfo.setVisibility(View.VISIBLE);
                // Without a face URL the photo view keeps whatever image it already shows.
                if (valueBean.getFaceUrl() != null) {
                    Picasso.with(this).load(valueBean.getFaceUrl().toString().replace("www.staging.example","192.168.0.30")).into(photo);
                }
            } else {
                llDefaultBaseinfoResume.setVisibility(View.VISIBLE);
                llShowBaseinfo.setVisibility(View.GONE);
            }
            //期望职位
            if (valueBean.isExpectFlag()) {
                llDefaultPosResume.setVisibility(View.GONE);
                llShowExpect.setVisibility(View.VISIBLE);

            } else {
                llDefaultPosResume.setVisibility(View.VISIBLE);
                llShowExpect.setVisibility(View.GONE);
            }
            //工作经历
            if (valueBean.isExperienceFlag()) {
                // A flagged section with a null list still switches to its shown container,
                // keeping any rows from an earlier load.
                List<ResumeBean.ValueBean.WorkListBean> workListBeanList = valueBean.getWorkList();
                if (workListBeanList != null) {
                    dvJobExperience.setResumeData(workListBeanList, this);
                }
                llDefaultWorkResume.setVisibility(View.GONE);
                llShowWork.setVisibility(View.VISIBLE);
            } else {
                llShowWork.setVisibility(View.GONE);
                llDefaultWorkResume.setVisibility(View.VISIBLE);
            }
            //教育经历
            if (valueBean.isEducationFlag()) {
                List<ResumeBean.ValueBean.EduListBean> eduListBeans = valueBean.getEduList();
                if (eduListBeans != null) {
                    dvEduExperience.setEduData(eduListBeans, this);
                }
                llDefaultEduResume.setVisibility(View.GONE);
                llShowEdu.setVisibility(View.VISIBLE);
            }else{
                llDefaultEduResume.setVisibility(View.VISIBLE);
                llShowEdu.setVisibility(View.GONE);
            }
            //项目经历
            if (valueBean.isProjectFlag()) {
                List<ResumeBean.ValueBean.ProListBean> proListBeanList = valueBean.getProList();
                if (proListBeanList != null) {
                    dvProExperience.setProData(proListBeanList, this);
                }
                llDefaultProjectResume.setVisibility(View.GONE);
                llShowProject.setVisibility(View.VISIBLE);
            }else{
                llDefaultProjectResume.setVisibility(View.VISIBLE);
                llShowProject.setVisibility(View.GONE);
            }
            //技能清单
            if (valueBean.isSkillFlag()) {
                List<ResumeBean.ValueBean.SkiListBean> skiListBeanList = valueBean.getSkiList();
                if (skiListBeanList != null) {
                    // Skill rows report edit and delete through their own listener, not through
                    // resumeListener like the other lists.
                    svSkillProgress.setResumeData(skiListBeanList, new SkillView.ResumeOnclickListener() {
                        @Override
                        public void resumeListener(View view, int eid, int type) {
                            if (type == SkillView.EDIT) {
                                Intent intent = new Intent(ResumeActivity.this,EditSkillActivity.class);
                                // The edit screen receives the skill id under "sId"; the add path
                                // in editItemCallBack opens the same screen without it.
                                intent.putExtra("sId",eid);
                                startActivity(intent);
                            }else if(type == SkillView.DEL){
                                // Deletion waits for the dialog's positive button; the parameter
                                // is built now and captured by the listener.
                                final RequestParam param = new RequestParam();
                                param.init(ResumeActivity.this);
                                param.put("si",String.valueOf(eid));
                                MessageDialog dialog = new MessageDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("d_message", getString(R.string.skill_del_item));
                                dialog.setArguments(bundle);
                                dialog.setPListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        resumePresenter.delSkill(param);
                                    }
                                });
                                dialog.setNListener(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                // The dialog is shown with no tag.
                                dialog.show(getSupportFragmentManager(),null);
                            }
                        }
                    });
                }
                llDefaultSkillResume.setVisibility(View.GONE);
                llShowSkill.setVisibility(View.VISIBLE);
            }else{
                llDefaultSkillResume.setVisibility(View.VISIBLE);
                llShowSkill.setVisibility(View.GONE);
            }
            //作品展示
            if (valueBean.isProductionShowFlag()) {
                List<ResumeBean.ValueBean.ShowListBean> showListBeans = valueBean.getShowList();
                if (showListBeans != null) {
                    // The presenter splits the show list into URL and image productions, and each
                    // half controls its own container's visibility.
                    List<ResumeBean.ValueBean.ShowListBean> list = resumePresenter.getUrlData(showListBeans);
                    // An empty half hides its container; the list is still passed on, so the view
                    // is updated to the empty data.
                    if (list.size() <= 0) {
                        llUrlProduct.setVisibility(View.GONE);
                    } else {
                        llUrlProduct.setVisibility(View.VISIBLE);
                    }
                    urlView.setUrlData(list, this);
                    List<ResumeBean.ValueBean.ShowListBean> lists = resumePresenter.getImgData(showListBeans);
                    if (lists.size() <= 0) {
                        llImgProduct.setVisibility(View.GONE);
                    } else {
                        llImgProduct.setVisibility(View.VISIBLE);
                    }
                    imgView.setImgData(lists, this);
                }
                llDefaultProductionResume.setVisibility(View.GONE);
                llShowProduction.setVisibility(View.VISIBLE);
            }else{
                llDefaultProductionResume.setVisibility(View.GONE);
                llShowProduction.setVisibility(View.GONE);
            }
            //自我评价
            if (SF.isNotNull(valueBean.getEvaluation())) {
                tvSelfEnvaluate.setText(Html.fromHtml(SF.sf(valueBean.getEvaluation())));
                llDefaultEnvaluateResume.setVisibility(View.GONE);
                llShowEnvaluate.setVisibility(View.VISIBLE);
            }else{
                llDefaultEnvaluateResume.setVisibility(View.VISIBLE);
                llShowEnvaluate.setVisibility(View.GONE);
            }
            //自定义
            if (valueBean.getTemplates()==null||valueBean.getTemplates().size() == 0) {
                llllShowCustome.setVisibility(View.GONE);
            } else {
                dvCustome.setCustmeData(valueBean.getTemplates());
                llllShowCustome.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void DelItem(EditBackBean backBean) {
        initData();
    }

    @Override
    public void exExp(ExpectPositionBean positionBean) {

        // Only a successful response changes the screen, so a failed one leaves the previous texts
        // and positionBean in place.
        if(positionBean.isStatus()){
            ResumeActivity.positionBean = positionBean;
            ExpectPositionBean.ValueBean.WorkExpectBean expectBean = positionBean.getValue().getWorkExpect();
            tvPosName.setText(SF.sf(expectBean.getPositionCategoryName()));
            // The salary text ends with " / " and the address line joins area and work nature
            // names, so the two views read as one line.
            tvSalaryOnlineResume.setText(SF.sf(expectBean.getScaleName()) + " / ");
            tvAddressOnlineResume.setText(SF.sf(expectBean.getAreaName()) + " / "
                    + SF.sf(expectBean.getWorkNatureName()));
            tvWorkIntroduce.setText(SF.sf(expectBean.getSupplement()));
        }
    }

    @Override
    public void showLoading() {
        // Shown while a request runs; hideLoading hides it again.
        llNetProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llNetProgress.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // Only showing happens here; the refresh branch of editItemCallBack hides it before
        // reloading.
        rlNetError.setVisibility(View.VISIBLE);
    }



    /**
     * The id list must match the ids wired by the binder; each pair of an icon and a placeholder
     * leads to the same action.
     */
    @OnClick({R.id.iv_baseinfo_edit_item, R.id.ll_default_project_resume, R.id.iv_edu_exp_add, R.id.ll_default_edu_resume, R.id.iv_work_expect_add, R.id.ll_default_pos_resume,
            R.id.iv_job_exp_add, R.id.ll_default_job_resume, R.id.iv_production_add, R.id.ll_default_production_resume, R.id.iv_item_edit_envaluate,
            R.id.iv_pro_exp_add,R.id.tv_neterror_refresh,R.id.ll_default_envaluate_resume,R.id.tv_resume_back,R.id.iv_skill_add,R.id.ll_default_skill_resume,R.id.ll_default_baseinfo_resume})
    public void editItemCallBack(View view){
        // Null when no resume has loaded or it had no value; most branches treat that as no base
        // info and ask for it first.
        ResumeBean.ValueBean valueBean = null;
        if(resumeBeans!=null){
            valueBean = resumeBeans.getValue();
        }
        // Base info, production, back and refresh act without the resume check; every other
        // section needs a loaded value.
        switch(view.getId()){
            case R.id.iv_baseinfo_edit_item:
            case R.id.ll_default_baseinfo_resume:
                startActivity(EditBaseInfoResumeActivity.getCallingIntent(this));
                break;
            case R.id.iv_work_expect_add:
            case R.id.ll_default_pos_resume:
                // Unlike the sections below, the expected position has no entry limit.
                if (valueBean!=null) {
                    startActivity(EditEditBackJobActivity.getCallingIntent(this));
                }else{
                    ToastUtil.showToast(this,R.string.resume_baseinfo_first);
                }
                break;
            case R.id.iv_job_exp_add:
            case R.id.ll_default_job_resume:
                if (valueBean==null) {
                    ToastUtil.showToast(this,R.string.resume_baseinfo_first);
                    return;
                }
                // Eight entries is the cap: with eight work entries size() is 8, the check is true
                // and a toast appears instead of the editor, while seven entries open it. A null
                // list counts as room.
                if ((valueBean!=null&&valueBean.getWorkList()!=null&&valueBean.getWorkList().size()>=8)) {
                    ToastUtil.showToast(this,getString(R.string.resume_work_size_more));
                }else{
                    startActivity(EditJobExperienceActivity.getCallingIntent(this));
                }
                break;
            case R.id.iv_edu_exp_add:
            case R.id.ll_default_edu_resume:
                if (valueBean==null) {
                    ToastUtil.showToast(this,R.string.resume_baseinfo_first);
                    return;
                }
                // The education cap is five, so a fifth entry is allowed and a sixth add is
                // refused.
                if ((valueBean!=null&&valueBean.getEduList()!=null&&valueBean.getEduList().size()>=5)) {
                    ToastUtil.showToast(this,getString(R.string.resume_edu_size_more));
                }else{
                    startActivity(EditEduExperienceActivity.getCallingIntent(this));
                }
                break;
            case R.id.iv_pro_exp_add:
            case R.id.ll_default_project_resume:
                if (valueBean==null) {
                    ToastUtil.showToast(this,R.string.resume_baseinfo_first);
                    return;
                }
                // Projects are capped at ten entries.
                if ((valueBean!=null&&valueBean.getProList()!=null&&valueBean.getProList().size()>=10)) {
                    ToastUtil.showToast(this,getString(R.string.resume_pro_size_more));
                }else{
                    startActivity(EditProExperienceActivity.getCallingIntent(this));
                }
                break;
            case R.id.iv_skill_add:
            case R.id.ll_default_skill_resume:
                if (valueBean==null) {
                    ToastUtil.showToast(this,R.string.resume_baseinfo_first);
                    return;
                }
                // Skills share the project cap of ten; this opens the skill editor with no id,
                // meaning a new entry.
                if ((valueBean!=null&&valueBean.getSkiList()!=null&&valueBean.getSkiList().size()>=10)) {
                    ToastUtil.showToast(this,getString(R.string.resume_skill_size_more));
                }else{
                    startActivity(new Intent(this,EditSkillActivity.class));
                }
                break;
            case R.id.iv_item_edit_envaluate:
            case R.id.ll_default_envaluate_resume:
                    if(valueBean==null){
                        ToastUtil.showToast(this,R.string.resume_baseinfo_first);
                        return;
                    }
                    startActivity(new Intent(EditEnvaluateActivity.getCallingIntent(ResumeActivity.this)));
                    break;
            case R.id.iv_production_add:
            case R.id.ll_default_production_resume:
                // Choosing from the picker opens the editor, so this branch needs no resume check.
                optionsPickerView.show();
                break;
            case R.id.tv_resume_back:
                finish();
                break;
            case R.id.tv_neterror_refresh:
                // The overlay is hidden before reloading so a successful retry shows the content;
                // a new failure shows it again through showError.
                rlNetError.setVisibility(View.GONE);
                ResumeActivity.this.initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void resumeListener(View view, final int id, int type) {
        // Handles item clicks from the work, education and project lists: the delete icon asks for
        // confirmation and calls the presenter, and the edit icon opens the editor with the item
        // id.
        if (type == ResumeView.WORK_TYPE) {
            if (view.getId() == R.id.iv_item_del_resume) {
                final RequestParam param = new RequestParam();
                param.init(this);
                // The item id is sent as text under "ei"; education deletion below uses the same
                // key with its own presenter call.
                param.put("ei", id + "");
                MessageDialog dialog = new MessageDialog();
                Bundle bundle = new Bundle();
                bundle.putString("d_message", getString(R.string.experience_del_item));
                dialog.setArguments(bundle);
                dialog.setPListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resumePresenter.delJobExp(param);
                    }
                });
                dialog.setNListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show(getSupportFragmentManager(),null);
            } else if (view.getId() == R.id.iv_item_edit_resume) {
                //编辑
                Intent intent = EditJobExperienceActivity.getCallingIntent(this);
                // The job editor receives the id under "eid", which puts it in edit mode for that
                // entry.
                intent.putExtra("eid",id);
                startActivity(intent);
            }
        } else if (type == ResumeView.EDU_TYPE) {
            if (view.getId() == R.id.iv_item_del_resume) {
                final RequestParam param = new RequestParam();
                param.init(this);
                param.put("ei", id + "");
                MessageDialog dialog = new MessageDialog();
                Bundle bundle = new Bundle();
                bundle.putString("d_message", getString(R.string.education_del_item));
                dialog.setArguments(bundle);
                dialog.setPListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resumePresenter.delEduExp(param);
                    }
                });
                dialog.setNListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show(getSupportFragmentManager(),null);
            } else if (view.getId() == R.id.iv_item_edit_resume) {
                //编辑
                Intent intent = EditEduExperienceActivity.getCallingIntent(this);
                // Education uses "eduId" and projects below use "pid", so each editor reads its
                // own key.
                intent.putExtra("eduId",id);
                startActivity(intent);
            }

        } else if (type == ResumeView.PRO_TYPE) {
            if (view.getId() == R.id.iv_item_del_resume) {
                final RequestParam param = new RequestParam();
                param.init(this);
                // Project deletion sends the id under "pi", the same key the production deletions
                // use.
                param.put("pi", id + "");
                MessageDialog dialog = new MessageDialog();
                Bundle bundle = new Bundle();
                bundle.putString("d_message", getString(R.string.production_del_item));
                dialog.setArguments(bundle);
                dialog.setPListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resumePresenter.delProExp(param);
                    }
                });
                dialog.setNListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                dialog.show(getSupportFragmentManager(),null);
            } else if (view.getId() == R.id.iv_item_edit_resume) {
                //编辑
                Intent intent = EditProExperienceActivity.getCallingIntent(this);
                intent.putExtra("pid",id);
                startActivity(intent);
            }

        }
    }

    @Override
    public void ProductionListener(View view, int id, int type) {
        if (type == ProductionView.URL_TYPE) {

            if (view.getId() == R.id.iv_item_del_resume) {
                RequestParam param = new RequestParam();
                param.init(this);
                param.put("pi", id + "");
                resumePresenter.delProduct(param);
            } else if (view.getId() == R.id.iv_item_edit_resume) {
                //编辑
                Intent intent = EditProductionActivity.getCallingIntent(this);
                intent.putExtra("did",id);
                startActivity(intent);
            }
        } else if (type == ProductionView.IMG_TYPE) {
            // Image productions are deleted the same way as URL productions, through the same
            // presenter call.
            if (view.getId() == R.id.iv_item_del_resume) {
                RequestParam param = new RequestParam();
                param.init(this);
                param.put("pi", id + "");
                resumePresenter.delProduct(param);
            } else if (view.getId() == R.id.iv_item_edit_resume) {
                //编辑
                Logger.t("productionview").i("编辑图片作品" + id);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(MessageEvent messageEvent){
        if(messageEvent.getMessage().equals(MessageEvent.Refresh)){
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking through MobclickAgent, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
