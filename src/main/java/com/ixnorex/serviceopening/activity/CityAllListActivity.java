/*
 * Lists provinces read from a bundled raw JSON file so the user can pick one and then a city in
 * it, and returns the pick to its own caller. The JSON is parsed into Province objects before the
 * adapter is built, so the adapter and the click handler index the same list. A province click
 * starts CityItemActivity with request code 11. When that returns result code 12, its data is
 * passed up unchanged with the same code and this screen closes.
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
import com.ixnorex.serviceopening.adapter.ProvinceAdapter;
import com.ixnorex.serviceopening.bean.Province;
import com.ixnorex.serviceopening.customview.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.util.ResourceReader;

//城市的列表，点击进入城市的条目
public class CityAllListActivity extends BaseActivity implements View.OnClickListener, ProvinceAdapter.OnItemClickListener {
    private List<Province> provinces;
    private ProvinceAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private TextView titleView;
    private static String TAG = "CityAllListActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_all_list);
        bindViews();
        setupList();
        setListeners();

    }

    public void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_all_province);
        backButton = (ImageView) findViewById(R.id.image_online_back);
        titleView = (TextView) findViewById(R.id.tv_head_with_btn_center);
    }

    public void setupList() {
        titleView.setText(getString(R.string.province_title_self_message));
        // Must run before the adapter is built, because the adapter receives the provinces list
        // this call fills.
        loadCityData();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProvinceAdapter(provinces, this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayout.VERTICAL));
    }

    public void setListeners() {
        backButton.setOnClickListener(this);
    }


    public void loadCityData() {
        // The raw text must be a JSON array of objects, each with a "key" province name and a
        // "string" array of city names.
        String data = ResourceReader.readRaw(this, R.raw.citylist);
        provinces = parseCities(data);
    }

    /**
     * Turns each array entry into a Province; optString gives "" for a missing name or a city that
     * is not text, while a missing "string" array throws.
     */
    private List<Province> parseCities(String json) {
        List<Province> cities = new ArrayList<>();
        try {
            JSONArray list = new JSONArray(json);
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                Province province = new Province();
                province.setName(item.optString("key"));
                JSONArray cityArrays = item.getJSONArray("string");
                List<String> allCities = new ArrayList<>();
                for (int j = 0; j < cityArrays.length(); j++) {
                    allCities.add(cityArrays.optString(j));
                }
                province.setCities(allCities);
                cities.add(province);
            }
        } catch (JSONException e) {
            // The loop is inside the try, so on a parse error the provinces built so far are
            // returned and the rest are dropped; bad text at the start gives an empty list.
            e.printStackTrace();
        }
        return cities;
    }

    @Override
    public void OnItemClick(View view, int position) {
        Intent intent = new Intent(CityAllListActivity.this, CityItemActivity.class);
        // The Province object itself is passed in the intent, and CityItemActivity reads it back
        // as a Serializable under "City".
        intent.putExtra("City", provinces.get(position));
        startActivityForResult(intent, 11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the city list, leaves this screen open.
        if (requestCode == 11 && resultCode == 12) {
            setResult(12, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CityAllListActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CityAllListActivity");
        MobclickAgent.onPause(this);
    }
}
