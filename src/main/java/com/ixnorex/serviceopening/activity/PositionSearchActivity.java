/*
 * Provides a position search screen with a keyword box, four hot-keyword shortcuts loaded from the
 * server, and a list of past searches kept in preferences. A search from the button, a hot keyword
 * or a history row goes through doSearch, which sends the keyword with the stored city id and
 * fixed paging values and opens PositionSearchResult with the response. History lives under the
 * search_history key of the search_history preference file as one comma-joined string with a
 * trailing comma. saveSearchHistory writes that string, the adapter reloads it, and
 * refreshHistoryVisibility hides the history title and clear button when it is empty. Typing
 * switches the button between search and cancel and filters the history rows.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.SearchHistoryAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.customview.CompanyDetailListView;
import com.ixnorex.serviceopening.data.AppDataManager;
import com.ixnorex.serviceopening.entity.HotKeywordResponse;
import com.ixnorex.serviceopening.entity.JobListResponse;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.entity.BaseEntity;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.util.PreferenceUtils;
import per.equal.framework.util.UiUtils;

public class PositionSearchActivity extends BaseActivity implements TextWatcher,View.OnClickListener,
                View.OnTouchListener,AdapterView.OnItemClickListener {
    private ImageView backButton;
    private EditText searchInput;
    private CompanyDetailListView resultList;
    private TextView searchButton;
    private TextView clearHistoryButton;
    private TextView hotKey1;
    private TextView hotKey2;
    private TextView hotKey3;
    private TextView hotKey4;
    private TextView historyTitle;
    private TextView typeSelector;
    private LinearLayout searchLayout;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Last response from doSearch, passed to the result screen as a Serializable extra.
     */
    private JobListResponse searchResult;
    /**
     * Reused across searches: ci is set once in initData, and doSearch overwrites the keyword and
     * paging entries on each call.
     */
    private HashMap<String,Object> requestParams = new HashMap<String,Object>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_search);
        initViews();
        initData();
        setListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked again on each start, so the history header matches the stored history after
        // coming back from another screen.
        refreshHistoryVisibility();
    }

    public void initViews(){
        backButton = (ImageView) findViewById(R.id.image_online_back);
        searchInput = (EditText) findViewById(R.id.et_search_activity);
        resultList = (CompanyDetailListView) findViewById(R.id.activity_search_listView);
        searchButton = (TextView) findViewById(R.id.activity_search_btn);
        clearHistoryButton = (TextView) findViewById(R.id.clear_search_history);
        historyTitle = (TextView) findViewById(R.id.search_history_title);
        hotKey1 = (TextView) findViewById(R.id.tv_search_hot1);
        hotKey2 = (TextView) findViewById(R.id.tv_search_hot2);
        hotKey3 = (TextView) findViewById(R.id.tv_search_hot3);
        hotKey4 = (TextView) findViewById(R.id.tv_search_hot4);
        searchLayout = (LinearLayout) findViewById(R.id.llposition_search);
        typeSelector = (TextView) findViewById(R.id.tv_position_search_componyorposition);
    }

    public void initData(){
        //remove focus,prohibit InputMethod be called
        searchInput.clearFocus();
        loadHotKeywords();
        /*initial list adapter*/
        historyAdapter = new SearchHistoryAdapter(this,10);
        // This list shows search history; search results open in PositionSearchResult instead.
        resultList.setAdapter(historyAdapter);
        historyAdapter.reloadHistory();
        refreshHistoryVisibility();
        // A city id of 0 is sent as an empty ci value rather than as 0.
        if (AppDataManager.getInstance().getCityId() != 0){
            requestParams.put("ci",AppDataManager.getInstance().getCityId());
        }else {
            requestParams.put("ci","");
        }
    }

    private void loadHotKeywords(){
        if (NetworkUtils.isNetworkAvailable(this)){
            ResumeApi.getInstance(this).getHotKeywords(new RequestCallback() {
                @Override
                public void onResult(BaseEntity entity) {
                    if (null != entity && entity instanceof HotKeywordResponse){
                        HotKeywordResponse response = (HotKeywordResponse) entity;

                        if (response.isSuccess()){
                            List<String> keys = response.getKeywords();
                            // With fewer than four keywords, all four slots keep their existing
                            // text; keywords beyond the fourth are ignored.
                            if (keys.size() >=4){
                                hotKey1.setText(keys.get(0));
                                hotKey2.setText(keys.get(1));
                                hotKey3.setText(keys.get(2));
                                hotKey4.setText(keys.get(3));
                            }
                        }
                    }
                }
            });
        }else {
            UiUtils.showNetworkError(this);
        }
    }
    private void refreshHistoryVisibility(){
        // PreferenceUtils is pointed at the search_history file before each history read or write
        // in this class.
        PreferenceUtils.setFileName("search_history");
        String history = (String) PreferenceUtils.get(PositionSearchActivity.this, "search_history", "");
        assert history != null;
        String[] historyStrings = history.split(",");
        // An empty stored string splits into one empty element, which counts as no history. A
        // value such as "java," splits into the single element "java", because String.split drops
        // trailing empty strings, so it counts as history.
        if (historyStrings.length==1 && (historyStrings[0].equals(""))){
            historyTitle.setVisibility(View.GONE);
            clearHistoryButton.setVisibility(View.GONE);
        }else {
            historyTitle.setVisibility(View.VISIBLE);
            clearHistoryButton.setVisibility(View.VISIBLE);
        }
    }
    public void setListeners(){
        backButton.setOnClickListener(this);
        resultList.setOnItemClickListener(this);
        searchButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);
        clearHistoryButton.setOnClickListener(this);
        searchLayout.setOnTouchListener(this);
        hotKey1.setOnClickListener(this);
        hotKey2.setOnClickListener(this);
        hotKey3.setOnClickListener(this);
        hotKey4.setOnClickListener(this);
        typeSelector.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_online_back:
                finish();
                break;
            case R.id.tv_position_search_componyorposition:
                showPopupWindow(v);
                break;
            case R.id.activity_search_btn:
                // The button text decides the action. With the search label, it saves the typed
                // keyword to history and searches if the keyword is not blank; with any other
                // label, which onTextChanged sets for blank input, it closes the screen.
                String keyword = searchInput.getText().toString().trim();
                if ("搜索".equals(searchButton.getText())){
                    saveSearchHistory();
                    historyAdapter.reloadHistory();
                    if (!TextUtils.isEmpty(keyword)){
                        doSearch(keyword);
                    }
                }else {
                    finish();
                }
                break;
            case R.id.tv_search_hot1:
                // Blank hot-keyword slots are skipped, and hot-keyword searches are not added to
                // history.
                if(!"".equals(hotKey1.getText().toString().trim())){
                    doSearch(hotKey1.getText().toString());
                }
                break;
            case R.id.tv_search_hot2:
                if(!"".equals(hotKey2.getText().toString().trim())){
                    doSearch(hotKey2.getText().toString());
                }
                break;
            case R.id.tv_search_hot3:
                if(!"".equals(hotKey3.getText().toString().trim())){
                    doSearch(hotKey3.getText().toString());
                }
                break;
            case R.id.tv_search_hot4:
                if(!"".equals(hotKey4.getText().toString().trim())){
                    doSearch(hotKey4.getText().toString());
                }
                break;
            case R.id.clear_search_history:
                // The adapter is reloaded and the header checked again right after removal, so the
                // list and buttons reflect the cleared preference.
                PreferenceUtils.setFileName("search_history");
                PreferenceUtils.remove(this, "search_history");
                historyAdapter.reloadHistory();
                historyAdapter.notifyDataSetChanged();
                refreshHistoryVisibility();
                break;
        }
    }

    private void doSearch(final String keyword){

        // Always requests the first page of 10; oType is sent as the string 2, and ci keeps the
        // value set in initData.
        requestParams.put("c",keyword);
        requestParams.put("page","1");
        requestParams.put("pageSize","10");
        requestParams.put("oType","2");

        ResumeApi.getInstance(this).searchPositions(requestParams, new RequestCallback() {
            @Override
            public void onResult(BaseEntity entity) {
                // Only a JobListResponse opens the result screen; a null or other entity leaves
                // the user here with no message.
                if (null != entity && entity instanceof JobListResponse) {
                    searchResult = (JobListResponse) entity;
                    Intent intent = new Intent(PositionSearchActivity.this, PositionSearchResult.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("entity", searchResult);
                    // The keyword goes along as c next to the serialized response.
                    mBundle.putString("c",keyword);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                }
            }
        });
    }

    private void showPopupWindow(View view){
        View popupView = LayoutInflater.from(PositionSearchActivity.this).inflate(R.layout.popwindow_search_layout, null);
        // The fourth argument makes the popup focusable; choosing either entry only rewrites the
        // selector label with a trailing space and dismisses the popup.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        TextView tvCompanySearch = (TextView) popupView.findViewById(R.id.tv_company_search_type);
        TextView tvPositionSearch = (TextView) popupView.findViewById(R.id.tv_position_search_type);
        tvCompanySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeSelector.setText(getString(R.string.company) + " ");
                popupWindow.dismiss();
            }
        });
        tvPositionSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeSelector.setText(getString(R.string.position) + " ");
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popwindow_backgroudn));
        popupWindow.showAsDropDown(view);
    }
    /**
     *
     * Save search history
     */
    private void saveSearchHistory(){
        String keyword = searchInput.getText().toString().trim();
        PreferenceUtils.setFileName("search_history");
        String history = (String) PreferenceUtils.get(PositionSearchActivity.this, "search_history", "");
        assert history != null;
        String[] historyStrings = history.split(",");
        // Copied into an ArrayList because Arrays.asList is fixed-size and the list is edited
        // below.
        List<String> historyList = new ArrayList<String>(Arrays.asList(historyStrings));
        if (historyList.size()==1 && (historyList.get(0).equals(""))){
            historyList.clear();
        }
        // Any existing copy of the keyword is removed and the keyword is reinserted at the front,
        // so a repeated search moves to the front instead of appearing twice. For example, stored
        // "java,android," with keyword android becomes "android,java,".
        if (historyList.size() > 0){
            for (int j = 0;j < historyList.size();j++){
                if (keyword.equals(historyList.get(j))){
                    historyList.remove(j);
                    break;
                }
            }
            historyList.add(0,keyword);
        }

        if (historyList.size() > 0){
            StringBuilder stringBuilder = new StringBuilder();
            for (int k=0;k < historyList.size();k++){
                stringBuilder.append(historyList.get(k)).append(",");
            }
            PreferenceUtils.put(PositionSearchActivity.this, "search_history", stringBuilder.toString());
        }else {
            PreferenceUtils.put(PositionSearchActivity.this, "search_history", keyword + ",");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // History rows are plain strings; tapping one searches it directly without reordering the
        // stored history.
        String keyword = (String) parent.getItemAtPosition(position);
        doSearch(keyword);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        UiUtils.limitInputLength(this, searchInput.getText().toString().trim(), 30, searchInput, "职位搜索");
        // Blank or whitespace-only input turns the button into cancel and anything else into
        // search; onClick reads this label to choose its action.
        if (TextUtils.isEmpty(s.toString().trim())){
            searchButton.setText("取消");
        }else {
            searchButton.setText("搜索");
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Filters the history rows by the current text, then checks again whether the stored
        // history is empty, which depends only on the preference, not on the filter.
        historyAdapter.filter(s);
        refreshHistoryVisibility();
    }

    /**
     * Hides the soft keyboard when the search area is touched.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to use, so the touch is left unhandled.
        if (getCurrentFocus() == null){
            return false;
        }
        // The touch counts as handled only when hideSoftInputFromWindow returns true.
        return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Page tracking pairs onPageStart here with onPageEnd in onPause under the same name.
        MobclickAgent.onPageStart("PositionSearchActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("PositionSearchActivity");
        MobclickAgent.onPause(this);
    }
}
