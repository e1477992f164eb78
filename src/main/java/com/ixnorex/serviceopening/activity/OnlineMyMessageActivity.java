/*
 * Collects the basic personal fields of an online resume and either creates a new resume or edits
 * one loaded from the server, depending on the boolean "sign" extra. In edit mode, initData loads
 * the resume using the id stored in shared preferences. bindResume and the load callback then keep
 * the server values as fields and fill the form with them. The picker screens for city, signature,
 * education and job status report back through onActivityResult, keyed by request and result
 * codes. submitForm validates the fields in a fixed order and then closes unchanged, updates or
 * creates. It finishes with result code 70 or 72 on the incoming intent, which is reused.
 * statePosition and educationPosition are shared by the picker results, bindResume and fillParams.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.constant.DictionaryData;
import com.ixnorex.serviceopening.entity.AreaListData;
import com.ixnorex.serviceopening.entity.ModifyResult;
import com.ixnorex.serviceopening.entity.ResumeBasicResponse;
import com.ixnorex.serviceopening.entity.ResumeSaveResult;
import com.ixnorex.serviceopening.util.NetworkUtils;
import com.ixnorex.serviceopening.utils.ConstData;

import java.util.HashMap;
import java.util.Map;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.entity.BaseEntity;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.util.CommonUtils;
import per.equal.framework.util.SharedPreferencesUtils;

/**
 * 在线简历用户个人信息的基本类
 */
