/*
 * Screen for adding or editing one project entry in a resume. onCreate binds the views, injects
 * the presenter through Dagger and builds the toolbar. When the shared ResumeActivity.resumeBeans
 * marks projects present, it fills the form from the entry whose id matches the "pid" extra. Save
 * calls addPro when pid is 0 and editPro otherwise; both validate the fields, strip dashes from
 * the dates and pass a RequestParam to ProjectPresenter, which answers through expectView.
 * timeClick opens a year-month picker that refuses out-of-order dates, and inputChange caps the
 * description and updates its counter.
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
import com.ixnorex.serviceopening.pro.resume.presenter.ProjectPresenter;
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

public class EditProExperienceActivity extends BaseActivity implements EditBackView {

    @BindView(R.id.et_pro_name_proexp)
    EditText etProNameProexp;
    @BindView(R.id.et_pos_name_proexp)
    EditText etPosNameProexp;
    @BindView(R.id.ll_experience_time_edit)
    LinearLayout llExperienceTimeEdit;
    @BindView(R.id.tv_start_time_proexp)
    TextView tvStartTimeProexp;
    @BindView(R.id.tv_end_time_proexp)
    TextView tvEndTimeProexp;
    @BindView(R.id.et_project_proexp)
    EditText etProjectProexp;
    @Inject
    ProjectPresenter projectPresenter;
    @BindView(R.id.ll_pro_experience)
    LinearLayout llProExperience;
    @BindView(R.id.tv_content_num_pro)
    TextView contentNum;
    /**
     * Id of the project being edited; stays 0 for a new entry, and that is what steers the save
     * button to addPro.
     */
    private int pid;
    /**
     * Rebuilt on every date click, so a picker never carries a listener left over from the other
     * label.
     */
    TimePickerView timePickerView;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditProExperienceActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_edit_pro_experience);
        // Must precede initViews, which writes into the bound fields.
        ButterKnife.bind(this);
        initialization();
        initToolBar();
        initViews();
        // Relies on initialization having injected the presenter earlier in this method; called
        // before it, the field would still be null.
        projectPresenter.setView(this);
    }

    private void initialization() {
        DaggerResumeComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    private void initViews() {
        // Reads the resume cached in a static field of ResumeActivity; when that is absent or its
        // project flag is false, the form starts empty and pid remains 0.
        ResumeBean resumeBeans = ResumeActivity.resumeBeans;
        if (resumeBeans != null && resumeBeans.getValue() != null && resumeBeans.getValue().isProjectFlag()) {
            // pid is read only inside this branch, so with the flag off a "pid" extra is ignored
            // and saving adds a new project.
            pid = getIntent().getIntExtra("pid", 0);
            ResumeBean.ValueBean value = resumeBeans.getValue();
            List<ResumeBean.ValueBean.ProListBean> proList = value.getProList();
            // Every entry whose id matches writes into the form, so with duplicate ids the last
            // one wins.
            for (ResumeBean.ValueBean.ProListBean proListBean : proList) {
                if (proListBean.getProjectId() == pid) {
                    etProNameProexp.setText(SF.sf(proListBean.getProjectName()));
                    etPosNameProexp.setText(SF.sf(proListBean.getTakeOffice()));
                    // Stored times go through addPointToTime and then have dots turned into
                    // dashes, giving dashed text that save later strips again.
                    tvStartTimeProexp.setText(AppUtil.addPointToTime(proListBean.getStartTime()).replace(".", "-"));
                    tvEndTimeProexp.setText(AppUtil.addPointToTime(proListBean.getEndTime()).replace(".", "-"));
                    etProjectProexp.setText(SF.sf(proListBean.getProjectIntroduce()));
                }
            }
        }
    }

    private void initToolBar() {
        LinearLayout proExperienceLayout = (LinearLayout) findViewById(R.id.ll_pro_experience);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.resume_project_experience)
                .setRightStr(R.string.main_save)
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // pid 0 means a new project; any other value edits the project with that
                        // id.
                        if (pid == 0)
                            addPro();
                        else
                            editPro();
                    }
                })
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        builder.create(proExperienceLayout);
    }

    /**
     * Checks run name, position, start, end, then date order, and stop at the first problem with
     * an alert; each 25-character limit is tested right after the matching presence check.
     */
    private void editPro() {
        String proName = etProNameProexp.getText().toString().trim();
        String posName = etPosNameProexp.getText().toString().trim();
        String startTime = tvStartTimeProexp.getText().toString().trim();
        String endTime = tvEndTimeProexp.getText().toString().trim();
        String projectExp = etProjectProexp.getText().toString().trim();

        if (SF.isNull(proName)) {
            showAllert(getString(R.string.experience_pro_name_hint), R.id.ll_toast_job_experience);
        } else {
            if (proName.length() > 25) {
                showAllert(getString(R.string.experience_pro_name_length_more), R.id.ll_toast_job_experience);
                return;
            }
            if (SF.isNull(posName)) {
                showAllert(getString(R.string.experience_job_pos_hint), R.id.ll_toast_job_experience);
            } else {

                if (posName.length() > 25) {
                    showAllert(getString(R.string.experience_job_pos_length_more), R.id.ll_toast_job_experience);
                    return;
                }

                // A label still equal to its placeholder string means no date was picked.
                if (startTime.equals(getString(R.string.experience_start_time))) {
                    showAllert(getString(R.string.experience_job_start_time_ch), R.id.ll_toast_job_experience);
                } else if (endTime.equals(getString(R.string.experience_end_time))) {
                    showAllert(getString(R.string.experience_job_end_time_ch), R.id.ll_toast_job_experience);
                } else {
                    // Lexical comparison of the dashed text, e.g. "2015-03" against "2014-12" is
                    // positive and raises the alert; equal dates pass.
                    int result = startTime.compareTo(endTime);
                    if (result > 0) {
                        showAllert(getString(R.string.main_time_tip), R.id.ll_toast_job_experience);
                    } else {
                        RequestParam param = new RequestParam();
                        param.init(this);
                        // Only the edit request sends "pi", which names the project to update.
                        param.put("pi", pid + "");
                        param.put("pn", proName);
                        param.put("to", posName);
                        param.put("pri", projectExp);
                        // Dashes are removed, so a label reading 2016-05 goes out as 201605.
                        param.put("st", startTime.replace("-", ""));
                        param.put("et", endTime.replace("-", ""));
                        projectPresenter.editProject(param);
                    }
                }
            }
        }
    }


    /**
     * Uses the same messages as editPro, but all presence checks come before the length checks,
     * and start and end order is not compared here; order is only guarded when a date is picked in
     * timeClick.
     */
    private void addPro() {

        String proName = etProNameProexp.getText().toString().trim();
        String posName = etPosNameProexp.getText().toString().trim();
        String startTime = tvStartTimeProexp.getText().toString().trim();
        String endTime = tvEndTimeProexp.getText().toString().trim();
        String projectExp = etProjectProexp.getText().toString().trim();

        if (SF.isNull(proName)) {
            showAllert(getString(R.string.experience_pro_name_hint), R.id.ll_toast_job_experience);
        } else if (SF.isNull(posName)) {
            showAllert(getString(R.string.experience_job_pos_hint), R.id.ll_toast_job_experience);
        } else if (startTime.equals(getString(R.string.experience_start_time))) {
            showAllert(getString(R.string.experience_job_start_time_ch), R.id.ll_toast_job_experience);
        } else if (endTime.equals(getString(R.string.experience_end_time))) {
            showAllert(getString(R.string.experience_job_end_time_ch), R.id.ll_toast_job_experience);
        } else if (proName.length() > 25) {
            showAllert(getString(R.string.experience_pro_name_length_more), R.id.ll_toast_job_experience);
        } else if (posName.length() > 25) {
            showAllert(getString(R.string.experience_job_pos_length_more), R.id.ll_toast_job_experience);
        } else {
            RequestParam param = new RequestParam();
            param.init(this);
            param.put("pn", proName);
            param.put("to", posName);
            param.put("pri", projectExp);
            param.put("st", startTime.replace("-", ""));
            param.put("et", endTime.replace("-", ""));
            projectPresenter.addProject(param);
        }

    }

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
     * The presenter is released after the base teardown; the null check covers a presenter that
     * was never injected.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (projectPresenter != null) {
            projectPresenter.destroy();
        }
    }

    /**
     * Only a true status acts; a failed save leaves the screen open with no message.
     */
    @Override
    public void expectView(EditBackBean backBean) {
        if (backBean.isStatus()) {
            ToastUtil.showToast(this, R.string.main_save_succuss);
            // The refresh event reaches any subscribers on the default EventBus, so other screens
            // can reload the resume.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Refresh));
            finish();
        }
    }

    /**
     * Handles both date labels; the picker allows years from ConstData.START_DATE to the current
     * year and opens at today.
     */
    @OnClick({R.id.tv_start_time_proexp, R.id.tv_end_time_proexp})
    public void timeClick(View view) {

        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        timePickerView.setRange(ConstData.START_DATE, DateTimeUtils.getCurrentYear());
        timePickerView.setCyclic(false);
        timePickerView.setTime(new Date());
        // Both labels are read, dashes stripped, before the picker opens; the select listeners
        // compare against these captured values.
        String startStr = tvStartTimeProexp.getText().toString().replace("-", "");
        String endStr = tvEndTimeProexp.getText().toString().replace("-", "");
        switch (view.getId()) {

            case R.id.tv_start_time_proexp:
                // Hides the soft keyboard so it does not cover the picker.
                KeyBoardUtil.hideKeyBoard(this);

                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        String startTime = DateTimeUtils.formatDate(date, DateTimeUtils.DATE4_TYPE);
                        // Rejects a start later than the current end unless the end still shows
                        // its placeholder; e.g. start 201706 against end 201612 gives the alert
                        // and leaves the label unchanged.
                        if (!endStr.equals(getString(R.string.experience_end_time)) && (startTime.replace("-", "").compareTo(endStr) > 0)) {
                            showAllert(getString(R.string.main_time_tip), R.id.ll_toast_job_experience);
                        } else {
                            tvStartTimeProexp.setText(DateTimeUtils.formatDate(date, DateTimeUtils.DATE4_TYPE));
                        }


                    }
                });
                timePickerView.show();
                break;
            case R.id.tv_end_time_proexp:
                KeyBoardUtil.hideKeyBoard(this);

                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        String endTime = DateTimeUtils.formatDate(date, DateTimeUtils.DATE4_TYPE);
                        // Mirror check for the end label: an end earlier than an already chosen
                        // start is refused.
                        if (!startStr.equals(getString(R.string.experience_start_time)) && startStr.compareTo(endTime.replace("-", "")) > 0) {
                            showAllert(getString(R.string.main_time_tip), R.id.ll_toast_job_experience);
                        } else {
                            tvEndTimeProexp.setText(DateTimeUtils.formatDate(date, DateTimeUtils.DATE4_TYPE));
                        }
                    }
                });
                timePickerView.show();
                break;
        }
    }



    /**
     * Runs on every edit through the text watcher that the ViewBinder attaches.
     */
    @OnTextChanged(value = R.id.et_project_proexp,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void inputChange(CharSequence s, int start, int before, int count) {
        // Over the limit, the text is cut to ConstData.PROJECT_INTRODUCE_LENGTH characters. The
        // setText call fires this method again, and that call takes the else branch with the
        // shortened text.
        if (s.toString().length() > ConstData.PROJECT_INTRODUCE_LENGTH) {
            ToastUtil.showToast(this, "项目经验字数不能超过1000");
            String newStr = s.toString().substring(0, ConstData.PROJECT_INTRODUCE_LENGTH);
            etProjectProexp.setText(newStr);
            contentNum.setText("1000" + "/" + "1000");
        } else {
            // The counter shows the current length over 1000, e.g. 240 characters reads 240/1000.
            int length = etProjectProexp.getText().length();
            contentNum.setText(length + "/" + "1000");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking; onPause below closes the matching pause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
