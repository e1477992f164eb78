/*
 * Search screen that shows recommended words, the stored search history and live results. onCreate
 * binds views, runs injection, gives the presenter this view and registers for events before
 * calling initData, because initData needs both the views and searchPresenter. Each edit of the
 * input sends a search request and switches between the history panel for empty input and the
 * results panel otherwise, and the presenter answers through viewWord, viewPosi and
 * showSearchWord. Tapping a history or result item records it in the history kept through SPUtils
 * and opens SearchResultActivity. A CityEvent from the city picker updates the static
 * AppModule.currentCiry.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.PosiBean;
import com.ixnorex.serviceopening.bean.SearchBean;
import com.ixnorex.serviceopening.event.CityEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerHomeComponent;
import com.ixnorex.serviceopening.internal.di.components.HomeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.home.model.citymodel.CityItem;
import com.ixnorex.serviceopening.pro.home.presenter.SearchPresenter;
import com.ixnorex.serviceopening.pro.home.view.adapter.StringAdapter;
import com.ixnorex.serviceopening.pro.home.view.views.SearchView;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.SPUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides its view callbacks, the activity is the click listener of the results adapter; the
 * history adapter gets an anonymous listener instead.
 */
public class SearchActivity extends BaseActivity implements SearchView , RecyclerArrayAdapter.OnItemClickListener {

    @Inject
    SearchPresenter searchPresenter;


    @BindView(R.id.er_history_content_one)
    EasyRecyclerView erHistoryContentOne;
    @BindView(R.id.er_result_content_two)
    EasyRecyclerView erResultContentTwo;
    @BindView(R.id.et_search_input)
    EditText etSearchInput;

    StringAdapter historyAdapter, searchAdapter;
    @BindView(R.id.tv_recormend_fir)
    TextView tvRecormendFir;
    @BindView(R.id.tv_recormend_sen)
    TextView tvRecormendSen;
    @BindView(R.id.tv_recormend_thir)
    TextView tvRecormendThir;
    @BindView(R.id.ll_history_layout)
    LinearLayout llClearHistory;