public class OnlineMyMessageActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener{
	private boolean editMode;       //true:修改简历 false：添加简历
	private RadioButton maleRadio,femaleRadio; //性别单选按钮
	private TextView titleView,rightTitle;   //标题栏文本框
	private ImageView backButton;  //返回按钮
	private EditText nameEdit,phoneEdit,emailEdit,workYearsEdit,ageEdit;  //输入框
	private Button stateButton,educationButton,placeButton,signatureButton; //按钮
	private String className = "OnlineMyMessageActivity";  //当前类名
	private Intent resultIntent; //传递简历信息时使用的Intent对象
	private LinearLayout rootLayout;  //根布局，点击时隐藏软键盘
	private int percent;   //简历完善度百分比
	private boolean resumeComplete;  //简历是否完整
	/**
	 * Set by submitForm and read later by the create callback, which returns it under "SEX" as "男"
	 * or "女".
	 */
	private String sexText;
	/**
	 * createParams is made once in initData and reused, so a second create overwrites the same
	 * keys; loadParams and updateParams are rebuilt on each request.
	 */
	private HashMap<String, Object> createParams, loadParams,updateParams;
	private String baseInfoId,userName,age,place,phone,email,workYears,signature; //基本信息id，用户姓名，年龄，居住地，手机号，邮箱，工作年限，个人签名
	/**
	 * After a load, statePosition and educationPosition equal the loaded codes; a picker result
	 * replaces them, and fillParams sends them as "js" and "de".
	 */
	private int sex,educationCode,stateCode,statePosition,educationPosition; //性别，学历编码，求职状态编码，所选求职状态位置，所选学历位置
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_my_message);
		findViews();
		initData();
		setListeners();
	}
	
	public void findViews(){
		maleRadio = (RadioButton) findViewById(R.id.rb_my_message_man);
		femaleRadio = (RadioButton) findViewById(R.id.rb_my_message_woman);
		titleView = (TextView) findViewById(R.id.tv_head_with_btn_center);
		rightTitle = (TextView) findViewById(R.id.tv_head_with_btn_right);
		backButton = (ImageView) findViewById(R.id.image_online_back);
		nameEdit = (EditText) findViewById(R.id.et_my_message_name);
		ageEdit = (EditText) findViewById(R.id.et_my_message_age);
		placeButton = (Button) findViewById(R.id.edit_my_message_place);
		phoneEdit = (EditText) findViewById(R.id.et_my_message_phone);
		emailEdit = (EditText) findViewById(R.id.et_my_message_email);
		stateButton = (Button) findViewById(R.id.btn_my_message_state);
		workYearsEdit = (EditText)findViewById(R.id.btn_my_message_year);
		signatureButton = (Button) findViewById(R.id.et_my_message_signature);
		educationButton = (Button) findViewById(R.id.btn_my_education);
		rootLayout = (LinearLayout) findViewById(R.id.ll_my_message); 
	}
	
	public void initData(){
		titleView.setText("个人信息");
		rightTitle.setText("完成");
		createParams = new HashMap<String, Object>();
		resultIntent = getIntent();
		// The default is false, so a missing extra means a new resume is created.
		editMode = resultIntent.getBooleanExtra("sign",false); //接收上一界面传递的状态
		if (editMode) {  //修改简历
			// The file name must be set before reading "resumeId". It is the string resource's
			// text, and the create callback passes the same expression to reach the same file.
			SharedPreferencesUtils.setFileName(getString(R.string.share_info_message));
			// If no id is stored, "" is read and sent as the "ri" value.
			loadResume((String) SharedPreferencesUtils.get(this, "resumeId", "")); //加载简历接口
		}
	}
	
	// 设置按钮的事件
	public void setListeners(){
		maleRadio.setOnClickListener(this);
		femaleRadio.setOnClickListener(this);
		rightTitle.setOnClickListener(this);
		backButton.setOnClickListener(this);
		stateButton.setOnClickListener(this);
		workYearsEdit.setOnClickListener(this);
		educationButton.setOnClickListener(this);
		placeButton.setOnClickListener(this);
		signatureButton.setOnClickListener(this);
		// Touches on the root layout hide the keyboard (see onTouch).
		rootLayout.setOnTouchListener(this);
		// The load callback fills the fields with setText, which fires these watchers, so loaded
		// values go through the same trimming as typed ones.
		addTextWatchers();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_online_back:  //基本信息界面，返回按钮
			finish();
			break;
		case R.id.tv_head_with_btn_right:    //基本信息界面，完成按钮
			submitForm(); //提交基本信息给后台
			break;
		case R.id.edit_my_message_place:  //基本信息界面，居住地按钮
			Intent startIntent = new Intent(OnlineMyMessageActivity.this, CityAllListActivity.class); //启动CityAllListActivity
			// Request code 11 is also used for the signature editor; onActivityResult tells the
			// two apart by result code, 12 for a city and 13 for a signature.
			startActivityForResult(startIntent, 11);//从城市列表界面返回城市名称
			break;
		case R.id.btn_my_education:  //基本信息界面，学历按钮
			// The map is wrapped in AreaListData so the Bundle can carry it as a Serializable
			// under "map"; the choice comes back with result code 100 on request 52.
			Map<Integer,String> educationMap = DictionaryData.DegreeDictionary.getMap();//获取学历map，传给OnlineListActivity
			Intent degreeIntent = new Intent(OnlineMyMessageActivity.this, OnlineListActivity.class);
			degreeIntent.putExtra("titleName", "选择学历");
			AreaListData areaList = new AreaListData();
			areaList.setMap(educationMap);
			Bundle degreeBundle = new Bundle();
			degreeBundle.putSerializable("map", areaList);
			degreeIntent.putExtras(degreeBundle);
			startActivityForResult(degreeIntent, 52); //从列表界面返回学历
			break;
		case R.id.btn_my_message_state:      //基本信息界面，求职状态按钮
			// Same hand-off as the education picker, but the choice comes back on request 50.
			Map<Integer,String> positionMap = DictionaryData.JobStatusCodes.getMap();//获取求职状态map，传给OnlineListActivity
			Intent positionIntent = new Intent(OnlineMyMessageActivity.this, OnlineListActivity.class);
			positionIntent.putExtra("titleName", "求职状态");
			AreaListData addressList = new AreaListData();
			addressList.setMap(positionMap);
			Bundle addressBundle = new Bundle();
			addressBundle.putSerializable("map", addressList);
			positionIntent.putExtras(addressBundle);
			startActivityForResult(positionIntent, 50); //从列表界面返回求职状态
			break;
		case R.id.et_my_message_signature:   //基本信息界面，个人签名信息按钮
			Intent intent = new Intent(OnlineMyMessageActivity.this, EditGXQMActivity.class);
			// The current button text is passed so the editor starts from the existing signature.
			intent.putExtra("gxqm", signatureButton.getText().toString().trim()); //传递个性签名信息
			startActivityForResult(intent,11); //接收编辑个性签名界面返回的信息
			break;
		default:
			break;
		}
	}
	
	/**
	 * 判断当前数据的合理性，合理，填充数据
	 */
	private void submitForm(){
		String nameMessage = nameEdit.getText().toString().trim(); //用户姓名
		String phoneMessage = phoneEdit.getText().toString().trim(); //手机号
		String emailMessage = emailEdit.getText().toString().trim(); //邮箱
		String yearsMessage = workYearsEdit.getText().toString().trim(); //工作年限
		String ageMessage = ageEdit.getText().toString().trim(); //年龄
		String locationMessage = placeButton.getText().toString().trim(); //居住地
		String stateMessage = stateButton.getText().toString().trim(); //求职状态
		// bornMessage reads the same field as ageMessage. After stripping hyphens, "25" stays
		// "25", and a value such as "1990-01-02" would become "19900102".
		String bornMessage = ageEdit.getText().toString().trim(); //年龄，作为bi参数提交
		String gexingMessage = signatureButton.getText().toString().trim(); //个人签名
		String educationMessage = educationButton.getText().toString().trim(); //学历
		bornMessage = bornMessage.replaceAll("-", ""); //去除其中的"-"
		// The buttons show these prompt texts until a picker sets a value, so matching the prompt
		// means nothing was chosen. isBirthday is true when the age is empty.
		boolean nullState = ("请选择求职状态".equals(stateMessage));
		boolean isBirthday = "".equals(ageMessage); //判断年龄是否为空
		boolean nullEducation = "请选择最高学历".equals(educationMessage);  //判断学历是否为默认值
		if (maleRadio.isChecked()) { //判断当前选择性别是否为男
			sexText = "男";
		}else{
			sexText = "女";
		}
		// If male is not checked, sexNum is 2 even when neither radio is checked; the check below
		// stops that case before sexNum is used.
		int sexNum = 1;  //性别
		if ("男".equals(sexText)) {
			sexNum = 1;  //男
		}else{
			sexNum = 2;  //女
		}
		
		if (!TextUtils.isEmpty(nameMessage)) { //判断姓名是否为空
			if (maleRadio.isChecked() || femaleRadio.isChecked()) {
				if (!isBirthday) {  //判断是否输入年龄
					if (!TextUtils.isEmpty(locationMessage)) { //判断居住地是否为空
						if (CommonUtils.isMobileNumber(phoneMessage)) {
							if (CommonUtils.isEmail(emailMessage)) {  //判断邮箱是否有效
								if (!nullEducation) {  //判断是否选择学历
									if (!nullState) {  //判断是否选择求职状态
										if (!TextUtils.isEmpty(yearsMessage)) { //判断是否输入工作年限
											// The values are compared with the baseline saved by
											// bindResume. If all are equal, the screen closes with
											// no request and no setResult. If the load never
											// succeeded, those fields are null, equals returns
											// false, and an update is sent.
											if(editMode){  //修改简历
												 //用户没有任何修改
												if (nameMessage.equals(userName)  && sexNum == sex && bornMessage.equals(age) 
														&& locationMessage.equals(place) && phoneMessage.equals(phone) 
														&& emailMessage.equals(email) && educationPosition == educationCode
														&& statePosition == stateCode  && yearsMessage.equals(workYears)
														&& gexingMessage.equals(signature)) {
															finish();
												}else {
													//修改后保存到服务器
													updateResume(nameMessage, sexNum,bornMessage, locationMessage, phoneMessage, emailMessage, yearsMessage, gexingMessage);
												}
											}else {
												//创建简历并保存	
												createResume(nameMessage,sexNum, bornMessage, locationMessage, phoneMessage, emailMessage, yearsMessage, gexingMessage);
											}		
										}else {
											showToast("请输入工作年限");
										}
									}else{
										showToast("请选择求职状态");
									}
								}else {
									showToast("请选择最高学历");
								}
							}else {
								showToast("请输入有效的邮箱地址");
							}
						} else {  //判断手机号码是否有效
							showToast("请输入有效的手机号码");
						}
					}else {
						showToast("请输入省市名称");
					}
				}else{
					showToast("请输入年龄");
				}
			}else {
				showToast("请选择性别");
			}
		} else {
			showToast("请输入姓名");
		}
	}
	
	/**
	 * 创建简历
	 * @param nameMessage
	 * @param sexNum
	 * @param bornMessage
	 * @param locationMessage
	 * @param phoneMessage
	 * @param emailMessage
	 * @param yearsMessage
	 * @param gexingMessage
	 */
	
	private void createResume(String nameMessage,int sexNum,String bornMessage,String locationMessage,
			String phoneMessage,String emailMessage,String yearsMessage,String	 gexingMessage){
		// fillParams runs before the network check. It parses the work years first, so text that
		// is not an integer throws before any key is written.
		fillParams(createParams, nameMessage, sexNum, bornMessage, locationMessage, phoneMessage, emailMessage, yearsMessage, gexingMessage);// 填充创建简历请求参数
		if (NetworkUtils.isNetworkAvailable(OnlineMyMessageActivity.this)) {// 有网络时
			ResumeApi.getInstance(OnlineMyMessageActivity.this).createResume(createParams, 
					new RequestCallback() {
				@Override
				public void onResult(BaseEntity apiResult) {
					// A null, mistyped or unsuccessful response leaves the screen open with a
					// failure message.
					if (apiResult != null && apiResult instanceof ResumeSaveResult) {// 返回数据正常
						ResumeSaveResult temp = (ResumeSaveResult) apiResult;// 获得响应数据对象
						if (temp.isSuccess()) {// 判断创建简历是否成功
							// The same preferences file name as in initData is set again, so that
							// a later edit reads this new id.
							SharedPreferencesUtils.setFileName(getString(R.string.share_info_message));
							SharedPreferencesUtils.remove(OnlineMyMessageActivity.this, "resumeId"); // 删除旧的简历Id
							SharedPreferencesUtils.put(OnlineMyMessageActivity.this, "resumeId", temp.getResumeId());// 保存简历Id
							// The completeness flag and the percentage come straight from the save
							// result and are returned to the caller with the name and sex.
							resumeComplete = temp.isComplete();
							percent = temp.getPercent();
							// Holds the trimmed name text, which is returned as "USERNAME".
							String userDegree = nameEdit.getText().toString().trim();
							String complete = null;
							if (resumeComplete) { // 简历完整
								complete = "完整";
							}else{
								complete = "不完整";
							}
							resultIntent.putExtra("DATA", complete);
							resultIntent.putExtra("USERNAME", userDegree);//传递用户姓名
							resultIntent.putExtra("SEX", sexText);
							resultIntent.putExtra("PERCENT", percent);
							// A create finishes with result code 70; an update finishes with 72
							// and sends "SEX" as an int rather than a string.
							setResult(70, resultIntent);//设置resultCode返回上一界面
							finish();
						}else {
							showToast("创建简历失败");
						}
					}else {
						showToast("创建简历失败");
					}
				}
			});
		}else {
			CommonUtils.showNetworkError(OnlineMyMessageActivity.this);
		 }
	}
	
	/**
	 * 填充简历参数列表
	 * @param params
	 * @param nameMessage
	 * @param sexNum
	 * @param bornMessage
	 * @param locationMessage
	 * @param phoneMessage
	 * @param emailMessage
	 * @param yearsMessage
	 * @param gexingMessage
	 */
	
	private void fillParams(HashMap<String, Object> params,String nameMessage,int sexNum,String bornMessage,String locationMessage,
			String phoneMessage,String emailMessage,String yearsMessage,String gexingMessage){
		// "wt" is sent as an Integer and "se" as an int. "js" and "de" are turned into strings, so
		// a statePosition of 3 is sent as "3".
		int workYears = Integer.parseInt(yearsMessage);
		params.put("un", nameMessage); // 用户名
		params.put("se",sexNum); // 性别
		params.put("bi", bornMessage); //年龄
		params.put("ai", locationMessage); // 城市名称
		params.put("mp", phoneMessage); // 手机号码
		params.put("em", emailMessage); // 邮箱
		params.put("js", statePosition + ""); // 求职状态
		params.put("wt", workYears); // 工作年限
		params.put("ps", gexingMessage); // 个性签名
		params.put("de", educationPosition + ""); //学历代码
	}
	
	/**
	 * 修改简历
	 * @param nameMessage
	 * @param sexNum
	 * @param bornMessage
	 * @param locationMessage
	 * @param phoneMessage
	 * @param emailMessage
	 * @param yearsMessage
	 * @param gexingMessage
	 */
	
	private void updateResume(String nameMessage,int sexNum,String bornMessage,String locationMessage,
			String phoneMessage,String emailMessage,String yearsMessage,String	 gexingMessage){
		// "bii" comes from bindResume, so it is only set after a successful load.
		updateParams = new HashMap<String, Object>();
		updateParams.put("bii", baseInfoId);
		fillParams(updateParams, nameMessage, sexNum, bornMessage, locationMessage, phoneMessage, emailMessage, yearsMessage, gexingMessage);// 填充更新简历请求参数
		if (NetworkUtils.isNetworkAvailable(OnlineMyMessageActivity.this)) {// 有网络时
			ResumeApi.getInstance(OnlineMyMessageActivity.this).updateResume(updateParams, 
					new RequestCallback() {
				@Override
				public void onResult(BaseEntity apiResult) {
					// With no else branch, a null or mistyped response leaves the screen open
					// without a message.
					if (apiResult != null && apiResult instanceof ModifyResult) {// 返回数据正常
						ModifyResult temp = (ModifyResult) apiResult;// 获得响应数据对象
						if (temp.isSuccess()) {// 判断修改简历是否成功
							String name = nameEdit.getText().toString().trim();
							resultIntent.putExtra("NAME", name);
							if (maleRadio.isChecked()) { // 判断当前选择性别是否为男
								resultIntent.putExtra("SEX", 1);
							}else {
								resultIntent.putExtra("SEX", 2);
							}
							setResult(72,resultIntent);
							// The toast shows the server's own message.
							showToast(temp.getMessage());//显示修改成功
							finish();
						}else {
							showToast(getResources().getString(R.string.online_edit_false));
						}
					}
				}
			});
		}else {
			CommonUtils.showNetworkError(OnlineMyMessageActivity.this);
		 }
	}
	
	/**
	 * 加载简历数据
	 */
	private void loadResume(String resumeId){
		 // A new map is built for each load, with the id as its only key.
		 loadParams = new HashMap<String, Object>();
		 loadParams.put("ri", resumeId); // 简历Id
		 if (NetworkUtils.isNetworkAvailable(this)) { // 如果有网络
			 ResumeApi.getInstance(this).loadResume(loadParams,  // 加载简历数据
					new RequestCallback() {
				@Override
				public void onResult(BaseEntity apiResult) {
					if (apiResult != null && apiResult instanceof ResumeBasicResponse) { // 返回数据正常
						ResumeBasicResponse temp = (ResumeBasicResponse) apiResult; 
						if (temp.isSuccess()) { // 加载简历成功
							// bindResume stores the baseline fields and sets the name; the
							// remaining views are filled below.
							bindResume(temp); // 填充简历数据
							// A sex value other than 1 or 2 leaves both radios unchecked.
							if (sex == 1) {  //绑定个人信息界面的性别单选按钮
								maleRadio.setChecked(true); 
							}else if (sex == 2) { 
								femaleRadio.setChecked(true);
							}
							String birthday = age;
							ageEdit.setText(age);
							placeButton.setText(place);
							phoneEdit.setText(phone);
							emailEdit.setText(email);
							// The codes are turned back into labels through the same dictionary
							// maps the pickers use.
							String educationMessage = DictionaryData.DegreeDictionary.getMap().get(educationCode);
							educationButton.setText(educationMessage);
							String stateMessage = DictionaryData.JobStatusCodes.getMap().get(stateCode);
							stateButton.setText(stateMessage);
							// workYears is already a string after bindResume; the empty string
							// adds nothing.
							workYearsEdit.setText(workYears + ""); 
							signatureButton.setText(signature);
						}
					}
				}
			});	 
		}else { // 无网络
			 CommonUtils.showNetworkError(OnlineMyMessageActivity.this);
		}
	}
	
	
	/**
	 * 绑定数据
	 * @param temp
	 */
	private void bindResume(ResumeBasicResponse temp){
		// These fields are the baseline that submitForm compares against to detect an unchanged
		// form.
		baseInfoId = temp.getBaseInfoId(); //基本信息id
		userName = temp.getUserName(); //用户姓名
		sex = temp.getSex(); //性别
		age = temp.getAge(); //年龄
		place = temp.getAddress(); //居住地
		phone = temp.getPhone(); //手机号码
		email = temp.getEmail(); //邮箱
		educationCode = temp.getDegree(); //学历
		stateCode = temp.getJobStatus(); //工作状态
		workYears = temp.getWorkYears() +""; //工作年限
		signature = temp.getSignature().toString(); //个人签名
		// Both positions start equal to the loaded codes, so the unchanged check passes until a
		// picker replaces them.
		statePosition = stateCode; //求职状态
		educationPosition = educationCode; // 最高学历
		nameEdit.setText(userName); //用户全名
	}
	
	//处理求职状态、学历、居住地和个性签名界面返回的结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With booleans, & evaluates both sides and gives the same result as &&. Result 100 comes
		// from the list picker, and "position" defaults to 0 if it is absent. Any other code pair,
		// such as a cancel, is ignored, so data is never read then.
		if (requestCode == 50 & resultCode == 100) {
			String position = data.getStringExtra("DATA");
			statePosition = data.getIntExtra("position", 0); // 所选求职状态在列表中的位置
			stateButton.setText(position);
		}else if (requestCode == 52 & resultCode == 100) {
			String degree = data.getStringExtra("DATA");
			educationPosition = data.getIntExtra("position", 0);
			educationButton.setText(degree);
		}else if(requestCode == 11 && resultCode == 12) {
			String city = data.getStringExtra("cityName");
			placeButton.setText(city);
		}else if (requestCode == 11 && resultCode == 13) {
			String gexing = data.getStringExtra("gxqm");
			signatureButton.setText(gexing);
		}
	}
	
	/**
	 * 为输入框添加文本监听器
	 */
	private void addTextWatchers(){
		// Each watcher passes the current trimmed text and a length limit to
		// CommonUtils.checkInputLength: ConstData.NAME_LENGTH for the name, 11 for the phone, 50
		// for the email.
		nameEdit.addTextChangedListener(new TextWatcher() { //姓名
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String nameMessage = nameEdit.getText().toString().trim();// 得到输入框中的文本
				CommonUtils.checkInputLength(OnlineMyMessageActivity.this, nameMessage, ConstData.NAME_LENGTH,// 输入文本的长度限制
								nameEdit, "姓名"); // 并且判断输入的是否符合要求
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		phoneEdit.addTextChangedListener(new TextWatcher() { //手机号码
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String phoneMessage = phoneEdit.getText().toString().trim();// 得到输入框中的文本
				CommonUtils.checkInputLength(OnlineMyMessageActivity.this, phoneMessage, 11,// 输入文本的长度限制
								phoneEdit, "手机号码"); // 并且判断输入的是否符合要求
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		emailEdit.addTextChangedListener(new TextWatcher() { //邮箱
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String emailMessage = emailEdit.getText().toString().trim();// 得到输入框中的文本
				CommonUtils.checkInputLength(OnlineMyMessageActivity.this, emailMessage, 50,// 输入文本的长度限制
								emailEdit, "邮箱"); // 并且判断输入的是否符合要求
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		workYearsEdit.addTextChangedListener(new TextWatcher() { //工作年限
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String workYearsMessage = workYearsEdit.getText().toString(); // 得到输入框中的文本
				// setText inside onTextChanged fires this watcher again, so leading zeros are
				// removed one per pass; for example, "05" becomes "5". The length test uses the
				// original s, so "123" shows the toast and becomes "12".
				if (workYearsMessage.length() > 1) {
					if (workYearsMessage.substring(0,1).equals("0")) {
						workYearsEdit.setText(workYearsMessage.substring(1,workYearsMessage.length()));
					}
					if (s.length() > 2) {
						showToast("请输入有效工作年限");
						String workYeasString = s.toString().substring(0, 2);
						workYearsEdit.setText(workYeasString);
					}
				}
				// setText moves the cursor to the start, so it is put back at the end after each
				// change.
				workYearsEdit.setSelection(workYearsEdit.getText().toString().length());//游标选择到最后
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { 
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		ageEdit.addTextChangedListener(new TextWatcher() { //年龄
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String ageMessage = ageEdit.getText().toString(); // 得到输入框中的文本
				// Same rules as work years: "07" becomes "7", and "123" becomes "12" with a toast,
				// which keeps the age to at most two digits.
				if (ageMessage.length() > 1) {
					if (ageMessage.substring(0,1).equals("0")) {
						ageEdit.setText(ageMessage.substring(1,ageMessage.length()));
					}
					if (s.length() > 2) {
						showToast("请输入真实年龄");
						String workYeasString = s.toString().substring(0, 2);
						ageEdit.setText(workYeasString);
					}
				}
				ageEdit.setSelection(ageEdit.getText().toString().length());//游标选择到最后
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { 
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	//当用户点击非文本输入区域时，隐藏虚拟键盘
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		InputMethodManager manager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		View focus = this.getCurrentFocus();
		// With nothing focused, there is no keyboard window to hide, and false leaves the touch
		// unconsumed.
		if (focus == null) {
			return false;
		}
		// Returns whether the keyboard was actually hidden, which also decides whether the touch
		// counts as consumed.
		boolean hide = manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		return hide;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// onPageStart here and onPageEnd in onPause mark the time this screen is visible under
		// className for Umeng analytics.
		MobclickAgent.onPageStart(className);
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(className);
		MobclickAgent.onPause(this);
	}
}
