/*
 * Runs the login screen: it caps the typed account name and password, shows the password while the
 * eye icon is held, and builds a request that LoginPresenter sends when the login button is
 * tapped. The presenter answers through the LoginView methods; on success viewLogin stores session
 * data with SPUtils, closes the screen and posts refresh events on EventBus. onCreate binds views,
 * then injects, and only then gives the presenter this view. Other links open the register or
 * password-recovery screens through navigator.
 */
package com.ixnorex.serviceopening.pro.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.LoginBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerLoginComponent;
import com.ixnorex.serviceopening.internal.di.components.LoginComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.presenter.LoginPresenter;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.login.view.views.LoginView;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.BASE64Decoder;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.NetUtil;
import com.ixnorex.serviceopening.utils.RSAKit;
import com.ixnorex.serviceopening.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements LoginView {

  @Inject
  LoginPresenter loginPresenter;

  @BindView(R.id.et_name_login)
  EditText etName;

  @BindView(R.id.et_pwd_login)
  EditText etPwd;

  @BindView(R.id.ll_toast_login)
  LinearLayout llToast;

  @BindView(R.id.iv_eye_login)
  ImageView ivEye;

  public static Intent getCallingIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }

  /**
   * Both limits apply to trimmed text and are enforced by the text-change handlers, not by
   * getParam.
   */
  public static int MAX_NAME_LENGTH = 30;
  public static int MAX_PWD_LENGTH = 20;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);

    this.initializeInjector();
    this.initToolBar();

    // loginPresenter stays null until initializeInjector has run, so this call must come after it.
    loginPresenter.setView(this);


  }

  @OnTextChanged(value = R.id.et_name_login,callback = OnTextChanged.Callback.TEXT_CHANGED)
  void onTextChangedName(CharSequence s, int start, int count, int after) {
    // Leading and trailing spaces do not count toward the limit, but once it triggers the trimmed
    // prefix replaces the content. Example: a 31-character name becomes its first 30 characters
    // with the cursor after the 30th.
    String name = etName.getText().toString().trim();
    if (name.length() > MAX_NAME_LENGTH) {
      showAllert(getString(R.string.login_name_alert)+MAX_NAME_LENGTH, R.id.ll_toast_login);
      String cutStr = name.substring(0, MAX_NAME_LENGTH);
      // setText fires this handler again; the new text has at most 30 characters, so the second
      // pass does nothing and no loop arises.
      etName.setText(cutStr);
      etName.requestFocus();
      etName.setSelection(cutStr.length());
    }
  }

  @OnTextChanged(value = R.id.et_pwd_login,callback = OnTextChanged.Callback.TEXT_CHANGED)
  void onTextChangedPwd(CharSequence s, int start, int before, int count) {
    String pwd = etPwd.getText().toString().trim();
    // Same rule as the name with a limit of 20: a pasted 25-character password is cut to its first
    // 20 characters.
    if (pwd.length() > MAX_PWD_LENGTH) {
      showAllert(getString(R.string.login_pwd_alert)+MAX_PWD_LENGTH, R.id.ll_toast_login);
      String cutStr = pwd.substring(0, MAX_PWD_LENGTH);
      etPwd.setText(cutStr);
      etPwd.requestFocus();
      etPwd.setSelection(cutStr.length());
    }
  }

  private void initToolBar() {
    LinearLayout toolBar = (LinearLayout) findViewById(R.id.ll_login);
    LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
    builder.setTitile(R.string.login_login_text)
        .setLeftIconClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            finish();
          }
        });
    builder.create(toolBar);
  }

  private void initializeInjector() {
    // Builds the component from the application-wide component plus an activity module for this
    // screen, then fills the @Inject fields.
    LoginComponent loginComponent = DaggerLoginComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(new ActivityModule(LoginActivity.this))
        .build();
    loginComponent.inject(this);
  }

  // Shows the password in plain text while the eye icon is held down.
  @OnTouch(R.id.iv_eye_login)
  public boolean pwdChangeState(View view, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        etPwd.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        break;
      case MotionEvent.ACTION_UP:
        etPwd.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        break;
    }
    // Consuming the touch keeps the release event coming to this listener; any other action leaves
    // the input type as it is.
    return true;
  }

  @OnClick({
      R.id.btn_login, R.id.tv_to_register_login, R.id.tv_to_register2_login,
      R.id.tv_forgot_pwd_login
  })
  public void loginClick(View view) {
    // The id decides the action; both register links lead to the same screen.
    switch (view.getId()) {
      case R.id.btn_login:
        login();
        break;
      case R.id.tv_to_register_login:
      case R.id.tv_to_register2_login:
        toRegisterActivity();
        break;
      case R.id.tv_forgot_pwd_login:
        toPhoneGetPwdActivity();
        break;
    }
  }

  private void login() {
    // Without a connection, neither validation nor the presenter call happens.
    if (!NetUtil.netIsConnected(this)) {
      showAllert(getString(R.string.main_not_internet), R.id.ll_toast_login);
    } else {
      RequestParam param = getParam();
      // A null result means validation failed and the reason was already shown.
      if (param != null) loginPresenter.login(param);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (loginPresenter != null) loginPresenter.destroy();
  }

  private RequestParam getParam() {
    RequestParam param = new RequestParam();
    String pwd = etPwd.getText().toString().trim();
    String name = etName.getText().toString().trim();
    // Name is checked first, so only the first failing rule is shown; it must match AppUtil's
    // email or phone format.
    if (!checkName(name)) {
      showAllert(getString(R.string.login_phone_format_false), R.id.ll_toast_login);
      param = null;
    } else if (!checkPwd(pwd)) {
      showAllert(getString(R.string.login_pass_false), R.id.ll_toast_login);
      param = null;
    } else {
      try {
        // The password is RSA-encrypted with the server's public key and sent Base64-encoded.
        pwd = BASE64Decoder.encode(RSAKit.encryptByPublicKey(pwd.getBytes(),
            ConstData.publicKey));
      } catch (Exception e) {
        e.printStackTrace();
      }

      SPUtils.setName(getString(R.string.shareinfo));
      // Any earlier session_id is removed before the new request is built, so a failed attempt
      // leaves no previous session stored.
      SPUtils.remove(this, "session_id");
      param.init(this);
      // ln and pwd are the request's field names; pwd now holds the encoded value from above.
      param.put("ln", name);
      param.put("pwd", pwd);
    }
    return param;
  }

  private boolean checkPwd(String pwd) {
    // Only a lower bound: 5 characters are rejected and 6 pass; the 20-character cap comes from
    // onTextChangedPwd.
    return pwd.length() >= 6;
  }



  private boolean checkName(String name) {
    return AppUtil.emailFormat(name) || AppUtil.phoneFormat(name);
  }

  /**
   * In this file it is called only from viewLogin after a successful login; it closes this screen
   * rather than starting another activity.
   */
  public void toMainActivity() {
    finish();
    EventBus.getDefault().post(new MessageEvent(MessageEvent.ResetData));
    EventBus.getDefault().post(new MessageEvent(MessageEvent.RefreshStatus));
  }

  public void toRegisterActivity() {

    navigator.navigateToRegisterActivity(this);
  }

  public void toPhoneGetPwdActivity() {
    navigator.navigateToPhoneGetPwdActivity(LoginActivity.this);
  }

  @Override public void showLoading() {
  }

  @Override public void hideLoading() {
  }

  @Override public void showError() {
    showAllert(getString(R.string.main_error), R.id.ll_toast_login);
  }


  @Override public void viewLogin(LoginBean loginBean) {
    // On success the session is stored before the analytics sign-in and before closing; on failure
    // the server's message is shown and the fields keep their text.
    if (loginBean.isStatus()) {
      saveInfo(loginBean);
      // The analytics profile id is the trimmed account name as typed.
      MobclickAgent.onProfileSignIn(etName.getText().toString().trim());
      toMainActivity();
    } else {
      showAllert(loginBean.getMessage(), R.id.ll_toast_login);
    }
  }

  private void saveInfo(LoginBean loginBean) {
    // getParam removes session_id before each attempt, and these puts store the new values
    // returned by the server.
    LoginBean.ValueBean bean = loginBean.getValue();
    SPUtils.setName(getString(R.string.shareinfo));
    SPUtils.put(this, "session_id", bean.getSession_id());
    SPUtils.put(this, "custom_id", bean.getCustom_id());
    SPUtils.put(this, "custom_name", bean.getCustom_name());
  }

  @Override
  public void onResume() {
    super.onResume();
    // onResume and onPause are paired so the analytics library can time each visit to this screen.
    MobclickAgent.onResume(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }
}
