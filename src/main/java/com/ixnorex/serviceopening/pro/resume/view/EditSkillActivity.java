/*
 * Screen for adding a new résumé skill or editing an existing one, chosen by the sId extra: 0
 * means add, and any other value is the id of the skill to edit. onCreate binds views, builds the
 * toolbar, injects the presenter and prefills the form from ResumeActivity.resumeBeans, then
 * registers itself as the presenter's view. The level is picked from an options picker fed by
 * AppEnum.Skill's name list. Saving validates the name and level, maps the level name back to its
 * id, and sends either an add or an edit request. A true status in DelItem posts a refresh event
 * and closes the screen.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.ixnorex.serviceopening.pro.common.AppEnum;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.resume.presenter.ResumePresenter;
import com.ixnorex.serviceopening.pro.resume.view.views.IResumeView;
import com.ixnorex.serviceopening.utils.KeyBoardUtil;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：编辑/添加技能
 */
public class EditSkillActivity extends BaseActivity implements IResumeView, OptionsPickerView.OnOptionsSelectListener {
    @Inject
    ResumePresenter resumePresenter;
    @BindView(R.id.et_skill_input)
    EditText etSkillInput;
    @BindView(R.id.tv_level_choice)
    TextView tvLevelChoice;  //等级
    /**
     * The value is 0 when the intent has no sId extra, and the save button treats that as adding a
     * new skill.
     */
    private int sId;     //技能Id
    /**
     * The picker is built once in initView and reused on every open of the level chooser.
     */
    OptionsPickerView<String> pvOptions;
    /**
     * Holds the level names in picker order, so the index that onOptionsSelect receives maps
     * straight into this list.
     */
    ArrayList<String> skillList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill);
        ButterKnife.bind(this);
        // Building the toolbar before injection works because its save listener reads
        // resumePresenter only when clicked.
        initToolBar();
        initializeInjection();
        initView();
        resumePresenter.setView(this);
    }

    private void initView() {
        sId = getIntent().getIntExtra("sId", 0);
        skillList = AppEnum.Skill.getList();
        pvOptions = new OptionsPickerView<String>(this);
        //编辑显示时填充数据源
        ResumeBean resumeBean = ResumeActivity.resumeBeans;
        // The form is prefilled only when the résumé has loaded and its skill flag is set;
        // otherwise it starts empty, as for a new skill.
        if (resumeBean != null && resumeBean.getValue() != null && resumeBean.getValue().isSkillFlag()) {
            ResumeBean.ValueBean value = resumeBean.getValue();
            List<ResumeBean.ValueBean.SkiListBean> skiList = value.getSkiList();
            for (ResumeBean.ValueBean.SkiListBean bean : skiList) {
                // Every entry with this id is applied, so if several match the last one wins. If
                // none matches, both fields stay empty.
                if (bean.getSkillId() == sId) {
                   etSkillInput.setText(SF.sf(bean.getSkillName()));
                   // If getNameByLevel throws, the trace is printed and the level text stays
                   // unchanged while the name is still filled.
                   try {
                       tvLevelChoice.setText(SF.sf(AppEnum.Skill.getNameByLevel(bean.getSkillLevel())));
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
                }
            }

        }
    }

    private void initToolBar() {
        LinearLayout viewById = (LinearLayout) findViewById(R.id.ll_skill_layout);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.resume_skill)
                .setRightStr(R.string.main_save)
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // sId 0 posts a new skill through addSkill; any other id builds an update
                        // request.
                        if (sId == 0) {
                            addSkill();
                        } else {
                            RequestParam param = getSave();
                            // getSave returns null after showing a validation message, and in that
                            // case nothing is sent.
                            if (param != null)
                            resumePresenter.editSkill(param);
                        }
                    }
                }).setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        builder.create(viewById);
    }

    private void initializeInjection() {
        DaggerResumeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_level_choice})
    public void widgetClick(View view) {

        switch (view.getId()) {
            case R.id.tv_level_choice:    //选择技能等级
                // The keyboard is hidden first so it does not cover the picker.
                KeyBoardUtil.hideKeyBoard(this);
                // The same skillList is handed over on every open, which keeps the selected index
                // valid for skillList.get in onOptionsSelect.
                pvOptions.setPicker(skillList);
                pvOptions.setOnoptionsSelectListener(this);
                pvOptions.setCyclic(false);
                pvOptions.show();
                break;
        }
    }

    //新增技能
    public void addSkill() {
        // Builds, checks and sends an add request in one step, but only when a résumé is loaded.
        RequestParam param = new RequestParam();
        param.init(this);
        ResumeBean resumeBean = ResumeActivity.resumeBeans;
        // Without a loaded résumé the method returns silently, with no validation message and no
        // request.
        if (resumeBean != null && resumeBean.getValue() != null) {
            try {
                String skillName = etSkillInput.getText().toString();
                String level = tvLevelChoice.getText().toString();
                // Checks run in order: name empty, name over 25 characters, level empty. The first
                // failure shows its message in ll_toast_skill and stops. For example, a
                // 26-character name with no level reports only the length problem.
                if (SF.isNull(skillName)) {
                    showAllert("技能名称不能为空", R.id.ll_toast_skill);
                    return;
                } else if (skillName.length() > 25) {
                    showAllert("技能名称长度不能超过25个字符", R.id.ll_toast_skill);
                    return;
                } else if (SF.isNull(level)) {
                    showAllert("请选择技能程度", R.id.ll_toast_skill);
                    return;
                }
                // getIdByName turns the displayed level name back into the numeric id that is sent
                // as sl.
                int levelName = AppEnum.Skill.getIdByName(level);
                param.put("sn", skillName);
                param.put("sl", levelName + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            resumePresenter.addSkill(param);
        }
    }

    //保存技能更新
    public RequestParam getSave() {
        // Runs the same checks as addSkill but returns the request instead of sending it, and it
        // does not require a loaded résumé.
        RequestParam param = new RequestParam();
        param.init(this);

        try {
            String skillName = etSkillInput.getText().toString();
            String level = tvLevelChoice.getText().toString();
            if (SF.isNull(skillName)) {
                showAllert("技能名称不能为空", R.id.ll_toast_skill);
                return null;
            } else if (skillName.length() > 25) {
                showAllert("技能名称长度不能超过25个字符", R.id.ll_toast_skill);
                return null;
            } else if (SF.isNull(level)) {
                showAllert("请选择技能程度", R.id.ll_toast_skill);
                return null;
            }
            int levelName = AppEnum.Skill.getIdByName(level);
            // si carries the id from the intent so the update names its skill; sn and sl use the
            // same keys as addSkill.
            param.put("si", sId + "");
            param.put("sn", skillName);
            param.put("sl", levelName + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param;
    }

    @Override
    public void viewResume(ResumeBean resumeBean) {

    }

    @Override
    public void DelItem(EditBackBean backBean) {
        // Only a true status shows the saved toast, posts Refresh so listening screens reload, and
        // finishes. A false status leaves the form open with no message.
        if (backBean.isStatus()) {
            ToastUtil.showToast(this, R.string.main_save_succuss);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Refresh));
            finish();
        }
    }

    @Override
    public void exExp(ExpectPositionBean positionBean) {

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
    public void onOptionsSelect(int options1, int option2, int options3) {
        // options1 indexes the same skillList given to setPicker; the other two wheel indices are
        // unused with a single list.
        String level = skillList.get(options1);
        tvLevelChoice.setText(SF.sf(level));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics session opened here is closed by the matching MobclickAgent.onPause call.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
