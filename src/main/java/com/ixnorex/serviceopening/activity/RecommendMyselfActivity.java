/*
 * Shows the summary of one job application, taken from the Intent extras, lists the
 * self-recommendations sent for it and lets the user submit new ones. onCreate reads the extras
 * and then calls initViews, initData and bindListeners in that order, because initData writes into
 * the views found by initViews. The list is requested only when applicationId is nonzero.
 * recommendItems is shared with the adapter, so both the load callback and the submit callback
 * append to it and call notifyDataSetChanged. remainingCount starts at 5, is lowered by loads and
 * successful submits, and the send button refuses to submit once it reaches 0.
 */
package com.ixnorex.serviceopening.activity;

import android.app.Activity;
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
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.RecommendListAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.customview.CompanyDetailListView;
import com.ixnorex.serviceopening.customview.ProgressBarImageView;
import com.ixnorex.serviceopening.entity.RecommendListResponse;
import com.ixnorex.serviceopening.entity.RecommendItem;
import com.ixnorex.serviceopening.entity.RecommendSubmitResponse;
import com.ixnorex.serviceopening.image.CompanyLogoLoader;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.response.BaseResponse;
import per.equal.framework.util.CommonUtils;
import per.equal.framework.ui.base.BaseActivity;

public class RecommendMyselfActivity extends BaseActivity implements TextWatcher,View.OnClickListener,View.OnTouchListener{
	/**
	 * Backing list handed to the adapter in initData; both network callbacks append to this same
	 * instance, so it must not be replaced after the adapter is built.
	 */
	private ArrayList<RecommendItem> recommendItems;
	private RecommendListAdapter adapter;
	private ProgressBarImageView loadingView;
	private ImageView companyLogoView;
	private String logoUrl;
	private TextView positionNameView,salaryView,sendTimeView,companyNameView,fitCountView;
	/**
	 * Only the values 1, 2 and 3 set a mask order on loadingView; any other value, including the
	 * default 0, leaves the mask order unchanged.
	 */
	private int sendStatus;
	private int fitCount;
	private String companyName;
	private String positionName;
	private String sendTime;
	private String salary;
	private long applicationId;

