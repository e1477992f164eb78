/*
 * Shows a city picker: a four-column grid of cities filled from a CityIndexer that
 * ChoiceCityPresenter delivers through cityView. Tab clicks in choiceBtn swap the grid between the
 * indexer's lists. Tapping a city posts a CityEvent on the default EventBus and closes the screen.
 * The indexer is kept in a static field, so every instance of this activity sees the most recently
 * delivered one.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.event.CityEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerHomeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.home.model.citymodel.CityIndexer;
import com.ixnorex.serviceopening.pro.home.model.citymodel.CityItem;
import com.ixnorex.serviceopening.pro.home.presenter.ChoiceCityPresenter;
import com.ixnorex.serviceopening.pro.home.view.adapter.CityAdapter;
import com.ixnorex.serviceopening.pro.home.view.views.ChoiceView;
import com.ixnorex.serviceopening.pro.job.view.DividerGridItemDecoration;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.utils.SF;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChoiceCityActivity extends BaseActivity implements ChoiceView , RecyclerArrayAdapter.OnItemClickListener{

    @BindView(R.id.erv_choice_city_list)
    EasyRecyclerView ervChoiceCityList;
    @BindView(R.id.tv_location_city_imp)
    TextView tvLocationCityImp;

    @Inject
    ChoiceCityPresenter cityPresenter;
    CityAdapter adapter;
    /**
     * Static, so the value outlives this activity and is shared with every later instance until
     * cityView replaces it. It stays null until the first delivery.
     */
    public static CityIndexer indexer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choice);
        // Views must be bound before initView touches ervChoiceCityList and tvLocationCityImp, and
        // injection must run before cityPresenter is used below.
        ButterKnife.bind(this);
        initializeInjector();
        initToolBar();
        initView();
        // The view is handed to the presenter before initData starts the request, so the presenter
        // has its view by the time the list is requested.
        cityPresenter.setView(this);
        initData();
    }

    private void initData() {
        RequestParam params = new RequestParam();
        params.init(this);
        cityPresenter.getCityList(params);
    }

    private void initView() {
        // Four spans laid out vertically, so cities fill rows of four.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        ervChoiceCityList.setLayoutManager(manager);
        adapter = new CityAdapter(this);
        ervChoiceCityList.addItemDecoration(new DividerGridItemDecoration(this));
        ervChoiceCityList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The label shows the value held in AppModule.currentCiry1 when the screen opens.
        tvLocationCityImp.setText(SF.sf(AppModule.currentCiry1));
    }

    private void initToolBar() {
        LinearLayout ll_city_choice = (LinearLayout) findViewById(R.id.ll_city_choice);
        LoginNavigationBuilder loginNavigationBuilder = new LoginNavigationBuilder(this);
        // The toolbar's left icon just closes the screen, without posting any event.
        loginNavigationBuilder.setTitile(R.string.choice_city)
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        loginNavigationBuilder.create(ll_city_choice);
    }

    private void initializeInjector() {

        DaggerHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cityPresenter is checked for null before destroy is called.
        if (cityPresenter != null) {
            cityPresenter.destroy();
        }
    }

    @OnClick({R.id.tv_choice_city_hot, R.id.tv_choice_city_ag, R.id.tv_choice_city_HN, R.id.tv_choice_city_ot, R.id.tv_choice_city_uz})
    public void choiceBtn(View view){
        // The grid is cleared on every tab click. The hot tab adds nothing afterwards, so the grid
        // is left empty.
        adapter.clear();
        switch (view.getId()){
            case R.id.tv_choice_city_hot:

                break;
            case R.id.tv_choice_city_ag:
                // The list tabs add nothing while no indexer has arrived, so clicking one before
                // the data loads leaves the grid empty.
                if (indexer != null)
                adapter.addAll(indexer.getAGList());
                break;
            case R.id.tv_choice_city_HN:
                if (indexer != null)
                adapter.addAll(indexer.getHNList());
                break;
            case R.id.tv_choice_city_ot:
                if (indexer != null)
                adapter.addAll(indexer.getOTList());
                break;
            case R.id.tv_choice_city_uz:
                if (indexer != null)
                adapter.addAll(indexer.getUZList());
                break;
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void cityView(CityIndexer cityIndexer) {
        // The indexer is stored for later tab switches, and the AG list is shown first. The
        // adapter is not cleared here, so a second delivery appends to the current items.
        indexer = cityIndexer;
        adapter.addAll(indexer.getAGList());
    }

    @Override
    public void onItemClick(int i) {
        // The position comes from the adapter, so it refers to whichever list the current tab
        // loaded.
        CityItem item = adapter.getItem(i);
        // The chosen item is broadcast rather than returned as a result. Any EventBus subscriber
        // for CityEvent receives it, and then this screen finishes.
        EventBus.getDefault().post(new CityEvent(item));
        finish();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to the MobclickAgent analytics agent, paired with the onPause call
        // below.
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
