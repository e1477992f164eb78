/*
 * Shows and saves the basic-info section of a resume. onCreate binds views, injects a presenter,
 * builds a toolbar whose save button validates the form, and requests existing data, which
 * infoView then writes into the form through initViews. Each start launches a thread that loads
 * region and option lists into volatile fields; itemClick opens date and option pickers from them
 * and writes choices back into text views, with region ids kept as view tags. Saving turns the
 * form into a RequestParam in saveBaseInfo and sends it by bii or abi depending on whether a
 * record id was loaded; expectView then posts a refresh event and closes the screen.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.BaseInfoBean;
import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.bean.MajorBean;
import com.ixnorex.serviceopening.bean.ProvinceBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerResumeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.common.AppEnum;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.resume.presenter.BaseInfoPresenter;
import com.ixnorex.serviceopening.pro.resume.view.views.InfoView;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.ixnorex.serviceopening.utils.KeyBoardUtil;
import com.ixnorex.serviceopening.utils.ResumeUtil;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 简历  修改基本信息
 *
 * 修改bii Id为空时   调用abi   为id bii
 */

public class EditBaseInfoResumeActivity extends BaseActivity implements InfoView, OptionsPickerView.OnOptionsSelectListener {
    /**
     * Container that initToolBar hands to the navigation builder; it looks the same id up again
     * with findViewById.
     */
    @BindView(R.id.ll_baseinfo_edit)
    LinearLayout llBaseinfoEdit;

    //  初始化项目中各个列表选择的数据源
    volatile ArrayList<String> workTimeList;  //  工作时间
    /**
     * All six list fields are volatile because minitDatas writes them on a background thread while
     * itemClick and onOptionsSelect read them on the main thread.
     */
    volatile ArrayList<String> degreeList;  //  学历
    volatile ArrayList<String> jobStatusList; //  工作状态
    /**
     * Three-level region data: secondClass.get(i) holds the children of firstClass.get(i), and
     * thirdClass.get(i).get(j) holds those of secondClass.get(i).get(j); onOptionsSelect indexes
     * them this way.
     */
    volatile ArrayList<ProvinceBean> firstClass;
    volatile ArrayList<ArrayList<MajorBean>> secondClass;
    volatile ArrayList<ArrayList<ArrayList<MajorBean>>> thirdClass;

    /**
     * Filled by initialezeInjection, which onCreate calls before initDatas first uses the
     * presenter.
     */
    @Inject
    BaseInfoPresenter infoPresenter;

    @BindView(R.id.et_input_name_baseinfo)
    EditText etInputNameBaseinfo;
    @BindView(R.id.rb_setx_baseinfo_man)
    RadioButton rbSetxBaseinfoMan;
    @BindView(R.id.rb_sex_baseinfo_woman)
    RadioButton rbSexBaseinfoWoman;
    @BindView(R.id.et_input_age_baseinfo)
    TextView etInputAgeBaseinfo;
    @BindView(R.id.tv_name_province_ch_baseinfo)
    TextView tvNameProvinceChBaseinfo;
    @BindView(R.id.et_phone_input_baseinfo)
    EditText etPhoneInputBaseinfo;
    @BindView(R.id.et_email_input_baseinfo)
    EditText etEmailInputBaseinfo;
    @BindView(R.id.tv_degreee_ch_baseinfo)
    TextView tvDegreeeChBaseinfo;
    @BindView(R.id.tv_job_status_baseinfo)
    TextView tvJobStatusBaseinfo;
    @BindView(R.id.tv_work_time_baseinfo)
    TextView tvWorkTimeBaseinfo;
    /**
     * Set only from loaded data in initViews; when non-empty, saving sends it as bii and calls
     * infoPresenter.bii, otherwise abi is called with no id.
     */
    private String baseInfoId;

    TimePickerView timePickerView;
    /**
     * Created in initViews, and created again when loaded data arrives; the region, degree,
     * job-status and work-time pickers all share it, and each resets the data and listener before
     * showing.
     */
    OptionsPickerView pvOptions;

