/*
 * Form for adding a work-experience entry, or for modifying one passed in the intent. The mode
 * comes from the "resumeEduType" extra: 0x003f means modify, and any other value means add. In
 * modify mode the item's fields are copied into the form and kept as originals, with times shown
 * as yyyy-MM. Saving validates the company, the position and the date range, then either finishes
 * at once when nothing changed or sends addJobExperience or updateJobExperience. A successful save
 * returns result 60 to the caller. The job-description text is edited in EditGZJLActivity and
 * comes back through onActivityResult.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.model.ApiResponse;
import com.ixnorex.serviceopening.model.ExperienceItem;
import com.ixnorex.serviceopening.util.NetworkUtils;
import com.ixnorex.serviceopening.utils.ConstData;

import java.util.HashMap;

import per.equal.framework.callback.ResponseCallback;
import per.equal.framework.model.BaseResponse;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.util.CommonUtils;
import per.equal.framework.util.DatePickerUtils;
import per.equal.framework.util.StringUtils;

/**
 * 添加工作经历
 */
public class JobExperienceAddActivity extends BaseActivity implements View.OnClickListener , View.OnTouchListener{

    /**
     * Head
     */
    private TextView  headTitle;
    private ImageView backImage;
    private TextView  saveButton;

    private EditText companyEdit;
    private EditText positionEdit;
    private TextView startTimeView;
    private TextView   endTimeView;
    private Button jobButton;

    /**
     * Read once in initData and checked again on save to choose between update and add.
     */
    private int eduType ;
    private LinearLayout jobLayout;
    /**
     * The original values are set only in modify mode with a non-null item. They let a save with
     * no changes finish without a server call.
     */
    private String originalCompany;
    private String originalPosition;
    private String originalStartTime;
    private String originalEndTime;
    private String originalJob;


