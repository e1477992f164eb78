/*
 * Shows a city list from AppDataManager, filters it as the user types, and returns the picked city
 * to the caller. Each text change starts a SearchTask that scans allCities on a worker thread.
 * Back on the main thread, the task swaps searchResults, sets inSearchMode and installs a fresh
 * CityAdapter over the matching list. The item click handler reads inSearchMode to decide which
 * list a tapped position indexes, so the flag and the adapter must change together. A picked city
 * or the whole-country entry goes back with result code 200 and cityName and areaId extras.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.CityAdapter;
import com.ixnorex.serviceopening.bean.CityInfo;
import com.ixnorex.serviceopening.customview.CityListView;
import com.ixnorex.serviceopening.data.AppDataManager;
import com.ixnorex.serviceopening.model.CityItem;

import java.util.ArrayList;
import java.util.List;

import per.equal.framework.log.LogUtil;
import per.equal.framework.ui.activity.BaseActivity;

public class CityListActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    private CityListView cityListView;
    private EditText searchInput;
    private TextView titleView;
    private TextView wholeCountryView;
    private ImageView backButton;
    private LinearLayout emptyView;

    /**
     * Holds the activity itself, so the inner SearchTask can build adapters with it.
     */
    private Context context = this;
    /**
     * Guards the joint swap of inSearchMode and searchResults in updateAdapter.
     */
    private final Object searchLock = new Object();

    /**
     * True while the list shows search results. It is set by the last completed SearchTask and
     * read by the item click handler to map positions.
     */
    boolean inSearchMode = false;

    /**
     * The full list from AppDataManager. Every search scans it, and it is shown again whenever the
     * query is empty.
     */
    ArrayList<CityItem> allCities;
    /**
     * Points at the result list of the last completed task rather than at a copy of it.
     */
    ArrayList<CityItem> searchResults;

    /**
     * The task started for the latest text change; null until the first edit.
     */
    private SearchTask searchTask = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);

        // Starts empty so searchResults is never null before the first search completes.
        searchResults = new ArrayList<CityItem>();
        allCities = AppDataManager.getInstance().getCityList();

        // UI manipulation.
        initViews();
        // setupAdapter and setupListeners both use the views bound by initViews, so initViews must
        // run first.
        setupAdapter();
        setupListeners();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, so the keyboard is hidden once per tap and
        // not on every move.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Method for initializing user interface elements.
     */
    public void initViews() {
        // Binding reference.
        cityListView = (CityListView) findViewById(R.id.listview);
        searchInput = (EditText) findViewById(R.id.input_search_query);
        titleView = (TextView) findViewById(R.id.tv_head_with_btn_center);
        wholeCountryView = (TextView) findViewById(R.id.tv_whole_country);
        backButton = (ImageView) findViewById(R.id.image_online_back);
        emptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
    }

    /**
     * Method for setting up listview adapter.
     */
    public void setupAdapter() {
        // Adapter initialization.
        titleView.setText("城市列表");
        // Starts by showing every city. SearchTask.updateAdapter replaces this adapter after each
        // search.
        CityAdapter cityAdapter = new CityAdapter(this, R.layout.city_list_item, allCities);
        // The empty view appears whenever the current adapter has no rows, for example a query
        // with no match.
        cityListView.setEmptyView(emptyView);
        cityListView.setFastScrollEnabled(true);
        cityListView.setAdapter(cityAdapter);
    }

    /**
     * Method for setting up all listeners for UI interaction.
     */
    public void setupListeners() {
        wholeCountryView.setOnClickListener(this);
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @SuppressWarnings({"rawtypes", "unchecked"})
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // A position refers to whichever list the current adapter was built on, so the
                // same flag that chose the adapter chooses the list here.
                List<CityItem> cities = null;
                if (inSearchMode)
                    cities = searchResults;
                else
                    cities = allCities;
                Intent intent = new Intent();
                intent.putExtra("cityName", cities.get(position).getCityName());
                // The item is cast to CityInfo, so the list must hold CityInfo objects or this
                // throws ClassCastException.
                intent.putExtra("areaId", ((CityInfo) cities.get(position)).getAreaId());
                // Result code 200 tells the caller a choice was made, with cityName and areaId
                // carrying it.
                setResult(200, intent);
                finish();
            }
        });
        searchInput.addTextChangedListener(this);
        backButton.setOnClickListener(this);
    }

    /*
     * Helper class SearchTask for maintain an asynchronous search task on city list.
     */
    private class SearchTask extends AsyncTask<String, String, String> {

        /**
         * Each task owns its own list, so a task that is cancelled later never writes into the
         * list on screen.
         */
        private final ArrayList<CityItem> results = new ArrayList<CityItem>();
        /**
         * Stays false for an empty query, which makes updateAdapter restore the full list.
         */
        private boolean searchMode = false;

        /*
         * Method for executing search task in background.
         */
        @Override
        protected String doInBackground(String... params) {
            // Runs on a worker thread and only reads allCities and writes this task's own fields.
            return search(params);
        }

        /*
         * Method for processing with search results.
         */
        @Override
        protected void onPostExecute(String query) {
            // Runs on the main thread. Per AsyncTask's contract it is skipped for a cancelled
            // task, so a superseded search never reaches the screen.
            updateAdapter(query);
            return;
        }

        /*
         * Method for running the real search task.
         */
        protected String search(String... params) {
            results.clear();
            String query = params[0];
            // An empty query leaves results empty and searchMode false.
            searchMode = (query.length() > 0) ? true : false;
            if (searchMode) {
                for (CityItem city : allCities) {
                    // Get fields to search on.
                    CityInfo item = (CityInfo) city;
                    // The query arrives already uppercased, so this match ignores case. For
                    // example, typing " bj " becomes "BJ" and matches any abbreviation containing
                    // bj in any case.
                    boolean abbreviationMatch = item.getAbbreviation().toUpperCase().contains(query);
                    // The Chinese name is compared as is, since uppercasing leaves Chinese
                    // characters unchanged.
                    boolean chineseMatch = item.getChineseName().contains(query);
                    boolean isCityMatch = abbreviationMatch || chineseMatch;

                    // If the field to search matches the query, add the city to results.
                    if (isCityMatch) {
                        results.add(city);
                    }
                }
            }
            // The return value is not used. updateAdapter reads this task's fields instead.
            return null;
        }

        /*
         * Method for updating city list adapter with search results.
         */
        protected void updateAdapter(String query) {
            // Both fields change in one block, so the click handler never pairs a flag with the
            // wrong list.
            synchronized (searchLock) {
                inSearchMode = searchMode;
                searchResults = results;
                // Reset adapter for a new query.
                if (inSearchMode) {
                    // Builds a new adapter instead of updating the old one, and marks both the
                    // adapter and the list view as being in search mode.
                    CityAdapter adapter = new CityAdapter(context, R.layout.city_list_item, searchResults);
                    adapter.setSearchMode(true);
                    cityListView.setInSearchMode(true);
                    cityListView.setAdapter(adapter);
                } else {

                    // An empty query returns to the full list and turns search mode off on both
                    // the adapter and the view.
                    CityAdapter adapter = new CityAdapter(context, R.layout.city_list_item, allCities);
                    adapter.setSearchMode(false);
                    cityListView.setInSearchMode(false);
                    cityListView.setAdapter(adapter);
                }
            }
            return;
        }
    }

    /**
     * Each edit starts a new search on the trimmed, uppercased text. A task that is still running
     * is cancelled first, so only the newest query's results are shown.
     */
    @Override
    public void afterTextChanged(Editable e) {
        // Get the entered query.
        String query = searchInput.getText().toString().trim().toUpperCase();
        // Start to execute filter when task has stopped.
        if (searchTask == null || searchTask.getStatus() == AsyncTask.Status.FINISHED) {
            searchTask = new SearchTask();
            searchTask.execute(query);
        } else {  // Cancel existing task and start a new one.
            try {
                // cancel(true) may interrupt the worker. A failure here is only logged, and the
                // new task starts anyway.
                searchTask.cancel(true);
            } catch (Exception ex) {
                LogUtil.log("MainActivity2", "Fail to cancel running search task");
            }
            searchTask = new SearchTask();
            searchTask.execute(query);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /*
     * Helper method for determining whether the keyboard should be hidden.
     */
    private boolean shouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText is checked. Any other focused view, or no focus at all, leaves
        // the keyboard alone.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // Get location relative to the top-left corner of current window.
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: an EditText at window position (20, 100), sized 300 by 50, spans x 20 to
            // 320 and y 100 to 150. A tap at (50, 120) keeps the keyboard, and a tap at (50, 200)
            // hides it. Points exactly on an edge count as outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // If user tap a visible EditText
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /*
     * Helper method for hiding keyboard.
     */
    private void hideKeyboard(IBinder token) {
        // A null token, from a view not attached to a window, is ignored.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_online_back:
                CityListActivity.this.finish();
                break;
            case R.id.tv_whole_country:
                Intent intent = new Intent();
                // The whole-country entry returns areaId 0 with the same result code as a city
                // pick.
                intent.putExtra("cityName", "全国");
                intent.putExtra("areaId", 0);
                setResult(200, intent);
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start here pairs with the page end in onPause, so the analytics time covers
        // only the span when the screen is visible.
        MobclickAgent.onPageStart("CityListActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CityListActivity");
        MobclickAgent.onPause(this);
    }
}
