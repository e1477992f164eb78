/*
 * Shows the first-level position categories taken from a PositionListData passed under "map".
 * Tapping a category opens OnlinePositionTwoListActivity with that category's children.
 * buildGroupData fills groupItems for the adapter and childItemsByGroup in the same order, so list
 * position i indexes both. When a second-level choice comes back with result 90 on request 54, its
 * "DATA" and "position" extras are copied onto this screen's incoming intent, which is returned
 * with result code 54.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.PositionGroupAdapter;
import com.ixnorex.serviceopening.entity.CategoryItem;
import com.ixnorex.serviceopening.entity.CityListData;
import com.ixnorex.serviceopening.entity.PositionCategory;
import com.ixnorex.serviceopening.entity.PositionListData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.equal.framework.entity.BaseEntity;
import per.equal.framework.ui.base.BaseActivity;

/**
 * 在线简历职位信息的一级分类列表界面
 */
public class OnlinePositionListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{
	private ListView listView;
	private ImageView backButton;
	private TextView titleView;
	private PositionListData positionData;
	private Intent intent;
	
	private List<BaseEntity> groups;
	private ArrayList<HashMap<String, String>> groupItems;
	/**
	 * Created with the field, then filled by buildGroupData with one child list per group, in
	 * group order.
	 */
	private ArrayList<ArrayList<HashMap<String, String>>> childItemsByGroup = new ArrayList<ArrayList<HashMap<String, String>>>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_list);
		findViews();
		setListeners();
		initData();
	}
	
	public void findViews(){
		listView = (ListView) findViewById(R.id.lv_online_list);
		backButton = (ImageView) findViewById(R.id.image_hupin_back_blue);
		titleView = (TextView) findViewById(R.id.tv_hupin_head_blue);
	}
	
	public void initData(){
		// 初始化Intent
		intent = getIntent();
		// The extras must carry a PositionListData under "map" and a "titleName" string.
		Bundle bundle = intent.getExtras();
		//获取Intent传递的标题
		String info = getIntent().getStringExtra("titleName");
		//获取序列化传递的职位数据
		positionData = (PositionListData) bundle.get("map");
		//获取职位的Group数据
		groups = positionData.getList();
		// 生成分组列表
		buildGroupData();
		// 创建适配器
		PositionGroupAdapter expandableListAdapter = new PositionGroupAdapter(OnlinePositionListActivity.this, groupItems);
		// 绑定适配器
		listView.setAdapter(expandableListAdapter);
		titleView.setText(info);
	}
	
	private void buildGroupData() {
		groupItems = new ArrayList<HashMap<String, String>>();  //一级职位分类列表
		// 循环添加分组
		for (int i = 0; i < groups.size(); i++) {
			HashMap<String, String> tempMap = new HashMap<String, String>();  //一级职位分类
			ArrayList<HashMap<String, String>> tempChildItems = new ArrayList<HashMap<String, String>>(); //定义职位名称的子列表
			PositionCategory group = (PositionCategory) groups.get(i); //获取集合当前的项数据
			tempMap.put("pcId", group.getId());  //获取一级目录的id
			tempMap.put("pcName", group.getName());  //获取一级目录的名称
			// 循环添加二级分组
			 ArrayList<CategoryItem> positionTwoList = group.getChildren(); //获取组内的二级列表
			 for (int j = 0; j < positionTwoList.size(); j++) {
				 HashMap<String, String> positionTwoMap = new HashMap<String, String>(); 
				 CategoryItem positionChild = positionTwoList.get(j); //获取职位二级目录项
				 positionTwoMap.put("pcId", positionChild.getId()); //获取职位二级目录的id
				 positionTwoMap.put("pcName", positionChild.getName());//获取职位二级目录的名称
				 positionChild.getName();
				 tempChildItems.add(positionTwoMap);
			}
			 childItemsByGroup.add(tempChildItems);
			 groupItems.add(tempMap); //添加第i项职位分类的数据
		}
	}
	
	public void setListeners(){
		backButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_hupin_back_blue:
			finish();
			break;
		default:
			break;
		}
	}
	
	/**
	 * ListView的条目点击事件
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(OnlinePositionListActivity.this, OnlinePositionTwoListActivity.class);
		intent.putExtra("titleName", "职位名称");
		CityListData positionInfo = new CityListData();
		// The chosen group's child list is wrapped in CityListData so the Bundle can carry it as a
		// Serializable under "map".
		positionInfo.setList(childItemsByGroup.get(position));
		Bundle bundle = new Bundle();
		bundle.putSerializable("map", positionInfo);
		intent.putExtras(bundle);
		startActivityForResult(intent, 54);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// & evaluates both comparisons; any other code pair, such as a cancel, leaves this screen
		// open.
		if (requestCode == 54 & resultCode == 90) {
			String citys = data.getStringExtra("DATA");
			String positionCode = data.getStringExtra("position");
			intent.putExtra("DATA", citys);
			intent.putExtra("position", positionCode);
			// The incoming intent is reused as the result, now carrying the chosen name and its
			// position code.
			setResult(54, intent); //把所选职位返回上一界面
			finish();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Marks the time this screen is visible for Umeng analytics; onPause ends it under the
		// same name.
		MobclickAgent.onPageStart("OnlinePositionListActivity");
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("OnlinePositionListActivity");
		MobclickAgent.onPause(this);
	}
}
