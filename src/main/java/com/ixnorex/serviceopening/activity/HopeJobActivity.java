/*
 * Lets the user choose a desired position, work type, city and monthly salary, plus an optional
 * note, and then either saves a new work expectation or updates an existing one on the server.
 * initData reads the "sign" extra. When it is true, the saved expectation for the stored resumeId
 * is fetched, the buttons are filled, and the saved* fields used to detect changes are set. Each
 * picker button opens a list screen with startActivityForResult, and onActivityResult writes back
 * both the visible label and the code that fillCommonParams sends. The header "完成" action submits
 * only when no picker still shows its prompt text.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.data.DataCache;
import com.ixnorex.serviceopening.data.DictionaryData;
import com.ixnorex.serviceopening.model.CityListHolder;
import com.ixnorex.serviceopening.model.DictionaryMapHolder;
import com.ixnorex.serviceopening.model.ExpectDetailResponse;
import com.ixnorex.serviceopening.model.ExpectEditResponse;
import com.ixnorex.serviceopening.model.ExpectSaveResponse;
import com.ixnorex.serviceopening.model.PositionListHolder;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.equal.framework.callback.ListCallback;
import per.equal.framework.callback.ResultCallback;
import per.equal.framework.model.BaseModel;
import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.util.NoNetworkTip;
import per.equal.framework.util.PreferenceUtils;

/*
 * 期望职位的Activity
 */
public class HopeJobActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener{

	private TextView tv_head;
	/**
	 * et_explain is a Button, not an input field. Tapping it opens the note editor, and the
	 * editor's result is written back into its text.
	 */
	private Button btn_position,btn_type,btn_city,btn_pay,et_explain;
	private ImageView image_back;
	private TextView tv_right;
	
	//已保存的职位、工作类型、期望城市、期望月薪的名称和补充说明
	private String savedPositionName,savedTypeName,savedCityName,savedSalaryName,savedExplain;
	/**
	 * Sent under key "wn". It is set from the type picker's int "position" extra or from the
	 * loaded detail's work type.
	 */
	private int workYears;		//工作类型代码
	private int salaryCode;		//薪水代码
	/**
	 * Sent under "pci". It is set from the position picker's string "position" extra or from the
	 * loaded detail, and stays null until one of those runs.
	 */
	private String positionCode;
	private String positionName;		//职位名称
	/**
	 * Sent under "ai" as a string, so the default 0 goes out as "0" if nothing has set it.
	 */
	private int areaId;					//城市的代码
	private LinearLayout ll_total;
	/**
	 * Read once in initData. onClick also uses it to choose between updateExpect and
	 * submitNewExpect.
	 */
	private boolean fromSign;			//为true时加载已有期望工作并进行更新
	/**
	 * Kept so that submitNewExpect can put its result extras on the launching intent and hand that
	 * same intent to setResult.
	 */
	private Intent intent;
	
	/**
	 * Each map is recreated per request: params for a new save, updateParams for the detail fetch,
	 * editParams for an update.
	 */
	private HashMap<String,Object> params,updateParams,editParams;
	/**
	 * Entries carry "areaId" and "areaName" keys, the same shape loadExpectDetail reads from the
	 * cache.
	 */
	private ArrayList<HashMap<String, String>> cityList;		//城市列表集合
	private List<BaseModel> positionList;						//职位列表集合
	
