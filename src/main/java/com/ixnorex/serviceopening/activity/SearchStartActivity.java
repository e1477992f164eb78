/*
 * Lets the user type a place name and pick a point of interest as a route start or end point.
 * initIntent reads the request type, and type 104 switches the hint to the end point. Each text
 * change that inserts characters starts an asynchronous AMap POI search fixed to 苏州市, and
 * onPoiSearched shows the first page of results in the list. Tapping a result stores that PoiItem
 * in AppDataManager as the start (type 103) or end (type 104), then finishes with result code 104.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.SearchResultAdapter;
import com.ixnorex.serviceopening.data.AppDataManager;

import java.util.List;

import per.equal.framework.ui.activity.BaseActivity;

/**
 * 搜索起点终点界面
 */

public class SearchStartActivity extends BaseActivity implements TextWatcher,
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        PoiSearch.OnPoiSearchListener
{

    private ListView resultList;
    private EditText searchInput;
    private ImageView backButton;
    private SearchResultAdapter resultAdapter;
    private PoiSearch.Query query;
    /**
     * The last non-empty result list. onItemClick indexes into it by list position, which matches
     * because the adapter is built from this same list.
     */
    private List<PoiItem> poiItems;
    private Intent intent;
    //请求类型
    private int requestType;

    /**
     * activity创建回调
     */

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);//调用父类的创建方法
        setContentView(R.layout.activity_search_start);//加载activity的layout文件
        initViews();//初始化view
        initIntent();//获取请求码
        bindListeners();//设置监听器
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SearchStartActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchStartActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化view
     */

    public void initViews() {
        searchInput = (EditText) findViewById(R.id.edit_roadsearch_start);
        resultList = (ListView) findViewById(R.id.rv_search_start);
        backButton = (ImageView) findViewById(R.id.iv_roadsearch_start);
    }

    /**
     * 获取请求码
     */

    public void initIntent(){
        //获取intent
        intent = getIntent();
        // With the default of 0, the hint stays as set in the layout and tapping a result does
        // nothing.
        requestType = intent.getIntExtra("RequestType",0);
        if (requestType == 104){
            searchInput.setHint("请输入终点：");
        }
    }

    /**
     * 设置监听器
     */

    public void bindListeners() {
        backButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);
        resultList.setOnItemClickListener(this);
    }

    /**
     * 按钮监听
     * @param view
     */

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_roadsearch_start:
                finish();
                break;
        }
    }

    /**
     * 搜索栏编辑前监听
     * @param sequence
     * @param start
     * @param count
     * @param after
     */

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    /**
     * 搜索栏编辑中监听
     * @param sequence
     * @param start
     * @param before
     * @param count
     */

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        //添加文字则搜索
        if (count!= 0){
            // count is the number of characters just inserted. Deleting one character gives
            // before=1 and count=0, so no search runs and the earlier results stay listed.
            searchPois(sequence.toString());
        }
    }

    /**
     * 编辑最终监听
     * @param editable
     */

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 搜索兴趣点
     * @param keyString
     */

    public void searchPois(String keyString){

        if (keyString!= null){
            showLoading(true);
            // Empty category and fixed city; the query asks for the first page with up to 20
            // results.
            query = new PoiSearch.Query(keyString,"","苏州市");
            query.setPageNum(0);
            query.setPageSize(20);
            PoiSearch poiSearch = new PoiSearch(this,query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        showLoading(false);
        // Only status code 0 is handled; any other code just hides the loading indicator.
        if (i == 0){
            if (poiResult!= null && poiResult.getQuery()!= null){
                // A null or empty result keeps the previous adapter and poiItems, so earlier
                // results stay tappable.
                if (poiResult.getPois() != null && poiResult.getPois().size()>0){
                    poiItems = poiResult.getPois();
                    resultAdapter = new SearchResultAdapter(poiItems,this);
                    resultList.setAdapter(resultAdapter);
                }
            }
        }
    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int i) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        // Both branches return an empty intent with result code 104; the chosen point travels
        // through AppDataManager, not the intent.
        if (this.requestType!= 0 && this.requestType == 103){
            AppDataManager.getInstance().setStartPoi(poiItems.get(i));
            this.setResult(104,intent);
            finish();
        }
        else if (this.requestType!= 0 && this.requestType == 104){
            AppDataManager.getInstance().setEndPoi(poiItems.get(i));
            this.setResult(104,intent);
            finish();
        }
    }
}