    /**
     * The intent carries no extras, because the screen requests its own data in onCreate.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, EditBaseInfoResumeActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the ids exist, and injection must
        // come before initDatas; initViews(null) only creates the options picker.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_edit_baseinfo);
        ButterKnife.bind(this);
        initialezeInjection();
        initToolBar();

        initDatas();
        initViews(null);
        infoPresenter.setView(this);
    }

    private void initDatas() {
        RequestParam param=new RequestParam();
        param.init(this);
        // The reply arrives asynchronously through infoView, which fills the form.
        infoPresenter.getBi(param);
    }

    /**
     * The picker lists are loaded off the main thread each time the activity starts. Until that
     * thread finishes, the list fields may still be null, and a picker tapped then does not open.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // A new thread per start, so coming back to the activity reloads the lists and replaces
        // the previous ones.
        new Thread(new Runnable() {
            @Override
            public void run() {
                minitDatas();
            }
        }).start();
    }

    /**
     * Order matters: the region picker checks only thirdClass for null, and thirdClass is written
     * after firstClass and secondClass, so a non-null volatile thirdClass means the other two are
     * already visible.
     */
    private void minitDatas() {
        this.firstClass = this.infoPresenter.getFirClassArea(this);
        this.secondClass = this.infoPresenter.getSecondArea(this);
        this.thirdClass = this.infoPresenter.getThirdClassArea(this);
        this.degreeList = AppEnum.Degrees.getList();
        this.workTimeList = AppEnum.Experience.getList();
        this.jobStatusList = AppEnum.JobStatus.getList();
    }

    private void initialezeInjection() {
        DaggerResumeComponent.
                builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
    }

    /**
     * With null it only creates the options picker, which is how onCreate calls it; with a bean it
     * also fills each field, and a bean whose value is null leaves the form untouched.
     */
    private void initViews(BaseInfoBean infoBean) {
        pvOptions=new OptionsPickerView(this);
        if(infoBean!=null){
            BaseInfoBean.ValueBean value = infoBean.getValue();
            if(value!=null){
                baseInfoId=value.getBaseInfoId()+"";
                etInputNameBaseinfo.setText(SF.sf(value.getUserName()));
                // Sex code 1 checks the man button, 2 the woman button, and anything else falls
                // back to man; saveBaseInfo mirrors this by sending 1 unless woman is checked.
                if(value.getSex()==1){
                    rbSetxBaseinfoMan.setChecked(true);
                }else if(value.getSex()==2){
                    rbSexBaseinfoWoman.setChecked(true);
                }else{
                    rbSetxBaseinfoMan.setChecked(true);
                }
                // Birthday and area overwrite the text only when present, so the layout's
                // placeholder stays, and saveBaseInfo rejects text equal to a placeholder string.
                if(SF.isNotNull(value.getBirthday())){
                    etInputAgeBaseinfo.setText(SF.sf(value.getBirthday())+"");
                }
                if(SF.isNotNull(value.getArea())){
                    tvNameProvinceChBaseinfo.setText(SF.sf(value.getArea()));
                }
                // Province, city and region ids ride on the province view as tags under three
                // keys; onOptionsSelect overwrites them, and saveBaseInfo reads them back as pro,
                // city and re.
                tvNameProvinceChBaseinfo.setTag(R.id.tag_provice,value.getProId());
                tvNameProvinceChBaseinfo.setTag(R.id.tag_major,value.getCityId());
                tvNameProvinceChBaseinfo.setTag(R.id.tag_area,value.getRegionId());

                etPhoneInputBaseinfo.setText(SF.sf(value.getMobilePhone()));
                etEmailInputBaseinfo.setText(SF.sf(value.getEmail()));
                tvDegreeeChBaseinfo.setText(SF.sf(value.getDegreeName()));
                tvJobStatusBaseinfo.setText(SF.sf(value.getJobStatusName()));

                tvWorkTimeBaseinfo.setText(ResumeUtil.getTime(value.getWorkingTime()));
            }
        }
    }

