/*
 * Hub screen for resume management that sets its title and routes taps from the back icon and two
 * option rows. The online resume row opens OnlineResumeActivity, the choose row opens
 * ChooseResumeActivity expecting a result, and back closes the screen.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;

import per.equal.framework.ui.base.BaseActivity;

/**
 * 
 * 功能：[ 简历管理页面 ]
 */
public class ResumeManageActivity extends BaseActivity implements
        View.OnClickListener {

    private LinearLayout onlineResumeButton, accessoryResumeButton, chooseResumeButton;

    private TextView                   titleView;
    private ImageView                  backButton;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        setContentView(R.layout.activity_resume_manage);

        // initViews must run before initData and initListeners, which use the views it finds.
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("ResumeManageActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ResumeManageActivity");
        MobclickAgent.onPause(this);
    }

    public void initViews() {
        titleView = (TextView) findViewById(R.id.tv_hupin_head_blue);
        backButton = (ImageView) findViewById(R.id.image_hupin_back_blue);
        onlineResumeButton = (LinearLayout) findViewById(R.id.online_resume_btn);
        accessoryResumeButton = (LinearLayout) findViewById(R.id.accessory_resume_btn);
        chooseResumeButton = (LinearLayout) findViewById(R.id.resume_choose_btn);

    }

    public void initData() {
        titleView.setText("简历管理");
    }

    public void initListeners() {
        backButton.setOnClickListener(this);
        onlineResumeButton.setOnClickListener(this);
        chooseResumeButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.online_resume_btn:
                Intent intent0 = new Intent(ResumeManageActivity.this,
                        OnlineResumeActivity.class);
                startActivity(intent0);
                break;

            case R.id.resume_choose_btn:
                Intent intent2 = new Intent(ResumeManageActivity.this,
                        ChooseResumeActivity.class);
                // Request code 100 is the value that comes back as requestCode in onActivityResult
                // when ChooseResumeActivity returns.
                startActivityForResult(intent2, 100);
                break;
            
                // Clicks arrive here only from views given this listener in initListeners; an id
                // without a case falls through the switch and does nothing.
                case R.id.image_hupin_back_blue:
                    finish();
                    break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
