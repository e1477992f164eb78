/*
 * Second step of registration: takes the login name passed in the intent, checks a password typed
 * twice, sends it RSA-encrypted and Base64-encoded to the server, and on success logs the new
 * account in straight away. registerClick validates and calls submitRegister, whose success
 * callback calls loginClick; loginClick validates again and calls login, whose callback stores the
 * session id and customer id in two preference files. The params map is shared by both requests,
 * so login overwrites the keys registration set and adds its own. The first password field is also
 * cut back to 20 characters as it is typed.
 */
package com.ixnorex.serviceopening.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.model.LoginResponse;
import com.ixnorex.serviceopening.model.RegisterResponse;
import com.ixnorex.serviceopening.util.NetworkUtils;
import com.ixnorex.serviceopening.utils.ConstData;

import java.util.HashMap;
import java.util.Map;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.entity.BaseEntity;
import per.equal.framework.log.ErrorLogger;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.util.ActivityStack;
import per.equal.framework.util.Base64Utils;
import per.equal.framework.util.CommonUtils;
import per.equal.framework.util.RsaUtils;
import per.equal.framework.util.SharedPreferencesUtils;
import per.equal.framework.util.StatusBarTintHelper;

/**
 * Acts as its own click listener and as the text watcher on the first password field.
 */