	private ImageView backView;
	private TextView titleView;
	private CompanyDetailListView listView;
	private EditText contentEdit;
	private TextView sendView;
	private TextView remainingView;
	private View rootLayout;
	/**
	 * Submission allowance. Example: the first load returns 3 items, leaving 2; one successful
	 * submit then leaves 1.
	 */
	private int remainingCount = 5;
	/**
	 * Set to false after the first list response, so later responses take the one-at-a-time
	 * branch.
	 */
	private boolean firstLoad = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommend_myself);
		
		Intent intent = getIntent();
		applicationId = intent.getLongExtra("applicationId", 0);
		companyName = intent.getStringExtra("companyName");
		positionName = intent.getStringExtra("positionName");
		sendTime = intent.getStringExtra("sendTime");
		salary = intent.getStringExtra("salary");
		logoUrl = intent.getStringExtra("logoUrl");
		sendStatus = intent.getIntExtra("sendStatus", 0);
		fitCount = intent.getIntExtra("fitCount", 0);
		initViews();
		initData();
		bindListeners();
		// A missing extra gives 0, so no list is requested; the list stays empty and
		// remainingCount stays at 5.
		if (applicationId != 0) {
			loadRecommendList();
		}
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("RecommendMyselfActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("RecommendMyselfActivity");
		MobclickAgent.onPause(this);
	}
	
	private void loadRecommendList() {
		// Without a network the error is shown, no request is made and the count is not touched.
		boolean isNetworkConnected = NetworkUtils.isNetworkAvailable(this);
		if (isNetworkConnected) {
			ResumeApi resumeApi = ResumeApi.getInstance(this);
			resumeApi.getRecommendList(applicationId,
					new RequestCallback() {
						@Override
						public void onResult(BaseResponse response) {
							// Responses of any other type are ignored, leaving the list and count
							// unchanged.
							if (response instanceof RecommendListResponse) {
								RecommendListResponse recommendListResponse = (RecommendListResponse) response;
								List<RecommendItem> addRecommendList = recommendListResponse.getList();
								for (int i = 0; i < addRecommendList.size(); i++) {
									recommendItems.add(addRecommendList.get(i));
								}
								// the first load subtracts everything already submitted, later loads one at a time
								if (firstLoad) {
									// Example: 5 allowed and 7 items loaded gives max(0, -2) = 0,
									// so the label never shows a negative count after the first
									// load.
									remainingCount = Math.max(0, remainingCount - recommendItems.size());
									firstLoad = false;
								} else {
									remainingCount = remainingCount - 1;
								}
								remainingView.setText("剩余自荐("+remainingCount+")");
								adapter.notifyDataSetChanged();
							}
						}
					});
		} else {
			CommonUtils.showNetworkError(this);
		}

	}
	/**
	 * Uses the decor view's window token, so the keyboard is hidden whichever view holds focus;
	 * static so it can be called with any Activity.
	 */
	public static void hideSoftInput(Activity context) {

		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), 0);
	}
	public void initViews() {
		titleView = (TextView) findViewById(R.id.tv_hupin_head_blue);
		backView = (ImageView) findViewById(R.id.image_hupin_back_blue);
		listView = (CompanyDetailListView) findViewById(R.id.activity_recommend_myself_listView);
		contentEdit = (EditText) findViewById(R.id.activity_type_content);
		sendView = (TextView) findViewById(R.id.activity_send_tv);
		remainingView = (TextView) findViewById(R.id.recommend_head);
		loadingView = (ProgressBarImageView) findViewById(R.id.loadingImageView3);

		companyLogoView = (ImageView) findViewById(R.id.recommend_company_logo);
		positionNameView = (TextView) findViewById(R.id.recommend_position_name);
		salaryView = (TextView) findViewById(R.id.recommend_position_salary);
		sendTimeView = (TextView) findViewById(R.id.recommend_company_sendtime);
		companyNameView = (TextView) findViewById(R.id.recommend_company_name);
		fitCountView = (TextView) findViewById(R.id.recommend_fit_count);
		rootLayout = findViewById(R.id.root_layout);
	}
	
	public void initData() {
		// Created before the adapter so that the adapter wraps this exact list.
		recommendItems = new ArrayList<RecommendItem>();
		titleView.setText("我要自荐");
		adapter = new RecommendListAdapter(this,recommendItems);
		listView.setAdapter(adapter);
		companyNameView.setText(companyName);
		positionNameView.setText(positionName);
		salaryView.setText("￥ "+salary);
		sendTimeView.setText(sendTime);
		// A missing extra also gives 0 here, which hides the label instead of showing "0".
		if (fitCount == 0) {
			fitCountView.setVisibility(View.GONE);
		} else {
			fitCountView.setText(String.valueOf(fitCount));
		}
		new CompanyLogoLoader(this).load(companyLogoView, logoUrl);
		loadingView.setMaskOrientation(1);
		if (sendStatus == 1) {
			loadingView.setMaskOrder(1);
		} else if (sendStatus == 2) {
			loadingView.setMaskOrder(2);
		} else if (sendStatus == 3) {
			loadingView.setMaskOrder(3);
		}
		loadingView.setMaskAnimDuration(2000);
	}
	
	public void bindListeners() {
		backView.setOnClickListener(this);
		sendView.setOnClickListener(this);
		contentEdit.addTextChangedListener(this);
		// Touching the root layout or the list hides the keyboard through onTouch.
		rootLayout.setOnTouchListener(this);
		listView.setOnTouchListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.image_hupin_back_blue:
			finish();
			break;
		case R.id.activity_send_tv:
			String content = contentEdit.getText().toString().trim();
			// The checks run in order: any trimmed text with a count above 0 submits; otherwise a
			// count of 0 shows the limit toast even if text was typed; otherwise the empty-text
			// toast is shown.
			if (!"".equals(content) && remainingCount > 0) {
				submitRecommend(content);
			} else if (remainingCount == 0){
				showToast("自荐内容最多提交5次，您的自荐已经到上限");
			} else {
				showToast("请填写自荐内容");
			}
			// Runs after every branch, so the list jumps to its last row and the keyboard closes
			// even when nothing was submitted.
			listView.setSelection(recommendItems.size()-1);
			RecommendMyselfActivity.hideSoftInput(this);
			break;

		default:
			break;
		}
	}
	
	/**
	 * Sends the text under "content" and the id under "applicationId". Only a successful
	 * RecommendSubmitResponse appends the returned item, clears the input and lowers the count; a
	 * failed response keeps the typed text for another try.
	 */
	private void submitRecommend(String content) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("content", content);
		map.put("applicationId", applicationId);
		boolean isNetworkConnected = NetworkUtils.isNetworkAvailable(this);
		if (isNetworkConnected) {
			ResumeApi resumeApi = ResumeApi.getInstance(this);
			resumeApi.submitRecommend(map, new RequestCallback() {
				@Override
				public void onResult(BaseResponse response) {
					if (response instanceof RecommendSubmitResponse) {
						RecommendSubmitResponse recommendSubmitResponse = (RecommendSubmitResponse) response;
						if (recommendSubmitResponse.isSuccess()) {
							recommendItems.add(recommendSubmitResponse.getItem());
							adapter.notifyDataSetChanged();
							contentEdit.setText("");
							remainingCount = remainingCount -1;
							remainingView.setText("剩余自荐("+remainingCount+")");
						}
					}
				}
			});
		} else {
			CommonUtils.showNetworkError(this);
		}
		
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Each edit passes the trimmed text, the limit 100 and the screen label to the shared
		// length check.
		CommonUtils.limitInputLength(this, contentEdit.getText().toString().trim(), 100, contentEdit, "我要自荐");
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		RecommendMyselfActivity.hideSoftInput(this);
		// Returns false so the touch is not consumed and the list can still scroll.
		return false;
	}
}