    /**
     * Key of the single preferences entry that holds the whole history as one comma-terminated
     * string.
     */
    public static final String SEARCH_HISTORY = "search_history";
    @BindView(R.id.tv_choose_city_search)
    TextView tvChooseCitySearch;
    @BindView(R.id.il_content_one)
    LinearLayout ilContentOne;
    @BindView(R.id.il_content_two)
    LinearLayout ilContentTwo;
    private CityItem cityItem;
    @BindView(R.id.ll_search_word_layout)
    LinearLayout llSearchWordLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initializeInjector();
        // searchPresenter is only set after initializeInjector, so this call cannot move above it.
        searchPresenter.setSearchView(this);
        // Registering lets showCityResult receive CityEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initData();

    }

    /**
     * 初始化页面
     */
    private void initData() {
        // A request with only the base parameters asks for recommended words, and the answer comes
        // back through viewWord.
        RequestParam param = new RequestParam();
        param.init(this);
        searchPresenter.searchWord(param);
        ilContentOne.setVisibility(View.VISIBLE);
        erHistoryContentOne.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new StringAdapter(this);
        historyAdapter.setType(1);
        erHistoryContentOne.setAdapterWithProgress(historyAdapter);
        historyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Saving again does no harm because savehistory skips text already stored. Unlike
                // a result click, no "result" extra is added.
                savehistory("" + historyAdapter.getAllData().get(position));
                Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                intent.putExtra("c", historyAdapter.getItem(position));
                startActivity(intent);
            }
        });
        historyAdapter.clear();
        ArrayList<String> showhistory = showhistory();
        // With no stored history the clear-history row is hidden, so an empty list never shows the
        // clear action.
        if (showhistory == null || showhistory.size() == 0) {
            llClearHistory.setVisibility(View.GONE);
        } else {
            llClearHistory.setVisibility(View.VISIBLE);
        }
        historyAdapter.addAll(showhistory);
        ilContentTwo.setVisibility(View.GONE);
        erResultContentTwo.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new StringAdapter(this);
        searchAdapter.setType(2);
        erResultContentTwo.setAdapterWithProgress(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
        // The label starts from the static city value, which showCityResult replaces when the user
        // picks another city.
        tvChooseCitySearch.setText(AppModule.currentCiry);

    }

    /**
     * 初始化依赖注入
     */
    private void initializeInjector() {
        HomeComponent homeComponent = DaggerHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // This fills searchPresenter; until it runs, that field is null.
        homeComponent.inject(this);
    }

    @OnTextChanged(R.id.et_search_input)
    public void inputChange(CharSequence s, int start, int before, int count) {
        // Example: deleting the last character gives an empty s, so the history reappears, freshly
        // read from storage; typing "a" hides it and shows the results panel.
        if (TextUtils.isEmpty(s)) {
            ilContentOne.setVisibility(View.VISIBLE);
            ilContentTwo.setVisibility(View.GONE);
            historyAdapter.clear();
            historyAdapter.addAll(showhistory());
        } else {
            ilContentOne.setVisibility(View.GONE);
            ilContentTwo.setVisibility(View.VISIBLE);
        }
        // The request is sent in both branches, so clearing the field also sends a search with c
        // set to an empty string.
        RequestParam param = new RequestParam(); //参数
        param.init(this);
        param.put("c", s.toString());
        searchPresenter.search(param);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed before the activity leaves EventBus, matching the setup in
        // onCreate.
        if (searchPresenter != null) {
            searchPresenter.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void viewPosi(PosiBean posiBean) {
        // A response with status false changes nothing, so the previous results stay on screen.
        if (posiBean.isStatus()) {
            searchAdapter.clear();
            searchAdapter.addAll(posiBean.getValue());
            // History visibility is checked again here because inputChange may have refilled the
            // history adapter.
            if (historyAdapter.getAllData().size() == 0) {
                llClearHistory.setVisibility(View.GONE);
            } else {
                llClearHistory.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void viewWord(SearchBean searchBean) {
        if (searchBean.isStatus()) {
            List<String> value = searchBean.getValue();
            // No words hides the whole recommendation row; otherwise the first words, up to three,
            // fill the slots and unused slots are hidden.
            if (value == null || value.size() == 0) {
                llSearchWordLayout.setVisibility(View.GONE);
                return;
            }
            // Example: two words fill the first two slots and hide the third, and four words show
            // only the first three.
            tvRecormendFir.setText(SF.sf(value.get(0)));
            tvRecormendSen.setText(value.size() > 1 ? SF.sf(value.get(1)) : "");
            tvRecormendThir.setText(value.size() > 2 ? SF.sf(value.get(2)) : "");
            tvRecormendFir.setVisibility(View.VISIBLE);
            tvRecormendSen.setVisibility(value.size() > 1 ? View.VISIBLE : View.GONE);
            tvRecormendThir.setVisibility(value.size() > 2 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showSearchWord() {
        // Lets the presenter hide the recommendation row without sending any words.
        llSearchWordLayout.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(int position) {
        // A result click passes both the chosen item as c and the typed text as result to
        // SearchResultActivity.
        savehistory("" + searchAdapter.getAllData().get(position));
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("c", searchAdapter.getItem(position));
        intent.putExtra("result", etSearchInput.getText().toString());
        startActivity(intent);
    }

    @OnClick({R.id.tv_choose_city_search, R.id.tv_cancel_search,R.id.ll_clear_history})
    public void onWidgetclick(View view) {
        // Only these three ids are bound to this handler, so any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_choose_city_search:
                startActivity(new Intent(this, ChoiceCityActivity.class));
                break;
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.ll_clear_history:
                clearhistory();
                break;
        }
    }

    /**
     * 选择城市
     *
     * @param cityEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCityResult(CityEvent cityEvent) {
        cityItem = cityEvent.getCityItem();
        // This runs on the main thread, which the view update needs. The static city is updated
        // too, so initData in a later SearchActivity starts with it.
        tvChooseCitySearch.setText(SF.sf(cityItem.getDispaly()));
        AppModule.currentCiry = cityItem.getDispaly();
    }

    //清除历史记录
    private void clearhistory() {
        historyAdapter.clear();
        // The preferences name is the string resource's text; showhistory and savehistory build
        // the same name and must stay in step.
        SPUtils.setName(getString(R.string.searchhistory));
        SPUtils.clear(this);
        historyAdapter.addAll(new ArrayList<>());
        // The row is hidden since nothing is left to clear.
        llClearHistory.setVisibility(View.GONE);
    }

    //显示历史记录
    private ArrayList<String> showhistory() {
        List<String> list;
        SPUtils.setName(getString(R.string.searchhistory));
        // The default of an empty string covers a first run with nothing saved.
        String history = (String) SPUtils.get(this, SEARCH_HISTORY, "");
        if (SF.isNotNull(history)) {
            // Example: the stored string "a,b," splits into [a, b], because split drops trailing
            // empty strings.
            String[] temp = history.split(",");
            list = new ArrayList<>(Arrays.asList(temp));
        } else {
            list = new ArrayList<>();
        }
        // The cast holds because both branches create an ArrayList.
        return (ArrayList<String>) list;
    }

    private void savehistory(String strHistory) {
        SPUtils.setName(getString(R.string.searchhistory));
        String history = (String) SPUtils.get(this, SEARCH_HISTORY, "");
        assert history != null;
        // Example: with "a," stored, saving "b" writes "a,b," and saving "a" writes nothing. An
        // entry containing a comma would read back as two entries.
        String[] temp = history.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(temp));
        if (!list.contains(strHistory)) {
            SPUtils.put(this, SEARCH_HISTORY, history + strHistory + ",");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics needs onResume and onPause called in pairs to track the session of this
        // screen.
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