public class RegisterSetPasswordActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private EditText                   passwordInput;
    private EditText                   confirmPasswordInput;
    private Button                     registerButton, haveAccountButton;
    private TextView                   headTitle;

    private ImageView                  backButton;

    /**
     * Reused for both requests: submitRegister fills ln and pwd, then login overwrites them and
     * adds login_Type, so the map is created once in initData and must exist before either
     * request.
     */
    protected Map<String, Object>      params;

    /**
     * Login name from the previous screen under the intent key LOGINNAME, null if that extra was
     * not supplied; it is sent as ln in both requests and checked as a phone number before login.
     */
    private String                     loginName;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_register_set_password);
        // Adds this screen to ActivityStack, the same stack whose finishActivities is called with
        // counts of 2 and 3 below.
        ActivityStack
                .getInstance().addActivity(this);
        // initViews must run first, because initData writes to headTitle and initListeners
        // attaches to the views it looks up.
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name goes to onPageEnd in onPause, so the two calls bracket the time this
        // screen is in front.
        MobclickAgent.onPageStart("RegisterSetPasswordActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RegisterSetPasswordActivity");
        MobclickAgent.onPause(this);
    }

    public void initViews() {
        passwordInput = (EditText) findViewById(R.id.et_input_password);
        confirmPasswordInput = (EditText) findViewById(R.id.et_input_password2);
        registerButton = (Button) findViewById(R.id.btn_register);
        headTitle = (TextView) findViewById(R.id.tv_hupin_head);

        haveAccountButton = (Button) findViewById(R.id.tv_had_id2);
        backButton = (ImageView) findViewById(R.id.image_hupin_back);

    }

    public void initData() {
        loginName = getIntent().getStringExtra("LOGINNAME");
        headTitle.setText("注册");
        params = new HashMap<>();
    }

    public void initListeners() {
        registerButton.setOnClickListener(this);
        haveAccountButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Only the first password field gets the length watcher; the confirmation field has no
        // 20-character cap.
        passwordInput.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                registerClick();
                break;
            case R.id.tv_had_id2:
                // Closes screens through ActivityStack with a count of 2, instead of finishing
                // only this screen as the back icon does below.
                ActivityStack
                        .getInstance().finishActivities(2);
                break;
            case R.id.image_hupin_back:
                finish();
                break;


        }

    }

    private void registerClick() {

        // Both values are trimmed, so leading and trailing spaces are neither compared nor sent;
        // "abc123 " and "abc123" count as equal.
        final String pwd = passwordInput.getText().toString().trim();
        String pwdSure = confirmPasswordInput.getText().toString().trim();

        // The match test comes first, so a mismatched pair gets the two-password message even when
        // both entries are too short.
        if (pwd.equals(pwdSure)) {
            if (CommonUtils.isLengthValid(pwd, 6) && CommonUtils.isLengthValid(pwdSure, 6)) {

                try {

                    // Encryption or request errors thrown from submitRegister land in the catch
                    // below and are only logged; the user sees no message.
                    submitRegister();

                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLogger.log(e);
                }
            } else {
                showToast(getResources().getString(R.string.login_pass_false));
            }

        } else {
            showToast(getResources().getString(R.string.register_set_two_password));
        }

    }

    private void submitRegister() throws Exception {
        final String pwd = passwordInput.getText().toString().trim();

        // The trimmed password is read again here rather than passed in; its bytes in the platform
        // default charset are encrypted with the RSA public key from ConstData, and the ciphertext
        // is Base64-encoded for the form field.
        String encryptedPassword = Base64Utils
                .encode(RsaUtils.encryptByPublicKey(pwd.getBytes(), ConstData.publicKey));

        params
                .put("ln", loginName);
        params
                .put("pwd", encryptedPassword);
        // Without a network the request is not sent and only the framework's network error is
        // shown; params keeps the values just put.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi
                    .getInstance(this)
                    .request(params, new RequestCallback() {
                        @Override
                        public void onResult(BaseEntity data) {
                            // The instanceof test also rejects null, so a null or differently
                            // typed result is ignored without a message.
                            if (data != null && data instanceof RegisterResponse) {
                                RegisterResponse registerResponse = (RegisterResponse) data;
                                if (registerResponse.isSuccess()) {

                                    try {
                                        // loginClick only starts the asynchronous login; the toast
                                        // and finishActivities(3) below run right after, before
                                        // the login callback has stored the session, and an
                                        // exception from it is printed while registration still
                                        // counts as done.
                                        loginClick();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    showToast(getResources()
                                            .getString(R.string.register_success));
                                    ActivityStack
                                            .getInstance().finishActivities(3);

                                } else {
                                    // A failed registration shows the server's message and leaves
                                    // the screen open for another try.
                                    Toast
                                            .makeText(RegisterSetPasswordActivity.this, registerResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

        } else {
            CommonUtils.showNetworkError(this);
        }
    }

    private void loginClick() throws Exception {
        // The registered login name is reused as the phone number, so if it fails isPhoneNumber
        // the user sees only the phone-format toast after a successful registration.
        final String phone = loginName;
        final String pwd = passwordInput.getText().toString().trim();

        // Checks run in the order phone format, password format, length, and the first failure
        // chooses the toast.
        if (CommonUtils.isPhoneNumber(phone)) {
            if (CommonUtils.isPasswordFormat(pwd)) {
                if (CommonUtils.isLengthValid(pwd, 6)) {
                    try {
                        login(phone, pwd);

                    } catch (Exception e) {
                        e.printStackTrace();
                        ErrorLogger.log(e);
                    }
                } else {
                    showToast(getResources().getString(R.string.login_pass_false));
                }

            } else {
                showToast(getResources().getString(R.string.login_pass_format_false));
            }
        } else {
            showToast(getResources().getString(R.string.login_phone_format_false));
        }

    }

    private void login(final String phone, final String pwd) throws Exception {

        // Overwrites the ln key left by submitRegister with the same login name; pwd is
        // re-encrypted and replaced the same way.
        params
                .put("ln", phone);

        String encryptedPassword = Base64Utils
                .encode(RsaUtils.encryptByPublicKey(pwd.getBytes(), ConstData.publicKey));

        params
                .put("pwd", encryptedPassword);
        // login_Type is sent as the string "1" on this path.
        params
                .put("login_Type", "1");

        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi
                    .getInstance(this)
                    .login(params, new RequestCallback() {
                        @Override
                        public void onResult(BaseEntity data) {

                            if (data != null && data instanceof LoginResponse) {
                                LoginResponse loginResponse = (LoginResponse) data;
                                if (loginResponse.isSuccess()) {
                                    // The file name is the string resource's text. Readers must
                                    // build it the same way, as ResumePreview2Activity does.
                                    SharedPreferencesUtils
                                            .setFileName(getString(R.string.share_info));
                                    // The remove and put calls act on the file set most recently,
                                    // so the old session_id is dropped from share_info before the
                                    // new one is written there.
                                    SharedPreferencesUtils
                                            .remove(RegisterSetPasswordActivity.this, "session_id");
                                    SharedPreferencesUtils
                                            .put(RegisterSetPasswordActivity.this, "session_id", loginResponse.getSessionId());
                                    // Switches the target file before custom_id, so session_id and
                                    // custom_id end up in two different preference files.
                                    SharedPreferencesUtils
                                            .setFileName(getString(R.string.share_info_message));
                                    SharedPreferencesUtils
                                            .remove(RegisterSetPasswordActivity.this, "custom_id");
                                    SharedPreferencesUtils
                                            .put(RegisterSetPasswordActivity.this, "custom_id", loginResponse.getCustomId());

                                    // Runs inside the asynchronous callback, only after both ids
                                    // have been stored.
                                    finish();
                                } else {
                                    // A failed login shows only the server message and nothing is
                                    // stored.
                                    showToast(loginResponse.getMessage());
                                }
                            }
                        }
                    });
        } else {
            CommonUtils.showNetworkError(this);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Typing or pasting past 20 characters cuts the text back to its first 20; e.g. pasting 25
        // characters fires this with length 25, setText stores 20, and that setText fires
        // onTextChanged again with length 20, which fails the test and ends the recursion.
        if (s.length() > 20) {
            showToast("密码字数不能超过20");
            String sub = s.toString().substring(0, 20);
            passwordInput.setText(sub);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Overrides the BaseActivity status bar hook: from API 19 the status bar becomes translucent,
     * and the tint is set to head_blue at alpha 0.0, so the tint itself is fully transparent.
     */
    @Override
    public void setStatusBar(Activity activity){
        // 设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(activity,true);
        }
        StatusBarTintHelper tintManager = new StatusBarTintHelper(
                activity);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);

        tintManager.setTintResource(R.color.head_blue);

        tintManager.setTintAlpha(0.0f);

    }

    /**
     * The flag exists only from API 19, which is why the caller checks the SDK level; on=true ORs
     * the bit into the window flags, false clears it with AND-NOT, and setAttributes applies the
     * change.
     */
    @TargetApi(19)
    private void setTranslucentStatus(Activity activity,boolean on) {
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
