/*
 * Lets the user edit one free-text entry of up to 200 characters and hands it back to the screen
 * that started it. initData prefills the field from the "xyjl" extra. onTextChanged keeps the 200
 * cap and the live counter in step. The finish button returns the trimmed text under the same key
 * with result code 13, while the back arrow finishes without setting a result. Touches on the
 * surrounding layout close the soft keyboard.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;

import per.equal.framework.ui.activity.BaseActivity;

public class EditXYJLActivity extends BaseActivity implements TextWatcher, View.OnClickListener, View.OnTouchListener {

	/**
	 * mIntent is the launching intent; intent is built only when the finish button returns the
	 * text.
	 */
	private Intent intent, mIntent;

	private TextView tv_head_with_btn_center, tv_head_with_btn_right, num_before_et, tv_total_et;

	private ImageView image_online_back;

	private EditText gxqm_et_myself_evaluate;

	private LinearLayout gxqm_ll_myself_evaluate;

	private String xyjl;

	private String TAG = "MyselfEvaluateActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gxqm_layout);
		initViews();
		initData();
		initListeners();

	}

	public void initViews() {
		tv_head_with_btn_center = (TextView) findViewById(R.id.tv_head_with_btn_center);
		tv_total_et = (TextView) findViewById(R.id.gxqm_tv_total_num);
		image_online_back = (ImageView) findViewById(R.id.image_online_back);
		tv_head_with_btn_right = (TextView) findViewById(R.id.tv_head_with_btn_right);
		gxqm_et_myself_evaluate = (EditText) findViewById(R.id.gxqm_et_myself_evaluate);
		num_before_et = (TextView) findViewById(R.id.gxqm_tv_num_before);
		gxqm_ll_myself_evaluate = (LinearLayout) findViewById(R.id.gxqm_ll_myself_evaluate);

	}

	public void initData() {

		mIntent = getIntent();
		// A missing extra leaves the field empty and the counter at its layout text; otherwise the
		// cursor is placed after the prefilled text.
		xyjl = mIntent.getStringExtra("xyjl");
		if (xyjl != null) {
			gxqm_et_myself_evaluate.setText(xyjl);
			num_before_et.setText(xyjl.length() + "");
			gxqm_et_myself_evaluate.setSelection(xyjl.length());
		}
		tv_head_with_btn_center.setText("校园经历");
		tv_head_with_btn_right.setText("完成");
		gxqm_et_myself_evaluate.setHint("请输入校园经历...");
		tv_total_et.setText("/" + 200);
	}

	public void initListeners() {

		image_online_back.setOnClickListener(this);
		gxqm_et_myself_evaluate.addTextChangedListener(this);
		tv_head_with_btn_right.setOnClickListener(this);
		gxqm_ll_myself_evaluate.setOnTouchListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_online_back:
			finish();
			break;
		case R.id.tv_head_with_btn_right:
			// The text is trimmed, so input made only of spaces comes back as an empty string; 13
			// is the result code the caller checks for.
			String xyjl = gxqm_et_myself_evaluate.getText().toString().trim();

			intent = new Intent();
			intent.putExtra("xyjl", xyjl);
			setResult(13, intent);
			finish();
		default:
			break;
		}

	}

	// 点击输入框以外的地方隐藏软键盘
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		// The touch is consumed only when a view had focus and the keyboard was actually hidden;
		// otherwise the event passes on.
		return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page tracking starts under this name here and ends under the same name in onPause, so
		// the two strings must stay matched.
		MobclickAgent.onPageStart("EditXYJLActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EditXYJLActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence sequence, int start, int before, int count) {
		// The cap counts the raw text, spaces included. Example: 195 characters plus a
		// 10-character paste gives 205, which is cut to the first 200; setText re-enters this
		// method with length 200, which takes the else branch.
		if (sequence.length() > 200) {
			showToast("校园经历字数不能超过200");
			String limitedName = sequence.toString().substring(0, 200);
			gxqm_et_myself_evaluate.setText(limitedName);
			num_before_et.setText(200 + "");
			gxqm_et_myself_evaluate.requestFocus();
		} else {
			// 外层if-else语句判断总字数是否超过200
			int length = gxqm_et_myself_evaluate.getText().toString().trim().length();
			// The counter shows the trimmed length, so leading and trailing spaces are left out of
			// it even though they count toward the cap.
			num_before_et.setText(length + "");
		}

		// The cursor goes to the end of the changed range, and the index never exceeds the text
		// length.
		gxqm_et_myself_evaluate.setSelection(Math.min(start + count, gxqm_et_myself_evaluate.length()));

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
