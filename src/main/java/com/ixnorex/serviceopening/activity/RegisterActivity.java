/*
 * Runs one of two phone-and-code flows, chosen by the "reType" extra: registration (1, the
 * default) and account activation. In registration, the get-code click checks the phone format,
 * requests a code and starts the countdown; the next button checks phone, code and agreement,
 * verifies the code with the server and then opens RegisterSetPasswordActivity with the phone. In
 * activation, the phone field is prefilled from the stored custom_name, and both the code request
 * and the activation use that stored name rather than the typed text. initData must run before
 * bindListeners, since it creates requestParams and binds countDownTimer to the get-code view.
 */
package com.ixnorex.serviceopening.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.entity.SendCodeResponse;
import com.ixnorex.serviceopening.entity.VerifyCodeResponse;
import com.ixnorex.serviceopening.entity.ApiResponse;
import com.ixnorex.serviceopening.util.NetworkUtils;
import com.ixnorex.serviceopening.utils.ConstData;

import java.util.HashMap;
import java.util.Map;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.response.BaseResponse;
import per.equal.framework.util.AppManager;
import per.equal.framework.util.SharedPrefsUtils;
import per.equal.framework.util.StatusBarTintHelper;
import per.equal.framework.util.CodeCountDownTimer;
import per.equal.framework.util.CommonUtils;
import per.equal.framework.ui.base.BaseActivity;

public class RegisterActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener,TextWatcher{
	
	private EditText phoneEdit;
	private EditText codeEdit;
	private TextView getCodeView;
	private TextView dealView;
    /**
     * Reused for every verify request; the keys "ln" and "captcha" are overwritten each time.
     */
    private Map<String, Object> requestParams;
    private LinearLayout rootLayout;
    private Button hadIdButton;
    private Button agreeButton;
    private TextView titleView;
	
    /**
     * Bound to getCodeView in initData and started on each get-code click with a valid phone.
     */
    private CodeCountDownTimer countDownTimer;
	private CheckBox agreeCheckBox;
	private Button nextButton;
	private ImageView backImage;
	
	/**
	 * 1 means registration; any other value shows the activation title, but the next button acts
	 * only for 1 or 2, so a value such as 3 gives a screen where next does nothing.
	 */
	private int regType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		AppManager.getInstance().addActivity(this);
		initViews();
		initData();
		bindListeners();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("RegisterActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("RegisterActivity");
		MobclickAgent.onPause(this);
	}
	
	public void initViews() {
		titleView = (TextView) findViewById(R.id.tv_hupin_head);
		phoneEdit = (EditText) findViewById(R.id.et_input_phone);
		codeEdit = (EditText) findViewById(R.id.et_input_code);
		getCodeView = (TextView) findViewById(R.id.tv_register_get_code);
		nextButton = (Button) findViewById(R.id.btn_register_next);
		agreeCheckBox = (CheckBox) findViewById(R.id.check_read);
		dealView = (TextView) findViewById(R.id.tv_hupin_deal);
		hadIdButton = (Button) findViewById(R.id.btn_had_id);
		backImage = (ImageView) findViewById(R.id.image_hupin_back);
		agreeButton = (Button) findViewById(R.id.btn_register_agree);
		rootLayout = (LinearLayout) findViewById(R.id.ll_register);
	}
	
	public void initData() {
		regType = getIntent().getIntExtra("reType", 1);
		if (regType == 1) {
			titleView.setText("注册");
		} else {
			titleView.setText("账号激活");
			// The file name is the string resource's text. activateAccount and sendActivationCode
			// build the same name so they read the same stored custom_name.
			String type=getString(R.string.share_info_message2);
			SharedPrefsUtils.setFileName(type);
			String name = (String) SharedPrefsUtils.get(
					RegisterActivity.this, "custom_name", "");
			phoneEdit.setText(name);
		}
		requestParams = new HashMap<String, Object>();
		countDownTimer = new CodeCountDownTimer(ConstData.SUM_TIME, ConstData.SINGLE_TIME);
		countDownTimer.bind(getCodeView, this);
	}
	
