/*
 * A registration screen where the user enters a phone number, a verification code and a password,
 * can request the code, and submits all three to an injected RegisterPresenter. onCreate binds
 * views, builds the toolbar and injects the presenter and navigator. It then attaches
 * length-limiting watchers, creates the countdown timer and only then hands the presenter this
 * view. Injection must come before setView, and editChange before any click, because clickRegister
 * uses timeCount. The presenter answers through codeRegister, viewRegist and showError, which show
 * messages in ll_toast_register and stop the countdown on failure.
 */
package com.ixnorex.serviceopening.pro.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.bean.RegistBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerLoginComponent;
import com.ixnorex.serviceopening.internal.di.components.LoginComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.presenter.RegisterPresenter;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.mine.view.activity.UserProtocolActivity;
import com.ixnorex.serviceopening.pro.mine.view.views.RegistView;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.BASE64Decoder;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.RSAKit;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.TimeCount;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * 用于注册
 */

public class RegisterActivity extends BaseActivity implements RegistView {
    /**
     * Builds the intent other screens use to open registration; it carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }


    @Inject RegisterPresenter presenter;
    @BindView(R.id.et_code) EditText etCode;
    @BindView(R.id.et_name) EditText etName;
    @BindView(R.id.et_pwd) EditText etPwd;
    @BindView(R.id.tv_certify_code) TextView tvCertifyCode;
    @BindView(R.id.ll_toast_register) LinearLayout llToastRegister;
    /**
     * Countdown tied to tvCertifyCode after a code request; it is created in editChange, so it
     * stays null until onCreate reaches that step.
     */
    TimeCount timeCount;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initToolBar();
        // Must run before presenter.setView two lines below, since presenter stays null until
        // component.inject fills it.
        initializeInjector();
        editChange();
        presenter.setView(this);

    }


    private void initToolBar() {
        LinearLayout ll_register = (LinearLayout) findViewById(R.id.ll_register);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        // The left toolbar icon closes this screen and returns to whatever started it.
        builder.setTitile(R.string.register_register_text).setLeftIconClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        builder.create(ll_register);
    }

    private void initializeInjector(){
        LoginComponent component = DaggerLoginComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        component.inject(this);

    }
    private void editChange(){
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field rather than charSequence and compares the trimmed length, so
                // leading or trailing spaces do not count toward the limit.
                String name = etName.getText().toString().trim();
                if (name.length() > LoginActivity.MAX_NAME_LENGTH) {
                    showAllert(getString(R.string.login_name_alert) + LoginActivity.MAX_NAME_LENGTH, R.id
                            .ll_toast_register);
                    // Cuts the trimmed text back to the limit and puts the cursor at its end. If
                    // MAX_NAME_LENGTH were 11, typing a 12th character leaves the first 11.
                    // setText fires this watcher again, but the new length is within the limit, so
                    // the loop stops.
                    String cut_str = name.substring(0, LoginActivity.MAX_NAME_LENGTH);
                    etName.setText(cut_str);
                    etName.requestFocus();
                    etName.setSelection(cut_str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the name field, applied to the password with MAX_PWD_LENGTH and its
                // own alert text.
                String pwd = etPwd.getText().toString().trim();
                if (pwd.length() > LoginActivity.MAX_PWD_LENGTH) {
                    showAllert(getString(R.string.login_pwd_alert) + LoginActivity.MAX_PWD_LENGTH, R.id
                            .ll_toast_register);
                    String cut_pwd = pwd.substring(0, LoginActivity.MAX_PWD_LENGTH);
                    etPwd.setText(cut_pwd);
                    etPwd.requestFocus();
                    etPwd.setSelection(cut_pwd.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Total and tick durations come from ConstData; setView ties the timer to tvCertifyCode
        // and this activity.
        timeCount = new TimeCount(ConstData.SUM_TIME,ConstData.SINGLE_TIME);
        timeCount.setView(tvCertifyCode,this);

    }

    @OnClick({R.id.btn_register, R.id.tv_certify_code, R.id.tv_to_protocal, R.id.tv_register_to_login})
    public void clickRegister(View view) {
        // Branches on the clicked view's id; the four ids are the ones the binder wires to this
        // method.
        if (view.getId() == R.id.btn_register) {
            RequestParam param=initParam();
            // initParam returns null after it has already shown the reason, so nothing is sent on
            // invalid input.
            if (param != null){
                presenter.regist(param);
            }
        } else if (view.getId() == R.id.tv_certify_code) {
            String name=etName.getText().toString().trim();
            // Requesting a code needs only a valid phone number. The countdown starts before the
            // request goes out, and codeRegister or showError end it if the request fails.
            if(checkName(name)){
                RequestParam param=new RequestParam();
                param.init(this);
                param.put("phone",name);
                timeCount.start();
                presenter.getCode(param);
            }else{
                showAllert(getString(R.string.login_phone_format_false), R.id.ll_toast_register);
            }
        }else if (view.getId() == R.id.tv_to_protocal){
            startActivity(new Intent(this, UserProtocolActivity.class));
        }else if (view.getId() == R.id.tv_register_to_login){
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Checks the phone, then the code, then the password, and shows only the first failure before
     * returning null. When all pass, it builds the request with the keys ln, pwd and captcha.
     */
    private RequestParam initParam(){
        RequestParam param = new RequestParam();
        String name = etName.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String code=etCode.getText().toString().trim();
        if (!checkName(name)) {
            showAllert(getString(R.string.login_phone_format_false), R.id.ll_toast_register);
            param = null;
        } else if (!checkPwd(code)) {
            showAllert(getString(R.string.register_code_false), R.id.ll_toast_register);
            param = null;
        }else if (!checkPwd(pwd)) {
            showAllert(getString(R.string.login_pass_false), R.id.ll_toast_register);
            param = null;
        } else {
            //用于加密
            try {
                // The password is RSA-encrypted with ConstData.publicKey and Base64-encoded before
                // sending. Name and code go as typed, trimmed.
                pwd=BASE64Decoder.encode(RSAKit.encryptByPublicKey(pwd.getBytes(), ConstData.publicKey));
                param.put("ln", name);
                param.put("pwd", pwd);
                param.put("captcha",code);
                param.init(this);
            } catch (Exception e) {
                e.printStackTrace();
                showAllert(getString(R.string.main_error), R.id.ll_toast_register);
                param = null;
            }
        }
        return param;
    }

    private boolean checkName(String name) {
        return AppUtil.phoneFormat(name);
    }

    /**
     * Checks only length: six or more characters after the caller's trim, so "abc123" passes and
     * "abc12" fails.
     */
    private boolean checkPwd(String pwd) {
        return pwd.length() >= 6;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        // Called by the presenter on a request failure; onFinish and then cancel end the countdown
        // early.
        showAllert(getString(R.string.main_error), R.id.ll_toast_register);
        timeCount.onFinish();
        timeCount.cancel();
    }

    @Override
    public void viewRegist(RegistBean b) {
        // On success the server message is toasted and the user is sent to the main screen through
        // navigator, which the members injector fills. Otherwise the message appears in the
        // in-page alert.
        if (b.isStatus()) {
            ToastUtil.showToast(this, SF.sf(b.getMessage()));
            navigator.navigateToMainActivity(this);
        } else {
            showAllert(SF.sf(b.getMessage()), R.id.ll_toast_register);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and releases the presenter as the screen goes away; the null checks
        // cover a destroy before onCreate set these fields.
        if (timeCount != null){
            timeCount.cancel();
        }
        if (presenter != null){
            presenter.destroy();
        }
    }

    @Override
    public void codeRegister(NormalBean n) {
        // A failed code request ends the countdown early; the server message is shown whether the
        // request succeeded or failed.
        if (!n.isStatus()){
            timeCount.onFinish();
            timeCount.cancel();
        }
        showAllert(SF.sf(n.getMessage()), R.id.ll_toast_register);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Session tracking for MobclickAgent, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
