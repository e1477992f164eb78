/*
 * Lets the user add a new work-experience entry to a resume or edit an existing one, then saves it
 * through the injected presenter. onCreate binds the views, injects the presenter and builds the
 * toolbar. It then fills the form from the shared resume data when an entry id was passed in. The
 * toolbar save button routes to addData when eid is 0 and to editData otherwise; both validate the
 * form in the same order and hand a RequestParam to the presenter. The presenter answers through
 * expectView, which on success posts a refresh event and closes the screen.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.TimePickerView;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerResumeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.resume.presenter.JobExperiencePresenter;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.ixnorex.serviceopening.utils.KeyBoardUtil;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditJobExperienceActivity extends BaseActivity implements EditBackView {
    @BindView(R.id.ll_job_experience)
    LinearLayout llJobExperience;
    @BindView(R.id.et_cp_name_jobexp)
    EditText etCpNameJobexp;
    @BindView(R.id.et_pos_name_jobexp)
    EditText etPosNameJobexp;
    @BindView(R.id.ll_experience_time_edit)
    LinearLayout llExperienceTimeEdit;
    @BindView(R.id.tv_start_time_jobexp)
    TextView tvStartTimeJobexp;
    @BindView(R.id.tv_end_time_jobexp)
    TextView tvEndTimeJobexp;
    @BindView(R.id.et_job_exp_jobexp)
    EditText etJobExpJobexp;
    @BindView(R.id.tv_content_num_job)
    TextView contentNum;
    /**
     * Replaced with a fresh picker on every timeClick.
     */
    TimePickerView timePickerView;
    @Inject
    JobExperiencePresenter experiencePresenter;
    /**
     * Id of the entry being edited, read from the "eid" extra; 0, the default when the extra is
     * absent, means a new entry is being added.
     */
    private int eid;

    /**
     * Builds an intent with no extras, so a screen opened through it has eid 0 and saves as a new
     * entry.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, EditJobExperienceActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_job_edit);
        // Binding must come before initViews, which writes into the bound fields, and injection
        // must come before setView, which calls the injected presenter.
        ButterKnife.bind(this);
        initianlization();
        initToolBar();
        initViews();
        experiencePresenter.setView(this);

    }

    /**
     * Builds the resume component from the application component and an activity module, then
     * injects this activity, which fills experiencePresenter.
     */
    private void initianlization() {

        DaggerResumeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Fills the form only when the static ResumeActivity.resumeBeans holds a value whose
     * experience flag is set; otherwise the fields keep their layout defaults.
     */
    private void initViews() {
        String companyName = etCpNameJobexp.getText().toString().trim();
        eid = getIntent().getIntExtra("eid", 0);
        ResumeBean resumeBean = ResumeActivity.resumeBeans;
        if (resumeBean == null) return;
        if (resumeBean.getValue() == null) return;
        if (resumeBean.getValue().isExperienceFlag()) {
            ResumeBean.ValueBean value = resumeBean.getValue();
            List<ResumeBean.ValueBean.WorkListBean> workList = value.getWorkList();
            // The loop does not stop at the first match, so if several entries share the id, the
            // last one's values remain; if no entry has the id, nothing is filled.
            for (ResumeBean.ValueBean.WorkListBean bean : workList) {
                if (bean.getExperienceId() == eid) {
                    etCpNameJobexp.setText(SF.sf(bean.getCompanyName()));
                    etPosNameJobexp.setText(SF.sf(bean.getPositionName()));
                    // Times pass through AppUtil.addPointToTime and then have their dots turned
                    // into dashes, which the save methods strip again before sending.
                    tvStartTimeJobexp.setText(AppUtil.addPointToTime(bean.getStartTime()).replace(".", "-"));
                    tvEndTimeJobexp.setText(AppUtil.addPointToTime(bean.getEndTime()).replace(".", "-"));
                    etJobExpJobexp.setText(SF.sf(bean.getExperience()));
                }
            }
        }
    }

    private void initToolBar() {
        LinearLayout viewById = (LinearLayout) findViewById(R.id.ll_job_experience);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.resume_job_experience)
                .setRightStr(R.string.main_save)
                .setResumeMustIcon(R.id.tv_resume_must)
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // eid is read when the button is clicked, so the value initViews stored
                        // decides the branch.
                        if (eid == 0) {
                            addData();
                        } else {
                            editData();
                        }
                    }
                }).setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The toolbar is built inside the ll_job_experience layout, looked up by id here rather
        // than through the bound field.
        builder.create(viewById);

    }

    /**
     * Checks run in order and only the first failure is shown: company name, position name, start
     * and end times still showing their placeholder strings, start later than end, then the two
     * length limits. Only when all checks pass is the request sent, carrying the entry id under
     * "ei".
     */
    private void editData() {
        String cpName = etCpNameJobexp.getText().toString().trim();
        String posName = etPosNameJobexp.getText().toString().trim();
        String sTime = tvStartTimeJobexp.getText().toString().trim();
        String eTime = tvEndTimeJobexp.getText().toString().trim();
        String expJob = etJobExpJobexp.getText().toString().trim();

        if (SF.isNull(cpName)) {
            showAllert(getString(R.string.experience_job_cp_name_intput), R.id.ll_toast_experience_job);
        } else if (SF.isNull(posName)) {
            showAllert(getString(R.string.experience_job_pos_input), R.id.ll_toast_experience_job);
        } else if (sTime.equals(getString(R.string.experience_start_time))) {
            showAllert(getString(R.string.experience_job_start_time_ch), R.id.ll_toast_experience_job);
        } else if (eTime.equals(getString(R.string.experience_end_time))) {
            showAllert(getString(R.string.experience_job_end_time_ch), R.id.ll_toast_experience_job);
        } else {
            // Times are compared as strings, which orders them correctly only when both share the
            // same fixed-width layout; for example, 2018-05 against 2017-09 gives a positive
            // result and the time alert.
            int result = sTime.compareTo(eTime);
            if (result > 0) {
                showAllert(getString(R.string.main_time_tip), R.id.ll_toast_experience_job);
            } else if (cpName.length() > ConstData.COMPANY_NAME_LENGTH) {
                showAllert(getString(R.string.experience_job_cp_name_length_more), R.id.ll_toast_experience_job);
            } else if (posName.length() > 25) {
                showAllert(getString(R.string.experience_job_pos_length_more), R.id.ll_toast_experience_job);
            } else {
                RequestParam param = new RequestParam();
                param.init(this);
                param.put("ei", eid + "");
                param.put("cn", cpName);
                param.put("pn", posName);
                // Dashes are removed so the times go out as plain digits, e.g. 2017-09 becomes
                // 201709.
                param.put("st", sTime.replace("-", ""));
                param.put("et", eTime.replace("-", ""));
                param.put("ex", expJob);
                experiencePresenter.eExp(param);
            }
        }
    }

    /**
     * Same validation as editData, but the request carries no entry id and goes to addExp, so a
     * new entry is created.
     */
    private void addData() {
        String cpName = etCpNameJobexp.getText().toString().trim();
        String posName = etPosNameJobexp.getText().toString().trim();
        String sTime = tvStartTimeJobexp.getText().toString().trim();
        String eTime = tvEndTimeJobexp.getText().toString().trim();
        String expJob = etJobExpJobexp.getText().toString().trim();

        if (SF.isNull(cpName)) {
            showAllert(getString(R.string.experience_job_cp_name_intput), R.id.ll_toast_experience_job);
        } else if (SF.isNull(posName)) {
            showAllert(getString(R.string.experience_job_pos_input), R.id.ll_toast_experience_job);
        } else if (sTime.equals(getString(R.string.experience_start_time))) {
            showAllert(getString(R.string.experience_job_start_time_ch), R.id.ll_toast_experience_job);
        } else if (eTime.equals(getString(R.string.experience_end_time))) {
            showAllert(getString(R.string.experience_job_end_time_ch), R.id.ll_toast_experience_job);
        } else {
            int result = sTime.compareTo(eTime);//前一个小返回负数 前一个大返回整数
            if (result > 0) {
                showAllert(getString(R.string.main_time_tip), R.id.ll_toast_experience_job);
            } else if (cpName.length() > ConstData.COMPANY_NAME_LENGTH) {
                showAllert(getString(R.string.experience_job_cp_name_length_more), R.id.ll_toast_experience_job);
            } else if (posName.length() > 25) {
                showAllert(getString(R.string.experience_job_pos_length_more), R.id.ll_toast_experience_job);
            } else {
                RequestParam param = new RequestParam();
                param.init(this);
                param.put("cn", cpName);
                param.put("pn", posName);
                param.put("st", sTime.replace("-", ""));
                param.put("et", eTime.replace("-", ""));
                param.put("ex", expJob);
                experiencePresenter.addExp(param);
            }
        }
    }


    /**
     * Runs on every change to the experience text. Over the ConstData limit, the text is cut back
     * to that many characters and set again, which fires this method once more with the shorter
     * text; otherwise the counter shows the current length out of 600.
     */
    @OnTextChanged(value = R.id.et_job_exp_jobexp,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void inputChange(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > ConstData.WORK_EXPERIENCE_LENGTH) {
            ToastUtil.showToast(this, "工作经历字数不能超过600");
            String str = s.toString().substring(0, ConstData.WORK_EXPERIENCE_LENGTH);
            etJobExpJobexp.setText(str);
            contentNum.setText("600/600");
        } else {
            int length = etJobExpJobexp.getText().length();
            contentNum.setText(length + "/600");
        }
    }

    /**
     * Builds a fresh year-month picker limited to years from ConstData.START_DATE to the current
     * year, opened on today. Both current time texts are captured with dashes removed before the
     * picker shows, so each listener checks against the values from the moment of the click.
     */
    @OnClick({R.id.tv_end_time_jobexp, R.id.tv_start_time_jobexp})
    public void timeClick(View view) {
        //时间选择器
        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        //控制时间范围
        timePickerView.setRange(ConstData.START_DATE, DateTimeUtils.getCurrentYear());
        timePickerView.setCyclic(false);
        timePickerView.setTime(new Date());
        final String startStr = tvStartTimeJobexp.getText().toString().replace("-", "");
        final String endStr = tvEndTimeJobexp.getText().toString().replace("-", "");
        switch (view.getId()) {
            case R.id.tv_start_time_jobexp:
                // The keyboard is hidden before the picker is shown.
                KeyBoardUtil.hideKeyBoard(this);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        String startTime = DateTimeUtils.formatDate(date, DateTimeUtils.DATE4_TYPE).replace("-", "");

                        // The order check applies only once the end field holds a real time rather
                        // than its placeholder; a chosen start later than the end shows the alert
                        // and leaves the field unchanged.
                        if (!endStr.equals(getString(R.string.experience_end_time)) && startTime.compareTo(endStr) > 0) {
                            showAllert(getString(R.string.main_time_tip), R.id.ll_toast_experience_job);
                        } else {
                            tvStartTimeJobexp.setText(DateTimeUtils.formatDate(date, DateTimeUtils.DATE4_TYPE));
                        }
                    }
                });
                timePickerView.show();
                break;
            case R.id.tv_end_time_jobexp:
                KeyBoardUtil.hideKeyBoard(this);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        String endTime = DateTimeUtils.formatDate(date, DateTimeUtils.DATE4_TYPE).replace("-", "");
                        // Mirror of the start case: an end earlier than an already chosen start is
                        // rejected, and the field keeps its old text.
                        if (!startStr.equals(getString(R.string.experience_start_time)) && startStr.compareTo(endTime) > 0) {
                            showAllert(getString(R.string.main_time_tip), R.id.ll_toast_experience_job);
                        } else {
                            tvEndTimeJobexp.setText(DateTimeUtils.formatDate(date, DateTimeUtils.DATE4_TYPE));
                        }

                    }
                });
                timePickerView.show();
                break;
        }
    }

    /**
     * These view callbacks are left empty, so the presenter's loading and error signals change
     * nothing on this screen.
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

    /**
     * Called by the presenter with the save result. Only a true status has an effect: a success
     * toast, a Refresh event on the default EventBus, then finish; a false status leaves the form
     * open with no message.
     */
    @Override
    public void expectView(EditBackBean backBean) {
        if (backBean.isStatus()) {
            ToastUtil.showToast(this, R.string.main_save_succuss);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Refresh));
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent is told of each resume and pause, so the analytics library can pair them
        // into time spent on this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy is called only when injection filled the field.
        if (experiencePresenter != null) {
            experiencePresenter.destroy();
        }
    }

}
