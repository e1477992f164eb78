/*
 * Runs the settings screen. It shows the size of the app's cache subdirectory and routes taps on
 * the setting rows and the exit text through setTingItem to other screens, cache clearing, a
 * version check or logout. Bind-account and reset-password open only while the static
 * MineFragment.isLogin flag is true, and a successful logout clears that flag. Logout and the
 * version check go through the injected MineModel, whose replies reach the inner subscriber
 * classes. A check reply that reports a newer version opens a dialog whose confirm button launches
 * an external download page.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.activity.AboutUsActivity;
import com.ixnorex.serviceopening.bean.CheckBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerMineComponent;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.MessageDialog;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.mine.model.MineModel;
import com.ixnorex.serviceopening.pro.mine.view.MineFragment;
import com.ixnorex.serviceopening.utils.CacheConfig;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.FileUtils;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import javax.inject.Inject;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;//缓存大小
    @BindView(R.id.ll_toast_setting)
    LinearLayout llToastSetting;//显示错误提示
    @BindView(R.id.rl_bind_count)
    RelativeLayout rlBindCount;//绑定账户
    @BindView(R.id.rl_messge_push)
    RelativeLayout rlMessgePush;//message push
    @BindView(R.id.rl_reset_pwd)
    RelativeLayout rlResetPwd;//reset password
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;//clear cache
    @BindView(R.id.rl_callback)
    RelativeLayout rlCallback;//call back
    @BindView(R.id.rl_version_change)
    RelativeLayout rlVersionChange;//version change
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;//about us
    @BindView(R.id.rl_user_protocol)
    RelativeLayout rlUserProtocol;//user protocol

    /**
     * Injected in onCreate; loginOut and checkVersion call it, so neither works before injection.
     */
    @Inject
    MineModel settingModel;

    /**
     * Builds an explicit intent for this activity with no extras; callers start it themselves.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, SettingActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Views must be bound before initView, which writes to tvCacheSize.
        ButterKnife.bind(this);
        initToolBar();
        initialization();
        initView();
    }

    /**
     * 获取缓存大小显示到页面上
     */
    private void initView() {
        // Measures only the CacheConfig.CACHE_DIR subdirectory of the cache dir, the same one
        // clearCache deletes; FileUtils formats the byte count for display.
        File file = new File(getCacheDir(), CacheConfig.CACHE_DIR);
        long size = FileUtils.getFileSize(file);
        String cacheSize = FileUtils.FormetFileSize(size);
        tvCacheSize.setText(cacheSize);
    }

    /**
     * Dagger 依赖注入
     */
    private void initialization() {
        DaggerMineComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
    }

    /**
     * 初始化Toolbar
     */
    private void initToolBar() {
        LinearLayout fBar = (LinearLayout) findViewById(R.id.ll_setting);
        LoginNavigationBuilder navigationBuilder = new LoginNavigationBuilder(this);
        // Sets the title and a back action that closes the page; no right action is set.
        navigationBuilder.setTitile(R.string.mine_item_setting_left_text).setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navigationBuilder.create(fBar);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.rl_bind_count, R.id.rl_messge_push, R.id.rl_reset_pwd, R.id.rl_clear_cache, R.id.rl_callback, R.id.rl_version_change, R.id.rl_about_us, R.id.rl_user_protocol, R.id.tv_app_exit})
    public void setTingItem(View view) {
        // Each case matches one id from @OnClick; an id with no case here falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_bind_count://绑定三方账号
                // isLogin is a static flag shared with MineFragment; when it is false, the user
                // gets the show_login alert instead of the new screen.
                if (MineFragment.isLogin) {
                    startActivity(new Intent(this, BindCountActivity.class));
                } else {
                    showAllert(getString(R.string.show_login), R.id.ll_toast_setting);
                }
                break;
            case R.id.rl_reset_pwd://重置密码
                if (MineFragment.isLogin) {
                    startActivity(new Intent(this, ResetActivity.class));
                } else {
                    showAllert(getString(R.string.show_login), R.id.ll_toast_setting);
                }
                break;
            case R.id.rl_clear_cache://清除缓存
                clearCache();
                break;
            case R.id.rl_callback:
                startActivity(new Intent(this, CallBackActivity.class));
                break;
            case R.id.rl_version_change:
                checkVersion();
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.rl_user_protocol:
                startActivity(new Intent(this, UserProtocolActivity.class));
                break;
            case R.id.tv_app_exit:
                loginOut();
                break;
        }
    }

    /**
     * clear cache
     */
    private void clearCache() {
        // The label is set to "0B" up front rather than measured again after deletion.
        tvCacheSize.setText("0B");
        File file = new File(getCacheDir(), CacheConfig.CACHE_DIR);
        FileUtils.deleteFilesByDirectory(file);
    }

    /**
     * LoginOut
     */
    private void loginOut() {
        // Only the fields from RequestParam.init are sent; the reply arrives in
        // LoginOutSubscriber.
        RequestParam param = new RequestParam();
        param.init(SettingActivity.this);
        settingModel.appExit(new LoginOutSubscriber(), param);
    }

    /**
     * Declared as an inner class so it can finish this activity and show toasts; only a reply with
     * status true has any effect.
     */
    class LoginOutSubscriber extends DefaultSubscriber<NormalBean> {
        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            if (normalBean.isStatus()) {
                ToastUtil.showToast(SettingActivity.this, normalBean.getMessage());
                // Clearing isLogin makes the bind-account and reset-password rows show the login
                // alert again.
                finish();
                MineFragment.isLogin = false;
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * check version
     */
    private void checkVersion() {
        RequestParam param = new RequestParam();
        param.init(SettingActivity.this);
        // Sends ConstData's login_type and version; UpdateSubscriber hands the reply to
        // handleChceck.
        param.put("login_type", ConstData.login_type);
        param.put("version", ConstData.version);
        settingModel.update(new UpdateSubscriber(), param);

    }

    /**
     * Receives the version-check reply; onError defers to DefaultSubscriber's handling.
     */
    class UpdateSubscriber extends DefaultSubscriber<CheckBean> {

        @Override
        public void onNext(CheckBean checkBean) {
            super.onNext(checkBean);
            handleChceck(checkBean);

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    /**
     * Opens a fixed web address with ACTION_VIEW so the system picks an app to show it; if no app
     * can handle it, startActivity throws ActivityNotFoundException.
     */
    public void downLoadApk() {
        Intent intents = new Intent();
        intents.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.ixnorex.serviceopening");
        intents.setData(content_url);
        startActivity(intents);
    }

    /**
     * Passes the message as the "d_message" argument; the positive button calls downLoadApk, and
     * the negative one only dismisses.
     */
    private void showNewDialog() {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("d_message", getString(R.string.app_new_version));
        dialog.setArguments(args);
        dialog.setNevBtn("下次更新");
        dialog.setPbtn("马上更新");
        dialog.setPListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downLoadApk();
            }
        });
        dialog.setNListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), null);

    }

    /**
     * Acts only on a reply with status true: type 0 toasts app_more_new_version, types 1 and 2
     * both open the same update dialog, and any other type does nothing.
     */
    private void handleChceck(CheckBean checkBean) {
        if (checkBean.isStatus()) {
            switch (checkBean.getValue().getType()) {
                case 0:
                    ToastUtil.showToast(this, R.string.app_more_new_version);
                    break;
                case 1:
                    showNewDialog();
                    break;
                case 2:
                    showNewDialog();
                    break;
            }
        }
    }

    /**
     * Paired with onPause so MobclickAgent records the time this page is visible.
     */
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
