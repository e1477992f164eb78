/*
 * Lets the user pick a route's start and end places through SearchStartActivity and shows the
 * current choices. onCreate finds the views, fills them, then attaches click handling. onClick
 * either closes the screen or opens the search with a request type. When a result comes back, the
 * rows are redrawn from AppDataManager, not from the returned Intent. Analytics page tracking is
 * opened in onResume and closed in onPause, so each visit to the screen is counted as one page.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.data.AppDataManager;

import per.equal.framework.ui.activity.BaseActivity;

/**
 * 应用内路线界面: 起点和终点两行, 点击进入 SearchStartActivity 搜索地点 (请求类型 103 起点 / 104 终点),
 * 返回后显示在那里选中的地点 (存于 AppDataManager).
 */
public class MapActivity extends BaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleView;
    private RelativeLayout startRow;
    private RelativeLayout endRow;
    private TextView startText;
    private TextView endText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // initViews must run first, because initData writes into titleView and the place TextViews
        // that it looks up, and setListeners needs the rows and back button it finds.
        initViews();
        initData();
        setListeners();
    }

    @Override
    public void initViews() {
        backButton = (ImageView) findViewById(R.id.image_hupin_back_blue);
        titleView = (TextView) findViewById(R.id.tv_hupin_head_blue);
        startRow = (RelativeLayout) findViewById(R.id.rl_map_start);
        endRow = (RelativeLayout) findViewById(R.id.rl_map_end);
        startText = (TextView) findViewById(R.id.tv_map_start);
        endText = (TextView) findViewById(R.id.tv_map_end);
    }

    @Override
    public void initData() {
        titleView.setText("路线");
        showPlaces();
    }

    @Override
    public void setListeners() {
        backButton.setOnClickListener(this);
        startRow.setOnClickListener(this);
        endRow.setOnClickListener(this);
    }

    /**
     * Re-reads both points from the AppDataManager singleton on each call, so it works both on
     * first display and after a search screen has stored a new point there.
     */
    private void showPlaces() {
        showPlace(startText, AppDataManager.getInstance().getStartPoi());
        showPlace(endText, AppDataManager.getInstance().getEndPoi());
    }

    /**
     * Picks the row text: a null poi shows an empty row, a poi with no snippet shows only its
     * title, and otherwise the title and snippet go on two lines, e.g. a title and an address.
     */
    private void showPlace(TextView view, PoiItem poi) {
        if (poi == null) {
            view.setText("");
        } else if (poi.getSnippet() == null || poi.getSnippet().length() == 0) {
            view.setText(poi.getTitle());
        } else {
            view.setText(poi.getTitle() + "\n" + poi.getSnippet());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_hupin_back_blue:
                finish();
                break;
            case R.id.rl_map_start:
                searchPlace(103);
                break;
            case R.id.rl_map_end:
                searchPlace(104);
                break;
            default:
                break;
        }
    }

    /**
     * The same number is sent both as the "RequestType" extra and as the request code, so the
     * search screen knows which point it is choosing.
     */
    private void searchPlace(int requestType) {
        Intent intent = new Intent(this, SearchStartActivity.class);
        intent.putExtra("RequestType", requestType);
        startActivityForResult(intent, requestType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchStartActivity answers 104 for both points; the point itself is in AppDataManager.
        if (resultCode == 104) {
            showPlaces();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onResume are paired with onPageEnd and onPause below; the page name must
        // match in both places.
        MobclickAgent.onPageStart("MapActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MapActivity");
        MobclickAgent.onPause(this);
    }
}
