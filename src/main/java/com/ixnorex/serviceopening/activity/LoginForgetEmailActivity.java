/*
 * Lets the user request a password reset by email, and the button's own text doubles as its state.
 * While it reads "验证邮箱", a click checks the trimmed address with CommonUtils.isEmail and sends it
 * as loginName to ResumeApi.findPasswordByEmail. A successful reply changes the text to
 * "验证成功，去登陆". The next click restores the first label and passes 2 to AppManager.finishActivities;
 * this screen registered with AppManager in onCreate. The activity is also its own TextWatcher,
 * capping input at 30 characters, and touches on the root layout hide the keyboard.
 */
package com.ixnorex.serviceopening.activity;

import android.annotation.TargetApi;
import android.app.Activity;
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
import com.ixnorex.serviceopening.bean.ApiResponse;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.model.BaseResult;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.util.AppManager;
import per.equal.framework.util.CommonUtils;
import per.equal.framework.util.StatusBarTintHelper;

/**
 * 邮箱找回密码
 */
public class LoginForgetEmailActivity extends BaseActivity implements
        TextWatcher, View.OnClickListener, View.OnTouchListener {
    /**
     * 忘记密码根布局
     */
    private LinearLayout ll_login_email_forget;
    /**
     * 邮箱的输入框
     */
    private EditText et_forget_email;
    /**
     * 验证邮箱按钮
     */
    private Button btn_forget_email;
    /**
     * 头部
     */
    private TextView tv_today_head;

    /**
     * Back arrow in the shared header; a click finishes only this screen.
     */
    private ImageView image_hupin_back;

    /**
     * 邮箱网络请求参数
     */
    private Map<String, Object> paramsEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_forget_email);
        AppManager.getInstance().addActivity(this);

        initViews();
        initData();
        initListeners();
    }

    public void initViews() {
        ll_login_email_forget = (LinearLayout) findViewById(R.id.ll_login_email_forget);
        et_forget_email = (EditText) findViewById(R.id.et_forget_email);
        btn_forget_email = (Button) findViewById(R.id.btn_forget_email);
        // The title uses the header id tv_hupin_head, the same id the other login screens use.
        tv_today_head = (TextView) findViewById(R.id.tv_hupin_head);
        image_hupin_back = (ImageView) findViewById(R.id.image_hupin_back);
    }

    public void initData() {
        tv_today_head.setText("邮箱找回密码");
    }

    public void initListeners() {
        btn_forget_email.setOnClickListener(this);
        ll_login_email_forget.setOnTouchListener(this);
        // The activity itself is registered as the watcher, and only its onTextChanged does any
        // work.
        et_forget_email.addTextChangedListener(this);
        image_hupin_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_forget_email: // 提交
                // The two label comparisons act as the screen's state machine. If the text matches
                // neither label, a click does nothing.
                if ("验证成功，去登陆".equals(btn_forget_email.getText())) {
                    btn_forget_email.setText("验证邮箱");
                    AppManager.getInstance().finishActivities(2);
                } else if ("验证邮箱".equals(btn_forget_email.getText())) {
                    String emailString = et_forget_email.getText().toString()
                            .trim();
                    // An invalid address shows a toast, and no request is sent.
                    if (CommonUtils.isEmail(emailString)) {
                        requestEmailCode(emailString);
                    } else {
                        showToast("邮箱格式不正确");
                    }
                }

                break;
            case R.id.image_hupin_back:
                this.finish();
                break;
        }

    }

    /**
     * 网络请求邮箱验证
     */
    private void requestEmailCode(String emailString) {
        // A new map is built for each request, so each call carries only the latest loginName. The
        // HashMap cast below matches the type created here.
        paramsEmail = new HashMap<String, Object>();
        paramsEmail.put("loginName", emailString);
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).findPasswordByEmail((HashMap<String, Object>) paramsEmail, new RequestCallback() {

                @Override
                public void onResult(BaseResult result) {
                    // A null result or another type is ignored and the label stays "验证邮箱", so the
                    // user can tap again.
                    if (result != null && result instanceof ApiResponse) {
                        ApiResponse response = (ApiResponse) result;
                        if (response.isSuccess()) {
                            showToast(response
                                    .getMessage());
                            // Switching the label is what turns the next click into the finish
                            // branch in onClick.
                            btn_forget_email.setText("验证成功，去登陆");
                        } else {
                            // On failure the label is left unchanged, so another tap sends a fresh
                            // request.
                            showToast(response.getMessage());
                        }
                    }
                }
            });
        } else {
            CommonUtils.showNetworkError(this);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 实现点击外部键盘隐藏
        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Returns true only when a view has focus and the keyboard was hidden. With no focused
        // view the touch is not consumed.
        return focus != null && inputmanger.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Applies the 30-character email limit to the trimmed field text on every change.
        String str = et_forget_email.getText().toString().trim();
        CommonUtils.limitInputLength(this, str, 30, et_forget_email,
                "邮箱");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start uses the same name as the onPageEnd in onPause, so Umeng can pair the
        // two.
        MobclickAgent.onPageStart("LoginForgetEmailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginForgetEmailActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Sets or clears only the translucent status bit, keeping the other window flags, and writes
     * the params back to the window.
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

        // The flag is available from API 19, so it is set only there. The status bar is tinted
        // head_blue at alpha 0 on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentFlag(activity, true);
        }
        StatusBarTintHelper tintManager = new StatusBarTintHelper(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.head_blue);
        tintManager.setStatusBarAlpha(0.0f);
    }

}
