/*
 * Shows the resume's project-experience list and lets the user add, edit and delete entries. When
 * launched with the boolean extra "sign" set, it fetches the list from the server through
 * ResumeApi, and each successful fetch replaces both the list model and the adapter. Adding and
 * editing both open ProjectExperienceAddActivity with request code 101, and a result code of 60
 * from that screen triggers a full reload. Deletion asks for confirmation in a ConfirmDialog,
 * calls the server, and removes the row locally only on a successful response. The title-bar
 * button toggles the list's edit mode and is shown only while the loaded list has entries.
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
import com.ixnorex.serviceopening.adapter.ProjectExperienceAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.model.ApiResponse;
import com.ixnorex.serviceopening.model.ProjectExperience;
import com.ixnorex.serviceopening.model.ProjectExperienceList;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.io.Serializable;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.entity.BaseResponse;
import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.ui.dialog.ConfirmDialog;
import per.equal.framework.util.CommonUtils;

/**
 * 我的简历项目经验界面
 */
public class ProjectExperienceActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView titleText; // titlebar文本

    private ImageView backImage; // 返回

    private TextView rightText; // 编辑/完成

    private TextView addText; // 添加项目经验

    private LinearLayout addLayout; // 添加项目经验

    private ListView listView; // 项目经验列表

    private LinearLayout emptyLayout; //空视图

    private TextView emptyText; //空视图文字

    private ImageView emptyImage; //空视图图片

    /**
     * Null until a load succeeds; the edit toggle, the add limit and the item click all check for
     * null before using it.
     */
    private ProjectExperienceList experienceList; // 项目经验集合

    /**
     * Rebuilt on each successful load around the list object loaded with it; null before the first
     * load.
     */
    private ProjectExperienceAdapter adapter; // 适配器

    /**
     * Holds the row position taken from the tapped delete button. The confirm and response
     * callbacks use their own copy taken at tap time, so a later delete tap does not affect them.
     */
    private int deleteIndex; // 删除项目经验的索引

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_experience);
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start and end calls are paired across onResume and onPause so the analytics
        // library can time this screen.
        MobclickAgent.onPageStart("ProjectExperienceActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ProjectExperienceActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化组件
     */
    public void initViews() {
        titleText = (TextView) findViewById(R.id.tv_head_with_btn_center); // titlebar文本
        backImage = (ImageView) findViewById(R.id.image_online_back); // 返回
        rightText = (TextView) findViewById(R.id.tv_head_with_btn_right); // 编辑/完成
        addText = (TextView) findViewById(R.id.btn_education_add_layout); // 添加项目经验
        addLayout = (LinearLayout) findViewById(R.id.ll_add); // 添加项目经验
        listView = (ListView) findViewById(R.id.lv_project_experience); // 项目经验列表
        emptyLayout = (LinearLayout) findViewById(R.id.ll_empty_view); //空视图
        emptyText = (TextView) findViewById(R.id.tv_empty_text); // 空视图文字
        emptyImage = (ImageView) findViewById(R.id.iv_empty_image); //空视图图片
    }

    /**
     * 初始化数据
     */
    public void initData() {
        titleText.setText("项目经验");

        rightText.setText("编辑");

        addText.setText("  添加项目经验");

        // The empty view shows whenever the ListView has no adapter or an empty one, so it also
        // covers the time before the first load completes.
        listView.setEmptyView(emptyLayout);

        emptyText.setText("暂无项目经验，快去添加吧");

        emptyImage.setImageDrawable(getResources().getDrawable(R.mipmap.tiger_sad));

        Intent intent = getIntent();
        // Without a true "sign" extra nothing is fetched and the edit button is hidden, leaving
        // only the empty view and the add row.
        if (intent.getBooleanExtra("sign", false)) {
            loadProjects();
        } else {
            rightText.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化监听
     */
    public void initListeners() {
        backImage.setOnClickListener(this);
        addLayout.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        rightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_online_back: // 返回
                finish();
                break;
            case R.id.tv_head_with_btn_right: // 编辑/完成
                // The button's label doubles as the edit-mode state: 编辑 means not editing, so a
                // tap switches the label to 完成 and turns edit mode on, and a second tap reverses
                // both.
                if (rightText.getText().toString().equals("编辑")) {
                    rightText.setText("完成");
                    if (experienceList != null){
                        experienceList.setEditMode(true);
                    }
                } else {
                    rightText.setText("编辑");
                    if (experienceList != null){
                        experienceList.setEditMode(false);
                    }
                }
                // Redraws the rows so they pick up the list's new edit mode.
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_add: // 添加项目经验
                // Caps the list at ten entries: with 10 already loaded, the add screen is not
                // opened. Before any load the list is null and no cap applies.
                if (experienceList != null && experienceList.getList().size() >= 10){
                    showToast("项目经验不能超过10条");
                    return;
                }
                Intent addIntent = new Intent(this, ProjectExperienceAddActivity.class);
                // 62 tells the editor to create a new entry; the item click passes 63 for editing.
                addIntent.putExtra("resumeEduType", 62);
                startActivityForResult(addIntent, 101);
                break;
            // Delete buttons inside rows are routed here; their tag must be an Integer row
            // position, or the cast in delProject fails.
            case R.id.btn_online_list_item_delete:
                delProject(v);
                break;
        }
    }

    /**
     * 删除项目经验
     * @param v 删除按钮
     */
    private void delProject(View v){
        // The index is captured as a final local so the dialog and server callbacks act on the row
        // tapped now.
        final int index = (Integer) v.getTag();
        deleteIndex = index;
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString("d_message", getString(R.string.d_dialog_deprojectexperience_message));
        confirmDialog.setArguments(args);
        confirmDialog.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The network is checked only after the user confirms; when offline, only the
                // no-network notice appears and nothing is deleted.
                if (NetworkUtils.isNetworkAvailable(ProjectExperienceActivity.this)){
                    // Looked up by the captured index at confirm time; this entry's id is what the
                    // server is asked to delete.
                    final ProjectExperience item = (ProjectExperience) experienceList.getList().get(index);
                    ResumeApi.getInstance(ProjectExperienceActivity.this).deleteProjectExperience(
                            item.getId(), new
                            RequestCallback() {
                        @Override
                        public void onResponse(BaseResponse result) {
                            // A null result or a non-ApiResponse result is ignored, with no toast
                            // and no change to the list.
                            if (result != null && result instanceof ApiResponse){
                                ApiResponse response = (ApiResponse) result;
                                if (response.isSuccess()){
                                    // Removes the same entry whose id was sent to the server.
                                    experienceList.getList().remove(item);
                                    // Hides the edit button once the last entry is gone, the same
                                    // rule loadProjects applies.
                                    if (experienceList.getList().size() == 0){
                                        rightText.setVisibility(View.GONE);
                                    }else {
                                        rightText.setVisibility(View.VISIBLE);
                                    }
                                    adapter.notifyDataSetChanged();
                                }else {
                                    showToast("项目经验删除失败，请稍后再试");
                                }
                            }
                        }
                    });
                }else {
                    CommonUtils.showNoNetwork(ProjectExperienceActivity.this);
                }
            }
        });
        confirmDialog.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        confirmDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with result 60, which ProjectExperienceAddActivity sets after a
        // successful save, reloads the list; backing out of the editor leaves the list as it was.
        if (requestCode == 101 && resultCode == 60){
            loadProjects();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ProjectExperienceAddActivity.class);
        // Opens the same editor in edit mode and passes the tapped entry as a Serializable extra;
        // the position indexes straight into the loaded list.
        intent.putExtra("resumeEduType", 63);
        if (experienceList != null){
            intent.putExtra("resumeProjectItem", (Serializable) experienceList.getList().get(position));
        }
        startActivityForResult(intent, 101);
    }

    /**
     * 查询项目经验列表
     */
    public void loadProjects(){
        if (NetworkUtils.isNetworkAvailable(this)){
            ResumeApi.getInstance(this).getProjectExperiences(new RequestCallback() {
                @Override
                public void onResponse(BaseResponse result) {
                    if (result != null && result instanceof ProjectExperienceList){
                        // A new response replaces the model and the adapter wholesale, and the
                        // button label resets to 编辑 so the toggle starts over.
                        experienceList = (ProjectExperienceList) result;
                        adapter = new ProjectExperienceAdapter(ProjectExperienceActivity.this, experienceList);
                        rightText.setText("编辑");
                        if (experienceList.getList().size() == 0){
                            rightText.setVisibility(View.GONE);
                        }else {
                            rightText.setVisibility(View.VISIBLE);
                        }
                        listView.setAdapter(adapter);
                    }
                }
            });
        }else {
            // When offline, the current list stays as it was and only the no-network notice is
            // shown.
            CommonUtils.showNoNetwork(this);
        }
    }

}
