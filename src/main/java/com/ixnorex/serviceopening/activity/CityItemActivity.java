/*
 * Shows the cities of one province handed over by CityAllListActivity and returns the one the user
 * taps. It reuses the province list's layout and reads the Province from the "City" extra. A tap
 * sends back "cityName" with result code 12, which is the code the province list passes on to its
 * own caller.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.CityItemAdapter;
import com.ixnorex.serviceopening.adapter.ProvinceAdapter;
import com.ixnorex.serviceopening.bean.Province;
import com.ixnorex.serviceopening.customview.ListDividerDecoration;

import per.equal.framework.ui.activity.BaseActivity;

//城市条目
public class CityItemActivity extends BaseActivity implements View.OnClickListener,ProvinceAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private ImageView backButton;
    private TextView titleView;
    private CityItemAdapter adapter;
    private Province city;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_all_list);
        bindViews();
        initData();
        setListeners();
    }

    public void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_all_province);
        // The layout manager and divider are set here, before initData attaches the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayout.VERTICAL));
        backButton = (ImageView) findViewById(R.id.image_online_back);
        titleView = (TextView) findViewById(R.id.tv_head_with_btn_center);
    }

    public void initData() {
        // This field first holds the launching intent and is later replaced by the result intent
        // in OnItemClick.
        intent = getIntent();
        // The adapter and the click handler both read this Province, so an intent without "City"
        // leaves it null.
        city = (Province) intent.getSerializableExtra("City");
        adapter = new CityItemAdapter(this, city);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        titleView.setText(getString(R.string.city_title_self_message));
    }

    public void setListeners() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void OnItemClick(View view, int position) {
        intent = new Intent();
        // The result joins the province and city names with a hyphen, for example province A and
        // city B give "A-B".
        intent.putExtra("cityName",city.getName()+"-"+city.getCities().get(position));
        setResult(12,intent);//12为结果码
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back button uses this listener, so any click here closes the screen without a
        // result.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CityItemActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CityItemActivity");
        MobclickAgent.onPause(this);
    }
}
