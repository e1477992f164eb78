/*
 * Shows a read-only preview of one online resume fetched from the server. onCreate finds the
 * views, shows a locally stored photo or a placeholder, reads custom_id and resumeId from the
 * share_info_message preferences file and calls loadResume. On a successful response the callback
 * records which sections exist in the has* flags, lets updateSectionVisibility hide the absent
 * ones, fills the text fields, turning codes into labels through the DictionaryData maps and the
 * area list, and binds one adapter per list section. Last it downloads the photo, falling back to
 * the placeholder when there is no URL or the download fails.
 */
package com.ixnorex.serviceopening.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.CertificateAdapter;
import com.ixnorex.serviceopening.adapter.EducationAdapter;
import com.ixnorex.serviceopening.adapter.ProjectAdapter;
import com.ixnorex.serviceopening.adapter.SkillAdapter;
import com.ixnorex.serviceopening.adapter.WorkExperienceAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.data.AppDataManager;
import com.ixnorex.serviceopening.data.DictionaryData;
import com.ixnorex.serviceopening.model.ResumeDetailResponse;
import com.ixnorex.serviceopening.util.ListViewHelper;
import com.ixnorex.serviceopening.util.NetworkUtils;
import com.ixnorex.serviceopening.utils.ConstData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.config.AppConfig;
import per.equal.framework.entity.BaseEntity;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.util.CommonUtils;
import per.equal.framework.util.SharedPreferencesUtils;

/**
 *
 * 功能：[在线简历预览]
 */