    /**
     * Toolbar  样式
     */
    private void initToolBar() {
        LinearLayout navLayout = (LinearLayout) findViewById(R.id.ll_baseinfo_edit);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.job_bi)
                .setRightStr(R.string.main_save)
                .setResumeMustIcon(R.id.tv_resume_must)
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // saveBaseInfo returns null when a check fails, having already shown the
                        // message, so nothing is sent.
                        RequestParam requestParam = saveBaseInfo();
                        if(requestParam!=null){
                            if(SF.isNotNull(baseInfoId)){
                                infoPresenter.bii(requestParam);
                            }else{
                                infoPresenter.abi(requestParam);
                            }
                        }
                    }
                })
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        builder.create(navLayout);
    }

    @OnClick({R.id.tv_name_province_ch_baseinfo, R.id.tv_degreee_ch_baseinfo, R.id.tv_job_status_baseinfo, R.id.tv_work_time_baseinfo,R.id.et_input_age_baseinfo})
    public void itemClick(View view) {
        switch (view.getId()) {
            // The picker works in years and months, limited to ConstData.START_DATE up to the
            // current year, and opens on today; only the four-digit year of the chosen date is
            // written to the field.
            case R.id.et_input_age_baseinfo:  //  年龄
                KeyBoardUtil.hideKeyBoard(this);
                timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
                timePickerView.setRange(ConstData.START_DATE, DateTimeUtils.getCurrentYear());
                timePickerView.setCyclic(false);
                timePickerView.setTime(new Date());
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                        etInputAgeBaseinfo.setText(simpleDateFormat.format(date));
                    }
                });
                timePickerView.show();
                break;
            case R.id.tv_name_province_ch_baseinfo:  //   地区
                KeyBoardUtil.hideKeyBoard(this);
                if (thirdClass == null) {
                    break;
                }
                pvOptions.setPicker(firstClass, secondClass, thirdClass, true);
                // The activity itself handles region selection, in onOptionsSelect.
                pvOptions.setOnoptionsSelectListener(this);
                pvOptions.setCyclic(false);
                pvOptions.show();
                break;
            case R.id.tv_degreee_ch_baseinfo:  //  学历
                if (degreeList == null) {
                    break;
                }
                // Because pvOptions is shared, each case installs its own listener before show;
                // without that, a choice would land in the field of whichever picker was opened
                // before.
                pvOptions.setPicker(degreeList);
                pvOptions.setCyclic(false);
                pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // options1 is the row index in the one-column list, for example 0 for the
                        // first entry of degreeList.
                        tvDegreeeChBaseinfo.setText(SF.sf(degreeList.get(options1)));
                    }
                });
                pvOptions.show();
                break;
            case R.id.tv_job_status_baseinfo:  //  状态
                if (jobStatusList == null) {
                    break;
                }
                pvOptions.setPicker(jobStatusList);
                pvOptions.setCyclic(false);
                pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        tvJobStatusBaseinfo.setText(SF.sf(jobStatusList.get(options1)));
                    }
                });
                pvOptions.show();
                break;
            case R.id.tv_work_time_baseinfo:  //  工作时间
                if (workTimeList == null) {
                    break;
                }
                pvOptions.setPicker(workTimeList);
                pvOptions.setCyclic(false);
                pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        tvWorkTimeBaseinfo.setText(SF.sf(workTimeList.get(options1)));
                    }
                });
                pvOptions.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a presenter that was never injected.
        if (this.infoPresenter != null) {
            this.infoPresenter.destroy();
        }
    }

    /**
     * Returns null at the first failing check, after showing that check's message in the baseinfo
     * toast area, so only one problem is reported per save. The checks run in the order name,
     * birth year, area, phone, email, degree, job status and work time.
     */
    private RequestParam saveBaseInfo() {  //   修改简历基本信息
        RequestParam param=new RequestParam();
        param.init(this);
        String name = etInputNameBaseinfo.getText().toString().trim();
        String sex="1";
        if(rbSexBaseinfoWoman.isChecked()){
            sex="2";
        }
        String birth = etInputAgeBaseinfo.getText().toString().trim();
        String address = tvNameProvinceChBaseinfo.getText().toString().trim();
        String phoneNum = etPhoneInputBaseinfo.getText().toString().trim();
        String email = etEmailInputBaseinfo.getText().toString().trim();
        String degree = tvDegreeeChBaseinfo.getText().toString().trim();
        String status = tvJobStatusBaseinfo.getText().toString().trim();
        String worktime = tvWorkTimeBaseinfo.getText().toString().trim();
        // Display texts are turned back into codes through ResumeUtil before validation, but the
        // codes are used only when every check passes.
        String js=ResumeUtil.getStatus(status);
        String de=ResumeUtil.getDegre(degree);
        String time = ResumeUtil.getTime(worktime);
        if (SF.isNull(name)) {
            param=null;
            String nameMsg = getString(R.string.baseinfo_name_not_null);
            showAllert(nameMsg, R.id.ll_toast_baseinfo_resume);
        } else if(name.length()>ConstData.NAME_LENGTH) {
            param=null;
            showAllert(getString(R.string.baseinfo_name_more_length), R.id.ll_toast_baseinfo_resume);
        }else if (SF.isNull(birth) || getString(R.string.baseinfo_age_edit_hint).equals(birth)){
            param=null;
            String birthMsg = getString(R.string.baseinfo_birth_not_null);
            showAllert(birthMsg, R.id.ll_toast_baseinfo_resume);
        }else if(birth.compareTo("1916")<0){
            param=null;
            showAllert(getString(R.string.baseinfo_birth_more_length), R.id.ll_toast_baseinfo_resume);
        }else if (SF.isNull(address) || getString(R.string.baseinfo_address_now).equals(address)) {
            param=null;
            showAllert(getString(R.string.baseinfo_address_now), R.id.ll_toast_baseinfo_resume);
        }else if (SF.isNull(phoneNum)) {
            param=null;
            String phoneMsg = getString(R.string.baseinfo_phone_not_null);
            showAllert(phoneMsg, R.id.ll_toast_baseinfo_resume);
        }else if (!AppUtil.phoneFormat(phoneNum)) {
            param=null;
            String phoneMsg = getString(R.string.baseinfo_phone_fotmat_error);
            showAllert(phoneMsg, R.id.ll_toast_baseinfo_resume);
        } else if (SF.isNull(email)) {
            param=null;
            String emailMsg = getString(R.string.baseinfo_email_not_null);
            showAllert(emailMsg, R.id.ll_toast_baseinfo_resume);
        } else if (!AppUtil.emailFormat(email)) {
            param=null;
            String emailMsg = getString(R.string.baseinfo_email_format_error);
            showAllert(emailMsg, R.id.ll_toast_baseinfo_resume);
        } else if (SF.isNull(degree) || getString(R.string.baseinfo_degree_edit_ch).equals(degree)) {
            param=null;
            String degreeMsg = getString(R.string.baseinfo_degree_not_null);
            showAllert(degreeMsg, R.id.ll_toast_baseinfo_resume);
        } else if (SF.isNull(status) || getString(R.string.baseinfo_status_edit_ch).equals(status)) {
            param=null;
            String statusMsg = getString(R.string.baseinfo_status_not_null);
            showAllert(statusMsg, R.id.ll_toast_baseinfo_resume);
        } else if (SF.isNull(worktime) || getString(R.string.baseinfo_work_time_edit_input).equals(worktime)) {
            param=null;
            String workTimeMsg = getString(R.string.baseinfo_work_time_not_null);
            showAllert(workTimeMsg, R.id.ll_toast_baseinfo_resume);
        }else{
            // bii is included only when editing an existing record, so abi receives no id.
            if(SF.isNotNull(baseInfoId)){
                param.put("bii",baseInfoId);
            }
            param.put("un",name);  //  :	用户名称
            param.put("se",sex);  //  :	性别 1：男，2：女
            param.put("bi",birth);  //  :	出生日期
            param.put("mp",phoneNum);  //  :	手机号码
            param.put("em",email);  //  :	邮箱
            param.put("js",js+"");  //  :	求职状态
            param.put("wt",time+"");  //  :	工龄
            param.put("de",de+"");  //  :	学历
            // ai, sfid and furl are sent as empty strings on every save.
            param.put("ai","");
            param.put("sfid","");
            param.put("furl","");
            // The tags come from initViews or onOptionsSelect, and toString turns the stored id
            // into its text form.
            String pro=tvNameProvinceChBaseinfo.getTag(R.id.tag_provice).toString();
            param.put("pro",pro);  // :	省
            String city=tvNameProvinceChBaseinfo.getTag(R.id.tag_major).toString();
            param.put("city",city);  //   :	市
            String re=tvNameProvinceChBaseinfo.getTag(R.id.tag_area).toString();
            param.put("re",re);  //   :	区
        }
        return param;
    }

    @Override
    public void expectView(EditBackBean backBean) {  // 保存修改后的简历  这里不需要判断是修改  还是 新增  都是返回这个
        // Only a successful status acts here, and the same callback serves both bii and abi; the
        // refresh event lets other screens reload the resume before this one closes.
        if(backBean.isStatus()){
            ToastUtil.showToast(this,R.string.main_save_succuss);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Refresh));
            finish();
        }
    }

    /**
     * Loading and error callbacks from InfoView are left empty, so this screen shows no progress
     * or error state of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        try {
            if (this.firstClass.get(options1).getRegionId() != 2
                    && this.firstClass.get(options1).getRegionId() != 3
                    && this.firstClass.get(options1).getRegionId() != 10
                    && this.firstClass.get(options1).getRegionId() != 23) {
                tvNameProvinceChBaseinfo.setTag(R.id.tag_provice,this.firstClass.get(options1).getRegionId());
                tvNameProvinceChBaseinfo.setTag(R.id.tag_major,this.secondClass.get(options1).get(option2).getRegionId());
                tvNameProvinceChBaseinfo.setTag(R.id.tag_area,this.thirdClass.get(options1).get(option2).get(options3).getRegionId());
                tvNameProvinceChBaseinfo.setText(firstClass.get(options1).getPickerViewText()
                        + "-" + secondClass.get(options1).get(option2).getPickerViewText()
                        + "-" + thirdClass.get(options1).get(option2).get(options3).getPickerViewText());
            } else {
                tvNameProvinceChBaseinfo.setTag(R.id.tag_provice,this.firstClass.get(options1).getRegionId());
                tvNameProvinceChBaseinfo.setTag(R.id.tag_major,this.firstClass.get(options1).getRegionId());
                tvNameProvinceChBaseinfo.setTag(R.id.tag_area,this.secondClass.get(options1).get(option2).getRegionId());
                tvNameProvinceChBaseinfo.setText(this.firstClass.get(options1).getPickerViewText()
                        + "-" + secondClass.get(options1).get(option2).getPickerViewText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives each name change through the binder's watcher; the body is empty, so typing has no
     * effect beyond the field itself.
     */
    @OnTextChanged(value = R.id.et_input_name_baseinfo,callback=OnTextChanged.Callback.TEXT_CHANGED)
    public void inputChange(CharSequence name,int start,int before,int count){
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent's onResume and onPause calls are paired in these two lifecycle methods, so
        // the analytics session starts and ends with the screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void infoView(BaseInfoBean infoBean) {
        if(infoBean.isStatus()){
            initViews(infoBean);
        }
    }
}
