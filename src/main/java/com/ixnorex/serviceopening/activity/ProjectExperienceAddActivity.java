/*
 * Form that creates a new project-experience entry or changes an existing one, chosen by the
 * integer extra "resumeEduType": 63 loads the passed entry into the fields, and any other value
 * adds a new one. On 完成 it validates the project name, the position and the date range in that
 * order, and shows the first failure as a toast. A successful save sends a parameter map with
 * short keys through ResumeApi and closes with result code 60, which the list screen uses to
 * reload. The introduction is edited in a separate screen launched with request code 11 and read
 * back on result code 13.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.model.ApiResponse;
import com.ixnorex.serviceopening.model.ProjectExperience;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.util.HashMap;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.entity.BaseResponse;
import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.util.CommonUtils;
import per.equal.framework.util.DatePickerUtils;
import per.equal.framework.util.StringUtils;

/**
 * 我的简历添加项目经验界面
 */
public class ProjectExperienceAddActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    private TextView titleText; // titlebar文本

    private ImageView backImage; // 返回

    private TextView rightText; // 完成

    private EditText projectNameInput; // 项目名称

    private EditText positionInput; // 岗位

    private TextView beginText; // 开始时间

    private TextView endText; // 结束时间

    private Button introduceButton; //项目介绍

    private LinearLayout rootLayout; // 父布局

    /**
     * Mode taken from the caller's "resumeEduType" extra; a missing extra gives 0, which takes the
     * add path like any value other than 63.
     */
    private int editType;

    /**
     * Set only in edit mode; its id is sent as "pi" so the update targets this entry.
     */
    private ProjectExperience projectItem;

    /**
     * The original fields snapshot the entry as first shown, so a save with nothing changed can
     * close without a network call.
     */
    private String originalName;

    private String originalPosition;

    /**
     * Dates are kept in the same dash form the text views show, so they compare directly with the
     * current text.
     */
    private String originalBegin;

    private String originalEnd;

    private String originalIntroduce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_experience_add);
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProjectExperienceAddActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ProjectExperienceAddActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化组件
     */
    public void initViews() {
        titleText = (TextView) findViewById(R.id.tv_head_with_btn_center); // titlebar文本
        backImage = (ImageView) findViewById(R.id.image_online_back); //返回
        rightText = (TextView) findViewById(R.id.tv_head_with_btn_right); // 完成
        projectNameInput = (EditText) findViewById(R.id.et_project_experience_add_project); //项目名称
        positionInput = (EditText) findViewById(R.id.et_project_experience_add_position); //岗位
        beginText = (TextView) findViewById(R.id.tv_project_experience_add_begin); //开始时间
        endText = (TextView) findViewById(R.id.tv_project_experience_add_end); // 结束时间
        introduceButton = (Button) findViewById(R.id.et_project_experience_add_introduce); // 项目介绍
        rootLayout = (LinearLayout) findViewById(R.id.ll_project_exper); // 父布局
    }

    /**
     * 初始化数据
     */
    public void initData() {
        titleText.setText("项目经验");

        rightText.setText("完成");

        beginText.setTag(getString(R.string.job_experience_txt_starttime));
        endText.setTag(getString(R.string.job_experience_txt_endtime));

        Intent intent = getIntent();
        editType = intent.getIntExtra("resumeEduType", 0);
        if (editType == 63){
            projectItem = (ProjectExperience) intent.getSerializableExtra("resumeProjectItem");
            if (projectItem != null){
                originalName = projectItem.getProjectName();
                originalPosition = projectItem.getPosition();
                originalIntroduce = projectItem.getIntroduce();
                // Stored times must have at least six characters, or substring throws: the first
                // four characters and the next two are joined with a dash for display.
                originalBegin = projectItem.getStartTime().substring(0, 4) + "-" + projectItem.getStartTime().substring(4, 6);
                originalEnd = projectItem.getEndTime().substring(0, 4) + "-" + projectItem.getEndTime().substring(4, 6);
                projectNameInput.setText(originalName);
                // An empty introduction or the literal text "null" leaves the button's own text in
                // place; otherwise the stored markup is rendered through Html.fromHtml.
                if (!TextUtils.isEmpty(originalIntroduce) && !"null".equals(originalIntroduce)){
                    introduceButton.setText(Html.fromHtml(originalIntroduce));
                }
                positionInput.setText(originalPosition);
                beginText.setText(originalBegin);
                endText.setText(originalEnd);
            }
        }
    }

    /**
     * 初始化监听
     */
    public void initListeners() {
        backImage.setOnClickListener(this);
        beginText.setOnClickListener(this);
        endText.setOnClickListener(this);
        rightText.setOnClickListener(this);
        introduceButton.setOnClickListener(this);
        rootLayout.setOnTouchListener(this);
        addInputWatchers();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_online_back: // 返回
                // Back closes without setting a result, so the list screen does not reload.
                finish();
                break;
            case R.id.tv_head_with_btn_right: // 完成
                String projectName = projectNameInput.getText().toString().trim();
                String position = positionInput.getText().toString().trim();
                String begin = beginText.getText().toString().trim();
                String end = endText.getText().toString().trim();
                // The introduction is read from the button's displayed text, so any markup
                // rendered in initData is sent as plain text.
                String introduce = introduceButton.getText().toString().trim();
                if (!TextUtils.isEmpty(projectName)){
                    if (!TextUtils.isEmpty(position)){
                        // checkDate returns "DATE_OK" or a message, and that message is shown to
                        // the user unchanged.
                        String dateFlag = CommonUtils.checkDate(this, begin, end);
                        if (dateFlag.equals("DATE_OK")){
                            if (editType == 63){
                                // In edit mode, if all five trimmed values equal the snapshot, the
                                // screen closes without a request and without result 60, so the
                                // list is not reloaded.
                                if (projectName.equals(originalName) && position.equals(originalPosition) &&
                                        begin.equals(originalBegin) && end.equals(originalEnd) && introduce.equals(originalIntroduce)){
                                    finish();
                                    return;
                                }
                                updateProject();
                            }else {
                                addProject();
                            }
                        }else {
                            showToast(dateFlag);
                        }
                    }else {
                        showToast("请输入担任职位");
                    }
                }else {
                    showToast("请输入项目名称");
                }
                break;
            case R.id.tv_project_experience_add_end: // 结束时间
                // Each picker receives the other date view as well as its own; the start and end
                // calls swap the two.
                DatePickerUtils.showDatePicker(endText, this, beginText, getSupportFragmentManager());
                break;
            case R.id.tv_project_experience_add_begin: // 开始时间
                DatePickerUtils.showDatePicker(beginText, this, endText, getSupportFragmentManager());
                break;
            case R.id.et_project_experience_add_introduce: // 项目介绍
                Intent intent = new Intent(this, EditXMJSActivity.class);
                // Passes the current introduction under "xmjs" so the editor starts from it; the
                // edited text comes back in onActivityResult.
                intent.putExtra("xmjs", introduceButton.getText().toString().trim());
                startActivityForResult(intent, 11);
                break;
        }
    }

    /**
     * 更新项目经验
     */
    private void updateProject(){
        HashMap<String, Object> params = new HashMap<>();
        // Uses the same keys as addProject, plus "pi" carrying the entry's id.
        params.put("pi", projectItem.getId());
        params.put("pn", projectNameInput.getText().toString().trim());
        params.put("to", positionInput.getText().toString().trim());
        params.put("pri", introduceButton.getText().toString().trim());
        // Removing every dash turns the shown year-dash-month text back into the six-character
        // form that initData reads.
        params.put("st", beginText.getText().toString().trim().replace("-", ""));
        params.put("et", endText.getText().toString().trim().replace("-", ""));
        if (NetworkUtils.isNetworkAvailable(this)){
            ResumeApi.getInstance(this).updateProjectExperience(params, new RequestCallback() {
                @Override
                public void onResponse(BaseResponse result) {
                    // A null result or a non-ApiResponse result does nothing and leaves the form
                    // open for another try.
                    if (result != null && result instanceof ApiResponse){
                        ApiResponse response = (ApiResponse) result;
                        if (response.isSuccess()){
                            // A successful update shows the server's message before closing;
                            // addProject closes without one.
                            showToast(response.getMessage());
                            finishWithResult();
                        }else {
                            showToast(getResources().getString(R.string.online_edit_false));
                        }
                    }

                }
            });
        }else {
            CommonUtils.showNoNetwork(this);
        }
    }

    /**
     * 添加项目经验
     */
    private void addProject(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("pn", projectNameInput.getText().toString().trim());
        params.put("to", positionInput.getText().toString().trim());
        params.put("pri", introduceButton.getText().toString().trim());
        params.put("st", beginText.getText().toString().trim().replace("-", ""));
        params.put("et", endText.getText().toString().trim().replace("-", ""));
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).addProjectExperience(params, new RequestCallback() {
                @Override
                public void onResponse(BaseResponse result) {
                    if (result != null && result instanceof ApiResponse) {
                        ApiResponse response = (ApiResponse) result;
                        if (response.isSuccess()) {
                            finishWithResult();
                        } else {
                            showToast("项目经验添加失败，请稍后再试");
                        }
                    }

                }
            });
        } else {
            CommonUtils.showNoNetwork(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 13 from the introduction editor is used. The data is read without a null
        // check, so that editor must return an intent carrying "xmjs".
        if (requestCode == 11 && resultCode == 13) {
            Bundle bundle = data.getExtras();
            String text = bundle.getString("xmjs");
            introduceButton.setText(StringUtils.formatText(text));
        }
    }

    /**
     * Returns the launching intent as the result data with code 60; the list screen checks only
     * the code.
     */
    private void finishWithResult(){
        setResult(60, getIntent());
        finish();
    }

    /**
     * 添加输入框监听
     */
    private void addInputWatchers(){
        projectNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String position = projectNameInput.getText().toString().trim();
                // On each keystroke the trimmed project name is passed to
                // CommonUtils.checkInputLength with a limit of 25 and its label for any message.
                CommonUtils.checkInputLength(ProjectExperienceAddActivity.this, position, 25, projectNameInput, "项目名称");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        positionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String position = positionInput.getText().toString().trim();
                // Same check for the position field, also with a limit of 25.
                CommonUtils.checkInputLength(ProjectExperienceAddActivity.this, position, 25, positionInput, "担任职位");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no focused view there is nothing to hide and the touch is not consumed; otherwise
        // the touch is consumed whenever the hide call returns true.
        View focus = getCurrentFocus();
        return focus != null && ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

}
