/*
 * Shows a list of places handed in by the caller and returns the one the user taps. The caller
 * puts a CityListData under "map" and a title under "titleName", and each row map must hold a
 * numeric "areaId". A tap answers on the launching intent with result code 100, carrying the row's
 * shown text as DATA and the parsed area id as "position". The back button finishes with no result
 * set.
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
import com.ixnorex.serviceopening.adapter.CityListAdapter;
import com.ixnorex.serviceopening.model.CityListData;

import java.util.ArrayList;
import java.util.HashMap;

import per.equal.framework.ui.activity.BaseActivity;

/**
 * 弹出的所在地列表
 */
public class OnlineCityListActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
    private ListView listView;
    private TextView titleText;
    private ImageView backImage;

    private CityListData cityListData;
    /**
     * The launching intent, reused as the result intent.
     */
    private Intent intent;
    private CityListAdapter cityAdapter;

    /**
     * Row data is kept so that a tapped position can be mapped back to its areaId.
     */
    private ArrayList<HashMap<String,String>> cityList;   //数据源
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_list);
        initViews();   //初始化视图信息
        initLinstener();   //初始化监听事件
        initData();   //初始化数据
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        listView=(ListView) findViewById(R.id.lv_online_list);
        backImage=(ImageView) findViewById(R.id.image_hupin_back_blue);
        titleText=(TextView) findViewById(R.id.tv_hupin_head_blue);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        intent=getIntent();   //获取意图
        // getExtras returns null when the intent has no extras, so the cast below requires the
        // caller to supply them.
        Bundle bundle = intent.getExtras();   //获取关键字值对
        String titleName = getIntent().getStringExtra("titleName");   //获取标题名称
        cityListData = (CityListData)bundle.get("map");   //根据关键值获取数据
        cityList= cityListData.getCityList();   //获取到数据源
        cityAdapter= new CityListAdapter(this,cityList);
        listView.setAdapter(cityAdapter);   //设置适配器
        titleText.setText(titleName);   //设置标题
    }

    /**
     * 初始化事件监听
     */
    public void initLinstener() {
        backImage.setOnClickListener(this);  //返回事件
        listView.setOnItemClickListener(this);   //listView点击事件
    }

    /**
     * 点击事件
     * @param v view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_hupin_back_blue://返回键
                finish();
                break;
        }
    }

    /**
     * listView项目点击事件
     * @param parent listView
     * @param view view
     * @param position 位置
     * @param id ID
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The label is read from the tapped row's view, not from cityList.
        TextView citytext = (TextView) view.findViewById(R.id.tv_online_item1);   //找到所点击的项
        CharSequence city = citytext.getText();   //获取内容
        intent.putExtra("DATA", city);   //传输内容
        // Integer.parseInt throws NumberFormatException if areaId is missing or not a whole
        // number; for example, "12" is sent as 12.
        intent.putExtra("position", Integer.parseInt(cityList.get(position).get("areaId")));   //传输地区id
        // Result code 100 is the same code OnlineListActivity uses for its selection.
        setResult(100, intent);   //带回数据
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name literal must match the one passed to onPageEnd in onPause.
        MobclickAgent.onPageStart("OnlineCityListActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OnlineCityListActivity");
        MobclickAgent.onPause(this);
    }
}
