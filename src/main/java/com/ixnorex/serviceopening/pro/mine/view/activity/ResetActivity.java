/*
 * Shows the change-password screen, where the user enters the current password and the new one
 * twice. Tapping the toolbar's save action checks the three inputs, encrypts the old and new
 * passwords with the RSA public key, Base64-encodes them and passes them to the injected
 * ResetPresenter. The presenter reports back through the ResetView callbacks: showError shows an
 * alert in the page's toast area, and resetPwd(NormalBean) toasts the server message and closes
 * the screen.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerMineComponent;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.mine.presenter.ResetPresenter;
import com.ixnorex.serviceopening.pro.mine.view.navigator.FullNavigationBuilder;
import com.ixnorex.serviceopening.pro.mine.view.views.ResetView;
import com.ixnorex.serviceopening.utils.BASE64Decoder;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.RSAKit;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * 重置密码页面
 */
public class ResetActivity extends BaseActivity implements ResetView {

    @BindView(R.id.et_old_pwd_reset)
    EditText etOldPwdReset;//原始密码
    @BindView(R.id.et_new_pwd_reset)
    EditText etNewPwdReset;//新密码
    @BindView(R.id.et_again_pwd_reset)
    EditText etAgainPwdReset;//再次输入新密码

    @Inject
    ResetPresenter resetPresenter;//重置密码P层

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
        ButterKnife.bind(this);
        initToolBar();
        // Injection has to run before setView, or setView would be called on a null presenter.
        initializeInject();
        resetPresenter.setView(this);
    }

    /**
     * 初始化控件
     */
    private void initToolBar() {
        LinearLayout feet = (LinearLayout) findViewById(R.id.ll_reset);
        FullNavigationBuilder navigationBuilder = new FullNavigationBuilder(this);
        // The right action saves through resetPwd; the left action closes the screen without
        // sending anything.
        navigationBuilder.setTitile(R.string.reset_pwd).setRightStr(R.string.save).setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPwd();
            }
        }).setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navigationBuilder.create(feet);
    }

    /**
     * Dagger依赖注入
     */
    private void initializeInject() {
        DaggerMineComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
    }

    /**
     * 重置密码
     */
    private void resetPwd() {
        // Inputs are trimmed, so " abc123 " counts as six characters and is sent without the
        // spaces.
        String old = etOldPwdReset.getText().toString().trim();
        String newPass = etNewPwdReset.getText().toString().trim();
        String againpass = etAgainPwdReset.getText().toString().trim();
        // All three inputs need at least six characters; old = "12345" stops here with the
        // login_pass_false alert, and nothing is sent.
        if (old.length() < 6 || newPass.length() < 6 || againpass.length() < 6) {
            showAllert(getString(R.string.login_pass_false), R.id.ll_toast_reset);
            return;
        }
        // Only the new password and its repeat are compared; "abcdef" against "abcdeg" shows
        // mine_different_pwd. The repeat itself is never sent.
        if (!newPass.equals(againpass)) {
            showAllert(getString(R.string.mine_different_pwd), R.id.ll_toast_reset);
            return;
        }
        try {
            // Each password is encrypted with the RSA public key in ConstData, and the ciphertext
            // is Base64-encoded; getBytes uses the platform default charset.
            old = BASE64Decoder.encode(RSAKit.encryptByPublicKey(old.getBytes(),
                    ConstData.publicKey));
            newPass = BASE64Decoder.encode(RSAKit.encryptByPublicKey(newPass.getBytes(),
                    ConstData.publicKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request carries the fields filled by init plus opwd and npwd; the presenter performs
        // the call.
        RequestParam param = new RequestParam();
        param.init(this);
        param.put("opwd", old);
        param.put("npwd", newPass);
        resetPresenter.resetPwd(param);
    }

    @Override

    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        showAllert(getString(R.string.main_error), R.id.ll_toast_reset);
    }

    /**
     * Called by the presenter with the reply; it shows the reply's message and closes the screen
     * without checking a status.
     */
    @Override
    public void resetPwd(NormalBean normalBean) {
        ToastUtil.showToast(this, normalBean.getMessage());
        finish();
    }

    /**
     * Reports the page start to MobclickAgent; onPause reports its end, so the two calls stay
     * paired.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed only when injection has set it.
        if (resetPresenter != null) {
            resetPresenter.destroy();
        }
    }
}
