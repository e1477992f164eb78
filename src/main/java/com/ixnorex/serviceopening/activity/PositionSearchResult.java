/*
 * Shows a page of job search results passed in through the intent, and lets the user narrow them
 * with four dropdown filter tabs (experience, job type, salary, degree) that share one option grid
 * panel. Each tab's Boolean view tag records whether the panel currently belongs to it. Toggling a
 * tab fills the grid from that tab's string array. Submit or reset writes the choice into
 * queryParams and queries again from page 1. queryParams is the one request state shared by
 * filtering and load-more paging, and loadJobs sends it and then either replaces or appends rows
 * in the list the adapter shows.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.CategoryAdapter;
import com.ixnorex.serviceopening.adapter.JobAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.data.AppDataManager;
import com.ixnorex.serviceopening.data.DictionaryData;
import com.ixnorex.serviceopening.customview.XListView1;
import com.ixnorex.serviceopening.model.FilterOption;
import com.ixnorex.serviceopening.model.JobListResponse;
import com.ixnorex.serviceopening.model.JobListResponse.JobItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.entity.BaseEntity;
import per.equal.framework.view.base.BaseActivity;

/**
 * Job search result page
 * 搜索结果页面
 */
public class PositionSearchResult extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, XListView1.OnXListViewListener {

    // back icon
    private ImageView backIcon;
    // search button
    private Button searchButton;
    // filter tabs
    private RadioButton experienceButton, jobTypeButton, salaryButton, degreeButton;
    // transparent background
    private LinearLayout alphaBackground;
    /**
     * Panel holding the option grid with its reset and submit buttons; visible while some tab owns
     * it, gone otherwise.
     */
    private FrameLayout filterLayout;
    private GridView filterGrid;
    private Button resetButton, submitButton;
    /**
     * Adapter for the option grid, built over filterItems; every change to that list is followed
     * by notifyDataSetChanged.
     */
    private CategoryAdapter filterAdapter;
    /**
     * Refilled in place by loadFilterOptions each time a tab opens, so it always holds the options
     * of the tab whose tag is true.
     */
    private ArrayList<FilterOption> filterItems;

