/*
 * Shows the user's collected positions in a pull-to-refresh list, paging through
 * ResumeApi.getCollectedPositions ten items at a time. requestParams holds the page and pageSize
 * sent with every request. onRefresh resets the page to 1 and sets firstPage so the next request
 * clears the list, while onLoadMore advances the page and appends. Each response is appended to
 * positions, which the adapter displays, and a handler message then stops the list's refresh and
 * load-more indicators. Tapping an item opens its detail screen, and tapping the empty view
 * repeats the request.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.PositionCollectionAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.customview.XListView1;
import com.ixnorex.serviceopening.entity.PositionItem;
import com.ixnorex.serviceopening.entity.PositionListResponse;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.entity.BaseEntity;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.util.UiUtils;

public class PositionCollectionActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener,
                                                    XListView1.OnXListViewListener{
    private TextView titleView;
    private ImageView backButton;
    private TextView emptyText;
    private ImageView emptyImage;
    private XListView1 listView;
    private LinearLayout emptyView;
    private PositionCollectionAdapter adapter;
    /**
     * Backing list for the adapter; responses are appended to it, and it is cleared only when
     * firstPage is set.
     */
    private ArrayList<PositionItem> positions = new ArrayList<PositionItem>();
    private HashMap<String,Object> requestParams = new HashMap<String,Object>();
    /**
     * True at start and after onRefresh; requestPositions clears the list and resets this flag
     * before sending, so later pages append.
     */
    private boolean firstPage = true;

    /**
     * Created without a Looper argument on the activity's thread; message 1, sent after each
     * response, stops both the refresh and the load-more indicators.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    listView.stopRefresh();
                    listView.stopLoadMore();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_collection);
        initViews();
        initData();
        setListeners();
    }

    public void initViews(){
        listView = (XListView1) findViewById(R.id.position_collection_listView);
        titleView = (TextView) findViewById(R.id.tv_hupin_head_blue);
        backButton = (ImageView) findViewById(R.id.image_hupin_back_blue);
        emptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
        emptyText = (TextView) findViewById(R.id.tv_empty_text);
        emptyImage = (ImageView) findViewById(R.id.iv_empty_image);
    }

    public void initData(){
        titleView.setText("职位收藏");
        listView.setEmptyView(emptyView);
        emptyText.setText("暂未收藏职位");
        emptyImage.setImageDrawable(getResources().getDrawable(R.mipmap.tiger_howl));
        adapter = new PositionCollectionAdapter(this,positions,getSupportFragmentManager());
        listView.setAdapter(adapter);
        // Page values are stored as strings; onLoadMore parses them and stores the next page back
        // as a string.
        requestParams.put("page","1");
        requestParams.put("pageSize","10");
        requestPositions();
    }

    public void setListeners(){
        backButton.setOnClickListener(this);
        emptyView.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(this);
    }

    private void requestPositions(){
        // Offline, nothing is cleared or sent and only the network-error UI is shown.
        if (NetworkUtils.isNetworkAvailable(this)){
            if (firstPage){
                positions.clear();
                adapter.notifyDataSetChanged();
                firstPage = false;
            }
            ResumeApi.getInstance(this).getCollectedPositions(requestParams, new RequestCallback() {
                @Override
                public void onResult(BaseEntity entity) {
                    if (entity instanceof PositionListResponse){
                        PositionListResponse response = (PositionListResponse) entity;
                        List<PositionItem> items = response.getPositions();
                        for (int i=0;i<items.size();i++){
                            positions.add(items.get(i));
                        }
                        if (items.isEmpty() ){
                        }
                        // A page of 10 or more items enables pull-to-load-more; a shorter page
                        // disables it, so no further page is requested by pulling.
                        if (items.size() >= 10){
                            listView.setPullLoadEnable(true);
                        }else {
                            listView.setPullLoadEnable(false);
                        }
                    }
                    // Runs even when the entity is not a PositionListResponse, so the indicators
                    // still stop on an unexpected result.
                    adapter.notifyDataSetChanged();
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            });
        }else {
            UiUtils.showNetworkError(this);
        }
    }
    /**
     *  list item’s OnClickEvent,jump to new item detail
     * @param parent ListView
     * @param view Item
     * @param position location
     * @param id ID
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(this,JobItemDetailActivity.class);
        // Click positions are one above the positions indexes; for example, position 1 opens
        // positions.get(0).
        PositionItem item = positions.get(position-1);
        long positionId =item.getPositionId();
        long companyId = item.getCompanyId();
        // JobItemDetailActivity receives both ids as long extras named positionId and companyId.
        i.putExtra("positionId",positionId);
        i.putExtra("companyId",companyId);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_hupin_back_blue:
                finish();
                break;
            case R.id.ll_empty_view:
                // Retries with the current requestParams and firstPage as they stand.
                requestPositions();
        }
    }

    @Override
    public void onRefresh() {
        listView.resetState();
        // Setting firstPage and resetting page to 1 make requestPositions empty the list before
        // the first page is fetched again.
        firstPage = true;
        requestParams.put("page","1");
        requestParams.put("pageSize","10");
        requestPositions();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced only when online; offline, requestPositions just shows the network
        // error, so no page number is skipped. For example, "2" becomes "3".
        if (NetworkUtils.isNetworkAvailable(this)){
            int nextPage = Integer.parseInt((String)requestParams.get("page")) + 1;
            requestParams.put("page","" + nextPage);
        }
        requestPositions();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page tracking pairs onPageStart here with onPageEnd in onPause under the same name.
        MobclickAgent.onPageStart("PositionCollectionActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("PositionCollectionActivity");
        MobclickAgent.onPause(this);
    }
}
