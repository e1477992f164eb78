/*
 * Shows a read-only preview of the signed-in user's resume, one section per part of the resume.
 * onCreate binds the views, sets the title and a placeholder avatar, reads the custom id and
 * resume id from shared preferences, then requests the section flags for that user. When the flags
 * arrive, showSections hides each section whose flag is false and starts a separate request for
 * each section that is present. The basic info, self-evaluation and job-expectation callbacks fill
 * their text views from the response. Every request checks network availability first and shows a
 * network error instead when offline; null or unexpected response types are ignored.
 */
package com.ixnorex.serviceopening.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.data.AppDataManager;
import com.ixnorex.serviceopening.data.DictionaryData;
import com.ixnorex.serviceopening.model.EducationList;
import com.ixnorex.serviceopening.model.ExpectDetailResponse;
import com.ixnorex.serviceopening.model.ExperienceListResult;
import com.ixnorex.serviceopening.model.ProjectExperienceList;
import com.ixnorex.serviceopening.model.ResumeBasicResponse;
import com.ixnorex.serviceopening.model.ResumeEvaluationResponse;
import com.ixnorex.serviceopening.model.ResumeFlagsResponse;
import com.ixnorex.serviceopening.model.ResumeSkillsResponse;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import per.equal.framework.callback.ResponseCallback;
import per.equal.framework.model.BaseResponse;
import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.util.SharedPreferencesUtils;
import per.equal.framework.util.UiUtils;

/**
 * 简历预览界面
 */

public class ResumePreviewActivity extends BaseActivity implements View.OnClickListener{
    private TextView titleText;//标题
    private ImageView backImage;
    private TextView nameText;//姓名
    private TextView sexText;
    private TextView ageText;
    private TextView liveText;
    private TextView phoneText;
    private TextView emailText;
    private TextView stateText;
    private TextView wantJobText;//职位
    private TextView wantTypeText;
    private TextView wantCityText;
    private TextView wantMoneyText;
    private TextView wantExplainText;
    private TextView evaluateText;
    private ImageView picImage;

    private LinearLayout basicInfoLayout;
    private LinearLayout jobExpectLayout;

    private LinearLayout workLayout;
    private LinearLayout projectLayout;
    private LinearLayout educationLayout;
    private LinearLayout skillLayout;
    private LinearLayout selfEvaluationLayout;
    private LinearLayout contentLayout;

    private LinearLayout jobExpectExtraLayout;

    private ListView educationList;
    private ListView workList;
    private ListView projectList;
    private ListView skillList;

    /**
     * Request parameter maps for the flags, basic info, self-evaluation and job-expectation calls;
     * each is rebuilt every time its load method runs.
     */
    private HashMap<String, Object> userParams;
    private HashMap<String, Object> basicParams;
    private HashMap<String, Object> evaluationParams;
    private HashMap<String, Object> jobExpectParams;

    private ScrollView scrollView;

    /**
     * User id read from the "custom_id" preference and sent as "userId" when loading the section
     * flags.
     */
    private String customId;
    /**
     * Resume id read from the "resumeId" preference and sent as "ri" by the basic info,
     * self-evaluation and job-expectation requests.
     */
    private String resumeId;

    /**
     * Section flags are written only in the flags callback and read by showSections, so all seven
     * stay false until that response arrives.
     */
    private boolean hasBasicInfo;
    private boolean hasEducation;
    private boolean hasSelfEvaluation;
    private boolean hasJobExpect;
    private boolean hasWork;
    private boolean hasProject;
    private boolean hasSkill;

    /**
     * activity创建回调
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_preview);

        //加载view
        initViews();
        //设置标题与头像
        initData();
        //设置监听器
        bindListeners();
        // The file name is the string resource's text. Other screens must use the same expression
        // to reach this file.
        SharedPreferencesUtils.setFileName(getString(R.string.share_info_message));

        // The "" default means a missing id is still sent, as an empty userId, because
        // loadResumeFlags below runs either way.
        customId = (String) SharedPreferencesUtils.get(this,"custom_id","");

        // Selects the same preferences file again, so resumeId comes from the same file as
        // custom_id.
        SharedPreferencesUtils.setFileName(getString(R.string.share_info_message));
        resumeId = (String) SharedPreferencesUtils.get(this,"resumeId","");

        // Must run after both ids are read, because the flags callback reaches showSections, which
        // passes the resumeId field to three section requests.
        loadResumeFlags(customId);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name here must match the one in onPageEnd so the analytics start and end calls
        // pair up for this screen.
        MobclickAgent.onPageStart("ResumePreviewActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ResumePreviewActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 加载view
     */

