/*
 * Resets a password by phone: the user asks for an SMS code, then submits the phone number, the
 * code and a new password. The phone field is prefilled with the username that the login screen
 * saved in share_info. Requesting a code checks the phone with CommonUtils.isMobile, calls
 * ResumeApi.sendSmsCode and starts the CodeCountDownTimer bound to the code button. An unexpected
 * reply stops that countdown early. Submitting RSA-encrypts and Base64-encodes the password, sends
 * it through ResumeApi.resetPassword and closes the screen on success.
 */
package com.ixnorex.serviceopening.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.bean.ResetPasswordResponse;
import com.ixnorex.serviceopening.bean.SendCodeResponse;
import com.ixnorex.serviceopening.util.NetworkUtils;
import com.ixnorex.serviceopening.utils.ConstData;

import java.util.HashMap;
import java.util.Map;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.log.ExceptionLogger;
import per.equal.framework.model.BaseResult;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.util.AppManager;
import per.equal.framework.util.Base64Utils;
import per.equal.framework.util.CodeCountDownTimer;
import per.equal.framework.util.CommonUtils;
import per.equal.framework.util.RsaUtils;
import per.equal.framework.util.SharedPreferencesUtils;
import per.equal.framework.util.StatusBarTintHelper;

/**
 * 忘记密码的验证手机号
 *
 */
