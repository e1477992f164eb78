/*
 * Drives the home screen: a refreshable list of positions with a banner header, and a search bar
 * whose background fades in as the user scrolls. On content setup it binds views, injects the
 * presenter and the scroll helper, registers itself as the presenter's view, then builds the list,
 * adapter and header. initData asks the presenter for the home list. The presenter answers through
 * viewAppindex, which either fills the adapter or shows the error state. Item taps open the
 * position detail screen, and taps on the search input open the search screen.
 */
package com.ixnorex.serviceopening.pro.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.AppIndexBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerUserComponent;
import com.ixnorex.serviceopening.internal.di.components.UserComponent;
import com.ixnorex.serviceopening.internal.di.modules.UserModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.home.presenter.HomePresenter;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.SearchActivity;
import com.ixnorex.serviceopening.pro.home.view.adapter.HomeAdapter;
import com.ixnorex.serviceopening.pro.home.view.viewholder.LocalImageHolderView;
import com.ixnorex.serviceopening.pro.home.view.views.HomeView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HomeView, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.erv_home_list)
    EasyRecyclerView ervHomeList;
    @BindView(R.id.ll_search_contain)
    RelativeLayout llSearchContain;
    ConvenientBanner convenientBanner;

    @Inject HomePresenter homePresenter;
    @Inject HomeFragmentImp homeFragmentImp;
    HomeAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void initContentView(View viewContent) {
        // Order matters: binding fills ervHomeList and llSearchContain and injection fills
        // homePresenter. Both must happen before the presenter is given this view and before
        // initView touches those fields.
        ButterKnife.bind(this, viewContent);
        initializeInjector();
        homePresenter.setHomeView(this);
        initView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView() {
        ervHomeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter field is assigned inline here, and later handlers such as onItemClick and
        // viewAppindex read it.
        ervHomeList.setAdapterWithProgress(adapter = new HomeAdapter(getActivity()));
        adapter.setOnItemClickListener(this);
        // The five banner pages are local drawable resource ids, rendered in this order by
        // LocalImageHolderView.
        List<Integer> networkImages= new ArrayList<>();
        networkImages.add(R.drawable.home_header_banner01);
        networkImages.add(R.drawable.home_header_banner02);
        networkImages.add(R.drawable.home_header_banner03);
        networkImages.add(R.drawable.home_header_banner04);
        networkImages.add(R.drawable.home_header_banner05);
        // The header is inflated once, and the header item returns this same view each time. Its
        // height also sets the scroll distance over which the search bar fades.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_home, null);
        convenientBanner = (ConvenientBanner) ButterKnife.findById(header, R.id.cb_home_banner);
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        }, networkImages).setPageIndicator(new int[]{R.drawable.banner_point_press, R.drawable.banner_point_normal});
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return header;
            }

            @Override
            public void onBindView(View headerView) {

            }
        });
        ervHomeList.setRefreshListener(this);
        ervHomeList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recomputed on every scroll step, passing the header's current height as the
                // distance over which the search bar background goes from transparent to opaque.
                homeFragmentImp.setSearchColor(ervHomeList.getRecyclerView(),llSearchContain,header.getHeight());
            }
        });
    }


    //依赖注入到HomeFragment去
    private void initializeInjector() {
        // The host activity must be a BaseActivity because its application component is the parent
        // of the user component; any other activity type fails the cast.
        UserComponent userComponent = DaggerUserComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .userModule(new UserModule())
                .build();
        // Fills the injected fields homePresenter and homeFragmentImp.
        userComponent.inject(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so destroy is skipped when the presenter was never injected.
        if (homePresenter!=null){
            homePresenter.destroy();
        }
    }

    @Override
    public void initData() {
        // Each load builds a fresh request parameter set, initialised from the host activity.
        RequestParam param = new RequestParam();
        param.init(getActivity());
        homePresenter.homeList(param);
    }

    /**
     * The banner auto-advances every 3000 ms only while the fragment is resumed; onPause stops it.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止自动翻页
        convenientBanner.stopTurning();
    }

    @Override
    public void onRefresh() {
        // The search bar is hidden during a pull refresh and shown again when viewAppindex
        // receives the result.
        llSearchContain.setVisibility(View.INVISIBLE);
        initData();
    }

    @Override
    public void viewAppindex(AppIndexBean indexBean) {
        // Shown again whatever the status, so a failed load still restores the bar.
        llSearchContain.setVisibility(View.VISIBLE);
        if (indexBean.isStatus()){
            // Clearing before adding makes each load replace the list instead of appending to it.
            adapter.clear();
            adapter.addAll(indexBean.getValue());
        }
        else {
            showError();
        }
    }

    @OnClick(R.id.et_search_home)
    public void toSearchPage(){
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        ervHomeList.showError();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent=new Intent(getActivity(),PosDetailActivity.class);
        // The detail screen receives the tapped item's position id under the key "id".
        intent.putExtra("id",adapter.getItem(position).getPositionId());
        startActivity(intent);
    }
}
