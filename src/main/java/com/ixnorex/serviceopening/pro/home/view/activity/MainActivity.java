/*
 * Hosts the main screen: a FragmentTabHost with four tabs built from TabItem entries, each tagged
 * by its title string, with the items' checked states kept in step with the selected tab through
 * onTabChanged. A MineComponent built on the application component injects mineModel after
 * BaseActivity's own injection, and the analytics agent is told of each resume and pause.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.widget.TabHost;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.internal.di.components.DaggerMineComponent;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.home.view.HomeFragment;
import com.ixnorex.serviceopening.pro.home.view.TabItem;
import com.ixnorex.serviceopening.pro.job.view.JobContainerFragment;
import com.ixnorex.serviceopening.pro.message.view.MessageFragment;
import com.ixnorex.serviceopening.pro.mine.model.MineModel;
import com.ixnorex.serviceopening.pro.mine.view.MineFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 主页面: 底部 HOME, JOB, MESSAGE, MINE 四个tab
 */
public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener {

    @Inject
    MineModel mineModel;

    private FragmentTabHost tabHost;
    private List<TabItem> tabItems;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // If a MainActivity is already in the task, activities above it are finished and that
        // instance receives the intent instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTabs looks up the tab host.
        setContentView(R.layout.activity_main);
        initializeInjector();
        initTabs();
    }

    /**
     * Dagger 依赖注入
     */
    private void initializeInjector() {
        DaggerMineComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    private void initTabs() {
        tabItems = new ArrayList<>();
        tabItems.add(new TabItem(R.drawable.main_tab_home_normal, R.drawable.main_tab_home_press,
                R.string.main_home_text, HomeFragment.class, this));
        tabItems.add(new TabItem(R.drawable.main_tab_job_normal, R.drawable.main_tab_job_press,
                R.string.main_job_text, JobContainerFragment.class, this));
        tabItems.add(new TabItem(R.drawable.main_tab_message_normal, R.drawable.main_tab_message_press,
                R.string.main_message_text, MessageFragment.class, this));
        tabItems.add(new TabItem(R.drawable.main_tab_mine_normal, R.drawable.main_tab_mine_press,
                R.string.main_mine_text, MineFragment.class, this));

        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.fl_content_main);
        for (TabItem tabItem : tabItems) {
            // The tab tag is the title string that onTabChanged later matches; two tabs with the
            // same title would both show as checked.
            tabHost.addTab(tabHost.newTabSpec(tabItem.getTitleString()).setIndicator(tabItem.getView()),
                    tabItem.getFragmentClass(), tabItem.getBundle());
        }
        // The listener is attached after the tabs are added, so selecting the first tab during
        // addTab sends no callback, which is why the first item is checked by hand below.
        tabHost.setOnTabChangedListener(this);
        tabItems.get(0).setChecked(true);
    }

    @Override
    public void onTabChanged(String tabId) {
        // Every item is updated, so the previous tab is unchecked as well as the new one checked.
        for (TabItem tabItem : tabItems) {
            tabItem.setChecked(tabId.equals(tabItem.getTitleString()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
