/*
 * Settings screen with a fixed three-row list (share, version, cache size) and a logout button.
 * initData adds up the sizes of the external cache and external files directories into
 * cacheSizeInfo, which the inner adapter reads when drawing the cache row. Clearing deletes both
 * folders, sets the size to "0B" and redraws. Logout asks for confirmation, then calls the logout
 * API. On success it clears the user in AppConfig, sets result code 12, removes the saved password
 * from preferences and finishes.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.model.ApiResponse;
import com.ixnorex.serviceopening.model.CacheSizeInfo;
import com.ixnorex.serviceopening.util.NetworkUtils;

import per.equal.framework.callback.ResponseCallback;
import per.equal.framework.config.AppConfig;
import per.equal.framework.io.file.util.FileUtils;
import per.equal.framework.model.BaseResponse;
import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.ui.dialog.ConfirmDialog;
import per.equal.framework.util.SharedPreferencesUtils;
import per.equal.framework.util.UiUtils;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Button unregisterButton;//注销
    private TextView titleText;//标题
    private ListView listView;
    private ImageView backImage;
    /**
     * Shared by initData, the clear-cache row and the adapter; it must be set before the adapter
     * is attached, because row 2 reads its size.
     */
    private CacheSizeInfo cacheSizeInfo;
    private SettingAdapter settingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        //加载view
        initViews();
        //获取数据
        initData();
        //设置监听器
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SettingActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SettingActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 加载view
     */

    public void initViews(){
        listView = (ListView) findViewById(R.id.setting_listView);
        titleText = (TextView) findViewById(R.id.tv_hupin_head_blue);
        backImage = (ImageView) findViewById(R.id.image_hupin_back_blue);
        unregisterButton = (Button) findViewById(R.id.activity_setting_btn_unregister);
    }

    /**
     * 获取数据
     */

    public void initData() {

        // The two directory sizes are added as raw numbers, then formatted once into a display
        // string.
        String myFileSize = FileUtils.formatSize(FileUtils.getFolderSize(getExternalCacheDir()) + FileUtils.getFolderSize(getExternalFilesDir(null)));
        cacheSizeInfo = new CacheSizeInfo();
        cacheSizeInfo.setSize(myFileSize);
        settingAdapter = new SettingAdapter(this);
        listView.setAdapter(settingAdapter);

        titleText.setText("设置");

    }

    /**
     * 设置监听器
     */

    public void bindListeners() {

        listView.setOnItemClickListener(this);
        backImage.setOnClickListener(this);
        unregisterButton.setOnClickListener(this);
    }

    /**
     * list中item被选中执行的操作
     * @param adapterView
     * @param view
     * @param i
     * @param l
     */

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Positions 0 to 2 must follow the same order as the rows in SettingAdapter.getView.
        switch (i){
            case 0:{
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                // The shared text is the download URL and the download message, joined by two
                // spaces.
                intent.putExtra(Intent.EXTRA_TEXT, this.getResources().getString(R.string.app_download_url) + "  " + this.getResources().getString(R.string.app_download_message));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            }
            case 1:{
                // Shows a fixed string resource; getVersionName is used only for the row text.
                showToast(this.getResources().getString(R.string.banben));
                break;
            }
            case 2:{
                // Both folders are deleted and the size is set to "0B" without measuring again;
                // notifyDataSetChanged makes row 2 redraw with the new value.
                FileUtils.deleteFolder(getExternalCacheDir());
                FileUtils.deleteFolder(getExternalFilesDir(null));
                cacheSizeInfo.setSize("0B");
                settingAdapter.notifyDataSetChanged();
                showToast(getString(R.string.clear_cach));
                break;
            }
        }
    }

    /**
     * 按钮监听
     * @param view
     */

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.activity_setting_btn_unregister:{
                // The dialog reads its message and title from the "d_message" and "d_title"
                // arguments. The positive button runs logout, then dismisses; the negative button
                // only dismisses.
                ConfirmDialog dialog = new ConfirmDialog();
                Bundle bundle = new Bundle();
                bundle.putString("d_message", this.getString(R.string.d_dialog_exit));
                bundle.putString("d_title", this.getString(R.string.d_dialog_exit_title));
                dialog.setArguments(bundle);
                dialog.setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        logout();
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show(getSupportFragmentManager(), null);

                break;
            }
            case R.id.image_hupin_back_blue:{

                finish();
                break;
            }
        }
    }

    /**
     * 注销
     */

    private  void logout(){

        if (NetworkUtils.isNetworkAvailable(this)) {

            ResumeApi.getInstance(this).logout(
                    new ResponseCallback() {
                        @Override
                        public void onResponse(BaseResponse response) {
                            if (response == null
                                    || !(response instanceof ApiResponse)) {
                                return;
                            }
                            ApiResponse regResult = (ApiResponse) response;

                            // On failure the server message is shown and the screen stays open
                            // with the user still set.
                            if (regResult.isSuccess()) {
                                showToast(regResult.getMessage());
                                AppConfig.getInstance().setUser(null);
                                Intent aintent = getIntent();
                                // Returns the launching intent with result code 12, so the caller
                                // can tell that logout happened.
                                SettingActivity.this.setResult(12, aintent);
                                // The same file naming as elsewhere, here with share_info, so
                                // the password key is removed from that file.
                                SharedPreferencesUtils.setFileName(getString(R.string.share_info));
                                SharedPreferencesUtils.remove(SettingActivity.this,"password");
                                finish();
                            } else {
                                showToast(regResult.getMessage());
                            }
                        }
                    });

        } else {

            UiUtils.showNetworkError(this);
        }

    }

    /**
     * 获取版本名称
     * @return 版本名称
     */

    public String getVersionName(){
        // Reads versionName from the package manager; any exception falls back to a string
        // resource, so the method never returns through an exception.
        String version;
        try {
            PackageManager pm = this.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = this.getString(R.string.can_not_find_version_name);
        }

        return version;
    }

    /**
     * Always reports three rows and inflates a new view for every call, never reusing convertView.
     * getItem returns null, so rows hold no data objects and clicks are told apart only by
     * position.
     */
    private class SettingAdapter extends BaseAdapter{

       private LayoutInflater inflater;

        public SettingAdapter(Context context){
            // Rejects a null context at once rather than failing later in LayoutInflater.from.
            if (context == null) {
                throw new IllegalStateException("Context must not be null!");
            }
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            switch (position){
                case 0:{
                    convertView = inflater.inflate(R.layout.item_setting_0, parent, false);
                    break;
                }
                case 1:{
                    convertView = inflater.inflate(R.layout.item_setting_1, parent, false);
                    TextView versionName = (TextView)convertView.findViewById(R.id.current_version_setting);
                    versionName.setText(getVersionName());
                    break;
                }
                case 2:{
                    convertView = inflater.inflate(R.layout.item_setting_2, parent, false);
                    TextView cachName = (TextView)convertView.findViewById(R.id.cach_size);
                    cachName.setText(cacheSizeInfo.getSize());
                    break;
                }
            }

            return convertView;
        }
    }

}
