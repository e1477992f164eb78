/*
 * Screen for adding or editing one education entry of a resume: school, major, graduation month
 * and a free-text experience limited to 200 characters. onCreate binds the views, injects an
 * EduPresenter, and builds a toolbar whose save action picks addEdu when eduId is 0 and editEdu
 * otherwise. It then fills the fields from the resume held in ResumeActivity.resumeBeans. Both
 * save paths validate the inputs, pack them into a RequestParam and hand it to the presenter,
 * which reports back through expectView. A successful save posts a refresh event and closes the
 * screen.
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
import com.ixnorex.serviceopening.pro.resume.presenter.EduPresenter;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.ixnorex.serviceopening.utils.KeyBoardUtil;
import com.ixnorex.serviceopening.utils.ResumeUtil;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditEduExperienceActivity extends BaseActivity implements EditBackView {


    @BindView(R.id.et_school_name_edu_edit)
    EditText etSchoolNameEduEdit;
    @BindView(R.id.et_major_edu_edit)
    EditText etMajorEduEdit;
    @BindView(R.id.tv_start_time_edu_edit)
    TextView tvStartTimeEduEdit;
    @BindView(R.id.tv_content_num_edu)
    TextView contentNum;

    @BindView(R.id.et_school_exp_edit)
    EditText etSchoolExpEdit;

    /**
     * Created anew on each tap of the graduation time view.
     */
    TimePickerView timePickerView;

    @Inject
    EduPresenter eduPresenter;
    /**
     * Id of the entry being edited, read from the eduId extra; 0, the default when the extra is
     * absent, selects add mode.
     */
    private int eduId;

    /**
     * Puts no eduId extra, so a screen opened with this intent alone always runs in add mode.
     */
    public static Intent getCallingIntent(Context context) {
        Intent i = new Intent(context, EditEduExperienceActivity.class);
        return i;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding must precede initViews, which writes to the bound views, and injection must
        // precede setView, which uses the injected presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_edu_edit);
        ButterKnife.bind(this);
        initialization();
        initToolBar();
        initViews();
        eduPresenter.setView(this);
    }

    private void initialization() {
        DaggerResumeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build().inject(this);
    }

    private void initViews() {
        eduId = getIntent().getIntExtra("eduId", 0);
        // Reads the resume shared statically by ResumeActivity rather than loading it here, so the
        // fields show whatever that activity last stored.
        ResumeBean resumeBean = ResumeActivity.resumeBeans;
        if (resumeBean != null && resumeBean.getValue() != null) {
            // The degree is kept as the tag of the time view, and both save paths read it back
            // from there.
            tvStartTimeEduEdit.setTag(resumeBean.getValue().getDegree());
        }
        if (resumeBean != null && resumeBean.getValue() != null && resumeBean.getValue().isEducationFlag()) {
            ResumeBean.ValueBean value = resumeBean.getValue();
            List<ResumeBean.ValueBean.EduListBean> eduList = value.getEduList();
            // Every entry whose id matches is copied into the fields, so with duplicate ids the
            // last match wins; with no match the fields keep their layout contents.
            for (ResumeBean.ValueBean.EduListBean bean : eduList) {
                if (bean.getEducationId() == eduId) {
                    etSchoolNameEduEdit.setText(SF.sf(bean.getSchool()));
                    etMajorEduEdit.setText(SF.sf(bean.getMajor()));
                    tvStartTimeEduEdit.setText(SF.sf(bean.getGraduateTime()));
                    etSchoolExpEdit.setText(SF.sf(bean.getExperience()));
                }
            }
        }
    }

    private void initToolBar() {
        LinearLayout container = (LinearLayout) findViewById(R.id.ll_education_experience);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.resume_job_edutcation)
                .setRightStr(R.string.main_save)
                .setResumeMustIcon(R.id.tv_resume_must)
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eduId == 0) {
                            //新增
                            addEdu();
                        } else {
                            //编辑
                            editEdu();
                        }
                    }
                })
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        builder.create(container);
    }

    @OnClick(R.id.tv_start_time_edu_edit)
    public void timeClick(View view) {
        KeyBoardUtil.hideKeyBoard(this);
        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        // 设置时间参数
        timePickerView.setRange(ConstData.START_DATE, DateTimeUtils.getCurrentYear() + 2);
        timePickerView.setCyclic(false);
        timePickerView.setTime(new Date());
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Replacing the label text is what later lets the save checks tell that a date was
                // chosen.
                tvStartTimeEduEdit.setText(DateTimeUtils.formatDate(date, DateTimeUtils.DATE4_TYPE));
            }
        });
        timePickerView.show();
    }

    /**
     * 编辑教育经历
     */
    private void editEdu() {
        String schoolName = etSchoolNameEduEdit.getText().toString().trim();
        String marjorName = etMajorEduEdit.getText().toString().trim();
        String graduateTime = tvStartTimeEduEdit.getText().toString().trim();
        String schoolExp = etSchoolExpEdit.getText().toString().trim();

        // Checks run in order and only the first failure is shown. Lengths are measured after
        // trimming, so a school name of 31 characters is rejected while one of 30 passes.
        if (SF.isNull(schoolName)) {
            showAllert(getString(R.string.education_scholl_name_input_name), R.id.ll_toast_edu_experience);
        } else if (SF.isNull(marjorName)) {
            showAllert(getString(R.string.education_major_intput_edit), R.id.ll_toast_edu_experience);
        } else if (getString(R.string.education_graduate_time).equals(graduateTime)) {
            showAllert(getString(R.string.education_graduate_time_ch), R.id.ll_toast_edu_experience);
        } else if (schoolName.length() > 30) {
            showAllert(getString(R.string.education_scholl_name_length_more), R.id.ll_toast_edu_experience);
        } else if (marjorName.length() > 25) {
            showAllert(getString(R.string.education_major_length_more), R.id.ll_toast_edu_experience);
        } else {
            // The degree tag is mapped through ResumeUtil.getDegre here, whereas addEdu sends the
            // tag text unchanged; both paths assume initViews set the tag.
            String de = ResumeUtil.getDegre(tvStartTimeEduEdit.getTag().toString());
            RequestParam param = new RequestParam();
            param.init(this);
            // The entry id is sent as text so the request targets the existing entry.
            param.put("ei", "" + eduId);
            param.put("de", de);
            param.put("sc", schoolName);
            param.put("ma", marjorName);
            param.put("ex", schoolExp);
            // Dashes are stripped from the date text, so 2016-07 would be sent as 201607; addEdu
            // sends the date text as shown.
            param.put("gt", graduateTime.replace("-", ""));
            eduPresenter.editEdu(param);
        }
    }

    /**
     * 添加教育经历
     */
    private void addEdu() {
        String schoolName = etSchoolNameEduEdit.getText().toString().trim();
        String marjorName = etMajorEduEdit.getText().toString().trim();
        String graduateTime = tvStartTimeEduEdit.getText().toString().trim();
        String schoolExp = etSchoolExpEdit.getText().toString().trim();

        if (SF.isNull(schoolName)) {
            showAllert(getString(R.string.education_scholl_name_input_name), R.id.ll_toast_edu_experience);
        } else if (SF.isNull(marjorName)) {
            showAllert(getString(R.string.education_major_intput_edit), R.id.ll_toast_edu_experience);
        } else if (getString(R.string.education_graduate_time).equals(graduateTime)) {
            showAllert(getString(R.string.education_graduate_time_ch), R.id.ll_toast_edu_experience);
        } else if (schoolName.length() > 30) {
            showAllert(getString(R.string.education_scholl_name_length_more), R.id.ll_toast_edu_experience);
        } else if (marjorName.length() > 25) {
            showAllert(getString(R.string.education_major_length_more), R.id.ll_toast_edu_experience);
        } else {
            String de = tvStartTimeEduEdit.getTag().toString();
            RequestParam param = new RequestParam();
            param.init(this);
            param.put("de", de);
            param.put("sc", schoolName);
            param.put("ma", marjorName);
            param.put("ex", schoolExp);
            param.put("gt", graduateTime);
            eduPresenter.addEdu(param);
        }
    }

    @OnTextChanged(value = R.id.et_school_exp_edit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void inputChange(CharSequence s, int start, int before, int count) {

        // Pasting 205 characters keeps the first 200. The setText call fires this watcher again
        // with 200 characters, which then takes the else branch and writes 200/200 once more.
        if (s.toString().length() > 200) {
            ToastUtil.showToast(this, "教育经历字数不能超过200");
            String text = s.toString().substring(0, 200);
            etSchoolExpEdit.setText(text);
            contentNum.setText("200/200");
        } else {
            // Below the limit the counter shows the current length, for example 57/200.
            int length = etSchoolExpEdit.getText().length();
            contentNum.setText(length + "/200");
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

    @Override
    public void expectView(EditBackBean backBean) {
        // Only a true status gets a response; on a false status the screen stays open with no
        // message.
        if (backBean.isStatus()) {
            ToastUtil.showToast(this, R.string.main_save_succuss);
            // Posted before finish so any subscriber registered on the default EventBus is
            // notified of the save.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Refresh));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so onDestroy does not throw when eduPresenter was never assigned.
        if (eduPresenter != null) {
            eduPresenter.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume is paired with the MobclickAgent.onPause call in onPause.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
