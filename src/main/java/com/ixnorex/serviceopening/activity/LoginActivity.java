/*
 * Shows the login form, prefilled from the share_info preferences file, and sends the typed
 * account and an RSA-encrypted password to ResumeApi.login. The login button goes through
 * loginClick, which checks the input, saves or clears the remembered credentials, and then calls
 * requestLogin. On a successful reply the session id, customer id and customer name go into three
 * separate preferences files. loadUserProfile then fetches the app config and broadcasts
 * LOGIN_INFO, and the screen closes. Other buttons open the password reset or registration
 * screens, and touching the root layout hides the soft keyboard.
 */
package com.ixnorex.serviceopening.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.bean.AppConfigResponse;
import com.ixnorex.serviceopening.bean.LoginResponse;
import com.ixnorex.serviceopening.constant.ActionConstants;
import com.ixnorex.serviceopening.util.NetworkUtils;
import com.ixnorex.serviceopening.utils.ConstData;

import java.util.HashMap;
import java.util.Map;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.config.ConfigManager;
import per.equal.framework.log.ExceptionLogger;
import per.equal.framework.model.BaseResult;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.util.AppManager;
import per.equal.framework.util.Base64Utils;
import per.equal.framework.util.CommonUtils;
import per.equal.framework.util.RsaUtils;
import per.equal.framework.util.SharedPreferencesUtils;
import per.equal.framework.util.StatusBarTintHelper;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    /**
     * 头部
     */
    private TextView title;
    /**
     * Back arrow in the shared header; onClick finishes this screen when it is tapped.
     */
    private ImageView back;
    /**
     * 用户名
     */
    private EditText et_username;
    /**
     * 密码
     */
    private EditText et_password;
    /**
     * 登录
     */
    private Button btn_login;
    /**
     * 注册
     */
    private Button btn_register;
    /**
     * 记住密码
     */
    private CheckBox check_remember_click;

    /**
     * 根布局
     */
    private RelativeLayout ll_login;

    /**
     * 用户名
     */
    private String savedUsername;

    /**
     * 密码
     */
    private String savedPassword;

    /**
     * 登录请求参数
     */
    private Map<String, Object> loginParams;

    /**
     * 忘记密码
     */
    private Button tv_login_forget;

    /**
     * 新用户注册
     */
    private Button tv_login_newuser;

    /**
     * Registers with AppManager, then runs the three init steps in this order. initData and
     * initListeners dereference the fields that initViews fills, so moving either one earlier
     * would fail on null views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        AppManager.getInstance().addActivity(this);

        initViews();
        initData();
        initListeners();
    }


    /**
     * 初始化view
     */
    public void initViews() {
        // Every widget is looked up by id. An id missing from activity_login leaves its field
        // null, and the first setText or setOnClickListener on it throws.
        title = (TextView) findViewById(R.id.tv_hupin_head);
        back = (ImageView) findViewById(R.id.image_hupin_back);
        et_username = (EditText) findViewById(R.id.et_login_username);
        et_password = (EditText) findViewById(R.id.et_login_password);
        btn_login = (Button) findViewById(R.id.btn_login_login);
        check_remember_click = (CheckBox) findViewById(R.id.check_login_remember_click); // 记住密码checked
        // tv_login_newuser and btn_login_register both lead to the same registration screen in
        // onClick.
        tv_login_newuser = (Button) findViewById(R.id.tv_login_newuser);
        tv_login_forget = (Button) findViewById(R.id.tv_login_forget); // 忘记密码
        btn_register = (Button) findViewById(R.id.btn_login_register);
        ll_login = (RelativeLayout) findViewById(R.id.ll_login);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        title.setText("登录");
        // One map serves the activity's whole life. requestLogin puts the same three keys on each
        // attempt, so each new value replaces the previous one.
        loginParams = new HashMap<String, Object>();
        String FILE = getString(R.string.share_info);
        // Selects share_info for the reads below. saveRememberState writes to the same file, and
        // so does the success callback when it stores session_id.
        SharedPreferencesUtils.setFileName(FILE);
        /** 获得保存的账号和密码在登录界面显示 */
        savedUsername = (String) SharedPreferencesUtils.get(this, "username", ""); // 保存的账号
        // Username and password default to empty strings, so on a first launch both fields show
        // empty.
        savedPassword = (String) SharedPreferencesUtils.get(this, "password", ""); // 保存的密码
        // The default for checked is true, so the remember box starts ticked until the user has
        // once logged in with it unticked.
        Boolean isChecked = (Boolean) SharedPreferencesUtils.get(this,
                "checked", true);
        et_username.setText(savedUsername);
        et_password.setText(savedPassword);
        et_username.setSelection(et_username.getText().toString().length()); // 定位焦点最后显示
        check_remember_click.setChecked(isChecked); // 默认记住密码
    }

    /**
     * 初始化事件
     */
    public void initListeners() {
        btn_login.setOnClickListener(this);
        tv_login_newuser.setOnClickListener(this);
        tv_login_forget.setOnClickListener(this);
        back.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        // Touches on the root layout go to onTouch, which hides the keyboard.
        ll_login.setOnTouchListener(this);
        // 输入框添加监听
        addInputWatchers();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login_login: // 登录
                loginClick();
                break;
            case R.id.tv_login_forget: // 跳转到忘记密码
                Intent intentForget = new Intent(this, LoginForgetPasswordActivity.class);
                startActivity(intentForget);
                break;
            case R.id.tv_login_newuser: // 新用户注册
                Intent intentNew = new Intent(this, RegisterActivity.class);
                // Both registration entry points pass reType 1, so RegisterActivity receives the
                // same extra whichever button opened it.
                intentNew.putExtra("reType", 1);
                startActivity(intentNew);
                break;
            case R.id.btn_login_register: // 注册
                Intent intentRegister = new Intent(this, RegisterActivity.class);
                intentRegister.putExtra("reType", 1);
                startActivity(intentRegister);
                break;
            case R.id.image_hupin_back: // 返回
                this.finish();
                break;
        }

    }

    /** 登录逻辑 */
    private void loginClick() {
        // 获取输入框的用户名和密码
        savedUsername = et_username.getText().toString().trim();
        // Both fields are trimmed before any check, so surrounding spaces never reach the server
        // or the saved preferences. A password made only of spaces becomes empty.
        savedPassword = et_password.getText().toString().trim();
        // The account must pass either the mobile check or the email check. If it fails both, a
        // format toast is shown and nothing is saved or sent.
        if (!CommonUtils.isMobile(savedUsername) && !CommonUtils.isEmail(savedUsername)) {
            showToast(getResources().getString(
                    R.string.login_phone_format_false));
        } else if (CommonUtils.isLengthValid(savedPassword, 6)) {
            // 是否保存本地
            saveRememberState(check_remember_click.isChecked());
            // The remember state is saved before the request, so the typed account (and the
            // password when the box is ticked) is stored even if the login then fails. Exceptions
            // from encryption or the request end up here: they are printed and logged, and the
            // user sees no message.
            try {
                // Runs before requestLogin, so an exception thrown here skips the request and goes
                // straight to the catch.
                b.c(savedUsername);
                // 网络请求
                requestLogin(savedUsername, savedPassword);
            } catch (Exception e) {
                e.printStackTrace();
                ExceptionLogger.log(e);
            }
        } else {
            // Reached when the account format is valid but the password fails the length check
            // with 6. Nothing is saved or sent.
            showToast(getResources().getString(
                    R.string.login_pass_false));
        }
    }

    /** 网络请求登录 */
    private void requestLogin(String userName, String password)
            throws Exception {
        // ln carries the trimmed account, which may be either a phone number or an email address.
        loginParams.put("ln", userName);
        /** 字符串加密 */
        String encryptedPassword = Base64Utils.encode(RsaUtils.encryptByPublicKey(password.getBytes(),
                ConstData.publicKey));

        // pwd holds the password bytes, taken in the platform default charset, encrypted with
        // ConstData's RSA public key and then Base64-encoded. The plain text never goes into the
        // map.
        loginParams.put("pwd", encryptedPassword);
        loginParams.put("login_Type", "1");
        // Without a network no request is made, but the remember state saved in loginClick stays
        // as written.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).login(loginParams, new RequestCallback() {
                @Override
                public void onResult(BaseResult result) {

                    // A null result, or any type other than LoginResponse, is ignored silently and
                    // the user stays on this screen.
                    if (result != null && result instanceof LoginResponse) {
                        LoginResponse response = (LoginResponse) result;
                        if (response.isSuccess()) {
                            // 登录成功
                            // 保存会话和用户信息
                            String FILE = getString(R.string.share_info);
                            // Each of the three values lives in its own preferences file, so the
                            // file name is set again before each write.
                            SharedPreferencesUtils.setFileName(FILE);
                            // session_id is removed and then put, replacing any value an earlier
                            // login left. custom_id below follows the same pattern.
                            SharedPreferencesUtils.remove(LoginActivity.this, "session_id");
                            SharedPreferencesUtils.put(LoginActivity.this, "session_id",
                                    response.getSessionId());
                            FILE = getString(R.string.share_info_message);
                            SharedPreferencesUtils.setFileName(FILE);
                            SharedPreferencesUtils.remove(LoginActivity.this, "custom_id");
                            SharedPreferencesUtils.put(LoginActivity.this, "custom_id",
                                    response.getCustomId());
                            FILE = getString(R.string.share_info_message2);
                            SharedPreferencesUtils.setFileName(FILE);
                            SharedPreferencesUtils.put(LoginActivity.this, "custom_name",
                                    response.getCustomName());
                            /** 请求用户个人资料配置项 */
                            loadUserProfile();
                            LoginActivity.this.finish();
                        } else {
                            // On a failed login the server's message is shown as it is, and the
                            // fields and saved preferences stay unchanged.
                            showToast(response.getMessage());

                        }
                    }

                }
            });
        } else {
            CommonUtils.showNetworkError(this);
        }

    }

    /** 请求个人资料配置项，保存后发送广播 */
    private void loadUserProfile() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).loadConfig(new RequestCallback() {

                @Override
                public void onResult(BaseResult result) {
                    // Only an AppConfigResponse is handled. A null result or any other type leads
                    // to no config update and no broadcast.
                    if (result != null
                            && result instanceof AppConfigResponse) {
                        AppConfigResponse response = (AppConfigResponse) result;
                        // The config is stored in the ConfigManager singleton before the
                        // broadcast, so receivers of LOGIN_INFO already read the new values.
                        ConfigManager.getInstance().setConfig(response);
                        Intent intent = new Intent(ActionConstants.LOGIN_INFO);
                        sendBroadcast(intent);
                    }
                }
            });
        } else {
            CommonUtils.showNetworkError(this);
        }
    }

    /** 保存是否记住密码的文件 */
    public void saveRememberState(boolean isChecked) {
        // 通过sharedPreferences实现记住密码
        if (isChecked) { // 记住密码，保存密码
            // 保存账号和密码
            String FILE = getString(R.string.share_info);
            SharedPreferencesUtils.setFileName(FILE);
            // clear empties the whole share_info file before it is rewritten. That also removes
            // any session_id an earlier login stored there, until the next successful login writes
            // a new one.
            SharedPreferencesUtils.clear(this);
            SharedPreferencesUtils.put(this, "username", savedUsername);
            SharedPreferencesUtils.put(this, "password", savedPassword);

            // 保存选中状态
            SharedPreferencesUtils.put(this, "checked", true);
        } else {
            // 不记住 只保存账号，清空密码
            String FILE = getString(R.string.share_info);
            SharedPreferencesUtils.setFileName(FILE);
            SharedPreferencesUtils.clear(this);
            SharedPreferencesUtils.put(this, "username", savedUsername);
            // When the box is unticked the account is still saved, but the password is stored as
            // an empty string. The next initData then shows an empty password field and an
            // unticked box.
            SharedPreferencesUtils.put(this, "password", "");
            SharedPreferencesUtils.put(this, "checked", false);
        }
    }

    /**
     * 添加账号密码输入框监听事件
     */
    private void addInputWatchers() {
        /** 用户名输入框监听事件 */
        et_username.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The watcher reads the field itself rather than s and passes the trimmed text to
                // the limit check on every change. Usernames are capped at 30 characters, and the
                // password watcher below uses 20.
                String str = et_username.getText().toString().trim();
                CommonUtils.limitInputLength(LoginActivity.this, str, 30, et_username,
                        "用户名");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /** 密码输入框监听事件 */
        et_password.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String str = et_password.getText().toString().trim();
                CommonUtils.limitInputLength(LoginActivity.this, str, 20, et_password, "密码");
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
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // 获取InputMethodManager，隐藏软键盘
        View view = getCurrentFocus();
        // binder stays null when no view has focus, and in that case nothing is hidden.
        IBinder binder = null;
        if (view != null) {
            binder = view.getWindowToken();
        }
        // Returns true only when the keyboard was actually hidden, which consumes the touch.
        // Otherwise false lets the root layout handle the touch as usual.
        return (inputMethodManager != null && binder != null) ? inputMethodManager
                .hideSoftInputFromWindow(binder, 0) : false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Umeng session is opened here and closed in onPause.
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS without touching the other window flags: on ORs the
     * bit in, off ANDs with its complement. The params are then written back so the window applies
     * them.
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

    @Override
    public void initStatusBar(Activity activity) {

        // The flag exists from API 19 (KITKAT), so it is set only there. The tint helper below
        // runs on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentFlag(activity, true);
        }
        StatusBarTintHelper tintManager = new StatusBarTintHelper(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.head_blue);
        // Alpha 0.0 makes the head_blue tint fully transparent.
        tintManager.setStatusBarAlpha(0.0f);
    }
}
