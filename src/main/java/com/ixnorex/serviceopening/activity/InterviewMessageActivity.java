/*
 * Shows one interview notice, for the positionId and companyId passed as intent extras, together
 * with a short list of other interviews for the same company and position. onCreate binds the
 * views and the adapter, then starts two independent requests. The detail request fills the labels
 * and the logo. The list request appends items into lt, the list shared with InterviewAdapter,
 * then refreshes the adapter and resizes the ListView inside the ScrollView. Taps open the job
 * detail screen, a route to the interview place in a map app, or the system alarm screen.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.InterviewAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.image.AsyncImageLoader;
import com.ixnorex.serviceopening.model.InterviewDetail;
import com.ixnorex.serviceopening.model.InterviewItem;
import com.ixnorex.serviceopening.model.InterviewListResponse;
import com.ixnorex.serviceopening.util.ListViewUtils;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.equal.framework.callback.ResultCallback;
import per.equal.framework.model.BaseModel;
import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.util.NoNetworkTip;

/**
 * 面试通知界面
 *
 */
public class InterviewMessageActivity extends BaseActivity implements View.OnClickListener {

	private TextView tv_head;
	private ImageView image_back;
	private TextView tv_name,tv_money,tv_date,tv_company_name,tv_company_lxr,tv_company_phone,
	tv_time,tv_place,tv_ly,tv_djdh,tv_time_txw;
	private ImageView image_company_icon;
	private ListView lv_interview_info;
	private InterviewAdapter interview_adapter;
	private ImageView image_interview_message;
	private RelativeLayout rl_interview_message;
	private ScrollView scroll_inter;
	/**
	 * Both ids default to 0 when the extras are missing.
	 */
	private long positionId,companyId;
	private HashMap<String,Object> params;
	/**
	 * The adapter's backing list. loadInterviewList appends to this same instance, so it must not
	 * be replaced after initData hands it to the adapter.
	 */
	private List<InterviewItem> lt=new ArrayList<InterviewItem>();
	private InterviewDetail interviewInfo;
	private LinearLayout ll_other_position;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interview_message);
		Intent intent = getIntent();
		positionId = intent.getLongExtra("positionId", 0);
		companyId = intent.getLongExtra("companyId", 0);
		initViews();
		initData();
		setListeners();
		// Both loads start after initData, so the adapter exists before the list callback calls
		// notifyDataSetChanged.
		loadInterviewInfo();
		loadInterviewList();
	}

	
	
	/**
	 * 加载最新面试列表的数据
	 */
	private void loadInterviewList() {
		// Requests the first page of five items. The paging values go as strings, while the ids go
		// as longs.
		params = new HashMap<String, Object>();
		params.put("cid", companyId);
		params.put("pid", positionId);
		params.put("page", "1");
		params.put("pageSize", "5");
		if (NetworkUtils.isNetworkAvailable(InterviewMessageActivity.this)) {
			ResumeApi.getInstance(InterviewMessageActivity.this).fetchInterviewList(params, new ResultCallback() {
				@Override
				public void onResult(BaseModel result) {
					// Any other result, including null, skips the section toggle, but the adapter
					// refresh and resize below still run. New items are appended to whatever lt
					// already holds.
					if (result instanceof InterviewListResponse){
						InterviewListResponse collection = (InterviewListResponse) result;
						List<InterviewItem> list = collection.getList();
						if (list.size()>0) {
							ll_other_position.setVisibility(View.VISIBLE);
							for (int i = 0; i < list.size(); i++) {
								lt.add(list.get(i));
							}
						}else {
							ll_other_position.setVisibility(View.GONE);
						}
						
					}
					interview_adapter.notifyDataSetChanged();
					// The ListView sits in a ScrollView, so its height is recomputed after the
					// data changes, then the scroll returns to the top.
					ListViewUtils.setListViewHeight(lv_interview_info);
					scroll_inter.smoothScrollTo(0, 0);
				}
			});
		} else {
			NoNetworkTip.show(this);
		}
	}
	
	/**
	 * 加载面试通知详情的信息
	 */
	private void loadInterviewInfo() {
		// Sends only the position id. A result that is not an InterviewDetail leaves interviewInfo
		// null, which makes the directions tap do nothing.
		HashMap<String,Object> params = new HashMap<String, Object>();
		params.put("pid", positionId);
		ResumeApi.getInstance(this).fetchInterviewDetail(params, new ResultCallback() {
			@Override
			public void onResult(BaseModel result) {
				if (result!=null&&result instanceof InterviewDetail) {
					interviewInfo = (InterviewDetail) result;
					bindInterviewInfo(interviewInfo);
				}
			}
		});
	}

	/**
	 * 把面试通知详情数据填充至界面
	 * @param interviewInfo
	 */
	private void bindInterviewInfo(InterviewDetail interviewInfo) {
		tv_name.setText(interviewInfo.getTitle());//面试标签
		// The amount is shown after a yuan sign and a space.
		tv_money.setText("￥ "+interviewInfo.getMoney());//面试金额
		tv_date.setText(interviewInfo.getDate());//面试日期
		tv_company_name.setText(interviewInfo.getCompanyName());//公司
		tv_company_lxr.setText(interviewInfo.getContactName());//联系人
		tv_company_phone.setText(interviewInfo.getContactPhone());//联系人电话
		tv_time.setText(interviewInfo.getInterviewTime());//面试时间
		tv_place.setText(interviewInfo.getPlace());//面试地点
		tv_ly.setText(interviewInfo.getSource());//面试来源
		// A new loader is created per call and fills the icon view from the logo URL.
		String icon = interviewInfo.getLogo();//公司Logo
        AsyncImageLoader imageLoader = new AsyncImageLoader(InterviewMessageActivity.this);  
        imageLoader.displayImage(image_company_icon, icon);
	}

	@Override
	public void initViews() {
		tv_head = (TextView) findViewById(R.id.tv_hupin_head_blue);
		image_back = (ImageView) findViewById(R.id.image_hupin_back_blue);
		tv_name = (TextView) findViewById(R.id.tv_interview_message_name);
		tv_money = (TextView) findViewById(R.id.tv_interview_message_money);
		tv_date = (TextView) findViewById(R.id.tv_interview_message_date);
		tv_company_name = (TextView) findViewById(R.id.tv_interview_message_company);
		tv_company_lxr = (TextView) findViewById(R.id.tv_interview_message_lxr);
		tv_company_phone = (TextView) findViewById(R.id.tv_interview_message_phone);
		tv_time = (TextView) findViewById(R.id.tv_interview_message_time);
		tv_place = (TextView) findViewById(R.id.tv_interview_message_place);
		tv_ly = (TextView) findViewById(R.id.tv_interview_message_ly);
		tv_djdh = (TextView) findViewById(R.id.tv_interview_message_djdh);
		tv_time_txw = (TextView) findViewById(R.id.tv_interview_message_txw);
		image_company_icon = (ImageView) findViewById(R.id.iv_interview_message_icon);
		image_interview_message = (ImageView) findViewById(R.id.iv_interview_message);
		rl_interview_message = (RelativeLayout) findViewById(R.id.rl_inter_message);
		lv_interview_info = (ListView) findViewById(R.id.lv_interview_info);
		scroll_inter = (ScrollView) findViewById(R.id.scroll_inter);
		ll_other_position = (LinearLayout) findViewById(R.id.ll_other_position);
		scroll_inter.smoothScrollTo(0, 0);
	}

	@Override
	public void initData() {
		tv_head.setText("面试通知");
		interview_adapter = new InterviewAdapter(lt, InterviewMessageActivity.this);
		lv_interview_info.setAdapter(interview_adapter);
		// Sets the initial height while lt is still empty. The list callback recomputes it after
		// items arrive.
		ListViewUtils.setListViewHeight(lv_interview_info);
	}

	@Override
	public void setListeners() {
		image_back.setOnClickListener(this);
		image_interview_message.setOnClickListener(this);
		tv_djdh.setOnClickListener(this);
		tv_time_txw.setOnClickListener(this);
		rl_interview_message.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The card and the image open the same job detail screen with the same two ids.
		case R.id.rl_inter_message:
			Intent it_details = new Intent(
					InterviewMessageActivity.this, JobItemDetailActivity.class);
			it_details.putExtra("positionId",positionId);
			it_details.putExtra("companyId", companyId);
			startActivity(it_details);
			break;
		case R.id.iv_interview_message:
			Intent it_details_image = new Intent(
					InterviewMessageActivity.this, JobItemDetailActivity.class);
			it_details_image.putExtra("positionId",positionId);
			it_details_image.putExtra("companyId", companyId);
			startActivity(it_details_image);
			break;
		case R.id.tv_interview_message_djdh:
			// Directions need the loaded detail; a tap before the detail callback arrives is
			// ignored.
			if (interviewInfo == null) {
				break;
			}
			String mapApp = interviewInfo.getPlace();
			navigateToAddress(mapApp);
			break;
		case R.id.tv_interview_message_txw:
			setReminder();
			
			break;
		case R.id.image_hupin_back_blue:
			finish();
			break;
		}
		
	}
	
	/**
	 * 打开系统闹钟设置一个提醒。
	 */
	private void setReminder() {
	    // ACTION_SET_ALARM carries no extras, so the handling clock app opens with nothing
	    // prefilled for the user to complete.
	    Intent i = new Intent(AlarmClock.ACTION_SET_ALARM);
	    startActivity(i);
	    
	}

	
	/**
	 * 跳转第三方地图APP
	 * @param address
	 */
	private void navigateToAddress(String address){
		//判断第三方地图是否存在
		if (isAppInstalled("com.baidu.BaiduMap")){			// 先去检查百度地图 
			String url = "intent://map/direction?origin=&destination="+android.net.Uri.encode(address)+"#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
			try {
				// Intent.getIntent parses the "intent:" URI. A malformed one throws
				// URISyntaxException, which is printed, and nothing opens.
				Intent intent = Intent.getIntent(url);
				startActivity(intent);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		}else if(isAppInstalled("com.autonavi.minimap")){	// 再去检查高德地图 
			// The route URI in this branch uses fixed parameters and is sent only to that package.
			Intent intent2 = new Intent("android.intent.action.VIEW",android.net.Uri.parse("androidamap://route?sourceApplication=softname&sname=abc&dname=def&dev=0&m=0&t=1")); 
			intent2.setPackage("com.autonavi.minimap");
			startActivity(intent2);
		}else{												// 都没有安装时跳到应用内地图
			// The fallback in-app map screen is started without the address.
			Intent it = new Intent(InterviewMessageActivity.this,MapActivity.class);
			startActivity(it);
		}
		
	}
	
	/** 判断应用是否存在 */
	private boolean isAppInstalled(String packagename) {
		// An app counts as installed when its data directory path exists.
		File file = new File("/data/data/"+packagename);
		return file.exists();
	}
	
	
	/**
	 * The analytics page start/end calls pair with onPause under the same page name.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("InterviewMessageActivity"); 
	    MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("InterviewMessageActivity"); 
	    MobclickAgent.onPause(this);
	}
}
