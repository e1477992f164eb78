/*
 * Shows search results for a keyword passed in the launching intent, scoped to the current city.
 * onCreate must set the layout and bind views before initData reads them, and inject the presenter
 * before it gets the view and is asked for data. getData hides the error panel and asks the
 * presenter for page 1 of 15 items; the presenter reports back through showLoading, hideLoading,
 * showError and viewSearchResult. A CityEvent from the event bus changes the shown and shared
 * current city and reloads.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.AppIndexBean;
import com.ixnorex.serviceopening.event.CityEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerHomeComponent;
import com.ixnorex.serviceopening.internal.di.components.HomeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.home.model.citymodel.CityItem;
import com.ixnorex.serviceopening.pro.home.presenter.SearchResultPresenter;
import com.ixnorex.serviceopening.pro.home.view.adapter.HomeAdapter;
import com.ixnorex.serviceopening.pro.home.view.views.SearchResultView;
import com.ixnorex.serviceopening.utils.SF;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseActivity implements SearchResultView, RecyclerArrayAdapter.OnItemClickListener,View.OnClickListener {


    @Inject
    SearchResultPresenter resultPresenter;

    @BindView(R.id.tv_choose_city_search_result)
    TextView tvChooseCitySearchResult;

    @BindView(R.id.et_search_result_input)
    EditText wo;

    @BindView(R.id.erv_search_result_list)
    EasyRecyclerView ervSearchResultList;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ll_net_progress)
    LinearLayout llNetProgress;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;

   /**
    * Search keyword from the "c" intent extra; getParam sends it as the "c" parameter even when it
    * is null.
    */
   private String cStr;
    private CityItem cityItem;
    /**
     * Created in initData, so it stays null until onCreate reaches that call.
     */
    HomeAdapter posAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_search);
        // Binding has to come before initData, which writes to the bound views.
        ButterKnife.bind(this);
        initializeInjector();
        initData();
        // Registered for the activity's whole life and unregistered in onDestroy, so showCity only
        // runs while the screen exists.
        EventBus.getDefault().register(this);
        resultPresenter.setView(this);
        getData();
        // Tapping the input field does not edit here: onClick finishes this screen.
        wo.setOnClickListener(this);
        posAdapter.setOnItemClickListener(this);

    }

    private void getData() {
        // Clears a previous failure before reloading; the panel only shows again if showError is
        // called.
        rlNetError.setVisibility(View.GONE);
        resultPresenter.show(getParam());
    }

    private void initData() {
        tvChooseCitySearchResult.setText(SF.sf(AppModule.currentCiry));
        cStr = getIntent().getStringExtra("c");
        ervSearchResultList.setLayoutManager(new LinearLayoutManager(this));
        posAdapter = new HomeAdapter(this);
        ervSearchResultList.setAdapterWithProgress(posAdapter);

        if (SF.isNotNull(cStr)) {
            wo.setText(cStr);
        }

    }


    private void initializeInjector() {
        HomeComponent homeComponent = DaggerHomeComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        homeComponent.inject(this);
    }

    /**
     * Builds the search request: the keyword, a city id if one is found, and a fixed page 1 of
     * size 15. For example, if the presenter returns 0 for the shown name and the indexer maps the
     * current city to 12, only the indexer's "ci" value "12" is put.
     */
    private RequestParam getParam() {
        String cname = "";
        int cid = 0;
        try {
            cname = tvChooseCitySearchResult.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 0 is treated as no id found, in which case the presenter's result adds no "ci" entry.
        cid = resultPresenter.getCityId(cname, this);


        RequestParam param = new RequestParam();
        param.init(this);
        param.put("c", cStr);

        if (cid != 0) {
            param.put("ci", cid + "");
        }

        param.put("page", "1");
        param.put("pageSize", 15 + "");


        // The indexer is a static field on ChoiceCityActivity and may be null, so this second
        // lookup by the shared current city name is only tried when it exists.
        if (ChoiceCityActivity.indexer != null) {
            long id = ChoiceCityActivity.indexer.getIdByName(AppModule.currentCiry);
            if (id != 0) {
                param.put("ci", id + "");
            }
        }

        return param;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resultPresenter != null) {
            resultPresenter.destroy();
        }

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCity(CityEvent cityEvent) {
        // Also writes the shared AppModule.currentCiry, so getParam's indexer lookup and later
        // screens see the new city.
        cityItem = cityEvent.getCityItem();
        tvChooseCitySearchResult.setText(SF.sf(cityItem.getDispaly()));
        AppModule.currentCiry = cityItem.getDispaly();
        getData();
    }

    @Override
    public void showLoading() {
        llNetProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        llNetProgress.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        rlNetError.setVisibility(View.VISIBLE);
    }

    @Override
    public void viewSearchResult(AppIndexBean indexBean) {
        // Replaces the list rather than appending, which matches getParam only ever requesting
        // page 1.
        posAdapter.clear();
        posAdapter.addAll(indexBean.getValue());
    }



    @OnClick({R.id.tv_cancel_search_result, R.id.tv_choose_city_search_result,R.id.tv_neterror_refresh})
    public void widGetClick(View view) {
        // Cancel closes the screen; the city label opens ChoiceCityActivity, and showCity handles
        // any CityEvent for a new city.
        if (view.getId() == R.id.tv_cancel_search_result) {
            finish();
        } else if (view.getId() == R.id.tv_choose_city_search_result) {
            startActivity(new Intent(this, ChoiceCityActivity.class));
        }

        // The error panel's refresh button reloads, and getData hides the panel first.
        if(view.getId()==R.id.tv_neterror_refresh){
            getData();
        }
    }

    @Override
    public void onItemClick(int position) {
        // The tapped item's position id goes to PosDetailActivity under the "id" extra.
        AppIndexBean.ValueBean commonBean = posAdapter.getItem(position);
        Intent intent = new Intent(SearchResultActivity.this, PosDetailActivity.class);
        intent.putExtra("id", commonBean.getPositionId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent's onResume and onPause calls are paired so each visible period is
        // counted.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
