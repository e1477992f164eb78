/*
 * Edits or creates the job-expectation part of a resume. onCreate injects dependencies, then fills
 * the fields and view tags from the ResumeActivity.positionBean static. onStart loads the picker
 * data on a background thread into volatile lists. Three clickable views open cascading pickers
 * built from those lists. Each picker writes a display text and an id tag back onto its view.
 * Saving validates the texts, reads the id tags into a RequestParam, and calls the presenter's add
 * or edit call according to eId. A successful reply posts a refresh event and closes the screen.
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.bean.ExpectPositionBean;
import com.ixnorex.serviceopening.bean.MajorBean;
import com.ixnorex.serviceopening.bean.PositionAllBean;
import com.ixnorex.serviceopening.bean.ProvinceBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerResumeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.common.AppEnum;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.resume.model.BaseInfoModel;
import com.ixnorex.serviceopening.pro.resume.presenter.ExpectPresenter;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;
import com.ixnorex.serviceopening.utils.KeyBoardUtil;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditEditBackJobActivity extends BaseActivity implements EditBackView, AppModule.PositionListener {

    @BindView(R.id.tv_pos_name_ch_expect)
    TextView tvPosNameChExpect;
    @BindView(R.id.tv_job_type_ch_expect)
    TextView tvJobTypeChExpect;
    @BindView(R.id.tv_expect_city_ch)
    TextView tvExpectCityCh;
    @BindView(R.id.tv_expect_salary_ch)
    EditText tvExpectSalaryCh;
    @BindView(R.id.et_extra_sm)
    EditText etExtraSm;
    @BindView(R.id.ll_expect_job)
    LinearLayout llExpectJob;
    @Inject
    ExpectPresenter expectPresenter;
    @BindView(R.id.et_exp_job_expect_edit)
    EditText etExpJobExpectEdit;
    @BindView(R.id.tv_content_num_job_expect)
    TextView tvContentNumJobExpect;
    //基础信息调用，省市城
    @Inject
    BaseInfoModel infoModel;
    /**
     * Province, city and area levels for the city picker. They are written by the background
     * loader in initDatas and read on the UI thread in choiceItem, and stay null until loading
     * finishes.
     */
    volatile ArrayList<ProvinceBean> firstClass;
    volatile ArrayList<ArrayList<MajorBean>> secondClass;
    volatile ArrayList<ArrayList<ArrayList<MajorBean>>> thirdClass;
    /**
     * eId is set from the loaded expectation. Null or "0" makes the save button create a new entry
     * instead of editing.
     */
    private String jobTypeId, eId;
    OptionsPickerView optionsPickerView;
    /**
     * Position tree flattened by getPosList into three nested lists indexed the same way as the
     * picker's option indices.
     */
    volatile ArrayList<PositionAllBean> firPosList;
    volatile ArrayList<ArrayList<PositionAllBean.ListBean>> secondPosList;
    volatile ArrayList<ArrayList<ArrayList<PositionAllBean.ListBean>>> thirdPosList;

    volatile ArrayList<String> jobTypeList;
    ArrayList<String> salaryList;

    @Inject
    AppModule appModule;

    /**
     * The intent carries no extras; the existing expectation is read from
     * ResumeActivity.positionBean instead.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, EditEditBackJobActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and injection must precede setView and
        // the loader in onStart, which use the injected presenter and models.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_expect_edit);
        ButterKnife.bind(this);
        initialization();
        initToolBar();
        initViews();
        expectPresenter.setView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new loader thread starts on every onStart. Picker clicks that arrive before it
        // finishes find null lists and open nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initDatas();
            }
        }).start();

    }

    private void initDatas() {
        // Without a cached position list, the activity registers as listener and AppModule
        // delivers the list later through getPosList. Otherwise the cached list is flattened right
        // away.
        if (AppModule.positionAllList == null) {
            appModule.setPositionListener(this);
            appModule.initPositionAll(this);
        } else {
            getPosList(AppModule.positionAllList);
        }

        // Job-type and salary lists come from AppEnum. Province, major and area data come from
        // infoModel for the city picker.
        jobTypeList = AppEnum.WorkNature.getList();
        salaryList = AppEnum.Scale.getList();
        firstClass = infoModel.getProvince(this);
        secondClass = infoModel.getMajor(this);
        thirdClass = infoModel.getArea(this);
    }

    private void initialization() {
        DaggerResumeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
    }

    private void initViews() {
        // The texts and tags set here are what edit reads back on save. If nothing is loaded, the
        // views keep their layout placeholders, and eId stays null so saving takes the add path.
        ExpectPositionBean resumeBean = ResumeActivity.positionBean;
        if (resumeBean != null && resumeBean.getValue() != null) {
            ExpectPositionBean.ValueBean.WorkExpectBean workExpect = resumeBean.getValue().getWorkExpect();
            if (workExpect != null) {
                tvPosNameChExpect.setText(SF.sf(workExpect.getPositionCategoryName()));
                tvJobTypeChExpect.setText(SF.sf(workExpect.getWorkNatureName()));
                tvExpectCityCh.setText(SF.sf(workExpect.getAreaName()));
                tvExpectSalaryCh.setText(SF.sf(workExpect.getScale()));
                etExtraSm.setText(SF.sf(workExpect.getSupplement()));
                tvPosNameChExpect.setTag(workExpect.getPositionCategoryId());
                tvJobTypeChExpect.setTag(workExpect.getWorkNature());
                // The city view keeps three ids under separate tag keys (province, city, region),
                // and the save requests send each one as its own parameter.
                tvExpectCityCh.setTag(R.id.tag_provice, workExpect.getProId());
                tvExpectCityCh.setTag(R.id.tag_major, workExpect.getCityId());
                tvExpectCityCh.setTag(R.id.tag_area, workExpect.getRegionId());
                tvExpectSalaryCh.setTag(Integer.valueOf(workExpect.getScale()));
                etExpJobExpectEdit.setText(SF.sf(workExpect.getSupplement()));
                // Appending "" turns the id into a String. An id of 0 becomes "0", which the save
                // button treats as a new entry.
                eId = workExpect.getExpectId() + "";
            }
        }
    }

    private void initToolBar() {
        LinearLayout llToolNav = (LinearLayout) findViewById(R.id.ll_expect_job);
        LoginNavigationBuilder tb = new LoginNavigationBuilder(this);
        tb.setTitile(R.string.resume_position)
                .setRightStr(R.string.main_save).setResumeMustIcon(R.id.tv_resume_must)
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Save dispatches on eId: "0" or a value SF.isNull accepts means create,
                        // anything else means edit.
                        if ("0".equals(eId) || SF.isNull(eId)) {
                            addExpect();
                        } else {
                            edit();
                        }
                    }
                })
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        tb.create(llToolNav);
    }

    /**
     * Validation stops at the first failing rule and shows one alert. A field whose text still
     * equals its placeholder string counts as unchosen, and that placeholder becomes the alert
     * text. The salary must be non-empty and at most two characters, so "15" passes and "100" is
     * rejected.
     */
    private void edit() {
        String posName = tvPosNameChExpect.getText().toString().trim();
        String jobType = tvJobTypeChExpect.getText().toString().trim();
        String expectCity = tvExpectCityCh.getText().toString().trim();
        String expectSalary = tvExpectSalaryCh.getText().toString().trim();
        String others = etExtraSm.getText().toString().trim();

        String defaultPosName = getString(R.string.expect_job_name_ch);
        String defaultJobType = getString(R.string.expect_job_work_type_ch);
        String defaultExpectCity = getString(R.string.expect_job_city_expect_ch);
        String defaultExpectSalary = getString(R.string.expect_job_salary_ch);
        String defaultOrhters = getString(R.string.expect_job_others_edit);

        if (posName.equals(defaultPosName)) {
            showAllert(defaultPosName, R.id.ll_toast_expctjob_resume);
        } else if (jobType.equals(defaultJobType)) {
            showAllert(defaultJobType, R.id.ll_toast_expctjob_resume);
        } else if (expectCity.equals(defaultExpectCity)) {
            showAllert(defaultExpectCity, R.id.ll_toast_expctjob_resume);
        } else if (SF.isNull(expectSalary)) {
            showAllert(defaultExpectSalary, R.id.ll_toast_expctjob_resume);
        } else if (expectSalary.length() > 2) {
            showAllert(getString(R.string.expect_job_length_more), R.id.ll_toast_expctjob_resume);
        } else {
            // Ids come from the view tags set in initViews or by the pickers, not from the visible
            // texts. "ei" is the only parameter that differs from addExpect, and eex is called
            // instead of aex.
            RequestParam requestParam = new RequestParam();
            requestParam.init(this);
            requestParam.put("ei", eId);
            requestParam.put("pci", tvPosNameChExpect.getTag().toString());
            requestParam.put("pcn", posName);
            requestParam.put("wn", tvJobTypeChExpect.getTag().toString());
            requestParam.put("sc", tvExpectSalaryCh.getText().toString());
            requestParam.put("pro", tvExpectCityCh.getTag(R.id.tag_provice).toString());
            requestParam.put("city", tvExpectCityCh.getTag(R.id.tag_major).toString());
            requestParam.put("re", tvExpectCityCh.getTag(R.id.tag_area).toString());
            requestParam.put("su", etExpJobExpectEdit.getText().toString());
            expectPresenter.eex(requestParam);
        }
    }

    /**
     * Applies the same checks as edit, then sends the same fields without an "ei" id through the
     * presenter's aex call.
     */
    private void addExpect() {
        String posName = tvPosNameChExpect.getText().toString().trim();
        String jobType = tvJobTypeChExpect.getText().toString().trim();
        String expectCity = tvExpectCityCh.getText().toString().trim();
        String expectSalary = tvExpectSalaryCh.getText().toString().trim();
        String others = etExtraSm.getText().toString().trim();

        String defaultPosName = getString(R.string.expect_job_name_ch);
        String defaultJobType = getString(R.string.expect_job_work_type_ch);
        String defaultExpectCity = getString(R.string.expect_job_city_expect_ch);
        String defaultExpectSalary = getString(R.string.expect_job_salary_ch);
        String defaultOrhters = getString(R.string.expect_job_others_edit);

        if (posName.equals(defaultPosName)) {
            showAllert(defaultPosName, R.id.ll_toast_expctjob_resume);
        } else if (jobType.equals(defaultJobType)) {
            showAllert(defaultJobType, R.id.ll_toast_expctjob_resume);
        } else if (expectCity.equals(defaultExpectCity)) {
            showAllert(defaultExpectCity, R.id.ll_toast_expctjob_resume);
        } else if (SF.isNull(expectSalary)) {
            showAllert(defaultExpectSalary, R.id.ll_toast_expctjob_resume);
        } else if (expectSalary.length() > 2) {
            showAllert(getString(R.string.expect_job_length_more), R.id.ll_toast_expctjob_resume);
        } else {
            RequestParam requestParam = new RequestParam();
            requestParam.init(this);
            // The "su" supplement is read from etExpJobExpectEdit, the field whose length
            // inputChange limits.
            requestParam.put("pci", tvPosNameChExpect.getTag().toString());
            requestParam.put("pcn", posName);
            requestParam.put("wn", tvJobTypeChExpect.getTag().toString());
            requestParam.put("sc", tvExpectSalaryCh.getText().toString());
            requestParam.put("pro", tvExpectCityCh.getTag(R.id.tag_provice).toString());
            requestParam.put("city", tvExpectCityCh.getTag(R.id.tag_major).toString());
            requestParam.put("re", tvExpectCityCh.getTag(R.id.tag_area).toString());
            requestParam.put("su", etExpJobExpectEdit.getText().toString());
            expectPresenter.aex(requestParam);
        }
    }

    /**
     * Bound to TEXT_CHANGED, so this runs after each edit, including edits made by its own
     * setText.
     */
    @OnTextChanged(value = R.id.et_exp_job_expect_edit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void inputChange(CharSequence s, int start, int before, int count) {
        // Over 200 characters, the text is cut to its first 200. Pasting 205 characters, for
        // example, leaves 200. That setText fires this method again, and the second pass takes the
        // else branch and shows "200/200".
        if (s.toString().length() > 200) {
            ToastUtil.showToast(this, "应聘岗位字数不能超过200");
            String editStr = s.toString().substring(0, 200);
            etExpJobExpectEdit.setText(editStr);
            tvContentNumJobExpect.setText("200/200");
        } else {
            int len = etExpJobExpectEdit.getText().length();
            tvContentNumJobExpect.setText(len + "/200");
        }
    }

    @OnClick({R.id.tv_pos_name_ch_expect, R.id.tv_job_type_ch_expect, R.id.tv_expect_city_ch})
    public void choiceItem(View view) {
        // A fresh picker is built on each click, so only the listener set below is attached to it.
        optionsPickerView = new OptionsPickerView(this);
        switch (view.getId()) {
            case R.id.tv_pos_name_ch_expect:
                KeyBoardUtil.hideKeyBoard(this);
                // Position data may still be loading; the click then only hides the keyboard.
                if (thirdPosList == null) {
                    break;
                }
                optionsPickerView.setPicker(firPosList, secondPosList, thirdPosList, true);
                optionsPickerView.setCyclic(false);
                optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        try {
                            // Indexes follow the flattened position lists. Any lookup failure is
                            // caught and printed, and the text keeps its previous value.
                            tvPosNameChExpect.setText(thirdPosList.get(options1).get(option2).get(options3).getPickerViewText());
                            tvPosNameChExpect.setTag(thirdPosList.get(options1).get(option2).get(options3).getPcId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                optionsPickerView.show();
                break;
            case R.id.tv_job_type_ch_expect:
                KeyBoardUtil.hideKeyBoard(this);
                if (jobTypeList == null) {
                    break;
                }
                optionsPickerView.setPicker(jobTypeList);
                optionsPickerView.setCyclic(false);
                optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        tvJobTypeChExpect.setText(jobTypeList.get(options1));
                        // The tag is the one-based position in jobTypeList, so picking the first
                        // entry stores 1 as the work-nature value.
                        tvJobTypeChExpect.setTag(options1 + 1);
                    }
                });
                optionsPickerView.show();
                break;
            case R.id.tv_expect_city_ch:
                KeyBoardUtil.hideKeyBoard(this);
                if (thirdClass == null) {
                    break;
                }
                optionsPickerView.setPicker(firstClass, secondClass, thirdClass, true);
                optionsPickerView.setCyclic(false);
                optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        try {
                            // For these four first-level region ids, only two levels are used. The
                            // province id fills both the province and city tags, the second-level
                            // id becomes the area tag, and the text reads "first-second". Other
                            // choices use all three levels and read "first-second-third".
                            if (firstClass.get(options1).getRegionId() == 2 ||
                                    firstClass.get(options1).getRegionId() == 3 ||
                                    firstClass.get(options1).getRegionId() == 10 ||
                                    firstClass.get(options1).getRegionId() == 23) {
                                tvExpectCityCh.setTag(R.id.tag_provice, firstClass.get(options1).getRegionId());
                                tvExpectCityCh.setTag(R.id.tag_major, firstClass.get(options1).getRegionId());
                                tvExpectCityCh.setTag(R.id.tag_area, secondClass.get(options1).get(option2).getRegionId());
                                tvExpectCityCh.setText(firstClass.get(options1).getPickerViewText() + "-" +
                                        secondClass.get(options1).get(option2).getPickerViewText());
                            } else {
                                tvExpectCityCh.setTag(R.id.tag_provice, firstClass.get(options1).getRegionId());
                                tvExpectCityCh.setTag(R.id.tag_major, secondClass.get(options1).get(option2).getRegionId());
                                tvExpectCityCh.setTag(R.id.tag_area, thirdClass.get(options1).get(option2).get(options3).getRegionId());
                                tvExpectCityCh.setText(firstClass.get(options1).getPickerViewText() + "-" +
                                        secondClass.get(options1).get(option2).getPickerViewText() + "-" +
                                        thirdClass.get(options1).get(option2).get(options3).getPickerViewText());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                optionsPickerView.show();
                break;
        }
    }

    @Override
    public void expectView(EditBackBean backBean) {
        // Only a true status shows the success toast, posts a Refresh MessageEvent so listening
        // screens reload, and finishes. A false status leaves the screen open with no message.
        if (backBean.isStatus()) {
            ToastUtil.showToast(this, R.string.main_save_succuss);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Refresh));
            finish();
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
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before injection has filled the field.
        if (expectPresenter != null) {
            expectPresenter.destroy();
        }
    }

    @Override
    public void getPosList(ArrayList<PositionAllBean> positionAllBeen) {
        firPosList = positionAllBeen;
        secondPosList = new ArrayList<>();
        thirdPosList = new ArrayList<>();
        for (int i = 0; i < firPosList.size(); i++) {
            ArrayList<PositionAllBean.ListBean> midPos = (ArrayList) firPosList.get(i).getList();
            secondPosList.add(midPos);
            ArrayList<ArrayList<PositionAllBean.ListBean>> midPos1 = new ArrayList<>();
            for (int j = 0; j < midPos.size(); j++) {
                midPos1.add((ArrayList) midPos.get(j).getList());
            }
            thirdPosList.add(midPos1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts an analytics session for this screen; it is paired with MobclickAgent.onPause in
        // onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