    /**
     * Supplies the id sent as "ei" in updateExperience, which is reachable only when eduType is
     * 0x003f.
     */
    private ExperienceItem experience;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_experience_add);
        initViews();
        initData();
        setListeners();
    }

    public void initViews() {
        headTitle = (TextView) findViewById(R.id.tv_head_with_btn_center);
        backImage = (ImageView) findViewById(R.id.image_online_back);
        saveButton = (TextView) findViewById(R.id.tv_head_with_btn_right);
        companyEdit = (EditText) findViewById(R.id.et_job_experience_add_company);
        positionEdit = (EditText) findViewById(R.id.et_job_experience_add_position);
        startTimeView = (TextView) findViewById(R.id.tv_job_experience_add_time_begin);
        endTimeView = (TextView) findViewById(R.id.tv_job_experience_add_time_end);
        jobButton = (Button) findViewById(R.id.et_job_experience_add_job);
        jobLayout = (LinearLayout) findViewById(R.id.ll_job_exper);
    }

    public void initData() {
        headTitle.setText("工作经历");
        saveButton.setText("完成");
        // The tags hold label strings from resources; the time views' visible text is what gets
        // saved.
        startTimeView.setTag(getString(R.string.job_experience_txt_starttime));
        endTimeView.setTag(getString(R.string.job_experience_txt_endtime));

        Intent intent = getIntent();
        eduType = intent.getIntExtra("resumeEduType", 0);
        if(eduType == 0x003f) { //修改工作经历
            experience = (ExperienceItem) intent.getSerializableExtra("resumeEduItem");
            if (experience != null) {
                originalCompany = experience.getCompanyName();
                originalPosition = experience.getPositionName();
                originalJob = experience.getDescription();
                // Stored times must have at least 6 characters or substring throws. For example,
                // "201503" becomes "2015-03", the form the date views display and that save strips
                // back.
                originalStartTime = experience.getStartTime().substring(0, 4) + "-" + experience.getStartTime().substring(4, 6);
                originalEndTime = experience.getEndTime().substring(0, 4) + "-" + experience.getEndTime().substring(4, 6);

                companyEdit.setText(originalCompany);
                // A description that is empty or the literal text "null" leaves the button's
                // default label in place.
                if(!TextUtils.isEmpty(originalJob) && !"null".equals(originalJob)) {
                    jobButton.setText(originalJob);
                }
                positionEdit.setText(originalPosition);
                startTimeView.setText(originalStartTime);
                endTimeView.setText(originalEndTime);
            }

        }

    }
    /**
     * 绑定监听
     */
    public void setListeners() {
        backImage.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        jobButton.setOnClickListener(this);
        jobLayout.setOnTouchListener(this);
        bindTextWatchers();


    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_online_back:
                finish();
                break;
            case R.id.tv_head_with_btn_right:
                String company = companyEdit.getText().toString().trim();
                String position = positionEdit.getText().toString().trim();
                String startTime = startTimeView.getText().toString().trim();
                String endTime = endTimeView.getText().toString().trim();
                String job = jobButton.getText().toString().trim();
                // The checks run in order: company, then position, then the date pair. Only the
                // first failure is shown.
                if(TextUtils.isEmpty(company)){
                    showToast("请输入公司名称");
                }else if(TextUtils.isEmpty(position)){
                    showToast("请输入职位名称");
                }else{
                    // checkDate returns "DATE_OK" when the pair passes; any other return value is
                    // itself the message shown to the user.
                    String res = CommonUtils.checkDate(this, startTime, endTime);
                    if(res.equals("DATE_OK")){
                        if(eduType == 0x003f){
                            // All five trimmed fields must match the originals. A match finishes
                            // without setting a result, so the list screen does not reload. An
                            // original that is null never equals a field's text, so such records
                            // always go through updateExperience.
                            if(company.equals(originalCompany)
                                    && position.equals(originalPosition)
                                    && startTime.equals(originalStartTime)
                                    && endTime.equals(originalEndTime)
                                    && job.equals(originalJob)) {
                                finish();
                            }else {
                                updateExperience();
                            }
                        }else{
                            addExperience();
                        }
                    }else{
                        showToast(res);
                    }
                }
                break;
            case R.id.tv_job_experience_add_time_end:
                // Each picker is given the opposite time view as well as its own.
                DatePickerUtils.showPicker(endTimeView,this,startTimeView,getSupportFragmentManager());
                break;
            case R.id.tv_job_experience_add_time_begin:
                DatePickerUtils.showPicker(startTimeView,this,endTimeView,getSupportFragmentManager());
                break;
            case R.id.et_job_experience_add_job://工作职能
                Intent intent = new Intent(this, EditGZJLActivity.class);
                // The current text is passed under "gzjl", the same key read back from the result
                // in onActivityResult.
                intent.putExtra("gzjl",jobButton.getText().toString().trim());
                startActivityForResult(intent, 0x000B);
                break;
            default:
                break;
        }

    }
    /**
     * 更新工作经历.
     */
    private void updateExperience() {
        // Same keys as addExperience plus "ei", the id of the entry being changed.
        HashMap<String,Object> params = new HashMap<>();
        params.put("ei",experience.getId());
        params.put("cn",companyEdit.getText().toString().trim());
        params.put("pn",positionEdit.getText().toString().trim());
        params.put("ex",jobButton.getText().toString().trim());
        // Removing the dash turns the displayed "2015-03" back into "201503", the reverse of the
        // formatting done in initData.
        params.put("st", startTimeView.getText().toString().trim().replace("-",""));
        params.put("et", endTimeView.getText().toString().trim().replace("-",""));

        if(NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).updateJobExperience(params, new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if(response != null && response instanceof ApiResponse){
                        ApiResponse apiResponse = (ApiResponse) response;
                        if(apiResponse.isSuccess()) {
                            // On success the server's own message is shown before the screen
                            // closes; a null or non-ApiResponse reply does nothing.
                            showToast(apiResponse.getMessage());
                            finishWithResult();
                        }else{
                            showToast(getResources().getString(R.string.online_edit_false));
                        }
                    }
                }
            });
        }else{
            CommonUtils.showNetworkError(this);
        }
    }
    /***
     * 添加工作经历.
     */

    private void addExperience() {

        HashMap<String,Object> params = new HashMap<>();
        params.put("cn",companyEdit.getText().toString().trim());
        params.put("pn",positionEdit.getText().toString().trim());
        // "ex" takes the button's label as it stands, which is the layout's default text if no
        // description was ever entered.
        params.put("ex",jobButton.getText().toString().trim());
        params.put("st", startTimeView.getText().toString().trim().replace("-",""));
        params.put("et", endTimeView.getText().toString().trim().replace("-",""));

        if(NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).addJobExperience(params, new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if(response != null && response instanceof ApiResponse){
                        if(((ApiResponse)response).isSuccess()) {
                            finishWithResult();
                        }else{
                            showToast("工作经历信息添加失败，请稍后再试");
                        }
                    }
                }
            });
        }else{
            CommonUtils.showNetworkError(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       // Only result 0x000D from request 0x000B is accepted, and data must then carry extras with
       // "gzjl" or this line throws. Other results leave the button unchanged.
       if(requestCode == 0x000B && resultCode == 0x000D){
           String res = data.getExtras().getString("gzjl");
           jobButton.setText(StringUtils.format(res));
       }
    }

    /**
     * 将结果传回 .
     */
    private void finishWithResult() {
        // 60 equals 0x003c, the only result code that makes JobExperienceActivity reload its list.
        // The launching intent itself is returned as the data.
        setResult(60, getIntent());
        finish();
    }


    /**
     * Re-checks field length on every edit: the company uses ConstData.COMPANY_NAME_LENGTH and the
     * position uses a fixed 25, each with its own field label.
     */
    private void bindTextWatchers(){
        companyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tmp = companyEdit.getText().toString().trim();
                CommonUtils.checkLength(JobExperienceAddActivity.this, tmp, ConstData.COMPANY_NAME_LENGTH, companyEdit,"公司名称");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        positionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tmp = positionEdit.getText().toString().trim();
                CommonUtils.checkLength(JobExperienceAddActivity.this, tmp, 25, positionEdit,"职位名称");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Touching the job layout hides the soft keyboard.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // 关闭软键盘
        View focus = getCurrentFocus();
        // Returns true, consuming the touch, only when some view had focus and the input method
        // reports that it hid the keyboard.
        return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("JobExperienceAddActivity");//统计页面
        com.umeng.analytics.MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("JobExperienceAddActivity");//统计页面
        com.umeng.analytics.MobclickAgent.onPause(this);
    }
}
