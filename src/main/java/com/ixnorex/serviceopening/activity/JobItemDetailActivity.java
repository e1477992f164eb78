/*
 * Job detail screen with two swipeable pages, position details at index 0 and company details at
 * index 1. Both fragments receive the same companyId and positionId from the launching intent, and
 * each id defaults to 0 when absent. Two radio buttons and the ViewPager are kept in step:
 * checking a radio moves the pager, and landing on a page checks its radio. Leaving through the
 * back arrow or the back key first sends the ACTION_CLOSE_JOB_DETAIL broadcast.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.JobDetailPagerAdapter;
import com.ixnorex.serviceopening.constants.ActionConstants;
import com.ixnorex.serviceopening.fragment.CompanyDetailFragment;
import com.ixnorex.serviceopening.fragment.PositionDetailFragment;

import java.util.ArrayList;
import java.util.List;

import per.equal.framework.ui.base.BaseActivity;

/**
 * 职位详情页面
 */
public class JobItemDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener,CompoundButton.OnCheckedChangeListener {

    private JobDetailPagerAdapter pagerAdapter;

    private ViewPager  viewPager;    // 滑动的图层
    private RadioButton companyRadio;
    private RadioButton positionRadio;
    private ImageView backImage;



    /**
     * Read from the intent in onCreate before initPager runs, because initPager copies them into
     * the fragments' arguments.
     */
    private long positionId;
    private long companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_item_deail);

        Intent intent = getIntent();
        positionId = intent.getLongExtra("positionId", 0);
        companyId = intent.getLongExtra("companyId", 0);
        initViews();
        initPager();
        setListeners();
    }

    public void initViews() {
        companyRadio = (RadioButton) findViewById(R.id.rb_company_detail);
        positionRadio = (RadioButton) findViewById(R.id.rb_position_detail);
        backImage = (ImageView) findViewById(R.id.iv_imgback_posdetail);
        viewPager = (ViewPager) findViewById(R.id.activity_job_item_detail_viewpager);

    }

    public void initPager() {
        List<Fragment> list = new ArrayList<>();
        // One Bundle instance is set as the arguments of both fragments.
        Bundle bundle = new Bundle();
        bundle.putLong("companyId", companyId);
        bundle.putLong("positionId", positionId);
        CompanyDetailFragment commonCompanyDetailFragment = new CompanyDetailFragment();
        commonCompanyDetailFragment.setArguments(bundle);

        PositionDetailFragment positionDetailFragment = new PositionDetailFragment();
        positionDetailFragment.setArguments(bundle);
        // The order added fixes the page indexes, position first and then company, which
        // onPageSelected and onCheckedChanged both assume.
        list.add(positionDetailFragment);
        list.add(commonCompanyDetailFragment);

        pagerAdapter = new JobDetailPagerAdapter(getSupportFragmentManager(),list);
        viewPager.setAdapter(pagerAdapter);
    }
    public void setListeners() {
        positionRadio.setOnClickListener(this);
        companyRadio.setOnClickListener(this);
        positionRadio.setOnCheckedChangeListener(JobItemDetailActivity.this);
        companyRadio.setOnCheckedChangeListener(JobItemDetailActivity.this);
        backImage.setOnClickListener(this);
        // The radio click, checked-change and page-change listeners together form the two-way sync
        // between radios and pages.
        viewPager.setOnPageChangeListener(JobItemDetailActivity.this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.iv_imgback_posdetail:
                sendBroadcastAndFinish();
                break;
            case R.id.rb_position_detail:
                // Tapping a radio that is already checked does nothing; otherwise setChecked fires
                // onCheckedChanged, which moves the pager.
                if(!positionRadio.isChecked()){
                    positionRadio.setChecked(true);
                }
                break;
            case R.id.rb_company_detail:
                if(!companyRadio.isChecked()){
                    companyRadio.setChecked(true);
                }
                break;
            default:
                break;
        }

    }
    /**
     * Every exit path goes through here, so the close broadcast is always sent just before
     * finishing.
     */
    private void sendBroadcastAndFinish(){
        Intent intent = new Intent(ActionConstants.ACTION_CLOSE_JOB_DETAIL);
        sendBroadcast(intent);
        finish();
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // A swipe to page 1 checks the company radio, whose checked-change handler calls
        // setCurrentItem(1). Since that page is already current, the sync does not loop back.
        switch (position){
            case 0: positionRadio.setChecked(true);break;
            case 1: companyRadio.setChecked(true);break;
            default: break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking events are ignored, so each radio only ever moves the pager toward its own
        // page.
        switch (buttonView.getId()){
            case R.id.rb_position_detail:
               if(isChecked) {
                   viewPager.setCurrentItem(0, true);
               }
                break;
            case R.id.rb_company_detail:
                if(isChecked) {
                    viewPager.setCurrentItem(1, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("JobItemDetailActivity");//统计页面
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("JobItemDetailActivity");//统计页面
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sends the close broadcast and finishes before the default key handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendBroadcastAndFinish();
        }
        return super.onKeyDown(keyCode, event);
    }


}
