/*
 * Shows a titled screen with the installed version name and a back button, and reports page start
 * and end to the analytics agent on resume and pause.
 */
package com.ixnorex.serviceopening.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;

import per.equal.framework.ui.activity.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    private TextView titleView, versionView;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        bindViews();
        fillViews();
        setListeners();
    }

    public void bindViews(){
        backButton = (ImageView) findViewById(R.id.image_hupin_back_blue);
        titleView = (TextView) findViewById(R.id.tv_hupin_head_blue);
        versionView = (TextView) findViewById(R.id.banbenhao_aoubus);
    }

    public void fillViews(){
        titleView.setText("关于我们");
        versionView.setText(getVersionName());
    }

    public void setListeners(){
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page name given to onPageStart must match onPageEnd in onPause so the visit is
        // paired.
        MobclickAgent.onPageStart("AboutUsActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AboutUsActivity");
        MobclickAgent.onPause(this);
    }


    /**
     * Reads versionName from the package's own PackageInfo; if the lookup throws, it logs the
     * error and returns the can_not_find_version_name string.
     */
    public String getVersionName(){
        String version;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(),0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = getString(R.string.can_not_find_version_name);
        }
        return version;
    }
}