public class LoginForgetPasswordActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * 头部
     */
    private TextView title;

    /**
     * Link that opens the email reset screen.
     */
    private TextView tv_email_pass;
    private ImageView back;
    /**
     * 手机号码
     */
    private EditText et_forget_phone;
    /**
     * 获取验证码
     */
    private TextView tv_forget_validate_code;
    /**
     * 验证码输入框
     */
    private EditText et_forget_code;
    /**
     * 设置密码
     */
    private EditText et_forget_password;
    /**
     * 提交按钮
     */
    private Button btn_forget_submit;

    /**
     * Root layout; touches on it hide the keyboard through onTouch.
     */
    private LinearLayout root;
    /**
     * 获取验证码等待
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * log tag
     **/
    private static String logTag = "LoginForgetPasswordActivity";
    /**
     * params
     */
    private Map<String, Object> params;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_forget_password);
        AppManager.getInstance().addActivity(this);

        initViews();
        initData();
        initListeners();
    }


    public void initViews() {
        title = (TextView) findViewById(R.id.tv_hupin_head);
        tv_email_pass = (TextView) findViewById(R.id.tv_email_pass);
        back = (ImageView) findViewById(R.id.image_hupin_back);
        et_forget_phone = (EditText) findViewById(R.id.et_forget_phone);
        tv_forget_validate_code = (TextView) findViewById(R.id.tv_forget_get_code);
        et_forget_code = (EditText) findViewById(R.id.et_forget_code);
        et_forget_password = (EditText) findViewById(R.id.et_forget_password);
        btn_forget_submit = (Button) findViewById(R.id.btn_forget_submit);
        root = (LinearLayout) findViewById(R.id.ll_login_forget);
    }


    public void initData() {
        title.setText("手机号重置密码");
        // One map is reused for every submit. submit puts the same three keys each time, so each
        // new value replaces the previous one.
        params = new HashMap<String, Object>();
        String FILE = getString(R.string.share_info);
        SharedPreferencesUtils.setFileName(FILE);
        // The saved username can be an email, because login accepts either form. In that case the
        // code button rejects the prefilled value until the user types a phone number.
        String phone = (String) SharedPreferencesUtils.get(this, "username", "");
        et_forget_phone.setText(phone);
        et_forget_phone.setSelection(et_forget_phone.getText().toString()
                .length());
        // The timer is created once from ConstData.SUM_TIME and SINGLE_TIME and bound to the code
        // button. start, cancel and onFinish elsewhere all act on this one instance.
        countDownTimer = new CodeCountDownTimer(ConstData.SUM_TIME, ConstData.SINGLE_TIME);
        countDownTimer.bind(tv_forget_validate_code, this);
    }


    public void initListeners() {
        back.setOnClickListener(this);
        tv_forget_validate_code.setOnClickListener(this);
        btn_forget_submit.setOnClickListener(this);
        tv_email_pass.setOnClickListener(this);
        root.setOnTouchListener(this);
        addInputWatchers();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_get_code:
                String phone = et_forget_phone.getText().toString().trim();
                // Only a phone number that passes isMobile triggers the request. Otherwise a toast
                // is shown and no countdown starts.
                if (!CommonUtils.isMobile(phone)) {
                    showToast(getResources()
                            .getString(R.string.login_phone_format_false1));
                } else {
                    requestSMS();
                }
                break;
            case R.id.btn_forget_submit:
                // Any exception from encryption or the request is printed and logged, and no
                // message is shown to the user.
                try {
                    // 提交后的逻辑
                    submit();
                } catch (Exception e) {
                    e.printStackTrace();
                    ExceptionLogger.log(e);
                }
                break;
            case R.id.tv_email_pass:
                Intent intentEmail = new Intent(LoginForgetPasswordActivity.this, LoginForgetEmailActivity.class);
                startActivity(intentEmail);
                break;
            case R.id.image_hupin_back:
                this.finish();
                break;
        }
    }


    /**
     * 提交的逻辑，网络请求，提交手机号与验证码和密码
     */
    private void submit() throws Exception {
        // The three fields are only trimmed here, and the server reply decides whether they are
        // accepted.
        String phone = et_forget_phone.getText().toString().trim();
        String vcode = et_forget_code.getText().toString().trim();
        String password = et_forget_password.getText().toString().trim();
        params.put("phone", phone);
        params.put("captcha", vcode);
        String encryptedPassword = Base64Utils.encode(RsaUtils.encryptByPublicKey(password.getBytes(),
                ConstData.publicKey));
        // Uses the same RSA-then-Base64 encoding as the login screen, so the plain password never
        // goes into the map.
        params.put("password", encryptedPassword);
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).resetPassword(params,
                    new RequestCallback() {

                        @Override
                        public void onResult(BaseResult result) {
                            // A null result or another type is ignored, and the screen stays open
                            // with its fields as typed.
                            if (result != null
                                    && result instanceof ResetPasswordResponse) {
                                ResetPasswordResponse response = (ResetPasswordResponse) result;
                                if (response.isSuccess()) {
                                    // On success a toast is shown and the screen closes.
                                    showToast(getResources().getString(R.string.set_pass_success));

                                    LoginForgetPasswordActivity.this.finish();
                                } else {
                                    // On failure the server's message is shown, and the user can
                                    // correct the fields and submit again.
                                    showToast(response.getMessage());
                                }
                            }

                        }
                    });
        } else {
            CommonUtils.showNetworkError(this);
        }

    }


    /**
     * 倒计时60s
     */
    private void goCountDown() {
        countDownTimer.start();
    }


    /**
     * 发送给手机验证码的网络请求
     */
    private void requestSMS() {
        // The phone is read again from the field. It is trimmed the same way as in onClick, so it
        // equals the value that was just checked.
        String phone = et_forget_phone.getText().toString().trim();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).sendSmsCode(phone,
                    new RequestCallback() {

                        @Override
                        public void onResult(BaseResult result) {
                            // Any SendCodeResponse counts as sent, whatever it contains. A null
                            // result or another type cancels the timer and calls onFinish at once
                            // instead of waiting for the countdown to end.
                            if (result != null
                                    && result instanceof SendCodeResponse) {
                                SendCodeResponse code = (SendCodeResponse) result;
                                showToast(getResources().getString(R.string.code_send_success));
                            } else {
                                countDownTimer.cancel();
                                countDownTimer.onFinish();
                            }

                        }
                    });
            // The countdown starts as soon as the request is dispatched, not when the reply
            // arrives, so it is already running while the request is in progress. The callback
            // above may stop it early.
            goCountDown();
        } else {
            // With no network there is no request and no countdown.
            CommonUtils.showNetworkError(this);
        }

    }


    private void addInputWatchers() {
        /** 手机号输入框 */
        et_forget_phone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String str = et_forget_phone.getText().toString().trim();
                // The phone field is capped at 11 characters; the password watcher below uses 20,
                // the same limit as the login screen.
                CommonUtils.limitInputLength(LoginForgetPasswordActivity.this, str, 11,
                        et_forget_phone, "手机号码");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /** 设置密码输入框 */
        et_forget_password.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String str = et_forget_password.getText().toString().trim();
                CommonUtils.limitInputLength(LoginForgetPasswordActivity.this, str, 20,
                        et_forget_password, "密码");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 实现点击外部键盘隐藏
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Returns true only when a view has focus and the keyboard was hidden. Otherwise the touch
        // is not consumed.
        return focus != null && inputmanger.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name matches the onPageEnd call in onPause.
        MobclickAgent.onPageStart("LoginForgetPasswordActivity");
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginForgetPasswordActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer here stops it from acting on the bound code button after the screen
        // is gone.
        countDownTimer.cancel();
    }


    @Override
    public void initStatusBar(Activity activity) {
        // FLAG_TRANSLUCENT_STATUS exists from API 19, so it is set only there. The tint helper
        // runs on every version with head_blue at alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentFlag(activity, true);
        }
        StatusBarTintHelper tintManager = new StatusBarTintHelper(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.head_blue);
        tintManager.setStatusBarAlpha(0.0f);

    }

    /**
     * Sets or clears only the translucent status bit, keeping every other window flag, and writes
     * the params back so the window applies them.
     */
    @TargetApi(19)
    private void setTranslucentFlag(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

}