    public void initViews() {

        titleText = (TextView) findViewById(R.id.tv_hupin_head_blue);
        backImage = (ImageView) findViewById(R.id.image_hupin_back_blue);

        nameText = (TextView) findViewById(R.id.tv_resume_preview_name);
        sexText = (TextView) findViewById(R.id.tv_resume_preview_sex);
        ageText = (TextView) findViewById(R.id.tv_resume_preview_age);
        picImage = (ImageView) findViewById(R.id.image_resume_preview_pic);
        liveText = (TextView) findViewById(R.id.tv_resume_preview_live);
        phoneText = (TextView) findViewById(R.id.tv_resume_preview_phone);
        emailText = (TextView) findViewById(R.id.tv_resume_preview_email);
        stateText = (TextView) findViewById(R.id.tv_resume_preview_state);

        wantJobText = (TextView) findViewById(R.id.tv_resume_preview_want_job);
        wantTypeText = (TextView) findViewById(R.id.tv_resume_preview_want_type);
        wantCityText = (TextView) findViewById(R.id.tv_resume_preview_want_city);
        wantMoneyText = (TextView) findViewById(R.id.tv_resume_preview_want_money);
        wantExplainText = (TextView) findViewById(R.id.tv_resume_preview_want_explain);

        evaluateText = (TextView) findViewById(R.id.tv_resume_preview_evaluate);

        basicInfoLayout = (LinearLayout) findViewById(R.id.ll_grxx);
        jobExpectLayout = (LinearLayout) findViewById(R.id.ll_ypgw);

        workLayout = (LinearLayout) findViewById(R.id.ll_gzjl);
        projectLayout = (LinearLayout) findViewById(R.id.ll_xmjy);
        educationLayout = (LinearLayout) findViewById(R.id.ll_jyjl);
        skillLayout = (LinearLayout) findViewById(R.id.ll_jnpj);
        selfEvaluationLayout = (LinearLayout) findViewById(R.id.ll_zwpj);
        contentLayout = (LinearLayout) findViewById(R.id.ll_all);

        jobExpectExtraLayout = (LinearLayout) findViewById(R.id.ll_ypgwBc);

        educationList = (ListView) findViewById(R.id.lv_jyjl);
        workList = (ListView) findViewById(R.id.lv_gzjl);
        projectList = (ListView) findViewById(R.id.lv_xmjy);
        skillList = (ListView) findViewById(R.id.lv_jnpj);

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        // Puts the scroll view back at the top as the screen is built.
        scrollView.smoothScrollTo(0,0);




    }

    /**
     * 设置标题与头像
     */

    public void initData() {
        titleText.setText("简历预览");

        // The avatar shows a bundled mipmap image; no code on this screen loads a photo from the
        // resume.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.online_camera);
        UiUtils.showBitmap(bitmap,picImage);
    }

    /**
     * 设置监听器
     */

    public void bindListeners() {

        backImage.setOnClickListener(this);
        picImage.setOnClickListener(this);

    }

    /**
     * 按钮监听
     *
     * @param view
     */

    @Override
    public void onClick(View view) {

        // Only the back image has a case, so clicks from the avatar image reach this method but do
        // nothing.
        switch (view.getId()) {

            case R.id.image_hupin_back_blue:

                finish();
                break;
        }
    }

    /**
     * 获取简历模块标识
     * @param userId
     */

