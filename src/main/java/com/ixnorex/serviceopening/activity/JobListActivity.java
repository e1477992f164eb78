/*
 * Shows a paged list of job postings fetched through ResumeApi, narrowed by four drop-down filters
 * and by a swipeable row of category pages. All filters and the category picker feed one shared
 * params map: each change writes its key, resets page to "1", sets needReload and calls loadJobs,
 * which empties the list on a reload and appends the reply otherwise. Each filter radio keeps its
 * open state in its view tag, and at most one tag is true after any toggle; that open filter
 * decides where the grid's selection goes on submit or reset. Load-more advances the page string,
 * a failed reply steps it back, and every reply ends with a handler message that stops the list
 * footer.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.adapter.JobAdapter;
import com.ixnorex.serviceopening.adapter.CategoryAdapter;
import com.ixnorex.serviceopening.adapter.PageFragmentAdapter;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.data.AppDataManager;
import com.ixnorex.serviceopening.data.DictionaryData;
import com.ixnorex.serviceopening.customview.XListView1;
import com.ixnorex.serviceopening.fragment.CategoryFragment;
import com.ixnorex.serviceopening.model.CategoryItem;
import com.ixnorex.serviceopening.model.FilterOption;
import com.ixnorex.serviceopening.model.JobListResponse;
import com.ixnorex.serviceopening.model.JobListResponse.JobItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import per.equal.framework.callback.ResponseCallback;
import per.equal.framework.model.BaseResponse;
import per.equal.framework.ui.activity.BaseActivity;

public class JobListActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, AdapterView.OnItemClickListener, XListView1.OnXListViewListener, CategoryFragment.CategoryListener {
    //all views
    private ViewPager pager;
    private TextView titleText;
    private ImageView backButton;
    private XListView1 jobList;
    private GridView filterGrid;
    private RadioButton experienceRadio;
    private RadioButton workNatureRadio;
    private RadioButton scaleRadio;
    private RadioButton degreeRadio;
    /**
     * Drop-down area shown while a filter is open; every close path (a second tap on the same
     * radio, the mask, submit or reset) sets it to GONE.
     */
    private FrameLayout filterPanel;
    private LinearLayout filterMask;
    private Button resetButton;
    private Button submitButton;
    /**
     * Page indicators for the category pager; onPageSelected checks the one for pages 0 to 3, and
     * setupPages hides those past the page count.
     */
    private RadioButton pageRadio1, pageRadio2, pageRadio3, pageRadio4;
    /**
     * Registered as jobList's empty view in initData; clicking it retries loadJobs without
     * clearing anything.
     */
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private ImageView emptyImage;

    //adapters
    private CategoryAdapter optionAdapter;
    /**
     * Built on the jobs list itself, so loadJobs changes jobs in place with clear/add and then
     * calls notifyDataSetChanged; jobs must never be reassigned.
     */
    private JobAdapter jobAdapter;

    //data
    private HashMap<String, Object> params = new HashMap<String, Object>();
    /**
     * One CategoryFragment per group of up to four category names, filled by setupPages and handed
     * to the pager's adapter.
     */
    private ArrayList<CategoryFragment> pageFragments;
    /**
     * Option list behind filterGrid, handed to optionAdapter once in initData. markSelected
     * refills it in place with clear/add, so it must never be replaced by a new list. It is
     * created in initData whether or not the intent's CATEGORIES_TWO list is empty.
     */
    private ArrayList<FilterOption> categories;

    //values
    private List<JobItem> jobs = new ArrayList<JobItem>();
    /**
     * Option labels per filter, loaded from string-array resources in initData; opening a filter
     * copies one of these arrays into categories through markSelected.
     */
    private String[] experienceOptions, workNatureOptions, scaleOptions, degreeOptions;
    /**
     * When true, the next loadJobs empties jobs before querying, so a changed filter or category
     * replaces the rows instead of appending to them; loadJobs sets it back to false.
     */
    private boolean needReload;

    /**
     * Order matters: initData has already put pid, page and ci from the intent, and the puts below
     * run afterwards and win. So a non-zero area id held by AppDataManager replaces the intent's
     * areaId. Example: intent areaId 0 and stored area 5 send ci 5; if both are 0, ci is sent as
     * an empty string.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_list);
        initViews();
        initData();
        initListeners();
        Intent intent = getIntent();
        String pid = intent.getStringExtra("parentPcId");
        long ci = intent.getLongExtra("areaId",0);
        if(AppDataManager.getInstance().getAreaId() != 0l){
            ci = AppDataManager.getInstance().getAreaId();
        }

        // params carries every query field: pid and ci from here, ex, wo, sc and de from the
        // filters, c from the category pages, and page, pageSize and oType from loadJobs. Its
        // values mix Strings, Longs and Integers.
        params.put("pid",pid);
        if(ci != 0l){
            params.put("ci",ci);
        }else {
            params.put("ci", "");
        }
        // page is always stored as a decimal String, because loadJobs and onLoadMore read it back
        // with a (String) cast and Integer.parseInt; putting an Integer under this key would throw
        // ClassCastException.
        params.put("page", "1");
        params.put("pageSize", "10");
        needReload = true;
        loadJobs();
    }

    public void initViews() {
        pager = (ViewPager) findViewById(R.id.pager_job_list);
        titleText = (TextView) findViewById(R.id.tv_hupin_head_blue);
        backButton = (ImageView) findViewById(R.id.image_hupin_back_blue);
        jobList = (XListView1) findViewById(R.id.lv_job_list);
        filterGrid = (GridView) findViewById(R.id.gridview_job_list);
        experienceRadio = (RadioButton) findViewById(R.id.rb_job_list_experience);
        workNatureRadio = (RadioButton) findViewById(R.id.rb_job_list_worknature);
        scaleRadio = (RadioButton) findViewById(R.id.rb_job_list_scale);
        degreeRadio = (RadioButton) findViewById(R.id.rb_job_list_degree);
        filterPanel = (FrameLayout) findViewById(R.id.ll_job_list);
        filterMask = (LinearLayout) findViewById(R.id.view_job_list);
        resetButton = (Button) findViewById(R.id.btn_job_list_reset);
        submitButton = (Button) findViewById(R.id.btn_job_list_submit);
        pageRadio1 = (RadioButton)findViewById(R.id.rb_job_list1);
        pageRadio2 = (RadioButton)findViewById(R.id.rb_job_list2);
        pageRadio3 = (RadioButton)findViewById(R.id.rb_job_list3);
        pageRadio4 = (RadioButton)findViewById(R.id.rb_job_list4);
        emptyLayout = (LinearLayout)findViewById(R.id.ll_empty_view);
        emptyText = (TextView)findViewById(R.id.tv_empty_text);
        emptyImage = (ImageView)findViewById(R.id.iv_empty_image);
    }

    /**
     * Must run after initViews, since it configures the views found there, and before
     * initListeners and the first loadJobs, because it creates categories, both adapters and the
     * option arrays those use.
     */
    public void initData() {
        experienceRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        workNatureRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        scaleRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        degreeRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        //设置空白页面
        jobList.setEmptyView(emptyLayout);
        emptyText.setText("暂无职位");
        emptyImage.setImageDrawable(getResources().getDrawable(R.mipmap.tiger_sad));
        pageFragments = new ArrayList<CategoryFragment>();
        String pid = getIntent().getStringExtra("parentPcId");
        long ci = getIntent().getLongExtra("areaId",0);
        params.put("pid",pid);
        params.put("page", "1");
        if(ci != 0l){
            params.put("ci", ci);
        }else {
            params.put("ci", "");
        }
        // An empty CATEGORIES_TWO list skips setupPages, which leaves the pager without an adapter
        // and the page indicators as the layout defines them.
        ArrayList<CategoryItem> list = getIntent().getParcelableArrayListExtra("CATEGORIES_TWO");
        String[] categories;
        if (list.size() != 0) {
            categories = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                categories[i] = list.get(i).getName();
            }
            setupPages(categories);
        }
            this.categories = new ArrayList<FilterOption>();

            experienceOptions = getResources().getStringArray(R.array.job_list_experience);
            workNatureOptions = getResources().getStringArray(R.array.job_list_work_nature);
            scaleOptions = getResources().getStringArray(R.array.job_list_scale);
            degreeOptions = getResources().getStringArray(R.array.job_list_degrees);

            // The tags hold each filter's open state. setTag(false) autoboxes to the cached
            // Boolean.FALSE, and the == checks against Boolean.valueOf(...) elsewhere depend on
            // that, so a tag must only ever hold Boolean.TRUE or Boolean.FALSE, never a newly
            // constructed Boolean.
            experienceRadio.setTag(false);
            workNatureRadio.setTag(false);
            scaleRadio.setTag(false);
            degreeRadio.setTag(false);

        titleText.setText("职位列表");
        jobAdapter = new JobAdapter(JobListActivity.this, jobs);
        jobList.setAdapter(jobAdapter);
        optionAdapter = new CategoryAdapter(this, this.categories);
        filterGrid.setAdapter(optionAdapter);
        // Load-more starts enabled and pull-to-refresh stays off, matching the empty onRefresh;
        // loadJobs switches load-more off after a short page.
        jobList.setPullLoadEnable(true);
        jobList.setPullRefreshEnable(false);
    }

    public void initListeners() {
        backButton.setOnClickListener(this);
        experienceRadio.setOnClickListener(this);
        workNatureRadio.setOnClickListener(this);
        scaleRadio.setOnClickListener(this);
        degreeRadio.setOnClickListener(this);
        filterMask.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        emptyLayout.setOnClickListener(this);
        filterGrid.setOnItemClickListener(this);
        pager.setOnPageChangeListener(this);
        jobList.setXListViewListener(this);
        jobList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // position - 1 indexes jobs, so the list's positions run one ahead of jobs and
               // position 0 opens nothing. The detail screen receives the job's position id and
               // company id.
               if(jobs.size()>=0 && position >=1){
                   Intent intent = new Intent(JobListActivity.this,JobItemDetailActivity.class);
                   intent.putExtra("positionId",jobs.get(position-1).getPositionId());
                   intent.putExtra("companyId",jobs.get(position-1).getCompanyId());
                   startActivity(intent);
               }

            }
        });
    }

    //设定选择
    private void markSelected(String[] source, String selected) {
        // Refills the shared categories list in place so optionAdapter, which holds that same
        // list, sees the change. Every option equal to the selected label is marked, so a filter
        // whose radio already shows a chosen value reopens with that value highlighted; a label
        // that matches no option leaves none marked.
        categories.clear();
        for (String s : source) {
            FilterOption o = new FilterOption();
            o.setName(s);
            if (s.equals(selected)) {
                o.setSelected(true);
            } else {
                o.setSelected(false);
            }
            categories.add(o);
        }
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * Splits the names into pages of four: pages is the ceiling of length / 4.0, so 6 names give
     * ceil(1.5) = 2 pages and 8 names give exactly 2. Each fragment receives the whole array plus
     * its own page index, and has this activity as listener, so picks come back through
     * onCategorySelected. Only four indicators exist, so the switch hides the ones past the page
     * count and leaves all four visible for four or more pages.
     */
    private void setupPages(String[] categories) {
        int pages = (int) (Math.ceil(categories.length / 4.0));
        for (int i = 0; i < pages; i++) {
            CategoryFragment fragment = new CategoryFragment();
            fragment.setCategoryListener(this);
            Bundle arg = new Bundle();
            arg.putInt("INDEX", i);
            arg.putStringArray("StringArray", categories);
            fragment.setArguments(arg);
            pageFragments.add(fragment);
        }
        switch (pages) {
            case 1:
                //hide page control

                pageRadio1.setVisibility(View.GONE);
                pageRadio2.setVisibility(View.GONE);
                pageRadio3.setVisibility(View.GONE);
                pageRadio4.setVisibility(View.GONE);

                break;
            case 2:
                //hide page  3 4

                pageRadio3.setVisibility(View.GONE);
                pageRadio4.setVisibility(View.GONE);
                break;
            case 3:
                //hide page 4
                pageRadio4.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        PageFragmentAdapter adapter = new PageFragmentAdapter(getSupportFragmentManager(),pageFragments);
        pager.setAdapter(adapter);
    }

    /**
     * Routes clicks from the back button, the four filter radios, the mask, reset, submit and the
     * empty view. A click on the empty view calls loadJobs with needReload left as it is, so it
     * resends the current params without clearing the list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_job_list_experience:
                toggleExperienceFilter();

                break;
            case R.id.rb_job_list_worknature:
                toggleWorkNatureFilter();
                break;
            case R.id.rb_job_list_scale:
                toggleScaleFilter();

                break;
            case R.id.rb_job_list_degree:
                toggleDegreeFilter();
                break;
            // Tapping the mask hides the panel and resets the highlight colors. The open-state
            // tags all go back to false.
            case R.id.view_job_list:
                if (filterPanel.getVisibility() == View.VISIBLE)
                    filterPanel.setVisibility(View.GONE);
                resetFilterColors();
                experienceRadio.setTag(Boolean.valueOf(false));
                workNatureRadio.setTag(Boolean.valueOf(false));
                scaleRadio.setTag(Boolean.valueOf(false));
                degreeRadio.setTag(Boolean.valueOf(false));
                break;
            case R.id.btn_job_list_reset:
                resetFilter();
                break;
            case R.id.btn_job_list_submit:
                submitFilter();
                break;
            case R.id.image_hupin_back_blue:
                finish();
                break;
            case R.id.ll_empty_view:
                loadJobs();
                break;
        }
    }

    /**
     * First highlights the degree radio and dims the other three, then uses its tag as the open
     * flag. If closed, it opens the panel, makes degree the only open filter and fills the grid
     * with degreeOptions, marking the radio's current label. If open, it closes the panel and
     * undoes the highlight it just applied.
     */
    private void toggleDegreeFilter() {
        degreeRadio.setTextColor(getResources().getColor(R.color.orange));
        degreeRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_up));
        experienceRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        experienceRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        workNatureRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        workNatureRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        scaleRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        scaleRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        if (degreeRadio.getTag() == Boolean.valueOf(false)) {
            degreeRadio.setTag(Boolean.valueOf(true));
            experienceRadio.setTag(Boolean.valueOf(false));
            scaleRadio.setTag(Boolean.valueOf(false));
            workNatureRadio.setTag(Boolean.valueOf(false));
            filterPanel.setVisibility(View.VISIBLE);
            String def = degreeRadio.getText().toString().trim();
            markSelected(degreeOptions, def);
        } else {
            degreeRadio.setTag(Boolean.valueOf(false));
            filterPanel.setVisibility(View.GONE);
            degreeRadio.setTextColor(getResources().getColor(R.color.job_list_title));
            degreeRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        }
    }

    /**
     * Same open/close sequence as toggleDegreeFilter, for the scale radio and scaleOptions.
     * Switching straight from another open filter keeps the shared panel visible and only refills
     * the grid.
     */
    private void toggleScaleFilter() {
        scaleRadio.setTextColor(getResources().getColor(R.color.orange));
        scaleRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_up));
        experienceRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        experienceRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        workNatureRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        workNatureRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        degreeRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        degreeRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        if (scaleRadio.getTag() == Boolean.valueOf(false)) {
            scaleRadio.setTag(Boolean.valueOf(true));
            experienceRadio.setTag(Boolean.valueOf(false));
            degreeRadio.setTag(Boolean.valueOf(false));
            workNatureRadio.setTag(Boolean.valueOf(false));
            filterPanel.setVisibility(View.VISIBLE);
            String def = scaleRadio.getText().toString().trim();
            markSelected(scaleOptions, def);
        } else {
            scaleRadio.setTag(Boolean.valueOf(false));
            filterPanel.setVisibility(View.GONE);
            scaleRadio.setTextColor(getResources().getColor(R.color.job_list_title));
            scaleRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        }

    }

    /**
     * Same open/close sequence as toggleDegreeFilter, for the work-nature radio and
     * workNatureOptions.
     */
    private void toggleWorkNatureFilter() {
        workNatureRadio.setTextColor(getResources().getColor(R.color.orange));
        workNatureRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_up));
        experienceRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        experienceRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        scaleRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        scaleRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        degreeRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        degreeRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        if (workNatureRadio.getTag() == Boolean.valueOf(false)) {
            workNatureRadio.setTag(Boolean.valueOf(true));
            experienceRadio.setTag(Boolean.valueOf(false));
            degreeRadio.setTag(Boolean.valueOf(false));
            scaleRadio.setTag(Boolean.valueOf(false));
            filterPanel.setVisibility(View.VISIBLE);
            String def = workNatureRadio.getText().toString().trim();
            markSelected(workNatureOptions, def);
        } else {
            workNatureRadio.setTag(Boolean.valueOf(false));
            filterPanel.setVisibility(View.GONE);
            workNatureRadio.setTextColor(getResources().getColor(R.color.job_list_title));
            workNatureRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        }
    }

    /**
     * Same open/close sequence as toggleDegreeFilter, for the experience radio and
     * experienceOptions.
     */
    private void toggleExperienceFilter() {
        experienceRadio.setTextColor(getResources().getColor(R.color.orange));
        experienceRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_up));
        workNatureRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        workNatureRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        scaleRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        scaleRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        degreeRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        degreeRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));

        if (experienceRadio.getTag() == Boolean.valueOf(false)) {
            experienceRadio.setTag(Boolean.valueOf(true));
            workNatureRadio.setTag(Boolean.valueOf(false));
            degreeRadio.setTag(Boolean.valueOf(false));
            scaleRadio.setTag(Boolean.valueOf(false));
            filterPanel.setVisibility(View.VISIBLE);
            String def = experienceRadio.getText().toString().trim();
            markSelected(experienceOptions, def);
        } else {
            experienceRadio.setTag(Boolean.valueOf(false));
            filterPanel.setVisibility(View.GONE);
            experienceRadio.setTextColor(getResources().getColor(R.color.job_list_title));
            experienceRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        }
    }

    //提交选择
    private void submitFilter() {
        // For each selected option, writes its label onto the radio whose tag is true, maps it to
        // that filter's request key and reloads from page 1, so one request goes out per selected
        // option. With nothing selected, no request is sent. The tags are only cleared after the
        // loop, because the loop needs them to find the open filter.
        for (FilterOption o : categories) {
            if (o.isSelected()) {
                String content = o.getName();
                if (experienceRadio.getTag() == Boolean.valueOf(true)) {
                    experienceRadio.setText(content);
                    setExperienceFilter(content);
                } else if (workNatureRadio.getTag() == Boolean.valueOf(true)) {
                    workNatureRadio.setText(content);
                    setWorkNatureFilter(content);
                } else if (scaleRadio.getTag() == Boolean.valueOf(true)) {
                    scaleRadio.setText(content);
                    setScaleFilter(content);
                } else if (degreeRadio.getTag() == Boolean.valueOf(true)) {
                    degreeRadio.setText(content);
                    setDegreeFilter(content);
                }
                params.put("page", "1");
                needReload = true;
                loadJobs();
            }

        }
        filterPanel.setVisibility(View.GONE);
        experienceRadio.setTag(Boolean.valueOf(false));
        workNatureRadio.setTag(Boolean.valueOf(false));
        scaleRadio.setTag(Boolean.valueOf(false));
        degreeRadio.setTag(Boolean.valueOf(false));
        resetFilterColors();
    }

    //设定请求参数，找不到对应的值时为空
    private void setDegreeFilter(String degree) {
        // Reverse lookup of the label in the degree dictionary: the first key whose value equals
        // it, in the map's iteration order, is sent as de. No match leaves key at 0 and sends an
        // empty string, and an entry keyed 0 would be sent the same way. Example: a label stored
        // under key 3 sets de to Integer 3.
        Integer key = 0;
        Map<Integer, String> map = DictionaryData.DegreeDictionary.getMap();
        for (Iterator<Integer> it = map.keySet().iterator(); it.hasNext(); ) {
            Integer candidate = it.next();
            String value = map.get(candidate);
            if (value.equals(degree)) {
                key = candidate;
                break;
            }
        }
        if(key != 0){
            params.put("de",key);
        }else{
            params.put("de","");
        }
    }

    /**
     * Same lookup as setDegreeFilter, but against SalaryDictionary and writing sc.
     */
    private void setScaleFilter(String scale) {
        Integer key = 0;
        Map<Integer, String> map = DictionaryData.SalaryDictionary.getMap();
        for (Iterator<Integer> it = map.keySet().iterator(); it.hasNext(); ) {
            Integer candidate = it.next();
            String value = map.get(candidate);
            if (value.equals(scale)) {
                key = candidate;
                break;
            }
        }
        if(key != 0){
            params.put("sc",key);
        }else{
            params.put("sc","");
        }
    }

    /**
     * Same lookup as setDegreeFilter, but against JobTypeDictionary and writing wo.
     */
    private void setWorkNatureFilter(String workNature) {
        Integer key = 0;
        Map<Integer, String> map = DictionaryData.JobTypeDictionary.getMap();
        for (Iterator<Integer> it = map.keySet().iterator(); it.hasNext(); ) {
            Integer candidate = it.next();
            String value = map.get(candidate);
            if (value.equals(workNature)) {
                key = candidate;
                break;
            }
        }
        if(key != 0){
            params.put("wo",key);
        }else{
            params.put("wo","");
        }
    }

    /**
     * Same lookup as setDegreeFilter, but against ExperienceDictionary and writing ex.
     */
    private void setExperienceFilter(String experience) {
        Integer key = 0;
        Map<Integer, String> map = DictionaryData.ExperienceDictionary.getMap();
        for (Iterator<Integer> it = map.keySet().iterator(); it.hasNext(); ) {
            Integer candidate = it.next();
            String value = map.get(candidate);
            if (value.equals(experience)) {
                key = candidate;
                break;
            }
        }
        if(key != 0){
            params.put("ex",key);
        }else{
            params.put("ex","");
        }
    }

    /**
     * Clears only the open filter: its radio gets its default title back and its key becomes an
     * empty string, while the other three filters' params stay as they are. It then closes
     * everything and reloads from page 1, even when no filter was open.
     */
    private void resetFilter() {
        if (experienceRadio.getTag() == Boolean.valueOf(true)) {
            experienceRadio.setText("工作经验");
            params.put("ex", "");
        } else if (workNatureRadio.getTag() == Boolean.valueOf(true)) {
            workNatureRadio.setText("职位类型");
            params.put("wo", "");
        } else if (scaleRadio.getTag() == Boolean.valueOf(true)) {
            scaleRadio.setText("薪资水平");
            params.put("sc", "");
        } else if (degreeRadio.getTag() == Boolean.valueOf(true)) {
            degreeRadio.setText("学历要求");
            params.put("de", "");
        }
        filterPanel.setVisibility(View.GONE);
        experienceRadio.setTag(Boolean.valueOf(false));
        workNatureRadio.setTag(Boolean.valueOf(false));
        scaleRadio.setTag(Boolean.valueOf(false));
        degreeRadio.setTag(Boolean.valueOf(false));
        params.put("page", "1");
        needReload = true;
        loadJobs();
        resetFilterColors();
    }

    /**
     * Restores all four radios to the normal title color and down arrow; it leaves the tags alone,
     * so callers clear those themselves.
     */
    private void resetFilterColors() {
        experienceRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        experienceRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        workNatureRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        workNatureRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        scaleRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        scaleRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
        degreeRadio.setTextColor(getResources().getColor(R.color.job_list_title));
        degreeRadio.setButtonDrawable(getResources().getDrawable(R.mipmap.job_list_down));
    }

    /**
     * Single selection in the grid: every option is unmarked, then the one at position is marked.
     * The choice only reaches params when submit is pressed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        for (FilterOption f : categories) {
            f.setSelected(false);
        }
        categories.get(position).setSelected(true);
        optionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the indicator radios in step with the pager; pages past index 3 have no indicator and
     * change nothing.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                pageRadio1.setChecked(true);
                break;
            case 1:
                pageRadio2.setChecked(true);
                break;
            case 2:
                pageRadio3.setChecked(true);
                break;
            case 3:
                pageRadio4.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Sends params as they stand, with pageSize 10 and oType 2 put on every call. A pending reload
     * empties jobs and refreshes the adapter before the request, so old rows disappear at once;
     * otherwise the reply is appended, which is how load-more builds the list page by page.
     */
    private void loadJobs(){
        if(needReload){
            jobs.clear();
            jobAdapter.notifyDataSetChanged();
            needReload = false;
        }
        params.put("pageSize","10");
        params.put("oType",2);
        ResumeApi.getInstance(this).queryJobList(params,new ResponseCallback() {
            @Override
            public void onResponse(BaseResponse result) {
                // No reply, another response type or a response without success leaves the list as
                // it is, ends the load-more footer and steps the page back.
                if(result != null && result instanceof JobListResponse){
                    JobListResponse jobListResponse = (JobListResponse)result;
                    if(jobListResponse.isSuccess()){
                        List<JobItem> items = jobListResponse.getJobs();
                        for(int i=0;i<items.size();i++){
                            JobListActivity.this.jobs.add(items.get(i));
                        }
                        // A page shorter than 10 is taken as the last one, so load-more is
                        // switched off. A full page switches it back on.
                        if(items.size() < 10){
                            JobListActivity.this.jobList.setPullLoadEnable(false);
                        }else{
                            JobListActivity.this.jobList.setPullLoadEnable(true);
                        }
                        JobListActivity.this.jobAdapter.notifyDataSetChanged();

                        // Both this path and the failure path below post what=1, so the handler
                        // stops the load-more footer after every reply.
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        handler.sendMessage(msg);
                        return;
                    }
                }
                // Undoes onLoadMore's increment so the next load-more asks for the same page
                // again: a failed page 3 leaves page at "2", and page "1" is never lowered.
                int page = Integer.parseInt((String)params.get("page"));
                if(page > 1){
                    params.put("page",""+(page-1));
                }
                handler.sendEmptyMessage(1);
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Advances the page string by one, e.g. "2" becomes "3", and appends that page. needReload is
     * not set here, so the existing rows are kept; loadJobs steps the page back if the reply
     * fails.
     */
    @Override
    public void onLoadMore() {

        int page = Integer.parseInt((String)params.get("page"));
        page ++;
        params.put("page",""+page);
        loadJobs();
    }

    /**
     * Only what=1 is acted on, by ending the list's load-more state; any other code is ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg!=null){
                switch (msg.what){
                    case 1:
                        JobListActivity.this.jobList.stopLoadMore();

                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Called by the category fragments. The label 其他 is sent as an empty c value, and any other
     * label is sent as it is. A new category restarts from page 1 and replaces the rows, while the
     * four filter params stay unchanged.
     */
    @Override
    public void onCategorySelected(String category) {
        if(category.equals("其他")){
            category = "";
        }
        params.put("c",category);
        params.put("page","1");
        needReload = true;
        loadJobs();

    }

    /**
     * Starts the analytics page session for this screen; onPause ends it, so the two calls must
     * stay paired.
     */
    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("JobListActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("JobListActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }
}
