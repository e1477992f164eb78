/*
 * Screen for resetting a password by phone: the user enters a phone number, requests a
 * verification code, and then submits that code with a new password. onCreate binds the views,
 * builds the toolbar, injects the presenter, and attaches length-capping text watchers before
 * handing itself to the presenter. Results come back through the NormalView callbacks viewRegist,
 * codeView and showError. One TimeCount, created in editChange and attached to the code text view,
 * starts when a code is requested. It is stopped on an error, on a failed result and in onDestroy.
 */
package com.ixnorex.serviceopening.pro.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerLoginComponent;
import com.ixnorex.serviceopening.internal.di.components.LoginComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.presenter.ResetPwdPresenter;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.login.view.views.NormalView;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.BASE64Decoder;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.RSAKit;
import com.ixnorex.serviceopening.utils.TimeCount;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class ResetPwdActivity extends BaseActivity implements NormalView {
    @Inject
    ResetPwdPresenter resetPresenter;
    @BindView(R.id.et_name_pwd_reset)
    EditText etNamePwdReset;
    @BindView(R.id.et_code_pwd_reset)
    EditText etCodePwdReset;
    @BindView(R.id.et_pwd_reset)
    EditText etPwdReset;
    @BindView(R.id.btn_pwd_reset)
    Button btnPwdReset;
    @BindView(R.id.tv_certify_code_pwd_reset)
    TextView tvCertifyCodePwdReset;
    @BindView(R.id.tv_to_sendemail)
    TextView tvToSendemail;
    @BindView(R.id.ll_toast_phone_getpwd)
    LinearLayout llToastPhoneGetpwd;
    /**
     * Longest phone entry the name field keeps; longer trimmed input is cut back to this many
     * characters.
     */
    private static int numLength = 11;
    /**
     * Countdown shared by the code request and the failure callbacks; it stays null until
     * editChange runs in onCreate.
     */
    TimeCount timeCount ;
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ResetPwdActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_reset);
        // Binding must come before editChange and the TimeCount setup, which read the bound
        // fields.
        ButterKnife.bind(this);
        initToolBar();
        // Injection sets resetPresenter and navigator; setView below would fail on a null
        // presenter if this ran later.
        initializeInjector();
        editChange();
        resetPresenter.setView(this);
    }

    private void initializeInjector() {
        LoginComponent loginComponent = DaggerLoginComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        loginComponent.inject(this);
    }

    private void editChange() {
        etNamePwdReset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String editStr = etNamePwdReset.getText().toString().trim();
                // Example: pasting 12 characters shows the length alert and keeps the first 11.
                // setText fires this watcher again, but 11 characters no longer exceed the limit,
                // so it stops after one extra pass.
                if (editStr.length() > numLength) {
                    ResetPwdActivity.this.showAllert(ResetPwdActivity.this.getString(R.string.phonegetpwd_num_length), R.id.ll_toast_phone_getpwd);
                    String cutNum = editStr.substring(0, numLength);
                    etNamePwdReset.setText(cutNum);
                    etNamePwdReset.requestFocus();
                    // Places the cursor after the last kept character.
                    etNamePwdReset.setSelection(cutNum.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPwdReset.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editStr = etPwdReset.getText().toString().trim();
                // The limit is LoginActivity.MAX_PWD_LENGTH, so both screens use one cap. The
                // alert text has that number appended to it.
                if (editStr.length() > LoginActivity.MAX_PWD_LENGTH) {
                    ResetPwdActivity.this.showAllert(ResetPwdActivity.this.getString(R.string.login_pwd_alert) + LoginActivity.MAX_PWD_LENGTH, R.id.ll_toast_phone_getpwd);
                    String cutPwd = editStr.substring(0, LoginActivity.MAX_PWD_LENGTH);
                    etPwdReset.setText(cutPwd);
                    etPwdReset.requestFocus();
                    etPwdReset.setSelection(cutPwd.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The countdown is built from two ConstData durations and attached to the code text view
        // and this activity.
        timeCount = new TimeCount(ConstData.SUM_TIME, ConstData.SINGLE_TIME);
        timeCount.setView(tvCertifyCodePwdReset,this);


    }

    private void initToolBar() {
        LinearLayout rootviewById = (LinearLayout) findViewById(R.id.ll_reset_layout);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        // The left icon only closes this screen; builder.create then receives ll_reset_layout as
        // its root.
        builder.setTitile(R.string.get_pwd_text)
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ResetPwdActivity.this.finish();
                    }
                });
        builder.create(rootviewById);

    }

    @OnClick(R.id.tv_to_sendemail)
    public void toEmailGetpwd() {
        navigator.navigateToEmailGetPwdActivity(this);
    }

    /**
     * Both clickable views share this handler, which branches on view id; a click from any other
     * id does nothing.
     */
    @OnClick({R.id.btn_pwd_reset, R.id.tv_certify_code_pwd_reset})
    public void submit(View view) {
        if (view.getId() == R.id.btn_pwd_reset) {
            // initParam shows an alert and returns null when any check fails, so no reset request
            // is sent in that case.
            RequestParam param = initParam();
            if (param != null) {
                resetPresenter.reset(param);
            }
        } else if (view.getId() == R.id.tv_certify_code_pwd_reset) {
            String phoneNumStr = etNamePwdReset.getText().toString();
            if (!checkName(phoneNumStr)) {
                ResetPwdActivity.this.showAllert(ResetPwdActivity.this.getString(R.string.login_phone_format_false), R.id.ll_toast_phone_getpwd);
            } else {
                // Only the phone is needed to request a code. The countdown starts before getcode
                // is called, and codeView or showError stop it if the request fails.
                RequestParam param = new RequestParam();
                param.init(this);
                param.put("phone", phoneNumStr);
                timeCount.start();
                resetPresenter.getcode(param);
            }

        }
    }

    /**
     * Checks run in the order phone, code, password, and the first failure shows its alert and
     * returns null. Example: a valid phone, code "123456" and password "abc" pass the first two
     * checks and stop at the password alert.
     */
    private RequestParam initParam() {
        RequestParam param = new RequestParam();
        param.init(this);
        String phoneNumStr = etNamePwdReset.getText().toString().trim();
        String pwdStr = etPwdReset.getText().toString().trim();
        String codeStr = etCodePwdReset.getText().toString().trim();

        if (!checkName(phoneNumStr)) {
            ResetPwdActivity.this.showAllert(ResetPwdActivity.this.getString(R.string.login_phone_format_false), R.id.ll_toast_phone_getpwd);
            return null;
        }
        // A too short code raises an alert and nothing is sent
        if (!checkPwd(codeStr)) {
            ResetPwdActivity.this.showAllert(ResetPwdActivity.this.getString(R.string.register_code_false), R.id.ll_toast_phone_getpwd);
            return null;
        }
        if (!checkPwd(pwdStr)) {
            ResetPwdActivity.this.showAllert(ResetPwdActivity.this.getString(R.string.login_pass_false), R.id.ll_toast_phone_getpwd);
            return null;

        } else {
            try {
                // The password bytes are encrypted by RSAKit with ConstData.publicKey and then
                // turned into text by BASE64Decoder.encode before they go into the request.
                pwdStr = BASE64Decoder.encode(RSAKit.encryptByPublicKey(pwdStr.getBytes(), ConstData.publicKey));
            } catch (Exception e) {
                e.printStackTrace();
            }
            param.put("phone", phoneNumStr);
            param.put("captcha", codeStr);
            param.put("password", pwdStr);
            param.init(this);

        }
        return param;
    }

    private boolean checkName(String name) {
        return AppUtil.phoneFormat(name);
    }

    /**
     * Accepts any string of 6 or more characters: "abcde" fails and "abcdef" passes. It is used
     * for both the code and the new password.
     */
    private boolean checkPwd(String pass) {
        if (pass.length() >= 6) {
            return true;
        } else {
            return false;
        }


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called on a request failure: shows the generic error, then ends the countdown early by
     * calling its onFinish and then cancel.
     */
    @Override
    public void showError() {
        ResetPwdActivity.this.showAllert(ResetPwdActivity.this.getString(R.string.main_error), R.id.ll_toast_phone_getpwd);
        timeCount.onFinish();
        timeCount.cancel();
    }

    @Override
    public void viewRegist(NormalBean normalBean) {
        // On success the server message is shown as a toast and the user goes to the main screen.
        // On failure the countdown is stopped as in showError and the message is shown inline.
        if (normalBean.isStatus()) {
            ToastUtil.showToast(this, normalBean.getMessage());
            navigator.navigateToMainActivity(this);
        } else {
            timeCount.onFinish();
            timeCount.cancel();
            ResetPwdActivity.this.showAllert(normalBean.getMessage(), R.id.ll_toast_phone_getpwd);
        }

    }

    @Override
    public void codeView(NormalBean normalBean) {
        // A successful code request leaves the countdown running and only shows the message.
        if (normalBean.isStatus()) {
            ResetPwdActivity.this.showAllert(normalBean.getMessage(), R.id.ll_toast_phone_getpwd);
        } else {
            timeCount.onFinish();
            timeCount.cancel();
            ResetPwdActivity.this.showAllert(normalBean.getMessage(), R.id.ll_toast_phone_getpwd);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an onDestroy that follows an onCreate which did not finish setting
        // these fields.
        if (resetPresenter != null) {
            resetPresenter.destroy();
        }
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen's resume and pause to the Umeng analytics agent.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