    private XListView1 resultList;
    private LinearLayout emptyView;
    private TextView emptyText;
    private ImageView emptyImage;
    private JobAdapter resultAdapter;
    /**
     * Rows shown by resultAdapter: first the list from the intent's entity, later cleared or
     * extended by loadJobs.
     */
    private List<JobItem> jobs;
    /**
     * Parameters sent with every search; page and pageSize are Strings, and each filter key holds
     * either a dictionary Integer or "" for no filter.
     */
    private HashMap<String, Object> queryParams = new HashMap<>();
    private String[] experienceOptions, jobTypeOptions, salaryOptions, degreeOptions;
    /**
     * Set just before a filter-driven loadJobs so that load replaces rows instead of appending;
     * loadJobs reads it and clears it at once.
     */
    private boolean needReload;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the layout is set. initData later reads jobs, so it relies on the
        // entity extra having supplied the list.
        Bundle b = getIntent().getExtras();
        JobListResponse jobListResponse = (JobListResponse) b.getSerializable("entity");
        if (jobListResponse != null) {
            jobs = jobListResponse.getJobList();
        }
        // The c value is stored once, so every later page or filter query repeats the value of the
        // search that produced these results.
        queryParams.put("c", b.getString("c"));
        setContentView(R.layout.activity_position_search_result);
        // Views must be found before initData configures them, and listeners are bound last so no
        // handler runs against unset fields.
        initViews();
        initData();
        bindListeners();
    }

    public void initViews() {
        backIcon = (ImageView) findViewById(R.id.image_online_search_result_back);
        searchButton = (Button) findViewById(R.id.et_search_result_activity);
        filterLayout = (FrameLayout) findViewById(R.id.fl_job_list);
        alphaBackground = (LinearLayout) findViewById(R.id.alpha_background);
        experienceButton = (RadioButton) findViewById(R.id.rb_job_list_result_experience);
        jobTypeButton = (RadioButton) findViewById(R.id.rb_job_list_result_jobType);
        salaryButton = (RadioButton) findViewById(R.id.rb_job_list_result_salary);
        degreeButton = (RadioButton) findViewById(R.id.rb_job_list_result_degree);
        filterGrid = (GridView) findViewById(R.id.gridView_job_list_result);
        resetButton = (Button) findViewById(R.id.btn_job_list_result_reset);
        submitButton = (Button) findViewById(R.id.btn_job_list_result_submit);
        resultList = (XListView1) findViewById(R.id.listView_job_list_result);
        emptyView = (LinearLayout) findViewById(R.id.ll_empty_view);
        emptyText = (TextView) findViewById(R.id.tv_empty_text);
        emptyImage = (ImageView) findViewById(R.id.iv_empty_image);
    }

    public void initData() {
        // first page
        queryParams.put("page", "1");
        // A city id of 0 is taken as no city chosen, and the parameter is then sent as an empty
        // string.
        if (AppDataManager.getInstance().getCityId() != 0L)
            queryParams.put("ci", AppDataManager.getInstance().getCityId());
        else
            queryParams.put("ci", "");
        // All four tabs start in the closed look, with the down arrow.
        experienceButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        jobTypeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        salaryButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        degreeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        experienceOptions = getResources().getStringArray(R.array.job_list_experience);
        jobTypeOptions = getResources().getStringArray(R.array.job_list_work_nature);
        salaryOptions = getResources().getStringArray(R.array.job_list_scale);
        degreeOptions = getResources().getStringArray(R.array.job_list_degrees);
        // empty view
        resultList.setEmptyView(emptyView);
        emptyText.setText("没有找到合适的职位");
        emptyImage.setImageDrawable(getResources().getDrawable(R.mipmap.tiger_sad));
        filterItems = new ArrayList<>();
        // Tags start false, so no tab owns the panel. Autoboxing goes through Boolean.valueOf,
        // which returns the shared TRUE and FALSE instances, so the == tag comparisons elsewhere
        // match.
        experienceButton.setTag(false);
        jobTypeButton.setTag(false);
        salaryButton.setTag(false);
        degreeButton.setTag(false);
        filterAdapter = new CategoryAdapter(this, filterItems);
        filterGrid.setAdapter(filterAdapter);
        resultList.setPullRefreshEnable(false);
        // Ten matches the pageSize sent by loadJobs. A first page shorter than that means there is
        // nothing further to fetch; for example, 7 results leave pull-to-load off.
        if (jobs.size() >= 10)
            resultList.setPullLoadEnable(true);
        else
            resultList.setPullLoadEnable(false);
        resultAdapter = new JobAdapter(this, jobs);
        resultList.setAdapter(resultAdapter);
    }

    public void bindListeners() {
        backIcon.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        experienceButton.setOnClickListener(this);
        jobTypeButton.setOnClickListener(this);
        salaryButton.setOnClickListener(this);
        degreeButton.setOnClickListener(this);
        alphaBackground.setOnClickListener(this);
        filterGrid.setOnItemClickListener(this);
        resultList.setOnItemClickListener(this);
        resultList.setXListViewListener(this);
        submitButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_online_search_result_back:
                finish();
                break;
            // The search box does not search here; tapping it closes this page like the back icon.
            case R.id.et_search_result_activity:
                finish();
                break;
            case R.id.rb_job_list_result_experience:
                toggleExperienceFilter();
                break;
            case R.id.rb_job_list_result_jobType:
                toggleJobTypeFilter();
                break;
            case R.id.rb_job_list_result_salary:
                toggleSalaryFilter();
                break;
            case R.id.rb_job_list_result_degree:
                toggleDegreeFilter();
                break;
            case R.id.alpha_background:
                // Tapping the dimmed backdrop closes the panel, clears ownership and restores the
                // titles, but leaves queryParams and the list unchanged.
                if (filterLayout.getVisibility() == View.VISIBLE)
                    filterLayout.setVisibility(View.GONE);
                experienceButton.setTag(false);
                jobTypeButton.setTag(false);
                salaryButton.setTag(false);
                degreeButton.setTag(false);
                resetFilterTitles();
                break;
            case R.id.btn_job_list_result_reset:
                resetFilter();
                break;
            case R.id.btn_job_list_result_submit:
                submitFilter();
                break;
        }
    }

    /**
     * Paints degree active and the other tabs inactive before branching. If the panel was not
     * degree's, degree takes ownership and fills the grid; otherwise the panel closes and degree
     * repaints itself inactive. Tapping degree twice opens then closes the panel; tapping degree
     * then salary moves the open panel to salary without hiding it.
     */
    private void toggleDegreeFilter() {
        degreeButton.setTextColor(getResources().getColor(R.color.orange));
        degreeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_up));
        experienceButton.setTextColor(getResources().getColor(R.color.job_list_title));
        experienceButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        jobTypeButton.setTextColor(getResources().getColor(R.color.job_list_title));
        jobTypeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        salaryButton.setTextColor(getResources().getColor(R.color.job_list_title));
        salaryButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        if (degreeButton.getTag() == Boolean.valueOf(false)) {
            degreeButton.setTag(true);
            experienceButton.setTag(false);
            salaryButton.setTag(false);
            jobTypeButton.setTag(false);
            filterLayout.setVisibility(View.VISIBLE);
            // The tab's text holds the last submitted choice, so that option is shown preselected
            // when the panel reopens.
            String selectedOption = degreeButton.getText().toString().trim();
            loadFilterOptions(degreeOptions, selectedOption);
        } else {
            degreeButton.setTag(false);
            filterLayout.setVisibility(View.GONE);
            degreeButton.setTextColor(getResources().getColor(R.color.job_list_title));
            degreeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        }
    }

    /**
     * Same open-or-close pattern as the degree tab, applied to the salary tab and salaryOptions.
     */
    private void toggleSalaryFilter() {
        salaryButton.setTextColor(getResources().getColor(R.color.orange));
        salaryButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_up));
        experienceButton.setTextColor(getResources().getColor(R.color.job_list_title));
        experienceButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        jobTypeButton.setTextColor(getResources().getColor(R.color.job_list_title));
        jobTypeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        degreeButton.setTextColor(getResources().getColor(R.color.job_list_title));
        degreeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        if (salaryButton.getTag() == Boolean.valueOf(false)) {
            salaryButton.setTag(true);
            experienceButton.setTag(false);
            degreeButton.setTag(false);
            jobTypeButton.setTag(false);
            filterLayout.setVisibility(View.VISIBLE);
            String selectedOption = salaryButton.getText().toString().trim();
            loadFilterOptions(salaryOptions, selectedOption);
        } else {
            salaryButton.setTag(false);
            filterLayout.setVisibility(View.GONE);
            salaryButton.setTextColor(getResources().getColor(R.color.job_list_title));
            salaryButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        }
    }

    /**
     * Same open-or-close pattern as the degree tab, applied to the job type tab and
     * jobTypeOptions.
     */
    private void toggleJobTypeFilter() {
        jobTypeButton.setTextColor(getResources().getColor(R.color.orange));
        jobTypeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_up));
        experienceButton.setTextColor(getResources().getColor(R.color.job_list_title));
        experienceButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        salaryButton.setTextColor(getResources().getColor(R.color.job_list_title));
        salaryButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        degreeButton.setTextColor(getResources().getColor(R.color.job_list_title));
        degreeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        if (jobTypeButton.getTag() == Boolean.valueOf(false)) {
            jobTypeButton.setTag(true);
            experienceButton.setTag(false);
            degreeButton.setTag(false);
            salaryButton.setTag(false);
            filterLayout.setVisibility(View.VISIBLE);
            String selectedOption = jobTypeButton.getText().toString().trim();
            loadFilterOptions(jobTypeOptions, selectedOption);
        } else {
            jobTypeButton.setTag(false);
            filterLayout.setVisibility(View.GONE);
            jobTypeButton.setTextColor(getResources().getColor(R.color.job_list_title));
            jobTypeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        }
    }

    /**
     * Same open-or-close pattern as the degree tab, applied to the experience tab and
     * experienceOptions.
     */
    private void toggleExperienceFilter() {
        experienceButton.setTextColor(getResources().getColor(R.color.orange));
        experienceButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_up));
        jobTypeButton.setTextColor(getResources().getColor(R.color.job_list_title));
        jobTypeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        salaryButton.setTextColor(getResources().getColor(R.color.job_list_title));
        salaryButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        degreeButton.setTextColor(getResources().getColor(R.color.job_list_title));
        degreeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        if (experienceButton.getTag() == Boolean.valueOf(false)) {
            experienceButton.setTag(true);
            jobTypeButton.setTag(false);
            degreeButton.setTag(false);
            salaryButton.setTag(false);
            filterLayout.setVisibility(View.VISIBLE);
            String selectedOption = experienceButton.getText().toString().trim();
            loadFilterOptions(experienceOptions, selectedOption);
        } else {
            experienceButton.setTag(false);
            filterLayout.setVisibility(View.GONE);
            experienceButton.setTextColor(getResources().getColor(R.color.job_list_title));
            experienceButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        }
    }

    /**
     * Applies the selected grid option to whichever tab owns the panel: that tab shows the option
     * as its title, and the matching query key is set. If no option is selected, no request is
     * made and the panel just closes.
     */
    private void submitFilter() {
        for (FilterOption filterOption : filterItems) {
            if (filterOption.isSelected()) {
                String selectedItem = filterOption.getName();
                // The first tab whose tag is true is taken as the owner; the toggle methods keep
                // at most one tag true.
                if (experienceButton.getTag() == Boolean.valueOf(true)) {
                    experienceButton.setText(selectedItem);
                    setExperienceParam(selectedItem);
                } else if (jobTypeButton.getTag() == Boolean.valueOf(true)) {
                    jobTypeButton.setText(selectedItem);
                    setJobTypeParam(selectedItem);
                } else if (salaryButton.getTag() == Boolean.valueOf(true)) {
                    salaryButton.setText(selectedItem);
                    setSalaryParam(selectedItem);
                } else if (degreeButton.getTag() == Boolean.valueOf(true)) {
                    degreeButton.setText(selectedItem);
                    setDegreeParam(selectedItem);
                }
                // A changed filter restarts paging at page 1 and marks the load as a reload, so
                // the old rows are replaced rather than extended.
                queryParams.put("page", "1");
                needReload = true;
                loadJobs();
            }
        }
        // Tags are cleared only after the loop, because the loop reads them to find the owning
        // tab.
        filterLayout.setVisibility(View.GONE);
        // switch status
        experienceButton.setTag(false);
        jobTypeButton.setTag(false);
        salaryButton.setTag(false);
        degreeButton.setTag(false);
        resetFilterTitles();
    }

    /**
     * Reverse lookup from a degree label to its dictionary key; the first entry whose value equals
     * content wins. Key 0 doubles as not found, so an unmatched label, or one stored under key 0,
     * sends "" and drops the filter. If the map held 2 mapped to content, de would become the
     * Integer 2.
     */
    private void setDegreeParam(String content) {
        Map<Integer, String> dictionary = DictionaryData.DegreeDictionary.getMap();
        Integer key = 0;
        for (Integer deKey : dictionary.keySet()) {
            if (dictionary.get(deKey).equals(content)) {
                key = deKey;
                break;
            }
        }
        if (key != 0)
            queryParams.put("de", key);
        else
            queryParams.put("de", "");
    }

    /**
     * Same reverse lookup as the degree case, writing the sc key from the salary dictionary; 0
     * again means send "".
     */
    private void setSalaryParam(String content) {
        Map<Integer, String> dictionary = DictionaryData.SalaryDictionary.getMap();
        Integer key = 0;
        for (Integer salaryKey : dictionary.keySet()) {
            if (dictionary.get(salaryKey).equals(content)) {
                key = salaryKey;
                break;
            }
        }
        if (key != 0)
            queryParams.put("sc", key);
        else
            queryParams.put("sc", "");
    }

    /**
     * Same reverse lookup, writing the wo key from the job type dictionary.
     */
    private void setJobTypeParam(String content) {
        Map<Integer, String> dictionary = DictionaryData.JobTypeDictionary.getMap();
        Integer key = 0;
        for (Integer jobKey : dictionary.keySet()) {
            if (dictionary.get(jobKey).equals(content)) {
                key = jobKey;
                break;
            }
        }
        if (key != 0)
            queryParams.put("wo", key);
        else
            queryParams.put("wo", "");
    }

    /**
     * Same reverse lookup, writing the ex key from the experience dictionary.
     */
    private void setExperienceParam(String content) {
        Map<Integer, String> dictionary = DictionaryData.ExperienceDictionary.getMap();
        Integer key = 0;
        for (Integer exKey : dictionary.keySet()) {
            if (dictionary.get(exKey).equals(content)) {
                key = exKey;
                break;
            }
        }
        if (key != 0)
            queryParams.put("ex", key);
        else
            queryParams.put("ex", "");
    }

    /**
     * Clears only the owning tab's parameter and restores that tab's default title. It then
     * reloads page 1 in every case, even when no tab owned the panel and nothing changed.
     */
    private void resetFilter() {
        if (experienceButton.getTag() == Boolean.valueOf(true)) {
            experienceButton.setText("工作经验");
            queryParams.put("ex", "");
        } else if (jobTypeButton.getTag() == Boolean.valueOf(true)) {
            jobTypeButton.setText("职位类型");
            queryParams.put("wo", "");
        } else if (salaryButton.getTag() == Boolean.valueOf(true)) {
            salaryButton.setText("薪资水平");
            queryParams.put("sc", "");
        } else if (degreeButton.getTag() == Boolean.valueOf(true)) {
            degreeButton.setText("学历要求");
            queryParams.put("de", "");
        }
        filterLayout.setVisibility(View.GONE);
        // switch tag
        experienceButton.setTag(false);
        jobTypeButton.setTag(false);
        salaryButton.setTag(false);
        degreeButton.setTag(false);
        // load jobs
        queryParams.put("page", "1");
        needReload = true;
        loadJobs();
        resetFilterTitles();
    }

    /**
     * Purely visual: gives every tab the inactive colour and down arrow, and touches neither tags
     * nor queryParams.
     */
    private void resetFilterTitles() {
        experienceButton.setTextColor(getResources().getColor(R.color.job_list_title));
        experienceButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        jobTypeButton.setTextColor(getResources().getColor(R.color.job_list_title));
        jobTypeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        salaryButton.setTextColor(getResources().getColor(R.color.job_list_title));
        salaryButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        degreeButton.setTextColor(getResources().getColor(R.color.job_list_title));
        degreeButton.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
    }

    /**
     * 加载过滤选项
     */
    private void loadFilterOptions(String[] options, String selectedOption) {
        // Builds one option per string, in array order. Options whose text equals selectedOption
        // are marked selected; if none matches, the grid opens with nothing selected and submit
        // would do no request.
        filterItems.clear();
        for (String s : options) {
            FilterOption filterOption = new FilterOption();
            filterOption.setName(s);
            if (s.equals(selectedOption)) {
                filterOption.setSelected(true);
            } else {
                filterOption.setSelected(false);
            }
            filterItems.add(filterOption);
        }
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid clicks keep a single selection by clearing every option before marking the tapped
        // one. Nothing is applied until submit.
        if (parent instanceof GridView) {
            for (FilterOption filterOption : filterItems) {
                filterOption.setSelected(false);
            }
            filterItems.get(position).setSelected(true);
            filterAdapter.notifyDataSetChanged();
        } else if (parent instanceof ListView) {
            // jump to position detail activity
            Intent intent = new Intent(this, JobItemDetailActivity.class);
            // The list position is shifted down by one to index jobs, so position 1 opens
            // jobs.get(0).
            intent.putExtra("positionId", jobs.get(position - 1).getPositionId());
            intent.putExtra("companyId", jobs.get(position - 1).getCompanyId());
            startActivity(intent);
        }
    }

    // pull to refresh is disabled
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Page is kept as a String, so it is parsed, incremented and stored back: "1" becomes "2".
        // needReload stays false here, so the new rows are appended.
        int currentPage = Integer.parseInt((String) queryParams.get("page"));
        currentPage += 1;
        queryParams.put("page", "" + currentPage);
        loadJobs();
    }

    private void loadJobs() {
        // On a reload the rows are replaced when the response arrives, so the old list stays
        // shown until then. The flag is dropped at once so later load-more pages append.
        final boolean reload = needReload;
        needReload = false;
        // The page size is fixed at 10, matching the thresholds of 10 that decide whether
        // pull-to-load stays enabled.
        queryParams.put("pageSize", "10");
        // request data
        ResumeApi.getInstance(this).searchPositions(queryParams, new RequestCallback() {
            @Override
            public void onResult(BaseEntity response) {
                // Any response that is not a JobListResponse counts as a failed load.
                if (response != null && response instanceof JobListResponse) {
                    List<JobItem> items = ((JobListResponse) response).getJobList();
                    if (reload)
                        jobs.clear();
                    // Rows are appended to the list the adapter holds. On later pages only an
                    // empty page turns off pull-to-load; a short non-empty page does not.
                    for (int i = 0; i < items.size(); i++) {
                        // 添加到jobs
                        jobs.add(items.get(i));
                    }
                    // no more
                    if (reload)
                        resultList.setPullLoadEnable(items.size() >= 10);
                    else if (items.size() < 1)
                        resultList.setPullLoadEnable(false);
                    // notification
                    resultAdapter.notifyDataSetChanged();
                } else if (!reload) {
                    // The page was not fetched, so the counter steps back for the next attempt.
                    int currentPage = Integer.parseInt((String) queryParams.get("page"));
                    // For example, page "3" goes back to "2", so the next pull asks for page 3
                    // again. A failed reload leaves page at "1".
                    queryParams.put("page", "" + (currentPage - 1));
                }
                // The message is sent after success and failure alike, so the load-more indicator
                // always stops.
                Message msg = uiHandler.obtainMessage();
                msg.what = 1;
                uiHandler.sendMessage(msg);
            }
        });
    }

    /**
     * A Handler built without a Looper binds to the thread that constructs the activity, so
     * stopLoadMore runs there whatever thread delivered the callback. Message code 1 is the only
     * one handled.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    resultList.stopLoadMore();
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing: the page name started here is ended under the same name in onPause.
        MobclickAgent.onPageStart("PositionSearchResult");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PositionSearchResult");
        MobclickAgent.onPause(this);
    }

}