public class ResumePreview2Activity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Each list sits inside scrollView, so after its adapter is set its height is set explicitly
     * through ListViewHelper; a ListView nested in a ScrollView does not size itself to show all
     * its rows.
     */
    private ListView               eduList, workList, projectList, skillList,
                                   certList;
    private ScrollView             scrollView;
    /**
     * Built fresh on every loadResume call and holds only resumeId.
     */
    private HashMap<String, Object> requestParams;
    /**
     * Filled from the response in the load callback and read by updateSectionVisibility, so they
     * must be set before that call; until then all are false.
     */
    private boolean                hasBasicInfo, hasEducation, hasSelfEval,
                                   hasApplyJob, hasWork, hasProject, hasSkill,
                                   hasCert;
    /**
     * Both are read from the share_info_message preferences file in onCreate, defaulting to an
     * empty string when the key is missing.
     */
    private String                 resumeId, customId;
    private TextView               titleView;
    private TextView               nameView, sexView, ageView, liveView,
                                   phoneView, emailView, stateView, degreeView,
                                   yearView, signatureView, evaluateView;
    private TextView               wantJobView, wantTypeView, wantCityView,
                                   wantMoneyView, wantExplainView;

    /**
     * photoView first gets the local temp image or placeholder from initData, then the downloaded
     * photo or the placeholder from the load callback.
     */
    private ImageView              backButton, photoView;
    /**
     * contentLayout holds the whole preview and is made visible only after a successful load; the
     * others each wrap one resume section.
     */
    private LinearLayout           basicInfoLayout, applyJobLayout, workLayout,
                                   projectLayout, eduLayout, contentLayout,
                                   skillLayout, certLayout, signatureLayout,
                                   selfEvalLayout, applyJobBcLayout;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_resume_preview);
        // initViews must come first, because initData draws into photoView and initListeners
        // attaches to the views it finds.
        initViews();
        initData();
        initListeners();
        // setFileName chooses the file the next get reads; the registration screen writes
        // custom_id into this same file.
        SharedPreferencesUtils
                .setFileName(getString(R.string.share_info_message));
        customId = (String) SharedPreferencesUtils
                .get(ResumePreview2Activity.this, "custom_id", "");
        SharedPreferencesUtils
                .setFileName(getString(R.string.share_info_message));
        // An absent resumeId gives an empty string, and loadResume still sends the request with
        // it.
        resumeId = (String) SharedPreferencesUtils
                .get(ResumePreview2Activity.this, "resumeId", "");

        // 加载简历请求
        loadResume(resumeId);

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ResumePreview2Activity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ResumePreview2Activity");
        MobclickAgent.onPause(this);
    }

    public void initViews() {
        titleView = (TextView) findViewById(R.id.tv_hupin_head_blue);
        backButton = (ImageView) findViewById(R.id.image_hupin_back_blue);
        nameView = (TextView) findViewById(R.id.tv_resume_preview_name);
        sexView = (TextView) findViewById(R.id.tv_resume_preview_sex);
        ageView = (TextView) findViewById(R.id.tv_resume_preview_age);
        photoView = (ImageView) findViewById(R.id.image_resume_preview_pic);
        liveView = (TextView) findViewById(R.id.tv_resume_preview_live);
        phoneView = (TextView) findViewById(R.id.tv_resume_preview_phone);
        emailView = (TextView) findViewById(R.id.tv_resume_preview_email);
        stateView = (TextView) findViewById(R.id.tv_resume_preview_state);
        wantJobView = (TextView) findViewById(R.id.tv_resume_preview_want_job);
        wantTypeView = (TextView) findViewById(R.id.tv_resume_preview_want_type);
        wantCityView = (TextView) findViewById(R.id.tv_resume_preview_want_city);
        wantMoneyView = (TextView) findViewById(R.id.tv_resume_preview_want_money);
        wantExplainView = (TextView) findViewById(R.id.tv_resume_preview_want_explain);
        evaluateView = (TextView) findViewById(R.id.tv_resume_preview_evaluate);
        degreeView = (TextView) findViewById(R.id.tv_resume_preview_degree);
        yearView = (TextView) findViewById(R.id.tv_resume_preview_year);
        signatureView = (TextView) findViewById(R.id.tv_resume_preview_signature);
        basicInfoLayout = (LinearLayout) findViewById(R.id.ll_grxx);
        applyJobLayout = (LinearLayout) findViewById(R.id.ll_ypgw);
        workLayout = (LinearLayout) findViewById(R.id.ll_gzjl);
        projectLayout = (LinearLayout) findViewById(R.id.ll_xmjy);
        eduLayout = (LinearLayout) findViewById(R.id.ll_jyjl);
        skillLayout = (LinearLayout) findViewById(R.id.ll_jnpj);
        selfEvalLayout = (LinearLayout) findViewById(R.id.ll_zwpj);
        certLayout = (LinearLayout) findViewById(R.id.ll_zpzs);
        contentLayout = (LinearLayout) findViewById(R.id.ll_all);
        signatureLayout = (LinearLayout) findViewById(R.id.ll_signature);
        applyJobBcLayout = (LinearLayout) findViewById(R.id.ll_ypgwBc);

        eduList = (ListView) findViewById(R.id.lv_jyjl);
        workList = (ListView) findViewById(R.id.lv_gzjl);
        projectList = (ListView) findViewById(R.id.lv_xmjy);
        skillList = (ListView) findViewById(R.id.lv_jnpj);
        certList = (ListView) findViewById(R.id.lv_zpzs);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        // 默认滚动到顶部
        scrollView.smoothScrollTo(0, 0);

    }

    public void initData() {

        titleView.setText("简历预览");
        // 设置头像
        File photoFile = new File(AppConfig.getInstance().getStoragePath()
                + File.separator
                + ConstData.IMAGE_FILE_NAME_TEMP);
        // The temp image path is the app storage path joined with ConstData.IMAGE_FILE_NAME_TEMP;
        // when the file exists it is shown until the load callback replaces it.
        if (photoFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each dimension while decoding, e.g. a 1200×1600 file
            // becomes a 600×800 bitmap, a quarter of the memory.
            options.inSampleSize = 2;
            Bitmap bmp = BitmapFactory.decodeFile(AppConfig.getInstance().getStoragePath()
                    + File.separator + ConstData.IMAGE_FILE_NAME_TEMP, options);

            CommonUtils.setImageBitmap(bmp, photoView);

        } else {
            // With no local file the camera placeholder from the mipmap resources is shown
            // instead.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(),
                    R.mipmap.online_camera);
            CommonUtils.setImageBitmap(bmp, photoView);
        }
    }

    public void initListeners() {
        backButton.setOnClickListener(this);
        photoView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Finishing returns to the screen that started this preview.
            case R.id.image_hupin_back_blue:
                finish();
                break;
        }

    }

    /**
     * Sends one request for the resume with the given id; everything drawn from the response
     * happens inside the callback.
     */
    private void loadResume(final String resumeId) {

        requestParams = new HashMap<>();

        requestParams
                .put("resumeId", resumeId);

        // Without a network only the framework's error is shown and the preview keeps its initial
        // content.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi
                    .getInstance(this)
                    .request(requestParams, new RequestCallback() {
                        @Override
                        public void onResult(final BaseEntity data) {
                            if (data != null
                                    && data instanceof ResumeDetailResponse) {
                                final ResumeDetailResponse response = (ResumeDetailResponse) data;
                                // A response that is not successful leaves the screen untouched
                                // and shows no message.
                                if (response.isSuccess()) {
                                    // 记录简历中各部分是否存在
                                    hasBasicInfo = response.hasBasicInfo();
                                    hasEducation = response.hasEducation();
                                    // The self evaluation counts as missing only when the field
                                    // holds the literal text "null"; empty or whitespace text
                                    // still counts as present here and is hidden further down by
                                    // the blank check.
                                    hasSelfEval = !response
                                            .getSelfEvaluation()
                                            .equals("null");
                                    hasApplyJob = response.hasApplyJob();
                                    hasWork = response.hasWorkExperience();
                                    hasProject = response.hasProject();
                                    hasSkill = response.hasSkill();
                                    hasCert = response.hasCertificate();

                                    // Shown only here, after the success check, so a failed or
                                    // unavailable load never reveals the empty preview.
                                    contentLayout
                                            .setVisibility(View.VISIBLE);

                                    // 根据是否有选项设置布局是否显示
                                    updateSectionVisibility();

                                    // The status code is looked up in the JobStatusCodes map; a
                                    // code missing from the map gives null and stateView shows
                                    // nothing.
                                    String status = DictionaryData.JobStatusCodes
                                            .getMap()
                                            .get(response.getJobStatus());

                                    nameView
                                            .setText(response.getName());
                                    // Code 1 shows 男 and 2 shows 女; any other value leaves sexView
                                    // with its earlier text.
                                    if (response.getSex() == 1)
                                    {
                                        sexView
                                                .setText("男");
                                    } else if (response.getSex() == 2) {
                                        sexView
                                                .setText("女");
                                    }
                                    ageView
                                            .setText(response.getAge());
                                    liveView
                                            .setText(response.getLivePlace());
                                    phoneView
                                            .setText(response.getPhone());
                                    emailView
                                            .setText(response.getEmail());
                                    stateView
                                            .setText(status);
                                    degreeView
                                            .setText(response.getDegree());
                                    // Appending an empty string makes the value a String, so
                                    // setText shows it as text; an int passed to setText would be
                                    // taken as a string resource id.
                                    yearView
                                            .setText(response.getWorkYears() + "");

                                    // 设置签名
                                    if (TextUtils.isEmpty(response.getSignature())) {

                                        // TextUtils.isEmpty treats null as empty too, so a missing
                                        // signature hides the row just as an empty one does.
                                        signatureLayout
                                                .setVisibility(View.GONE);

                                    } else {
                                        signatureLayout
                                                .setVisibility(View.VISIBLE);
                                        signatureView
                                                .setText(response.getSignature());
                                    }

                                    // 设置教育经历

                                    EducationAdapter eduAdapter = new EducationAdapter(
                                            ResumePreview2Activity.this,
                                            response);
                                    // The adapter takes the whole response and picks its own
                                    // entries; setListViewHeight must follow setAdapter because
                                    // the height is measured from the adapter's rows.
                                    eduList
                                            .setAdapter(eduAdapter);
                                    // 根据内部内容自适应高度
                                    ListViewHelper
                                            .setListViewHeight(eduList);

                                    // 设置自我评价 如果为空则布局隐藏

                                    if (Html
                                            .fromHtml(response.getSelfEvaluation().trim())
                                            .equals("")
                                            || Html
                                                    .fromHtml(response.getSelfEvaluation())
                                                    .toString()
                                                    .trim()
                                                    .length() == 0) {

                                        // Html.fromHtml drops the tags and the rendered text is
                                        // trimmed, so a value that renders only as whitespace
                                        // hides the block; e.g. "<br>" renders as a line break,
                                        // trims to length 0 and hides selfEvalLayout.
                                        selfEvalLayout
                                                .setVisibility(View.GONE);
                                    } else {
                                        // In this branch only the rendered text is set;
                                        // selfEvalLayout keeps the visibility that
                                        // updateSectionVisibility gave it.
                                        evaluateView
                                                .setText(Html.fromHtml(response
                                                        .getSelfEvaluation().trim()));
                                    }

                                    // 设置工作经历
                                    WorkExperienceAdapter workAdapter = new WorkExperienceAdapter(
                                            ResumePreview2Activity.this,
                                            response);
                                    workList
                                            .setAdapter(workAdapter);
                                    ListViewHelper
                                            .setListViewHeight(workList);

                                    // 设置期望城市
                                    ArrayList<HashMap<String, String>> listCity = AppDataManager
                                            .getInstance()
                                            .getAreaList();
                                    // Scans the area list comparing each areaId with the expected
                                    // city id; there is no break, so with duplicate ids the last
                                    // matching areaName wins, and with no match wantCityView keeps
                                    // its previous text.
                                    for (int i = 0; i < listCity.size(); i++) {
                                        HashMap<String, String> map = listCity
                                                .get(i);
                                        if (map
                                                .get("areaId")
                                                .equals(response.getExpectCityId())) {
                                            wantCityView
                                                    .setText(map.get("areaName"));

                                        }
                                    }
                                    response.getExpectCityId();
                                    // 设置期望职位
                                    wantJobView
                                            .setText(response.getExpectJob());
                                    // 设置期望工作性质

                                    Map<Integer, String> JobCodes = DictionaryData.JobTypeDictionary
                                            .getMap();

                                    // The work property code is turned into a label through an
                                    // Integer-keyed map; a code not in the map shows nothing.
                                    wantTypeView
                                            .setText(JobCodes.get(response
                                                    .getWorkProperty()));

                                    // 设置期望薪资

                                    Map<Integer, String> salaryCodes = DictionaryData.SalaryDictionary
                                            .getMap();

                                    // Same lookup as the work type, using SalaryDictionary.
                                    wantMoneyView
                                            .setText(salaryCodes.get(response
                                                    .getExpectSalary()));
                                    // 设置期望岗位补充说明 去除html标签后判空隐藏
                                    if (Html
                                            .fromHtml(response.getExpectExplain())
                                            .equals("")
                                            || Html
                                                    .fromHtml(response.getExpectExplain())
                                                    .toString()
                                                    .trim()
                                                    .length() == 0) {
                                        // Same blank test as the self evaluation, except the raw
                                        // text is not trimmed before rendering, and here the
                                        // visibility is set on both branches.
                                        applyJobBcLayout
                                                .setVisibility(View.GONE);
                                    } else {
                                        applyJobBcLayout
                                                .setVisibility(View.VISIBLE);
                                        wantExplainView
                                                .setText(Html.fromHtml(response
                                                        .getExpectExplain()));
                                    }
                                    // 设置项目经验
                                    ProjectAdapter projectAdapter = new ProjectAdapter(
                                            ResumePreview2Activity.this,
                                            response);
                                    // Project, skill and certificate lists follow the education
                                    // pattern: adapter built from the whole response, then the
                                    // height fitted to its rows.
                                    projectList
                                            .setAdapter(projectAdapter);
                                    ListViewHelper
                                            .setListViewHeight(projectList);
                                    // 设置技能评价
                                    SkillAdapter skillAdapter = new SkillAdapter(
                                            ResumePreview2Activity.this,
                                            response);
                                    skillList
                                            .setAdapter(skillAdapter);
                                    ListViewHelper
                                            .setListViewHeight(skillList);

                                    // 设置资格证书
                                    CertificateAdapter certAdapter = new CertificateAdapter(
                                            ResumePreview2Activity.this,
                                            response);
                                    certList
                                            .setAdapter(certAdapter);
                                    ListViewHelper
                                            .setListViewHeight(certList);

                                    // 加载头像
                                    if (response.getPhotoUrl() != null) {
                                        // The photo is fetched asynchronously through xUtils with
                                        // default image options; until a callback runs, the image
                                        // from initData stays on screen.
                                        ImageOptions imageOptions = ImageOptions.DEFAULT;
                                        String url = response.getPhotoUrl();

                                        // The host part of the URL is rewritten by a plain string
                                        // replace before loading; URLs without that host pass
                                        // through unchanged.
                                        x
                                                .image()
                                                .loadDrawable(url.replace("www.server.example", "10.15.67.123"), imageOptions,
                                                        new Callback.CommonCallback<Drawable>() {
                                                            // A cancelled load changes nothing and leaves the
                                                            // image set earlier.
                                                            @Override
                                                            public void onCancelled(
                                                                    Callback.CancelledException arg0) {
                                                            }



                                                            @Override
                                                            public void onError(
                                                                    Throwable arg0,
                                                                    boolean arg1) {
                                                                // A failed download falls back to the camera
                                                                // placeholder, replacing any local temp image.
                                                                Bitmap bmp = BitmapFactory
                                                                        .decodeResource(
                                                                                getResources(),
                                                                                R.mipmap.online_camera);
                                                                CommonUtils.setImageBitmap(bmp, photoView);
                                                            }

                                                            @Override
                                                            public void onFinished() {
                                                            }

                                                            @Override
                                                            public void onSuccess(Drawable drawable) {
                                                                // The drawable is turned into a bitmap so the same
                                                                // CommonUtils.setImageBitmap call sets every image
                                                                // this screen shows.
                                                                Bitmap SelectBitMap = CommonUtils
                                                                        .drawableToBitmap(drawable);
                                                                CommonUtils.setImageBitmap(SelectBitMap, photoView);

                                                            }
                                                        });

                                    } else {
                                        // A missing photo URL also shows the placeholder, even
                                        // when a local temp image was shown before.
                                        Bitmap bmp = BitmapFactory
                                                .decodeResource(getResources(),
                                                        R.mipmap.online_camera);
                                        CommonUtils.setImageBitmap(bmp, photoView);
                                    }

                                }
                            }
                        }
                    });

        } else {
            CommonUtils.showNetworkError(this);
        }

    }

    /**
     * Maps each has* flag to one section layout, GONE when false and VISIBLE when true; GONE also
     * removes the section from the layout so no blank gap remains, and setting both branches makes
     * a repeated call follow the current flags.
     */
    private void updateSectionVisibility() {
        // 判断是否有各模块，没有则不显示

        if (!hasBasicInfo) {
            basicInfoLayout.setVisibility(View.GONE);
        } else {
            basicInfoLayout.setVisibility(View.VISIBLE);
        }
        if (!hasCert) {

            certLayout.setVisibility(View.GONE);
        } else {
            certLayout.setVisibility(View.VISIBLE);
        }

        if (!hasEducation) {
            eduLayout.setVisibility(View.GONE);
        } else {
            eduLayout.setVisibility(View.VISIBLE);
        }

        // hasSelfEval is true for empty text too, so this can show the block and the later blank
        // check in the callback hide it again.
        if (!hasSelfEval) {
            selfEvalLayout
                    .setVisibility(View.GONE);
        } else {
            selfEvalLayout
                    .setVisibility(View.VISIBLE);
        }

        if (!hasApplyJob) {
            applyJobLayout.setVisibility(View.GONE);
        } else {
            applyJobLayout.setVisibility(View.VISIBLE);
        }

        if (!hasWork) {
            workLayout.setVisibility(View.GONE);
        } else {
            workLayout.setVisibility(View.VISIBLE);
        }

        if (!hasProject) {
            projectLayout.setVisibility(View.GONE);
        } else {
            projectLayout.setVisibility(View.VISIBLE);
        }

        if (!hasSkill) {

            skillLayout
                    .setVisibility(View.GONE);
        } else {
            skillLayout
                    .setVisibility(View.VISIBLE);
        }
    }

}
