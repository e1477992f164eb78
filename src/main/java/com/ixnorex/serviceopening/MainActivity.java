/*
 * Hosts the app's three bottom tabs in one container, shows an update prompt after a version
 * check, and closes on a second back press. onCreate binds the radio buttons and attaches their
 * click handlers. It then reclaims any tab fragments the fragment manager kept by tag, starts push
 * and shows the home tab. Every tab click goes through showFragment, which hides each fragment
 * created so far and then shows or adds the chosen one, so one instance builds each tab fragment
 * at most once. The position tab needs the application's basic information; without it the earlier
 * radio is checked again and the login screen opens.
 */
package com.ixnorex.serviceopening;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.ixnorex.serviceopening.activity.LoginActivity;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.bean.VersionCheckResponse;
import com.ixnorex.serviceopening.fragment.HomeFragment;
import com.ixnorex.serviceopening.fragment.MyselfCenterFragment;
import com.ixnorex.serviceopening.fragment.PositionFragment;
import com.igexin.sdk.PushManager;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.config.PositionApplication;
import per.equal.framework.model.BaseModel;
import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.ui.dialog.MessageDialog;
import per.equal.framework.util.ActivityStack;

/**
 * 首页面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled by bindViews; setListeners and checkRadio dereference them, so bindViews must run
     * first.
     */
    private RadioButton homeRadio, positionRadio, myselfRadio;

    /**
     * Tab ids compared in showFragment and checkRadio; showFragment with any other value only
     * hides every existing fragment.
     */
    private static int HOME_TAB = 1;
    private static int POSITION_TAB = 2;
    private static int MYSELF_TAB = 3;

    private HomeFragment homeFragment;//首页
    private PositionFragment positionFragment;//职位室
    private MyselfCenterFragment myselfFragment;//个人中心

    /**
     * Static, so the last tab recorded here outlives this activity instance; checkRadio reads it
     * to put the radio back when the position tab is refused.
     */
    public static int currentTab = HOME_TAB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivityStack.getInstance().addActivity(this);
        // Must precede setListeners, which calls setOnClickListener on the fields bindViews
        // assigns.
        bindViews();
        setListeners();
        // After a recreate the fragment manager has put back the tabs it held: use those.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        positionFragment = (PositionFragment) getSupportFragmentManager().findFragmentByTag("position");
        myselfFragment = (MyselfCenterFragment) getSupportFragmentManager().findFragmentByTag("myself");
        // Must follow the tag lookups: initPush calls showFragment(HOME_TAB), which would add a
        // second home fragment if homeFragment were still null after a recreate.
        initPush();
        checkVersion();
    }

    /**
     * Time of the last back press that showed the exit toast, in milliseconds; starting at 0 means
     * the first press always shows the toast.
     */
    private long lastBackPressTime = 0;
    public static Intent createIntent(Context context){
        return new Intent(context,MainActivity.class);
    }

    /**
     * Asks the server whether an update exists and, on a successful VersionCheckResponse, picks a
     * dialog by its update type; other response types are ignored.
     */
    private void checkVersion(){
        ResumeApi.getInstance(this).checkVersion(new RequestCallback(){
            @Override
            public void onResult(BaseModel response) {
                if (response != null && response instanceof VersionCheckResponse){
                    VersionCheckResponse versionResponse = (VersionCheckResponse) response;
                    if (versionResponse.isSuccess()){
                        // Type 1 gives an optional prompt, type 2 a forced one, and any other
                        // value shows nothing.
                        switch (versionResponse.getData().getUpdateType()){
                            case 1:
                                showUpdateDialog();
                                break;
                            case 2:
                                showForceUpdateDialog();
                                break;

                        }
                    }
                }
            }
        });
    }

    /**
     * 强制更新提示
     */
    private void showForceUpdateDialog(){
        // Forced prompt with only a positive button: it opens the download page, dismisses the
        // dialog and finishes MainActivity.
        MessageDialog updateDialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("d_message",getString(R.string.app_check_version));
        updateDialog.setArguments(args);
        updateDialog.setPositiveText("马上更新");
        updateDialog.setForce(true);
        updateDialog.setPositiveListener(new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppStore();
                dialog.dismiss();
                finish();
            }
        });
        updateDialog.show(getSupportFragmentManager(),null);

    }
    /**
     * 可选更新提示
     */
    private void showUpdateDialog(){
        // Optional prompt: the positive button only opens the download page, and the negative
        // button dismisses the dialog.
        MessageDialog updateDialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("d_message",getString(R.string.app_new_version));
        updateDialog.setArguments(args);
        updateDialog.setNegativeText("下次更新");
        updateDialog.setPositiveText("马上更新");
        updateDialog.setPositiveListener(new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppStore();
            }
        });
        updateDialog.setNegativeListener(new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        updateDialog.show(getSupportFragmentManager(),null);

    }

    /**
     * Opens the app's download web page through a VIEW intent and lets the system choose the
     * handler.
     */
    public void openAppStore() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.ixnorex.serviceopening");
        intent.setData(content_url);
        startActivity(intent);
    }


    /**
     * 控件实例化
     */
    public void bindViews() {
        homeRadio = (RadioButton) findViewById(R.id.radio_home_page);
        positionRadio = (RadioButton) findViewById(R.id.radio_position_room);
        myselfRadio = (RadioButton) findViewById(R.id.radio_myself_center);
    }

    /**
     * 初始化个推推送
     */
    public void initPush() {
        PushManager.getInstance().initialize(this.getApplicationContext());
        showFragment(HOME_TAB);//初始化首页面
    }

    /**
     * 显示Fragment
     */
    private void showFragment(int selectTab) {
        // Builds one transaction that hides every created tab and then shows or creates the chosen
        // one. It is committed with commitAllowingStateLoss, so a call after the state is saved
        // does not throw, but the change may be lost on restore.
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();//获取实例
        // 先隐藏所以面板，再选择显示哪一个面板
        hideFragments(ft);

        if (selectTab == HOME_TAB) {//首页
            if (homeFragment != null) {
                ft.show(homeFragment);
            } else {
                homeFragment = new HomeFragment();
                // These tags must match the findFragmentByTag lookups in onCreate so a recreated
                // activity finds its fragments.
                ft.add(R.id.ll_container, homeFragment, "home");
            }
        } else if (selectTab == POSITION_TAB) {//职位室
            if (positionFragment != null) {
                ft.show(positionFragment);
            } else {
                positionFragment = new PositionFragment();
                ft.add(R.id.ll_container, positionFragment, "position");
            }
        } else if (selectTab == MYSELF_TAB) {//个人中心
            if (myselfFragment != null) {
                ft.show(myselfFragment);
            } else {
                myselfFragment = new MyselfCenterFragment();
                ft.add(R.id.ll_container, myselfFragment, "myself");
            }
        }
        //提交事务
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有面板
     */
    private void hideFragments(FragmentTransaction ft) {
        // A null field means that tab has never been created in this instance, so there is nothing
        // to hide.
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (positionFragment != null) {
            ft.hide(positionFragment);
        }
        if (myselfFragment != null) {
            ft.hide(myselfFragment);
        }
    }

    public void setListeners() {
        homeRadio.setOnClickListener(this);
        positionRadio.setOnClickListener(this);
        myselfRadio.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The home and myself tabs switch at once; the position tab goes through selectPosition's
        // login check.
        switch (v.getId()) {
            case R.id.radio_home_page:
                showFragment(HOME_TAB);
                currentTab = HOME_TAB;
                break;
            case R.id.radio_position_room:
                selectPosition();
                break;
            case R.id.radio_myself_center:
                selectMyself();
                break;
            default:
                break;
        }
    }

    /**
     * 选择个人中心
     */
    private void selectMyself() {
        showFragment(MYSELF_TAB);
        currentTab = MYSELF_TAB;
    }

    /**
     * 选择职位室，未登录时恢复原选中项并跳转登录
     */
    private void selectPosition() {
        // Null basic information is treated as not logged in.
        if (PositionApplication.getInstance().getMyBasicInformation() == null) {
            // Clicking the position radio has already checked it, so the radio of currentTab is
            // checked again before the login screen opens.
            checkRadio(currentTab);
            startActivity(new Intent(this,LoginActivity.class));
        } else {
            showFragment(POSITION_TAB);
        }
    }

    /**
     * The else branch covers POSITION_TAB and any unknown value.
     */
    private void checkRadio(int currentTab) {
        if (currentTab == HOME_TAB) {
            homeRadio.setChecked(true);
        } else if (currentTab == MYSELF_TAB) {
            myselfRadio.setChecked(true);
        } else {
            positionRadio.setChecked(true);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean keyView = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            keyView = true;
            // Example: a press at t=10000 with the last toast at 0 gives a gap over 2000, so the
            // toast shows and the time becomes 10000; a press at t=11500 gives a gap of 1500, so
            // the activity finishes.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast(R.string.app_exit_message);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
        } else {
            // Every key other than back keeps its default handling.
            keyView = super.onKeyDown(keyCode, event);
        }
        return keyView;
    }
}