    private void loadResumeFlags(String userId){
        userParams = new HashMap<>();
        userParams.put("userId",userId);
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The request is asynchronous; the callback sets all seven flags before calling
            // showSections, so section requests start only once every flag is known.
            ResumeApi.getInstance(this).getResumeFlags(userParams, new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if (response == null || !(response instanceof ResumeFlagsResponse)) {
                        return;
                    }
                    //状态判断
                    ResumeFlagsResponse flags = (ResumeFlagsResponse)response;
                    hasBasicInfo = flags.hasBasicInfo();
                    hasEducation = flags.hasEducation();
                    // Self-evaluation presence is decided by comparing text with the literal
                    // "null", so that text means absent; getSelfEvaluation() must not return a
                    // Java null here.
                    hasSelfEvaluation = !flags.getSelfEvaluation().equals("null");
                    hasJobExpect = flags.hasJobExpect();
                    hasWork = flags.hasWork();
                    hasProject = flags.hasProject();
                    hasSkill = flags.hasSkill();

                    // The whole content area is made visible before showSections sets each
                    // section's visibility.
                    contentLayout.setVisibility(View.VISIBLE);

                    showSections();
                }
            });
        }
        else{
            UiUtils.showNetworkError(this);
        }

    }

    /**
     * 获取基本信息
     * @param resumeId
     */

    private void loadBasicInfo(String resumeId){
        basicParams = new HashMap<>();
        basicParams.put("ri",resumeId);
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).getBasicInfo(basicParams, new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if (response == null || !(response instanceof ResumeBasicResponse)) {
                        return;
                    }

                    //状态判断
                    ResumeBasicResponse basicInfo = (ResumeBasicResponse)response;
                    if (basicInfo.isSuccess()){
                        // The job status code is mapped to display text through the dictionary
                        // map; a code missing from the map gives null.
                        String jobStatus = DictionaryData.JobStatusCodes.getMap().get(basicInfo.getJobStatus());
                        nameText.setText(basicInfo.getName());
                        // Sex code 1 shows 男 and 2 shows 女; any other value leaves sexText as it
                        // was.
                        if (basicInfo.getSex() == 1){
                            sexText.setText("男");
                        }
                        else if (basicInfo.getSex() == 2){
                            sexText.setText("女");
                        }
                        ageText.setText(basicInfo.getAge());
                        liveText.setText(basicInfo.getResidence());
                        phoneText.setText(basicInfo.getPhone());
                        emailText.setText(basicInfo.getEmail());
                        stateText.setText(jobStatus);

                    }

                }
            });
        }
        else{
            UiUtils.showNetworkError(this);
        }

    }

    /**
     * 获取教育经历
     */

    public void loadEducation() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // This request takes no resume id; no parameters are passed from this screen.
            ResumeApi.getInstance(this).getEducation(new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if (response == null || !(response instanceof EducationList)) {
                        return;
                    }
                    // Inside this callback the local educationList hides the ListView field of the
                    // same name.
                    EducationList educationList = (EducationList)response;

                }
            });
        }
        else{
            UiUtils.showNetworkError(this);
        }
    }

    /**
     * 获取自我评价
     */

    private void loadSelfEvaluation(String resumeId){
        evaluationParams = new HashMap<>();
        evaluationParams.put("ri",resumeId);
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).getSelfEvaluation(evaluationParams, new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if (response == null || !(response instanceof ResumeEvaluationResponse)) {
                        return;
                    }
                    //状态判断
                    ResumeEvaluationResponse resumeEvaluationResponse = (ResumeEvaluationResponse)response;
                    // Only a successful response updates the text; otherwise evaluateText keeps
                    // its current content.
                    if (resumeEvaluationResponse.isSuccess()){
                        String evaluation = resumeEvaluationResponse.getEvaluation();
                        evaluateText.setText(evaluation);
                    }

                }
            });
        }
        else{
            UiUtils.showNetworkError(this);
        }

    }

    /**
     * 获取工作经历
     */

    public void loadWorkExperience() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Like the education request, this one passes no parameters from this screen.
            ResumeApi.getInstance(this).getWorkExperience(new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if (response == null || !(response instanceof ExperienceListResult)) {
                        return;
                    }
                    ExperienceListResult experienceListResult = (ExperienceListResult)response;

                }
            });
        }
        else{
            UiUtils.showNetworkError(this);
        }
    }

    /**
     * 获取期望岗位
     * @param resumeId
     */

    private void loadJobExpect(String resumeId){
        jobExpectParams = new HashMap<>();
        jobExpectParams.put("ri",resumeId);
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).getJobExpect(jobExpectParams, new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if (response == null || !(response instanceof ExpectDetailResponse)) {
                        return;
                    }
                    //状态判断
                    ExpectDetailResponse expectDetailResponse = (ExpectDetailResponse)response;
                    if (expectDetailResponse.isSuccess()){
                        // Deletes any stored workExpectId and writes the new one into the same
                        // preferences file that holds the ids read in onCreate.
                        SharedPreferencesUtils.setFileName(getString(R.string.share_info_message));
                        SharedPreferencesUtils.remove(ResumePreviewActivity.this, "workExpectId");
                        SharedPreferencesUtils.put(ResumePreviewActivity.this,"workExpectId",expectDetailResponse.getWorkExpectId());
                        // Linear search of the cached city list for an entry whose "areaId" equals
                        // the response's cityId; each match sets the city name, so the last match
                        // wins. If nothing matches, the city text is left unchanged.
                        ArrayList<HashMap<String,String>> cities = AppDataManager.getInstance().getCityList();
                        for (int i = 0; i < cities.size(); i++) {
                            HashMap<String, String> city = cities.get(i);
                            if (city.get("areaId").equals(expectDetailResponse.getCityId())) {
                                wantCityText.setText(city.get("areaName"));
                            }
                        }
                        String cityId = expectDetailResponse.getCityId();
                        wantJobText.setText(expectDetailResponse.getJobName());

                        // Job type and salary are integer codes turned into text through
                        // dictionary maps; an unknown code gives null.
                        Map<Integer,String> typeCode = DictionaryData.JobTypeDictionary.getMap();
                        wantTypeText.setText(typeCode.get(expectDetailResponse.getJobType()));

                        Map<Integer,String> moneyCode = DictionaryData.SalaryDictionary.getMap();
                        wantMoneyText.setText(moneyCode.get(expectDetailResponse.getSalary()));

                        // An empty explanation hides the extra row, and any other text shows the
                        // row and fills it. getExplain() must not return null, or equals would
                        // throw.
                        if (expectDetailResponse.getExplain().equals("")){
                            jobExpectExtraLayout.setVisibility(View.GONE);
                        }
                        else {
                            jobExpectExtraLayout.setVisibility(View.VISIBLE);
                            wantExplainText.setText(expectDetailResponse.getExplain());
                        }

                    }

                }
            });
        }
        else{
            UiUtils.showNetworkError(this);
        }
    }

    /**
     * 获取项目经验
     */

    public void loadProjects() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // This request passes no parameters from this screen.
            ResumeApi.getInstance(this).getProjects(new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if (response == null || !(response instanceof ProjectExperienceList)) {
                        return;
                    }
                    ProjectExperienceList projectExperienceList = (ProjectExperienceList)response;

                }
            });
        }
        else{
            UiUtils.showNetworkError(this);
        }
    }

    /**
     * 获取技能评价
     */

    public void loadSkills() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // This request passes no parameters from this screen.
            ResumeApi.getInstance(this).getSkills(new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if (response == null || !(response instanceof ResumeSkillsResponse)) {
                        return;
                    }
                    ResumeSkillsResponse resumeSkillsResponse = (ResumeSkillsResponse)response;

                }
            });
        }
        else{
            UiUtils.showNetworkError(this);
        }
    }

    /**
     * Walks the seven flags in a fixed order. Each absent section is hidden; each present one is
     * shown and its request started. The requests run concurrently and may finish in any order,
     * which is fine because each callback touches only its own views.
     */
    private void showSections(){
        if (!hasBasicInfo){
            basicInfoLayout.setVisibility(View.GONE);
        }
        else {
            basicInfoLayout.setVisibility(View.VISIBLE);
            loadBasicInfo(resumeId);
        }

        if (!hasEducation){
            educationLayout.setVisibility(View.GONE);
        }
        else {
            educationLayout.setVisibility(View.VISIBLE);
            loadEducation();
        }

        if (!hasSelfEvaluation){
            selfEvaluationLayout.setVisibility(View.GONE);
        }
        else {
            selfEvaluationLayout.setVisibility(View.VISIBLE);
            loadSelfEvaluation(resumeId);
        }

        if (!hasJobExpect){
            jobExpectLayout.setVisibility(View.GONE);
        }
        else {
            jobExpectLayout.setVisibility(View.VISIBLE);
            loadJobExpect(resumeId);
        }

        if (!hasWork){
            workLayout.setVisibility(View.GONE);
        }
        else {
            workLayout.setVisibility(View.VISIBLE);
            loadWorkExperience();
        }

        if (!hasProject){
            projectLayout.setVisibility(View.GONE);
        }
        else {
            projectLayout.setVisibility(View.VISIBLE);
            loadProjects();
        }

        if (!hasSkill){
            skillLayout.setVisibility(View.GONE);
        }
        else {
            skillLayout.setVisibility(View.VISIBLE);
            loadSkills();
        }

    }

}
