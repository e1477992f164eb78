/*
 * Shows a list of names handed in by the caller and returns the one the user taps. The caller
 * supplies an AreaListData under "map", whose Integer-to-String map feeds AreaListAdapter, plus a
 * title under "titleName". A tap answers on the launching intent with result code 100, giving the
 * row's shown text as DATA and its one-based row number as "position". The back button finishes
 * with no result set.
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
import com.ixnorex.serviceopening.adapter.AreaListAdapter;
import com.ixnorex.serviceopening.model.AreaListData;

import java.util.Map;

import per.equal.framework.ui.activity.BaseActivity;

/**
 * 弹出的活动列表
 */
public class OnlineListActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
    private ListView listView;
    private TextView titleText;
    private ImageView backImage;

    private AreaListData areaListData;
    /**
     * The launching intent, reused as the result intent.
     */
    private Intent intent;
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
        areaListData = (AreaListData)bundle.get("map");   //根据关键值获取数据
        // The adapter decides the rows from this map. The returned position comes from the row
        // index, not from a key of this map.
        Map<Integer, String> areaList = areaListData.getAreaMap();   //获取到数据源
        AreaListAdapter areaAdapter = new AreaListAdapter(this,areaList);
        listView.setAdapter(areaAdapter);   //设置适配器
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
        // The label is read from the tapped row's view.
        TextView activitytext = (TextView) view.findViewById(R.id.tv_online_item1);   //找到所点击的项
        CharSequence activity = activitytext.getText();   //获取内容
        intent.putExtra("DATA", activity);   //传输内容
        // The row index is made one-based: tapping the first row (position 0) sends 1, and tapping
        // the third sends 3.
        intent.putExtra("position", position+1);   //传输位置
        // Result code 100 is the same code OnlineCityListActivity uses for its selection.
        setResult(100, intent);   //带回数据
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name literal must match the one passed to onPageEnd in onPause.
        MobclickAgent.onPageStart("OnlineListActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OnlineListActivity");
        MobclickAgent.onPause(this);
    }
}
