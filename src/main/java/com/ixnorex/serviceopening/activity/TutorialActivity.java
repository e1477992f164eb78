/*
 * Acts as the launch screen. Depending on a stored boolean preference, it either shows a splash
 * layout while fetching app configuration and then navigates on, or shows a four-page tutorial
 * pager. In splash mode, the config response is stored in AppConfig and navigation is posted with
 * a delay of 1500. If the activity is stopped when the response arrives, navigation is deferred
 * through navigationPending and posted from onStart instead. In tutorial mode, page changes drive
 * four radio indicators, and reaching the last page stores the TUTORIAL preference and hides them.
 */
package com.ixnorex.serviceopening.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.TutorialPagerAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.constant.ActionConstants;
import com.ixnorex.serviceopening.pro.splash.TutorialFragment4;
import com.ixnorex.serviceopening.pro.splash.TutorialFragment1;
import com.ixnorex.serviceopening.pro.splash.TutorialFragment3;
import com.ixnorex.serviceopening.pro.splash.TutorialFragment2;
import com.ixnorex.serviceopening.model.AppConfigResponse;

import java.util.ArrayList;

import per.equal.framework.util.PreferenceUtils;
import per.equal.framework.util.StatusBarTint;

public class TutorialActivity extends per.equal.framework.ui.base.BaseActivity implements
        ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private RadioButton firstRadio;
    private RadioButton secondRadio;
    private RadioButton thirdRadio;
    private RadioButton fourthRadio;
    private TutorialPagerAdapter pagerAdapter;
    /**
     * isActive is true between onStart and onStop. navigationPending records a config response
     * that arrived while the activity was stopped, so navigation is posted only once it is started
     * again.
     */
    private boolean isActive = true;
    private boolean navigationPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored boolean selects the layout. True shows the splash and loads config; false, or
        // a missing value read with default false, shows the tutorial.
        PreferenceUtils.prepare(ActionConstants.TUTORIAL_SHOWN);
        boolean showTutorial = (boolean) PreferenceUtils.get(TutorialActivity.this,
                ActionConstants.TUTORIAL_SHOWN,false);
        if (showTutorial) {
            setContentView(R.layout.activity_splash);
            loadConfigAndJump();
        } else {
            setContentView(R.layout.activity_tutorial);
            bindViews();
            setupPager();
            setupPageListener();
        }
    }

    private void loadConfigAndJump() {
        ResumeApi.getInstance(TutorialActivity.this).getAppConfig(
                new per.equal.framework.callback.ResponseCallback() {
                    @Override
                    public void onResponse(per.equal.framework.model.BaseResponse result) {
                        // Navigation goes ahead even when the call returns no usable config; only
                        // storing it is skipped.
                        if (result != null && result instanceof AppConfigResponse) {
                            per.equal.framework.config.AppConfig.getInstance().setConfig((AppConfigResponse) result);
                        }
                        if (isActive)
                            handler.postDelayed(new DelayedNavigator(),
                                    1500);
                        else
                            navigationPending = true;
                    }
                });
    }

    class DelayedNavigator implements Runnable {

        public DelayedNavigator() {
        }

        @Override
        public void run() {
            // Each post creates a new DelayedNavigator, whose run hands this activity to
            // navigator.openNext.
            navigator.openNext(TutorialActivity.this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
        // The flag is cleared before posting, so a later restart does not post a second
        // navigation.
        if (navigationPending) {
            navigationPending = false;
            handler.postDelayed(new DelayedNavigator(), 1500);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    /**
     * <RK>绑定控件</RK>
     */
    public void bindViews(){
        viewPager = (ViewPager) findViewById(R.id.tutorial_pager);
        firstRadio = (RadioButton) findViewById(R.id.rb_tutorial1);
        secondRadio = (RadioButton) findViewById(R.id.rb_tutorial2);
        thirdRadio = (RadioButton) findViewById(R.id.rb_tutorial3);
        fourthRadio = (RadioButton) findViewById(R.id.rb_tutorial4);
        radioGroup = (RadioGroup) findViewById(R.id.tutorial_rg);
    }

    /**
     * <RK>设置PagerAdapter</RK>
     */
    public void setupPager() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TutorialFragment1());
        fragmentList.add(new TutorialFragment2());
        fragmentList.add(new TutorialFragment3());
        fragmentList.add(new TutorialFragment4());
        pagerAdapter = new TutorialPagerAdapter(
                getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // The first indicator is checked here because the page listener is added afterwards, and
        // no page-selected event fires for the starting page.
        firstRadio.setChecked(true);
    }

    /**
     * <RK>设置监听器</RK>
     */
    public void setupPageListener(){
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With four fragments the last index is 3. Selecting page 3 stores TUTORIAL as true and
        // hides the indicators, and moving back to pages 0 to 2 shows them again.
        if (position==pagerAdapter.getCount()-1){
            PreferenceUtils.prepare("TUTORIAL");
            PreferenceUtils.put(TutorialActivity.this,"TUTORIAL",true);
            radioGroup.setVisibility(View.GONE);
        }else
            radioGroup.setVisibility(View.VISIBLE);
        // Positions map one-to-one to the four radio buttons; any other position leaves the check
        // unchanged.
        switch (position){
            case 0:
                firstRadio.setChecked(true);
                break;
            case 1:
                secondRadio.setChecked(true);
                break;
            case 2:
                thirdRadio.setChecked(true);
                break;
            case 3:
                fourthRadio.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void setStatusBarStyle(Activity mActivity) {
        // Translucent status needs API 19, so older devices only get the tint set up. The tint
        // alpha of 0 makes it fully transparent.
        if (Build.VERSION.SDK_INT >= 19) {
            setStatusBarTranslucent(mActivity, true);
        }
        StatusBarTint mTintManager = new StatusBarTint(mActivity);
        mTintManager.setTintEnabled(true);
        mTintManager.setTintResource(R.color.head_blue);
        mTintManager.setTintAlpha(0.0F);
    }

    @TargetApi(19)
    private void setStatusBarTranslucent(Activity mActivity, boolean on) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Only the FLAG_TRANSLUCENT_STATUS bit is set or cleared, and other window flags are kept.
        // The attributes must be written back with setAttributes to take effect.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

}
