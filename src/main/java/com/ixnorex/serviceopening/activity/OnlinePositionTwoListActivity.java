/*
 * Shows a list of position entries handed over by the launching screen and returns the one the
 * user picks. onCreate looks up views, attaches listeners and then loads data, so initData can
 * rely on the views already being found. initData reads a CityListData under "map" and a title
 * under "titleName" from the launching intent. The same list backs both the adapter and the row
 * lookup in onItemClick. Picking a row writes "DATA" and "position" extras onto the received
 * intent, returns it with result code 90 and closes the screen.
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
import com.ixnorex.serviceopening.adapter.PositionAdapter;
import com.ixnorex.serviceopening.bean.CityListData;

import java.util.ArrayList;
import java.util.HashMap;

import per.equal.framework.ui.base.BaseActivity;

public class OnlinePositionTwoListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ImageView backImage;
    private TextView titleText;

    private ListView listView;
    private CityListData cityListData;
    private ArrayList<HashMap<String, String>> list;
    /**
     * Launching intent, kept so onItemClick can return it as the result; the returned intent
     * therefore still carries the original "map" and "titleName" extras next to the new ones.
     */
    private android.content.Intent intent_do;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_list);
        initViews();
        initListeners();
        initData();
    }

    public void initViews() {
        listView = (ListView) findViewById(R.id.lv_online_list);
        backImage = (ImageView) findViewById(R.id.image_hupin_back_blue);
        titleText = (TextView) findViewById(R.id.tv_hupin_head_blue);

    }

    public void initData() {
        intent_do = getIntent();
        Bundle bundle = intent_do.getExtras();
        String titleName = getIntent().getStringExtra("titleName");

        // The launching intent must carry extras with a CityListData under "map", or this line
        // fails before the list is shown.
        cityListData = (CityListData) bundle.get("map");
        list = cityListData.getList();
        PositionAdapter adapter = new PositionAdapter(this, list);
        listView.setAdapter(adapter);

        titleText.setText(titleName);
    }

    public void initListeners() {
        backImage.setOnClickListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_hupin_back_blue:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the field list directly because the adapter was built from that same
        // list; a row map without "pcId" or "pcName" yields a null extra.
        String pcId = list.get(position).get("pcId");
        String pcName = list.get(position).get("pcName");

        intent_do.putExtra("DATA", pcName);
        intent_do.putExtra("position", pcId);
        // The result is set before finish() so the caller receives code 90 with the updated
        // intent.
        setResult(90, intent_do);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name matches the one passed to onPageEnd in onPause, so each page visit is
        // opened and closed under one name.
        MobclickAgent.onPageStart("OnlinePositionTwoListActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OnlinePositionTwoListActivity");
        MobclickAgent.onPause(this);
    }
}
