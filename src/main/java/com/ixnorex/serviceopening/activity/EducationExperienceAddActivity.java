/*
 * Form for one education entry, used both to add a new entry and to edit an existing one, chosen
 * by the "resumeEduType" extra (63 edits). In edit mode initData fills the form from the passed
 * EducationItem and keeps the original values in fields, so an unchanged form can close without a
 * request. The degree is picked on OnlineListActivity (request 52) and the campus experience text
 * on EditXYJLActivity (request 11); onActivityResult writes their answers into the buttons. The
 * finish button validates in a fixed order, then posts through ResumeApi, and on success returns
 * result 60 so the list screen reloads.
 */
package com.ixnorex.serviceopening.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.data.DictionaryData;
import com.ixnorex.serviceopening.model.AddResult;
import com.ixnorex.serviceopening.model.ApiResponse;
import com.ixnorex.serviceopening.model.AreaListData;
import com.ixnorex.serviceopening.model.EducationItem;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.entity.BaseEntity;
import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.util.SpUtils;
import per.equal.framework.util.StringUtils;
import per.equal.framework.util.UiUtils;

/**
 * 添加教育经历界面
 */
// 点击输入框以外的地方软键盘收起
public class EducationExperienceAddActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
	private static String TAG = "EducationExperienceAddActivity";

	private TextView tv_head_with_btn_center, tv_head_with_btn_right, tv_job_education_add_time_begin;
	private ImageView image_online_back;

	private Button btn_education_add_education, et_experience_add_school_experience;

	private EditText et_experience_add_school, et_experience_add_major;

	private Intent mIntent;

	/**
	 * Original values of an edited entry, compared with the form on finish; they stay null in add
	 * mode.
	 */
	private String schoolName, majorName, levelName, experience;

	/**
	 * Degree code from the degree picker, sent as "de" only when adding; it stays 0 until a degree
	 * is picked.
	 */
	private int LEVEL_CODE;

	private EducationItem educationItem;

	// ** 当mode=63，修改教育经历 */
	// ** mode为其他值时，添加教育经历 */
	private int mode;

	private LinearLayout ll_experience;

	/**
	 * Original graduation time as "yyyy-MM", the same format the date picker writes.
	 */
	private String startDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_education_experience_add);
		initViews();
		initData();
		initListeners();
	}

	public void initViews() {
		tv_head_with_btn_center = (TextView) findViewById(R.id.tv_head_with_btn_center);
		image_online_back = (ImageView) findViewById(R.id.image_online_back);
		tv_head_with_btn_right = (TextView) findViewById(R.id.tv_head_with_btn_right);
		// 学历
		btn_education_add_education = (Button) findViewById(R.id.btn_education_add_education);
		et_experience_add_school = (EditText) findViewById(R.id.et_experience_add_school);
		et_experience_add_major = (EditText) findViewById(R.id.et_experience_add_major);
		et_experience_add_school_experience = (Button) findViewById(R.id.et_experience_add_school_experience);
		tv_job_education_add_time_begin = (TextView) findViewById(R.id.tv_job_education_add_time_begin);
		ll_experience = (LinearLayout) findViewById(R.id.ll_experience);

	}

	public void initData() {
		mIntent = getIntent();
		mode = mIntent.getIntExtra("resumeEduType", 0);

		tv_head_with_btn_center.setText("教育经历");
		tv_head_with_btn_right.setText("完成");
		tv_job_education_add_time_begin.setTag(getString(R.string.job_experience_txt_starttime));

		if (mode == 63) {
			educationItem = (EducationItem) mIntent.getSerializableExtra("resumeEduItem");
			if (educationItem != null) {
				// The stored degree code is turned into its display text through the degree
				// dictionary; a code missing from the dictionary yields null.
				levelName = DictionaryData.DegreeDictionary.getMap().get(educationItem.getDegree());
				schoolName = educationItem.getSchool();
				// The graduation time must have at least six characters, year then month; for
				// example "201609" becomes "2016-09".
				startDate = educationItem.getGraduateTime().substring(0, 4) + "-" + educationItem.getGraduateTime().substring(4, 6);
				majorName = educationItem.getMajor();
				experience = educationItem.getExperience();
				btn_education_add_education.setText((levelName));
				et_experience_add_school.setText(schoolName);
				tv_job_education_add_time_begin.setText(startDate);
				et_experience_add_major.setText(majorName);
				// An empty or literal "null" experience leaves the button on its layout text.
				if (!TextUtils.isEmpty(experience) && !"null".equals(experience)) {
					et_experience_add_school_experience.setText((experience));
				}
			}

		}
	}

	public void initListeners() {
		btn_education_add_education.setOnClickListener(this);
		et_experience_add_school_experience.setOnClickListener(this);
		image_online_back.setOnClickListener(this);
		tv_job_education_add_time_begin.setOnClickListener(this);
		tv_head_with_btn_right.setOnClickListener(this);
		ll_experience.setOnTouchListener(this);
		bindTextWatchers();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		String levelName, schoolName, majorName, startDate, experience;
		switch (v.getId()) {
		case R.id.image_online_back:
			finish();
			break;
		case R.id.tv_head_with_btn_right:
			levelName = btn_education_add_education.getText().toString().trim();
			schoolName = et_experience_add_school.getText().toString().trim();
			majorName = et_experience_add_major.getText().toString().trim();
			startDate = tv_job_education_add_time_begin.getText().toString().trim();
			experience = et_experience_add_school_experience.getText().toString().trim();
			// Placeholders are compared as text: a degree button still reading "请选择学历", or a time
			// label still equal to its string resource, counts as not chosen.
			boolean equals = levelName.equals("请选择学历");
			boolean noTimeChosen = getResources().getString(R.string.tv_job_education_add_time_begin_txt).equals(startDate);

			// Checks run in the order degree, school, major, graduation time, and only the first
			// failure is shown as a toast.
			if (!equals) {
				if (!TextUtils.isEmpty(schoolName)) {
					if (!TextUtils.isEmpty(majorName)) {
						if (!noTimeChosen) {

							if (mode != 63) {
								addEducation();
							} else {
								// Edit mode closes without a request only when all five values
								// equal the originals. If the original experience was null, the
								// comparison cannot match and an update is sent.
								if (levelName.equals(this.levelName) && schoolName.equals(this.schoolName)
										&& majorName.equals(this.majorName) && startDate.equals(this.startDate)
										&& experience.equals(this.experience)) {
									this.finish();
								} else {

									updateEducation();
								}
							}

						} else {
							showToast("请选择毕业时间");
						}
					} else {
						showToast("请输入专业名称");
					}
				} else {
					showToast("请输入学校名称");
				}
			} else {
				showToast("请选择学历");
			}
			break;
		case R.id.btn_education_add_education:
			// The whole degree dictionary is wrapped in AreaListData so the picker can list it;
			// the picker answers with result 100.
			Map<Integer, String> degreeMap = DictionaryData.DegreeDictionary.getMap();
			intent = new Intent(this, OnlineListActivity.class);
			intent.putExtra("titleName", "选择学历");
			AreaListData areaListData = new AreaListData();
			areaListData.setMap(degreeMap);
			Bundle bundle = new Bundle();
			bundle.putSerializable("map", areaListData);
			intent.putExtras(bundle);
			startActivityForResult(intent, 52);
			break;
		/** 日期选择按钮 */
		case R.id.tv_job_education_add_time_begin:
			UiUtils.createDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
					// monthOfYear is zero-based, so one is added and months below ten get a
					// leading zero: 8 gives "2015-09" and 9 gives "2015-10".
					tv_job_education_add_time_begin.setText(year + "-" + (monthOfYear < 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)));
				}
			}, 2000, 1).show();
			break;
		case R.id.et_experience_add_school_experience:
			intent = new Intent(this, EditXYJLActivity.class);
			// The current text goes out as the starting value, and the edited text comes back with
			// result 13.
			intent.putExtra("xyjl", et_experience_add_school_experience.getText().toString().trim());
			startActivityForResult(intent, 11);
			break;
		default:
			break;
		}
	}

	// 编辑教育经历方法
	private void updateEducation() {
		HashMap<String, Object> params = new HashMap<>();
		// The entry is identified by the id of the item passed in; the other values are read from
		// the form.
		params.put("ei", educationItem.getId());
		Map<Integer, String> degreeDictionary = DictionaryData.DegreeDictionary.getMap();
		int key = 0;
		// The degree code is found by matching the button text against the dictionary values, so a
		// degree chosen in the picker is sent too. With no match the code stays 0, and if two
		// codes share a text, the last one iterated wins.
		for (Integer code : degreeDictionary.keySet()) {
			if (degreeDictionary.get(code).equals(btn_education_add_education.getText().toString())) {
				key = code;
			}
		}
		params.put("de", key);
		params.put("sc", et_experience_add_school.getText().toString().trim());
		params.put("ma", et_experience_add_major.getText().toString().trim());
		params.put("ex", et_experience_add_school_experience.getText().toString().trim());
		// Removing the dash turns "2016-09" back into "201609", the form initData reads.
		params.put("gt", tv_job_education_add_time_begin.getText().toString().trim().replace("-", ""));
		if (NetworkUtils.isNetworkAvailable(this)) {
			ResumeApi.getInstance(this).updateEducation(params, new RequestCallback() {

				@Override
				public void onResult(BaseEntity result) {
					if (result != null && result instanceof ApiResponse) {
						ApiResponse apiResponse = (ApiResponse) result;
						if (apiResponse.isSuccess()) {
							// The server's message is shown on success. A null or non-ApiResponse
							// result does nothing and the screen stays open.
							EducationExperienceAddActivity.this.showToast(apiResponse.getMessage());
							finishWithResult();
						} else {
							showToast(getResources().getString(R.string.online_edit_false));
						}
					}
				}
			});
		} else {
			UiUtils.showNoNetwork(this);
		}
	}

	// 添加教育经历方法
	private void addEducation() {
		HashMap<String, Object> params = new HashMap<>();
		// The file name must match the one used where "resumeId" is saved: the string resource's
		// text.
		SpUtils.setFileName(getString(R.string.share_info_message));
		// The resume id defaults to an empty string when none has been saved.
		params.put("ri", (String) SpUtils.get(this, "resumeId", ""));
		params.put("de", LEVEL_CODE);
		params.put("sc", et_experience_add_school.getText().toString().trim());
		params.put("ma", et_experience_add_major.getText().toString().trim());
		params.put("ex", et_experience_add_school_experience.getText().toString().trim());
		params.put("gt", tv_job_education_add_time_begin.getText().toString().trim().replace("-", ""));
		if (NetworkUtils.isNetworkAvailable(this)) {
			ResumeApi.getInstance(this).addEducation(params, new RequestCallback() {

				@Override
				public void onResult(BaseEntity result) {
					// Only an AddResult is handled; any other or null result leaves the screen
					// open without a message.
					if (result != null && result instanceof AddResult) {
						AddResult addResult = (AddResult) result;
						if (addResult.isSuccess()) {
							finishWithResult();
						} else {
							showToast("添加教育经历失败，请检查网络");
						}
					}
				}
			});
		} else {
			UiUtils.showNoNetwork(this);
		}

	}

	private void finishWithResult() {
		// The launching intent is returned with result 60, which the list screen uses as its cue
		// to reload; no entry data is passed back.
		setResult(60, getIntent());
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both branches read from data, so each expected result code must arrive with an intent;
		// other request or result pairs change nothing.
		if (requestCode == 52 & resultCode == 100) {
			String data2 = data.getStringExtra("DATA");
			// The picker's "position" becomes the degree code sent when adding; a missing extra
			// gives 0.
			LEVEL_CODE = data.getIntExtra("position", 0);
			btn_education_add_education.setText(data2);
		} else if (requestCode == 11 & resultCode == 13) {
			Bundle extras = data.getExtras();
			String experience = extras.getString("xyjl");
			experience = StringUtils.clean(experience);
			et_experience_add_school_experience.setText(experience);
		}
	}

	private void bindTextWatchers() {
		et_experience_add_school.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String gj = et_experience_add_school.getText().toString().trim();
				// Each change passes the trimmed text, a limit of 25 and the field's label to
				// UiUtils.checkLength; the major field below uses the same limit.
				UiUtils.checkLength(EducationExperienceAddActivity.this, gj, 25, et_experience_add_school, "学校名称");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		et_experience_add_major.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String gj = et_experience_add_major.getText().toString().trim();
				UiUtils.checkLength(EducationExperienceAddActivity.this, gj, 25, et_experience_add_major, "专业名称");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	// 点击输入框以外的地方隐藏软键盘
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		// Returns true, consuming the touch on ll_experience, only when a view had focus and the
		// keyboard was hidden.
		return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page tracking starts under TAG here and ends under the same TAG in onPause.
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}
}