	public void bindListeners() {
		getCodeView.setOnClickListener(this);
		agreeCheckBox.setOnClickListener(this);
		dealView.setOnClickListener(this);
		rootLayout.setOnTouchListener(this);
		hadIdButton.setOnClickListener(this);
		backImage.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		agreeButton.setOnClickListener(this);
		phoneEdit.addTextChangedListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_register_get_code:
			boolean isTelephone = CommonUtils
					.isPhoneNumber(phoneEdit.getText().toString().trim());
			// The countdown starts right after the request is issued, not when its result arrives,
			// so it also runs when the network check inside sendRegisterCode fails.
			if (isTelephone) {
				if (regType == 1) {
					sendRegisterCode();
				} else {
					sendActivationCode();
				}
				startCountDown();
			} else {
				showToast(getResources().getString(
						R.string.login_phone_format_false1));
			}
			break;
		case R.id.btn_register_next:
			if (regType == 1) {
				registerNextClick();
			} else if (regType == 2) {
				activateAccount();
			}
			break;
		case R.id.btn_register_agree:
			// Each press flips the checkbox, so the agree button and the checkbox share a single
			// state.
			if (agreeCheckBox.isChecked()) {
				agreeCheckBox.setChecked(false);
			} else {
				agreeCheckBox.setChecked(true);
			}
			break;
		case R.id.tv_hupin_deal:
			Intent dealIntent = new Intent(this,HuPinDealActivity.class);
			startActivity(dealIntent);
			break;
		// Both the already-have-an-account button and the back arrow just close this screen.
		case R.id.btn_had_id:
		case R.id.image_hupin_back:
			finish();
			break;
		}
	}
	
	private void activateAccount() {
		// The account name comes from storage, not from phoneEdit, so edits to the phone field do
		// not change which account is activated.
		final String type=getString(R.string.share_info_message2);
		SharedPrefsUtils.setFileName(type);
		String name = (String) SharedPrefsUtils.get(
				this, "custom_name", "");
		
		ResumeApi resumeApi = ResumeApi
				.getInstance(this);
		resumeApi.activateAccount(
				name,codeEdit.getText().toString().trim(),
				new RequestCallback() {
					
					@Override
					public void onResult(BaseResponse response) {
						// A null response or one of another type shows nothing; only an
						// ApiResponse gives either the success or the error toast.
						if(response!=null&&response instanceof ApiResponse){
							ApiResponse apiResponse = (ApiResponse) response;
							boolean isSuccess = apiResponse.isSuccess();
							if(isSuccess){
								RegisterActivity.this.finish();
								Toast.makeText(RegisterActivity.this, getString(R.string.has_active_acount), Toast.LENGTH_SHORT).show();
							}else{
								Toast.makeText(RegisterActivity.this, getString(R.string.net_error), Toast.LENGTH_SHORT).show();
							}
						}
						}
					
		});
	}
	
	/**
	 * The checks run in order (phone format, then a code accepted by isValidCode with length 6,
	 * then the agreement box), and only the first one that fails shows its toast. Example: a valid
	 * phone with an unchecked box reaches the agreement toast only if the code also passes.
	 */
	private void registerNextClick() {
		String phoneNumber = phoneEdit.getText().toString().trim();
		String code = codeEdit.getText().toString().trim();
		boolean isTelephone = CommonUtils.isPhoneNumber(phoneNumber);
		if (isTelephone) {
			boolean isCode = CommonUtils.isValidCode(code, 6);
			if (isCode) {
				if (agreeCheckBox.isChecked()) {
					verifyCodeAndContinue();
				} else {
					showToast(getResources()
							.getString(R.string.register_read_deal_false));
				}
			} else {
				showToast(getResources().getString(R.string.register_code_false));
			}
		} else {
			showToast(getResources().getString(R.string.login_phone_format_false));
		}
	}

	private void startCountDown() {
		countDownTimer.start();
	}

	private void verifyCodeAndContinue() {
		final String code = codeEdit.getText().toString().trim();
		final String phone = phoneEdit.getText().toString().trim();
		// Stops only when both fields are empty; registerNextClick has already checked both before
		// this is called.
		if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(code)) {
			return;
		}
		requestParams.put("ln", phone);
		requestParams.put("captcha", code);

		boolean isNetworkConnected = NetworkUtils
				.isNetworkAvailable(this);
		if (isNetworkConnected) {
			ResumeApi resumeApi = ResumeApi.getInstance(this);
			resumeApi.verifyCode(requestParams,
					new RequestCallback() {
						@Override
						public void onResult(BaseResponse response) {
							if (response != null
									&& response instanceof VerifyCodeResponse) {
								VerifyCodeResponse verifyCodeResponse = (VerifyCodeResponse) response;
								boolean codeSuccess = verifyCodeResponse.isSuccess();
								if (codeSuccess) {
									// The password screen receives the phone under "LOGINNAME";
									// this activity is not finished, so back returns here.
									Intent intent = new Intent(
											RegisterActivity.this,
											RegisterSetPasswordActivity.class);
									intent.putExtra("LOGINNAME", phone);
									startActivity(intent);
								} else {
									showToast(verifyCodeResponse.getMessage());
								}
							}
						}
					});
		} else {
			CommonUtils.showNetworkError(this);
		}
	}
	
	/**
	 * Requests the code for the typed phone. The success toast and the server's failure message
	 * both leave the countdown running.
	 */
	private void sendRegisterCode() {
		String phone = phoneEdit.getText().toString().trim();
		boolean isNetworkConnected = NetworkUtils.isNetworkAvailable(this);
		if (isNetworkConnected) {
			ResumeApi resumeApi = ResumeApi.getInstance(this);
			resumeApi.sendRegisterCode(phone,
					new RequestCallback() {
						@Override
						public void onResult(BaseResponse response) {
							if (response != null
									&& response instanceof SendCodeResponse) {
								SendCodeResponse sendCodeResponse = (SendCodeResponse) response;
								boolean issueSuccess = sendCodeResponse.isSuccess();
								if (issueSuccess) {
									showToast(getResources().getString(
											R.string.code_send_success));
								} else {
									showToast(sendCodeResponse.getMessage());
								}
							} else {
								// no usable response: stop the countdown so the code can be requested again
								countDownTimer.cancel();
								countDownTimer.onFinish();
							}
						}
					});
		} else {
			CommonUtils.showNetworkError(this);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Hides the keyboard for whichever view has focus and returns that call's result; with no
		// focused view the touch is consumed by returning true.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = RegisterActivity.this.getCurrentFocus();
        if (imm != null && focusView != null) {
            return imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0); 
        }
        return true;
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Each edit checks the trimmed phone text against a limit of 11 with the phone label.
		CommonUtils.limitInputLength(this, phoneEdit.getText().toString().trim(), 11, phoneEdit, "手机号码");
	}
	@Override
	public void afterTextChanged(Editable s) {
	}
	
	@Override
	public void initStatusBar(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTranslucentFlag(activity,true);
		}
		StatusBarTintHelper tintManager = new StatusBarTintHelper(activity);
		tintManager.setTintEnabled(true);
		tintManager.setTintResource(R.color.head_blue);
		tintManager.setTintAlpha(0);
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentFlag(Activity activity, boolean on) {
		Window win = activity.getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			// OR sets only the translucent-status bit, and AND with the complement clears only
			// that bit, so other window flags are kept.
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		win.setAttributes(winParams);
	}

	
	/**
	 * Sends the activation code to the stored custom_name; a failed or missing response shows
	 * nothing, and the countdown started by onClick keeps running.
	 */
	public void sendActivationCode(){
		final String type=getString(R.string.share_info_message2);
		SharedPrefsUtils.setFileName(type);
		String name = (String) SharedPrefsUtils.get(
				this, "custom_name", "");
		ResumeApi resumeApi = ResumeApi.getInstance(this);
		resumeApi.sendActivationCode(name,
			new RequestCallback() {
				
				@Override
				public void onResult(BaseResponse response) {
					if(response!=null&&response instanceof ApiResponse){
						ApiResponse apiResponse = (ApiResponse) response;
						boolean isSuccess = apiResponse.isSuccess();
						if(isSuccess){
							Toast.makeText(RegisterActivity.this, getString(R.string.code_send_success), Toast.LENGTH_SHORT).show();
						}
					}
				}
			});
	}
}
