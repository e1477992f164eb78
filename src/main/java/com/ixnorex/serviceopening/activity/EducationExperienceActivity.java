/*
 * Shows the resume's education entries in a list and lets the user add, open or delete them. When
 * the "sign" extra is true the list is fetched from the server on start; otherwise the edit button
 * is hidden and nothing loads until an add returns. Add and item taps open
 * EducationExperienceAddActivity with request 61, using type 62 to add and 63 to edit. A result of
 * 60 reloads the whole list. mEducationList holds the loaded entries and their edit mode, the
 * adapter is rebuilt on every load, and a delete removes the entry locally once the server
 * confirms it.
 */
package com.ixnorex.serviceopening.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.EducationAdapter2;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.model.ApiResponse;
import com.ixnorex.serviceopening.model.EducationItem;
import com.ixnorex.serviceopening.model.EducationList;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.io.Serializable;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.entity.BaseEntity;
import per.equal.framework.log.LogUtil;
import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.ui.dialog.ConfirmDialog;
import per.equal.framework.util.UiUtils;

/**
 * 教育经历界面
 */

public class EducationExperienceActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private TextView tv_head_with_btn_right, tv_head_with_btn_center, tv_empty_text;

	private TextView btn_education_add_layout;
	private ImageView image_online_back, iv_empty_image;

	private LinearLayout ll_add;

	private ListView lv_edu_experience;

	private EducationAdapter2 mEducationAdapter2;

	// 空视图
	private LinearLayout ll_empty_view;

	private EducationList mEducationList;

	private static String TAG = "EducationExperienceActivity";
	private Intent mIntent;

	/**
	 * Index of the entry last chosen for deletion, read from the delete button's tag.
	 */
	private int deletePosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_education_experience);
		initViews();
		initData();
		initListeners();
	}

	public void initViews() {
		tv_head_with_btn_center = (TextView) findViewById(R.id.tv_head_with_btn_center);
		image_online_back = (ImageView) findViewById(R.id.image_online_back);
		tv_head_with_btn_right = (TextView) findViewById(R.id.tv_head_with_btn_right);
		btn_education_add_layout = (TextView) findViewById(R.id.btn_education_add_layout);
		ll_add = (LinearLayout) findViewById(R.id.ll_add);
		lv_edu_experience = (ListView) findViewById(R.id.lv_edu_experience);
		ll_empty_view = (LinearLayout) findViewById(R.id.ll_empty_view);
		tv_empty_text = (TextView) findViewById(R.id.tv_empty_text);
		iv_empty_image = (ImageView) findViewById(R.id.iv_empty_image);
	}

	public void initData() {
		tv_head_with_btn_center.setText("教育经历");
		tv_head_with_btn_right.setText("编辑");
		btn_education_add_layout.setText("  添加教育经历");

		// The empty view stands in for the list whenever the adapter has no rows, including before
		// the first load.
		lv_edu_experience.setEmptyView(ll_empty_view);
		tv_empty_text.setText("暂无教育经历，快去添加吧");
		iv_empty_image.setImageDrawable(getResources().getDrawable(R.mipmap.tiger_sad));

		mIntent = getIntent();
		boolean sign = mIntent.getBooleanExtra("sign", false);
		if (sign) {
			loadEducationList();
		} else {
			tv_head_with_btn_right.setVisibility(View.GONE);
		}

	}

	public void initListeners() {
		image_online_back.setOnClickListener(this);
		ll_add.setOnClickListener(this);
		lv_edu_experience.setOnItemClickListener(this);
		tv_head_with_btn_right.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_online_back:
			finish();
			break;

		case R.id.tv_head_with_btn_right:
			// The button's own text holds the toggle state: "编辑" switches into edit mode, and any
			// other text switches out. The mode is stored through setEditMode on the list the
			// adapter was built from, then the adapter is refreshed to redraw the rows. Before a
			// load both are null and only the text flips.
			if (tv_head_with_btn_right.getText().toString().equals("编辑")) {
				tv_head_with_btn_right.setText("完成");
				if (mEducationList != null) {
					mEducationList.setEditMode(true);
				}
			} else {
				tv_head_with_btn_right.setText("编辑");
				if (mEducationList != null) {
					mEducationList.setEditMode(false);
				}
			}
			if (mEducationAdapter2 != null) {
				mEducationAdapter2.notifyDataSetChanged();
			}
			break;
		case R.id.ll_add:
			// The cap is checked only against a loaded list: with 5 entries the add screen is not
			// opened, with 4 it is. When no list has been loaded the check is skipped.
			if (mEducationList != null && mEducationList.getItems().size() >= 5) {
				showToast("教育经历不能超过5条");
			} else {
				Intent intent = new Intent(this, EducationExperienceAddActivity.class);
				intent.putExtra("resumeEduType", 62);
				startActivityForResult(intent, 61);
			}

			break;
		// Reached when a view with this id reports its click to this activity; the deletion runs
		// only from the confirmation dialog's positive button.
		case R.id.btn_online_list_item_delete:// 删除事件
			ConfirmDialog confirmDialog = new ConfirmDialog();
			Bundle args = new Bundle();
			args.putString("d_message", getString(R.string.d_dialog_why_message));
			confirmDialog.setArguments(args);
			confirmDialog.setPositiveListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					delResumeEdu(v);
				}
			});
			confirmDialog.setNegativeListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			confirmDialog.show(getSupportFragmentManager(), null);
			break;
		default:
			break;
		}

	}

	// 删除一条教育经历
	private void delResumeEdu(View v) {
		// The tag must hold the row's Integer position in mEducationList. The entry is captured
		// before the request, so the later removal targets that object rather than an index.
		deletePosition = (Integer) v.getTag();
		final EducationItem item = (EducationItem) mEducationList.getItems().get(deletePosition);

		if (NetworkUtils.isNetworkAvailable(this)) {
			ResumeApi.getInstance(this).deleteEducation(item.getId() + "", new RequestCallback() {
				@Override
				public void onResult(BaseEntity result) {
					if (result != null && result instanceof ApiResponse) {
						ApiResponse apiResponse = (ApiResponse) result;
						if(apiResponse.isSuccess()){
							mEducationList.getItems().remove(item);
							// With the last entry gone the edit button is hidden, as after an
							// empty load.
							if (mEducationList.getItems().size() == 0) {
								tv_head_with_btn_right.setVisibility(View.GONE);
							} else {
								tv_head_with_btn_right.setVisibility(View.VISIBLE);
							}
							mEducationAdapter2.notifyDataSetChanged();
						}else{
							showToast("删除教育经历失败，请稍后再试");
						}
						
					}
				}
			});
		} else {
			UiUtils.showNoNetwork(this);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must match: 61 is the request used for both add and edit, and 60 is the
		// result the form sends after a successful save. Any other result, such as leaving with
		// the back arrow, leaves the list as it is.
		if (requestCode == 61 & resultCode == 60) {
			loadEducationList();
		}
	}

	// 查询教育经历列表
	public void loadEducationList() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			ResumeApi.getInstance(this).getEducationList(new RequestCallback() {
				@Override
				public void onResult(BaseEntity result) {
					if (result != null && result instanceof EducationList) {
						mEducationList = (EducationList) result;
						LogUtil.log(TAG, mEducationList.toString());
						// A fresh adapter is made for each loaded list, and the button text is
						// reset to "编辑", the toggle's off state.
						mEducationAdapter2 = new EducationAdapter2(EducationExperienceActivity.this, mEducationList);
						tv_head_with_btn_right.setText("编辑");
						if (mEducationList.getItems().size() == 0) {
							tv_head_with_btn_right.setVisibility(View.GONE);
						} else {
							tv_head_with_btn_right.setVisibility(View.VISIBLE);
						}
						lv_edu_experience.setAdapter(mEducationAdapter2);
					}
				}
			});
		} else {
			UiUtils.showNoNetwork(this);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, EducationExperienceAddActivity.class);
		intent.putExtra("resumeEduType", 63);
		// Without a loaded list the form still opens in edit mode but receives no entry, so its
		// fields stay empty.
		if (mEducationList != null && mEducationList.getItems() != null) {
			intent.putExtra("resumeEduItem", (Serializable) mEducationList.getItems().get(position));
		}
		startActivityForResult(intent, 61);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page tracking starts under TAG here and ends under the same TAG in onPause.
		com.umeng.analytics.MobclickAgent.onPageStart(TAG);
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

}