	/**
	 * initViews must run before initData, because initData, and the detail callback it may start,
	 * write into the views looked up there.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hope_job);
		initViews();
		initData();
		setListeners();
	}

	@Override
	public void initViews() {
		tv_head = (TextView) findViewById(R.id.tv_head_with_btn_center);
		image_back = (ImageView) findViewById(R.id.image_online_back);
		tv_right =  (TextView) findViewById(R.id.tv_head_with_btn_right);
		btn_position = (Button) findViewById(R.id.btn_hope_job_position);
		btn_type = (Button) findViewById(R.id.btn_hope_job_type);
		btn_city = (Button) findViewById(R.id.btn_hope_job_city);
		btn_pay = (Button) findViewById(R.id.btn_hope_job_pay);
		et_explain = (Button) findViewById(R.id.et_hope_job_explain);
		ll_total = (LinearLayout) findViewById(R.id.ll_hope_job);
	}

	@Override
	public void initData() {
		//加载标题
		tv_head.setText("应聘岗位");
		tv_right.setText("完成");
		intent = getIntent();
		fromSign = intent.getBooleanExtra("sign", false);
		// Edit mode: the existing expectation is fetched so its values can prefill the pickers.
		if(fromSign){
			// The file name is set before each preference read or write in this class, so every
			// get/put goes to the file named by the share_info_message string.
			PreferenceUtils.setFileName(getString(R.string.share_info_message));
			String resumeId = (String) PreferenceUtils.get(HopeJobActivity.this, "resumeId", "");
			loadExpectDetail(resumeId);
		}
		//从缓存获得城市和职位列表
		cityList = DataCache.getInstance().getCityList();
		// When the cache is empty, a fetch is started and the cache is read again right away. The
		// fetch callbacks here ignore their results, so the field holds whatever the cache
		// contains at that second read.
		if (cityList.size() == 0) {
			loadCities();
			cityList=DataCache.getInstance().getCityList();
		}
		positionList = DataCache.getInstance().getPositionList();
		if (positionList.size()==0) {
			loadPositions();
			positionList = DataCache.getInstance().getPositionList();
		}
	}

	@Override
	public void setListeners() {
		image_back.setOnClickListener(this);
		btn_position.setOnClickListener(this);
		btn_type.setOnClickListener(this);
		btn_city.setOnClickListener(this);
		btn_pay.setOnClickListener(this);
		et_explain.setOnClickListener(this);
		tv_right.setOnClickListener(this);
		ll_total.setOnTouchListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_online_back:
			finish();
			break;
		// An unset picker still shows its prompt text, so comparing the trimmed text to that
		// prompt is how a missing value is detected. Checks run in the order position, type, city,
		// salary, and only the first missing one is toasted; the note is optional.
		case R.id.tv_head_with_btn_right:
			String positiontext = btn_position.getText().toString().trim();
			boolean positionSign = positiontext.equals("请选择职位名称");
			String typetext = btn_type.getText().toString().trim();
			boolean typeSign = typetext.equals("请选择工作类型"); 
			String citytext = btn_city.getText().toString().trim();
			boolean citySign = citytext.equals("请选择期望城市");
			String paytext = btn_pay.getText().toString().trim();
			boolean paySign = paytext.equals("请选择期望月薪");
			String explain = et_explain.getText().toString().trim();
			if (!positionSign) {
				if (!typeSign) {
					if (!citySign) {
						if (!paySign) {
							// Edit mode closes without a request when all five texts equal the
							// values loaded from the server. If the detail load never succeeded,
							// the saved* fields are null, the equals checks are false, and an
							// update is sent.
							if (fromSign) {
								//更新期望工作
								if (positiontext.equals(savedPositionName)&&typetext.equals(savedTypeName)&&citytext.equals(savedCityName)
										&&paytext.equals(savedSalaryName)&&explain.equals(savedExplain)) {
									finish();
								}else {
									updateExpect(explain);
								}
							}else {
								//提交期望工作
								submitNewExpect(explain);
							}
						}else {
							showToast("请选择期望月薪");
						}
					}else {
						showToast("请选择期望城市");
					}
				}else {
					showToast("请选择工作类型");
				}
			}else {
				showToast("请选择职位名称");
			}
			break;
		// The position list travels as a serializable holder under "map". Its answer arrives in
		// onActivityResult with request code 53.
		case R.id.btn_hope_job_position:
			//去职位列表
			Intent it_position = new Intent(HopeJobActivity.this, OnlinePositionListActivity.class);
			it_position.putExtra("titleName", "职位名称");
			PositionListHolder map_position = new PositionListHolder();
			map_position.setPositionList(positionList);
			Bundle bundle_position = new Bundle();
			bundle_position.putSerializable("map", map_position);
			it_position.putExtras(bundle_position);
			startActivityForResult(it_position, 53);
						
			break;
		// Work type and salary both use OnlineListActivity with a code-to-label dictionary. Only
		// the request codes 55 and 57 tell their answers apart.
		case R.id.btn_hope_job_type:
			//去类型列表
			Map<Integer, String> map = DictionaryData.JobTypeDictionary.getMap();
			Intent it_type = new Intent(HopeJobActivity.this, OnlineListActivity.class);
			it_type.putExtra("titleName", "工作类型");
			DictionaryMapHolder map_type = new DictionaryMapHolder();
			map_type.setMap(map);
			Bundle bundle_type = new Bundle();
			bundle_type.putSerializable("map", map_type);
			it_type.putExtras(bundle_type);
			startActivityForResult(it_type, 55);
			
			break;
		case R.id.btn_hope_job_city:
			//去城市列表
			Intent it_city = new Intent(HopeJobActivity.this, OnlineCityListActivity.class);
			it_city.putExtra("titleName", "期望城市");
			CityListHolder map_city = new CityListHolder();
			map_city.setCityList(cityList);
			Bundle bundle_city = new Bundle();
			bundle_city.putSerializable("map", map_city);
			it_city.putExtras(bundle_city);
			startActivityForResult(it_city, 56);
			
			break;
		case R.id.btn_hope_job_pay:
			//去薪水列表
			Map<Integer, String> map1 = DictionaryData.SalaryDictionary.getMap();
			Intent it_pay = new Intent(HopeJobActivity.this, OnlineListActivity.class);
			it_pay.putExtra("titleName", "期望月薪");
			DictionaryMapHolder map_pay = new DictionaryMapHolder();
			map_pay.setMap(map1);
			Bundle bundle_pay = new Bundle();
			bundle_pay.putSerializable("map", map_pay);
			it_pay.putExtras(bundle_pay);
			startActivityForResult(it_pay, 57);
			
			break;
		// The current note goes out under "bcsm", and the editor returns it with result code 13.
		case R.id.et_hope_job_explain:
			//补充说明
			Intent it_explain = new Intent(HopeJobActivity.this, EditBCSMActivity.class);
			it_explain.putExtra("bcsm", et_explain.getText().toString().trim());
			startActivityForResult(it_explain, 11);
			break;
		}
	}
	

	/**
	 * Shows the no-network tip instead of fetching when offline. The callback discards the result,
	 * so cityList is not refreshed from here.
	 */
	private void loadCities() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			ResumeApi.getInstance(this).fetchCities(new ResultCallback() {			
				@Override
				public void onResult(BaseModel result) {
					
				}
			});
			
		} else {
			NoNetworkTip.show(this);
		}
	}
	
	private void loadPositions() {
		if (NetworkUtils.isNetworkAvailable(this)) {
			ResumeApi.getInstance(this).fetchPositions(new ListCallback() {			
				@Override
				public void onListResult(List<BaseModel> list) {
					
				}
			});
			
		} else {
			NoNetworkTip.show(this);
		}
	}
	
	
	/**
	 * 向服务器请求提交新的填写的期望工作
	 * @param explain
	 */
	private void submitNewExpect(String explain) {
		params = new HashMap<String, Object>();
		PreferenceUtils.setFileName(getString(R.string.share_info_message));
		// The resumeId defaults to "" when the preference is absent, and that empty value is still
		// sent as "ri".
		String resumeId = (String) PreferenceUtils.get(HopeJobActivity.this, "resumeId", "");
		fillCommonParams(explain,params);
		params.put("ri", resumeId);
		if (NetworkUtils.isNetworkAvailable(this)) {
			ResumeApi.getInstance(this).saveWorkExpect(params, new ResultCallback() {			
				@Override
				public void onResult(BaseModel result) {
					// Only a successful ExpectSaveResponse has an effect. A null, a different type
					// or a failure leaves the screen open with no message.
					if (result != null && result instanceof ExpectSaveResponse) {
						ExpectSaveResponse response = (ExpectSaveResponse) result;
						boolean isSuccess = response.isSuccess();
						if (isSuccess) {
							String workExpectId = response.getWorkExpectId();
							PreferenceUtils.setFileName(getString(R.string.share_info_message));
							// The stored workExpectId is replaced with the new one, so that a
							// later edit-mode update can send it as "ei".
							PreferenceUtils.remove(HopeJobActivity.this, "workExpectId");
							PreferenceUtils.put(HopeJobActivity.this, "workExpectId", workExpectId);
							int percent = response.getPercent();
							String data = "";
							// The completeness flag becomes the label "完整" or "不完整". It is
							// returned as "DATA", together with "PERCENT", under result code 81.
							if(response.isComplete()){
								data = "完整";
							}else{
								data = "不完整";
							}	
							intent.putExtra("DATA", data);
							intent.putExtra("PERCENT", percent);
							setResult(81, intent);
							finish();
						}
					}
				}
			});
		} else {
			NoNetworkTip.show(this);
		}
	}
	/**
	 * 有关请求服务器提交新的期望工作和更新期望工作
	 * @param explain
	 * @param params
	 */
	private void fillCommonParams(String explain,HashMap<String, Object> params) {
		
		// Shared by the create and update requests. put overwrites any existing key. The area id
		// goes as a string, while the type and salary codes go as ints.
		params.put("pci", positionCode);
		params.put("pcn", positionName);
		params.put("wn", workYears);
		params.put("ai", areaId+"");
		params.put("sc", salaryCode);
		params.put("su", explain);
	}
	
	/**
	 * 从服务器请求期望工作详情
	 * @param resumeId
	 */
	private void loadExpectDetail(String resumeId) {
		updateParams = new HashMap<String, Object>();
		updateParams.put("ri", resumeId);
		if (NetworkUtils.isNetworkAvailable(this)) {
			ResumeApi.getInstance(this).fetchWorkExpect(updateParams, new ResultCallback() {			
				@Override
				public void onResult(BaseModel result) {
					if (result != null && result instanceof ExpectDetailResponse) {
						ExpectDetailResponse response = (ExpectDetailResponse) result;
						boolean isSuccess = response.isSuccess();
						if (isSuccess) {
							PreferenceUtils.setFileName(getString(R.string.share_info_message));
							// The returned workExpectId is stored for updateExpect, which reads it
							// back from preferences as "ei".
							PreferenceUtils.remove(HopeJobActivity.this, "workExpectId");
							PreferenceUtils.put(HopeJobActivity.this, "workExpectId", response.getWorkExpectId());
							// Searches the cached city list for entries whose "areaId" string
							// equals the response's. If nothing matches, btn_city keeps its prompt
							// and savedCityName stays null.
							ArrayList<HashMap<String, String>> list = DataCache.getInstance().getCityList();
							for (int j = 0; j < list.size(); j++) {
								HashMap<String, String> map_content = list.get(j);
								if(map_content.get("areaId").equals(response.getAreaId())){
									savedCityName = map_content.get("areaName");
									btn_city.setText(savedCityName);
								}
								
							}
							String expectCity = response.getAreaId();//期望城市编号
							savedPositionName = response.getPositionName();
							btn_position.setText(savedPositionName);
							positionCode = response.getPositionCode();
							positionName = response.getPositionName();
							workYears = response.getWorkType();//工作类型代码
							// The id is parsed only when it is non-empty and not the literal text
							// "null"; otherwise areaId keeps its previous value. For example,
							// "310" becomes 310.
							if (!TextUtils.isEmpty(response.getAreaId()) && !"null".equals(response.getAreaId())) {
								areaId = Integer.parseInt(response.getAreaId());
							}
							salaryCode = response.getSalaryCode();
							
							// Type and salary labels come from the dictionaries keyed by the
							// returned codes, and are both shown and kept for the unchanged check.
							Map<Integer, String> map_type = DictionaryData.JobTypeDictionary.getMap();
							savedTypeName = map_type.get(response.getWorkType());
							btn_type.setText(savedTypeName);
							Map<Integer, String> map_pay = DictionaryData.SalaryDictionary.getMap();
							savedSalaryName = map_pay.get(response.getSalaryCode());
							btn_pay.setText(savedSalaryName);
							savedExplain = response.getExplain();
							// The note is rendered as HTML only when it is non-empty and not the
							// literal "null". savedExplain keeps the raw string.
							if (!TextUtils.isEmpty(savedExplain) && !"null".equals(savedExplain)) {
								et_explain.setText(Html.fromHtml(savedExplain));
							}
						}
					}
				}
			});
		} else {
			NoNetworkTip.show(this);
		}
	}
	
	/**
	 * 向服务器请求更新期望工作
	 * @param explain
	 */
	private void updateExpect(String explain) {
		editParams = new HashMap<String, Object>();
		fillCommonParams(explain,editParams);
		PreferenceUtils.setFileName(getString(R.string.share_info_message));
		// The workExpectId stored by loadExpectDetail or submitNewExpect, or "" when none is
		// stored.
		String workExpectId = (String) PreferenceUtils.get(HopeJobActivity.this, "workExpectId", "");
		editParams.put("ei", workExpectId);
		if (NetworkUtils.isNetworkAvailable(this)) {
			ResumeApi.getInstance(this).updateWorkExpect(editParams, new ResultCallback() {
				@Override
				public void onResult(BaseModel result) {
					if (result != null && result instanceof ExpectEditResponse) {
						ExpectEditResponse response = (ExpectEditResponse) result;
						boolean volid = response.isSuccess();
						// On success the screen closes and the server message is toasted. On
						// failure a fixed resource message is shown and the screen stays open.
						if (volid) {
							finish();
							showToast(response.getMessage());
						}else {
							showToast(getResources().getString(R.string.online_edit_false));
						}
					}
				}
			});
		} else {
			NoNetworkTip.show(this);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each branch needs both the request code and its specific result code, so any other
		// result, such as a cancel, changes nothing. Position returns its code as a string extra,
		// while the other pickers return an int "position" defaulting to 0. The code is always
		// overwritten, but the label only changes when "DATA" is non-null.
		if (requestCode == 53&&resultCode==54) {
			positionName = data.getStringExtra("DATA");//岗位名称
			positionCode = data.getStringExtra("position");
			if (positionName!=null) {
				btn_position.setText(positionName);
			}
			
		}else if (requestCode ==55 &&resultCode==100) {
			String text = data.getStringExtra("DATA");//工作类型
			workYears = data.getIntExtra("position", 0);
			if (text!=null) {
				btn_type.setText(text);
			}
		}else if (requestCode ==56 &&resultCode==100) {
			String text = data.getStringExtra("DATA");//城市
			areaId = data.getIntExtra("position",0);
			if (text!=null) {
				btn_city.setText(text);
			}
		}else if (requestCode ==57 &&resultCode==100) {
			String text = data.getStringExtra("DATA");//月薪
			salaryCode = data.getIntExtra("position", 0);
			if (text!=null) {
				btn_pay.setText(text);
			}
		}else if (requestCode==11&&resultCode==13) {
			String text = data.getStringExtra("bcsm");
			if (text!=null) {
				et_explain.setText(Html.fromHtml(text));
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Touching the background layout hides the soft keyboard for the focused view. When
		// nothing has focus it returns false, leaving the touch unconsumed.
		InputMethodManager imm=(InputMethodManager)getSystemService(HopeJobActivity.INPUT_METHOD_SERVICE); 
		View focus = getCurrentFocus();
		if (focus == null) {
			return false;
		}
		return imm.hideSoftInputFromWindow(focus.getWindowToken(),0); 
	}
	
	/**
	 * The page start/end calls pair with onPause and use the same page name, so analytics records
	 * the time spent on this screen.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("HopeJobActivity"); 
	    MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HopeJobActivity"); 
	    MobclickAgent.onPause(this);
	}
	
}
