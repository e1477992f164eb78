/*
 * Adds a new skill evaluation or edits an existing one, chosen by the resumeSkillType extra: 63
 * loads the passed SkillEvaluationItem into the form, and any other value starts empty. The skill
 * level is picked on OnlineListActivity from the SKILL_LEVEL dictionary and comes back as display
 * text, which getTypeValue turns back into a key when saving. Tapping the title-bar right text
 * validates the name and level, then calls updateSkill or addSkill on ResumeApi. On success,
 * finishWithResult returns result code 60 so the list page reloads.
 */
package com.ixnorex.serviceopening.activity;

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

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.constant.DictionaryData;
import com.ixnorex.serviceopening.model.ApiResponse;
import com.ixnorex.serviceopening.model.AreaListData;
import com.ixnorex.serviceopening.model.SkillEvaluationItem;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.util.ViewUtils;

/**
 * <RK>技能评价添加页面</RK>
 */
public class SkillEvaluateAddActivity extends BaseActivity implements
        View.OnClickListener, View.OnTouchListener {

    //titleBar控件
    private TextView titleText;
    private TextView rightText;
    private ImageView backImage;

    //展示界面控件
    private EditText nameEdit;
    private Button typeButton;

    //来自另一个意图的技能评价项
    private SkillEvaluationItem skillItem;

    //原始数据
    private String originalName;
    /**
     * Together with originalName, this is the level label shown when editing began. The done
     * handler compares against both to skip an unchanged save. Both stay null in add mode.
     */
    private String originalType;

    //类型
    private int skillType;

    //根Layout控件
    private LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_evaluate);
        bindViews();
        setupViews();
        setListeners();
    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onPageStart("SkillEvaluateAddActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPageEnd("SkillEvaluateAddActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * <RK>绑定控件</RK>
     */
    public void bindViews() {
        titleText = (TextView) findViewById(R.id.tv_head_with_btn_center);
        backImage = (ImageView) findViewById(R.id.image_online_back);
        rightText = (TextView) findViewById(R.id.tv_head_with_btn_right);
        nameEdit = (EditText) findViewById(R.id.et_still_evaluate_name);
        typeButton = (Button) findViewById(R.id.btn_still_evaluate_type);
        rootLayout = (LinearLayout) findViewById(R.id.ll_skill);
    }

    /**
     * <RK>设置展示</RK>
     */
    public void setupViews() {
        titleText.setText("技能评价");
        rightText.setText("完成");
        Intent intent = getIntent();
        // A missing extra reads as 0, which like 62 means add mode; only 63 means editing.
        skillType = intent.getIntExtra("resumeSkillType",0);
        if (skillType==63){
            skillItem = (SkillEvaluationItem) intent.getSerializableExtra("resumeSkillItem");
            if (skillItem != null){
                // The stored level is an integer key, and its label comes from the SKILL_LEVEL
                // map. A key absent from the map leaves originalType null.
                Map<Integer, String> map = DictionaryData.SKILL_LEVEL.getMap();
                originalName = skillItem.getName();
                originalType = map.get(skillItem.getLevel());
                nameEdit.setText(originalName);
                typeButton.setText(originalType);
            }
        }
    }

    /**
     * <RK>设置监听器</RK>
     */
    public void setListeners() {
        backImage.setOnClickListener(this);
        typeButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rootLayout.setOnTouchListener(this);
        addNameWatcher();
    }

    /**
     * <RK>点击事件监听</RK>
     * @param view 控件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.image_online_back:
                finish();
                break;
            case R.id.tv_head_with_btn_right:
                String name = nameEdit.getText().toString().trim();
                String type = typeButton.getText().toString().trim();
                // If the button still shows the prompt 请选择技能程度, no level counts as chosen.
                boolean empty = type.equals("请选择技能程度")?true
                        :false;
                // The name is checked before the level, so when both are missing only the name
                // toast appears.
                if (!TextUtils.isEmpty(name)){
                    if (!empty){
                        if (skillType==63){
                            // In edit mode, an unchanged name and level close the page without a
                            // request and without setting a result, so the list page does not
                            // reload.
                            if (name.equals(originalName) && type.equals(originalType))
                                finish();
                            else
                                saveSkill();
                        } else {
                            addSkill();
                        }
                    } else {
                        showToast("请选择技能程度");
                    }
                } else {
                    showToast("请输入技能名称");
                }
                break;
            case R.id.btn_still_evaluate_type:
                Map<Integer, String> map = DictionaryData.SKILL_LEVEL.getMap();
                // The level map is passed inside an AreaListData in a Bundle. Request code 58 is
                // the value matched in onActivityResult.
                Intent intent = new Intent(SkillEvaluateAddActivity.this,OnlineListActivity.class);
                intent.putExtra("titleName","技能程度");
                AreaListData areaListData = new AreaListData();
                areaListData.setMap(map);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", areaListData);
                intent.putExtras(bundle);
                startActivityForResult(intent, 58);
                break;
        }
    }

    /**
     * <RK>保存技能评价</RK>
     */
    private void saveSkill() {
        HashMap<String,Object> param = new HashMap<>();
        // si carries the existing item's id, sl the level key resolved from the button label, and
        // sn the trimmed name.
        param.put("si",skillItem.getId());
        param.put("sl",getTypeValue(typeButton.getText().toString().trim()));
        param.put("sn",nameEdit.getText().toString().trim());
        // When offline nothing is sent, and the page stays open with its edits.
        if (NetworkUtils.isConnected(SkillEvaluateAddActivity.this)) {
            ResumeApi.getInstance(this).updateSkill(
                    param,
                    new per.equal.framework.callback.ResponseCallback() {

                        @Override
                        public void onResponse(per.equal.framework.model.BaseResponse result) {
                            // A null or non-ApiResponse result leaves the page open with no
                            // feedback.
                            if (result != null && result instanceof ApiResponse) {
                                ApiResponse response = (ApiResponse) result;

                                if (response.isSuccess()) {
                                    // On success the server's message is shown before the page
                                    // closes with result 60.
                                    showToast(response.getMessage());
                                    finishWithResult();
                                } else {
                                    showToast(getResources().getString(
                                            R.string.online_edit_false));
                                }
                            }
                        }
                    }
            );
        } else {
            ViewUtils.showNetworkError(this);
        }
    }

    /**
     * <RK>添加技能评价</RK>
     */
    private void addSkill() {
        // Same parameters as saveSkill except si, since the add request carries no item id.
        HashMap<String,Object> param = new HashMap<>();
        param.put("sl",getTypeValue(typeButton.getText().toString().trim()));
        param.put("sn",nameEdit.getText().toString().trim());
        if (NetworkUtils.isConnected(this)) {
            ResumeApi.getInstance(this).addSkill(
                    param,
                    new per.equal.framework.callback.ResponseCallback() {
                        @Override
                        public void onResponse(per.equal.framework.model.BaseResponse result) {
                            if (result != null && result instanceof ApiResponse) {
                                ApiResponse response = (ApiResponse) result;
                                if (response.isSuccess())
                                    finishWithResult();
                                else
                                    showToast("技能评价添加失败，请稍后再试");
                            }
                        }
                    });
        } else {
            ViewUtils.showNetworkError(this);
        }
    }

    /**
     * <RK>获得技能评价程度</RK>
     * @param str 程度
     * @return 程度值
     */
    public int getTypeValue(String str){
        // This is a reverse lookup over SKILL_LEVEL. It returns the first key, in the map's key
        // iteration order, whose label equals str, or 0 when none matches. For example, if the map
        // held 3 mapped to the label on the button, 3 is sent as sl; a label not in the map sends
        // 0.
        int type = 0;
        Map<Integer, String> map = DictionaryData.SKILL_LEVEL.getMap();
        Set<Integer> keys = map.keySet();
        for (int key : keys){
            if (map.get(key).equals(str)){
                type = key;
                break;
            }
        }
        return type;
    }

    /**
     * <RK>完成后设置结果并关闭</RK>
     */
    private void finishWithResult() {
        // SkillEvaluateActivity checks for result 60 together with its request code 102 before
        // reloading. The launching intent is passed back as the data.
        setResult(60,getIntent());
        finish();
    }

    /**
     * <RK>选择器回传数据</RK>
     * @param requestCode 请求标识
     * @param resultCode 结果标识
     * @param data intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 100 for request 58 is used. The returned DATA string becomes the button
        // label, and getTypeValue later maps it back to a key.
        if (resultCode == 100 && requestCode == 58) {
            String value = data.getStringExtra("DATA");
            data.getIntExtra("position",0);
            typeButton.setText(value);
        }
    }

    /**
     * <RK>技能名称为修改时的监听</RK>
     */
    private void addNameWatcher(){
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // On every edit, the trimmed text, a limit of 25, the field and its label are
                // handed to ViewUtils.limitLength.
                String et_content = nameEdit.getText().toString().trim(); //获取输入的内容
                ViewUtils.limitLength(SkillEvaluateAddActivity.this,et_content,25,
                        nameEdit,"技能名称");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Any touch on the root layout hides the soft keyboard from whichever view has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // The touch is consumed only when a view has focus and the hide request returns true;
        // otherwise it is left unhandled.
        return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
