/*
 * Shows the resume's skill evaluations in a list, loaded from ResumeApi into one
 * ResumeSkillsResponse that the adapter, the edit toggle and the delete flow all share through
 * skillData. onCreate binds views, styles them, wires listeners and then loads. The add row and
 * item taps open SkillEvaluateAddActivity with request code 102, and a result of 60 from it
 * triggers a reload. The title-bar right text toggles an editing flag on the shared data. Clicks
 * on views with id btn_online_list_item_delete, whose tags hold item positions, arrive in onClick
 * and delete the item once the user confirms.
 */
package com.ixnorex.serviceopening.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.SkillEvaluationAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.model.ApiResponse;
import com.ixnorex.serviceopening.model.ResumeSkillsResponse;
import com.ixnorex.serviceopening.model.SkillEvaluationItem;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.io.Serializable;

import per.equal.framework.log.LogUtils;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.ui.dialog.ConfirmDialog;
import per.equal.framework.util.ViewUtils;

/**
 * <RK>技能评价页面</RK>
 */
public class SkillEvaluateActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * <RK>标签</RK>
     */
    private static String TAG = SkillEvaluateActivity.class.getSimpleName();

    //Titlebar控件
    private TextView titleText;
    private TextView rightText;
    private ImageView backImage;

    //添加的Layout
    private TextView addText;
    private LinearLayout addLayout;

    //展示界面
    private ListView skillList;
    /**
     * Rebuilt around the new skillData on each successful load. It is null before the first
     * response, which is why the edit toggle checks it before refreshing.
     */
    private SkillEvaluationAdapter adapter;
    /**
     * Replaced as a whole by each successful load. It is null until the first response arrives, so
     * the edit toggle and the add-row limit both allow for null.
     */
    private ResumeSkillsResponse skillData;

    //EmptyView控件
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private ImageView emptyImage;

    //待删除项的位置
    public int selectedPosition;

    //意图对象
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_evaluate2);
        bindViews();
        setupViews();
        setListeners();
        loadSkills();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Page start and end are logged under the same name in onResume and onPause so the
        // analytics library can pair them.
        MobclickAgent.onPageStart("SkillEvaluateActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPageEnd("SkillEvaluateActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * <RK>绑定控件</RK>
     */
    public void bindViews(){
        titleText = (TextView) findViewById(R.id.tv_head_with_btn_center);
        backImage = (ImageView) findViewById(R.id.image_online_back);
        rightText = (TextView) findViewById(R.id.tv_head_with_btn_right);
        addText = (TextView) findViewById(R.id.btn_education_add_layout);
        addLayout = (LinearLayout) findViewById(R.id.ll_add);
        skillList = (ListView) findViewById(R.id.lv_skill_evaaluate);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty_view);
        emptyText = (TextView) findViewById(R.id.tv_empty_text);
        emptyImage = (ImageView) findViewById(R.id.iv_empty_image);
    }

    /**
     * <RK>设置控件展示样式</RK>
     */
    public void setupViews() {
        titleText.setText("技能评价");
        rightText.setText("编辑");
        addText.setText("  添加技能评价");
        // With emptyLayout set as the list's empty view, the ListView shows it whenever the
        // adapter is null or has no rows, so no manual toggling is needed.
        skillList.setEmptyView(emptyLayout);
        emptyText.setText("暂无技能评价，快去添加吧");
        emptyImage.setImageDrawable(getResources().getDrawable(R.mipmap.tiger_sad));
        intent = getIntent();
        // The edit button stays visible at this point only when the launching intent sets the
        // boolean extra sign. Otherwise it is hidden until a load finds at least one skill,
        // because loadSkills sets its visibility from the list size.
        if (intent.getBooleanExtra("sign", false)){
            loadSkills();
        } else {
            rightText.setVisibility(View.GONE);
        }
    }

    /**
     * <RK>设置监听器</RK>
     */
    public void setListeners() {
        backImage.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        skillList.setOnItemClickListener(this);
        rightText.setOnClickListener(this);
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
                // The button's own label holds the toggle state. 编辑 switches to 完成 and turns
                // editing on in the shared data; any other label switches back and turns editing
                // off.
                if (rightText.getText().toString().equals("编辑")){
                    rightText.setText("完成");
                    if (skillData != null){
                        skillData.setEditing(true);
                    }
                    } else {
                        rightText.setText("编辑");
                    if (skillData != null){
                        skillData.setEditing(false);
                    }
                }
                // The list is refreshed so rows redraw after the editing flag changes. The adapter
                // is null before the first load.
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_add:
                // New skills are capped at 10. With 9 loaded the add page opens, and with 10 a
                // toast is shown instead. Before any data has loaded the size is not checked.
                if(skillData==null || skillData.getSkills().size()<10) {
                    Intent intent = new Intent(SkillEvaluateActivity.this,SkillEvaluateAddActivity.class);
                    // Type 62 opens the add page in add mode, since that page treats only 63 as
                    // editing. Request code 102 is the value onActivityResult matches.
                    intent.putExtra("resumeSkillType",62);
                    startActivityForResult(intent,102);
                } else {
                    showToast("技能评价不能超多10条");
                }
                break;
            case R.id.btn_online_list_item_delete:
                // The tag is logged before delSkill casts it to int.
                LogUtils.debug(TAG, "" + view.getTag());
                delSkill(view);
                break;
        }
    }

    /**
     * <RK>删除技能评价</RK>
     *
     * @param view 点击的删除按钮
     */
    private void delSkill(View view) {
        // The tag must be an Integer. The position is captured for this dialog, and the item it
        // indexes when the dialog is confirmed is the one deleted.
        final int position = (int) view.getTag();
        // selectedPosition mirrors the position for code outside this method. The confirm listener
        // reads the final local instead.
        selectedPosition = position;
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("d_message", getString(R.string.d_dialog_deskillexperience_message));
        dialog.setArguments(bundle);
        dialog.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Connectivity is checked when the user confirms, not when the dialog opens.
                if (NetworkUtils.isConnected(SkillEvaluateActivity.this)) {
                    final SkillEvaluationItem item = (SkillEvaluationItem) skillData.getSkills().get(position);
                    ResumeApi.getInstance(SkillEvaluateActivity.this).deleteSkill(
                            item.getId()+"",
                            new per.equal.framework.callback.ResponseCallback() {
                                @Override
                                public void onResponse(per.equal.framework.model.BaseResponse result) {
                                    // A null or non-ApiResponse result is ignored with no
                                    // feedback, and the list is left unchanged.
                                    if (result != null && result instanceof ApiResponse) {
                                        ApiResponse response = (ApiResponse) result;
                                        if (response.isSuccess()) {
                                            // The deleted item is removed by value. The local list
                                            // is trimmed instead of reloaded.
                                            skillData.getSkills().remove(item);
                                            // Once the last skill is removed the edit button is
                                            // hidden, as loadSkills does for an empty list, and
                                            // the ListView falls back to its empty view.
                                            if (skillData.getSkills().size() == 0) {
                                                rightText.setVisibility(View.GONE);
                                            } else {
                                                rightText.setVisibility(View.VISIBLE);
                                            }
                                            adapter.notifyDataSetChanged();
                                        } else
                                            showToast("删除技能评价失败，请稍再试");
                                    }
                                }
                            });
                } else {
                    ViewUtils.showNetworkError(SkillEvaluateActivity.this);
                }
            }
        });
        dialog.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * <RK>加载技能评价</RK>
     */
    public void loadSkills(){
        // Without a connection nothing is requested, and the current list stays as it was.
        if (NetworkUtils.isConnected(SkillEvaluateActivity.this)) {
            ResumeApi.getInstance(SkillEvaluateActivity.this).getSkills(
                    new per.equal.framework.callback.ResponseCallback() {
                        @Override
                        public void onResponse(per.equal.framework.model.BaseResponse result) {
                            if(result!=null && result instanceof ResumeSkillsResponse){
                                // Each successful load replaces skillData and builds a fresh
                                // adapter. This is how an add or save on the other page becomes
                                // visible after onActivityResult calls this method.
                                skillData = (ResumeSkillsResponse) result;
                                adapter = new SkillEvaluationAdapter(SkillEvaluateActivity.this,skillData);
                                // Resetting the label to 编辑 means the next tap turns editing on,
                                // whatever state the toggle was in before the reload.
                                rightText.setText("编辑");
                                if (skillData.getSkills().size()==0){
                                    rightText.setVisibility(View.GONE);
                                } else {
                                    rightText.setVisibility(View.VISIBLE);
                                }
                                skillList.setAdapter(adapter);
                            }
                        }
                    });
        } else {
            ViewUtils.showNetworkError(this);
        }
    }

    /**
     * <RK>意图返回后操作</RK>
     * @param requestCode 请求值
     * @param resultCode 结果值
     * @param data intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 102/60 reloads. SkillEvaluateAddActivity sets 60 after a successful add or
        // update. Backing out, or closing an unchanged edit, sets no result and keeps the current
        // list.
        if (requestCode==102 && resultCode==60){
            loadSkills();
        }
    }

    /**
     * <RK>每项点击后操作</RK>
     * @param adapterView listView
     * @param view item
     * @param i position
     * @param l id
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Tapping a row opens the add page in edit mode (63), using the tapped position i directly
        // as an index into the skill list. If no data has loaded yet, the page opens in edit mode
        // without an item and its fields stay empty.
        Intent intent = new Intent(SkillEvaluateActivity.this, SkillEvaluateAddActivity.class);
        intent.putExtra("resumeSkillType", 63);
        if (skillData != null && skillData.getSkills() != null)
        intent.putExtra("resumeSkillItem", (Serializable) skillData.getSkills().get(i));
        startActivityForResult(intent, 102);
    }
}
