/*
 * Shows a fixed page whose header reads 作品展示, with 完成 on the right; the back icon is the only
 * control given a listener, and it closes the page.
 */
package com.ixnorex.serviceopening.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import per.equal.framework.view.base.BaseActivity;

/**
 * 作品展示页面
 */
public class ProductionShowActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleText;
    private ImageView backIcon;
    private TextView rightText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixnorex.serviceopening.R.layout.activity_production_show);
        // Views are found before initData sets their text, and the listener is bound last.
        initViews();
        initData();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name started here must match the one ended in onPause for Umeng to time this
        // page.
        MobclickAgent.onPageStart("ProductionShowActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ProductionShowActivity");
        MobclickAgent.onPause(this);

    }

    public void initViews() {
        titleText = (TextView) findViewById(com.ixnorex.serviceopening.R.id.tv_head_with_btn_center);
        backIcon = (ImageView) findViewById(com.ixnorex.serviceopening.R.id.image_online_back);
        rightText = (TextView) findViewById(com.ixnorex.serviceopening.R.id.tv_head_with_btn_right);
    }

    public void initData() {
        titleText.setText("作品展示");
        rightText.setText("完成");
    }

    public void bindListeners() {
        backIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered, so this id is the only one that acts; any other id
        // falls to the empty default.
        switch (v.getId()) {
            case com.ixnorex.serviceopening.R.id.image_online_back:finish();
                break;
            default:break;
        }
    }
}
