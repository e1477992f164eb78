/*
 * Shows the signed-in user's work-experience list and lets them edit, add or delete entries. When
 * the launching intent carries "sign" = true, loadExperiences fetches the list through ResumeApi
 * and binds it to a new ExperienceAdapter; otherwise nothing is fetched, the edit button is hidden
 * and the empty view shows. The edit button toggles an editing flag on the shared
 * ExperienceListResult and redraws the rows. Adding and item clicks both open
 * JobExperienceAddActivity under request code 0x005b. Only result code 0x003c triggers a reload;
 * that is 60, the code JobExperienceAddActivity sets on a successful save.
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

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.ExperienceAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.model.ApiResponse;
import com.ixnorex.serviceopening.model.ExperienceListResult;
import com.ixnorex.serviceopening.model.ExperienceItem;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.io.Serializable;

import per.equal.framework.callback.ResponseCallback;
import per.equal.framework.log.LogUtil;
import per.equal.framework.model.BaseResponse;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.ui.dialog.ConfirmDialog;
import per.equal.framework.util.CommonUtils;

/**
 * 工作经历
 */
public class JobExperienceActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Used only as the log tag when a loaded list is dumped to the debug log.
     */
    private static String TAG = "JobExperienceActivity";

    /**
     * Head
     */
    private TextView        headTitle;
    private ImageView       backImage;
    private TextView        editButton;

    /**
     * Main ListUi .
     */
    private LinearLayout addLayout;
    private ListView     experienceList;
    private ExperienceAdapter adapter;
    /**
     * Null until the first successful load. The adapter is built on this same object, so
     * setEditing calls and list removals made here show in the rows after notifyDataSetChanged.
     */
    private ExperienceListResult experienceData;
    private TextView             addButton;
    private int                  selectedPosition;

    private LinearLayout emptyView;
    private TextView     emptyText;
    private ImageView    emptyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_experience);
        initViews();
        setupViews();
        setListeners();

    }

    public void initViews() {
        headTitle = (TextView) findViewById(R.id.tv_head_with_btn_center);
        backImage = (ImageView) findViewById(R.id.image_online_back);
        editButton = (TextView) findViewById(R.id.tv_head_with_btn_right);
        addButton = (TextView) findViewById(R.id.btn_education_add_layout);
        addLayout = (LinearLayout) findViewById(R.id.ll_add);
        experienceList = (ListView) findViewById(R.id.lv_add_experience_resume);
        emptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
        emptyText = (TextView) findViewById(R.id.tv_empty_text);
        emptyImage = (ImageView) findViewById(R.id.iv_empty_image);
    }

    public void setupViews() {
        headTitle.setText("工作经历");
        editButton.setText("编辑");
        addButton.setText("  添加工作经历");
        experienceList.setEmptyView(emptyView);
        emptyText.setText("暂无工作经历，快去添加吧");
        emptyImage.setImageDrawable(getResources().getDrawable(R.mipmap.tiger_sad));

        // Without "sign", no request is made and no adapter is set, so the ListView falls back to
        // the empty view configured above.
        boolean sign =  getIntent().getBooleanExtra("sign", false);
        if(sign) {
            loadExperiences();
        }else{
            editButton.setVisibility(View.GONE);
        }

    }

    public void setListeners() {
        backImage.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        experienceList.setOnItemClickListener(this);
        editButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_online_back:
                finish();
                break;
            // The button's own label holds the mode: "编辑" means not editing, so a tap switches to
            // "完成" and turns editing on. Before the first load only the label flips, because there
            // is no data or adapter to update yet.
            case R.id.tv_head_with_btn_right://编辑
                if(editButton.getText().toString().equals("编辑")) {
                    editButton.setText("完成");
                    if (experienceData != null) {
                        experienceData.setEditing(true);
                    }
                }else{
                    editButton.setText("编辑");
                    if(experienceData!=null){
                        experienceData.setEditing(false);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_add://添加工作经验
                // The limit of 8 is only enforced once a list has loaded; while experienceData is
                // null, adding is always allowed.
                if(experienceData!=null && experienceData.getList().size() >= 8){
                    showToast("工作经历不能超过8条");
                    return;
                }
                Intent addIntent = new Intent(this, JobExperienceAddActivity.class);
                // The add screen treats any type other than 0x003f as a new entry, so 0x005c leads
                // it to addExperience.
                addIntent.putExtra("resumeEduType",0x005c);
                startActivityForResult(addIntent,0x005b);
                break;
            case R.id.btn_online_list_item_delete://删除
                // A click from a view with the row delete id lands here, and delExperience reads
                // the row index from that view's tag.
                delExperience(v);
                break;
        }
    }

    /**
     * 删除工作经验
     * @param v    View
     */
    private void delExperience(View v) {
        // The delete button's tag must hold the row index as an Integer, or the cast throws. The
        // confirm dialog uses its own copy, taken at tap time.
        final int position = (Integer) v.getTag();
        selectedPosition = position;
        ConfirmDialog dialogFragment = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString("d_message",getString(R.string.d_dialog_dejobexperience_message));
        dialogFragment.setArguments(args);
        dialogFragment.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(NetworkUtils.isNetworkAvailable(JobExperienceActivity.this)) {
                    // The item is fetched when the user confirms, not when the request returns.
                    // The callback then removes this object rather than an index, so it stays
                    // correct even if positions shift meanwhile.
                    final ExperienceItem item = (ExperienceItem) experienceData.getList().get(position);
                    ResumeApi.getInstance(JobExperienceActivity.this).deleteJobExperience(item.getId(), new ResponseCallback() {
                        @Override
                        public void onResponse(BaseResponse response) {
                            // A null response or one of another type is ignored with no toast, and
                            // the list stays unchanged.
                            if (response != null && response instanceof ApiResponse) {
                                if (((ApiResponse) response).isSuccess()) {
                                    // remove(Object) drops the first element equal to item.
                                    // Visibility then follows the new size: removing the last of 1
                                    // entries leaves 0 and hides the edit button.
                                    experienceData.getList().remove(item);
                                    if(experienceData.getList().size() == 0){
                                        editButton.setVisibility(View.GONE);
                                    }else{
                                        editButton.setVisibility(View.VISIBLE);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    showToast("工作经历删除失败，请稍后再试");
                                }
                            }
                        }
                    });
                }else {
                    CommonUtils.showNetworkError(JobExperienceActivity.this);
                }
            }
        });
        dialogFragment.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogFragment.show(getSupportFragmentManager(),null);
    }

    /***
     * 从网络获取数据.
     */
    public void loadExperiences() {
        if(NetworkUtils.isNetworkAvailable(this)) {

            // Each successful load replaces both experienceData and the adapter, so references to
            // the previous list are dropped.
            ResumeApi.getInstance(this).getJobExperienceList(new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse object) {
                    if(object != null && object instanceof ExperienceListResult){
                        experienceData = (ExperienceListResult) object;
                        LogUtil.debug(TAG, experienceData.toString());
                        adapter = new ExperienceAdapter(JobExperienceActivity.this, experienceData);
                        // The label resets to "编辑" on every load, even when the screen was in edit
                        // mode before the add screen was opened.
                        editButton.setText("编辑");
                        if(experienceData.getList().size() == 0){
                            editButton.setVisibility(View.GONE);
                        }else{
                            editButton.setVisibility(View.VISIBLE);
                        }
                        experienceList.setAdapter(adapter);
                    }
                }
            });
        }else{
            CommonUtils.showNetworkError(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and modify both use request 0x005b, so one branch reloads after either; a back press
        // with no result skips the reload.
        if(requestCode == 0x005b){
            if(resultCode == 0x003c){
                loadExperiences();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, JobExperienceAddActivity.class);
        intent.putExtra("resumeEduType",0x003f);// 修改
        if(experienceData != null && experienceData.getList() != null) {
            // If no list has loaded, no item is attached. The add screen then finds a null item in
            // modify mode and leaves its fields blank.
            intent.putExtra("resumeEduItem", (Serializable) experienceData.getList().get(position));
        }
        startActivityForResult(intent, 0x005b);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired by the same name in onResume and onPause so the analytics
        // library can time the page.
        com.umeng.analytics.MobclickAgent.onPageStart("JobExperienceActivity");//统计页面
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("JobExperienceActivity");//统计页面
        com.umeng.analytics.MobclickAgent.onPause(this);
    }
}
