/*
 * Shows a company's hot positions in a list. initContentView binds the views, builds a Dagger user
 * component that injects CpHotPresenter, then sets the presenter's view and a LinearLayoutManager.
 * initData builds a first-page request for the company id taken from the fragment arguments and
 * asks the presenter for the list. The presenter reports back through viewCpHot, which installs a
 * new adapter over the returned data. onDestroy releases the presenter.
 */
package com.ixnorex.serviceopening.pro.home.view;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.CpHotBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerUserComponent;
import com.ixnorex.serviceopening.internal.di.modules.UserModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.home.presenter.CpHotPresenter;
import com.ixnorex.serviceopening.pro.home.view.adapter.CpHotAdapter;
import com.ixnorex.serviceopening.pro.home.view.views.CpHotView;

import java.util.List;

import javax.inject.Inject;

public class CpHotFragment extends BaseFragment implements CpHotView {
    @BindView(R.id.erv_hot_cp)
    RecyclerView ervHotCp;
    @Inject
    CpHotPresenter hotPresenter;
    private int cid;
    CpHotAdapter hotAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_hot_cp;
    }

    @Override
    public void initContentView(View viewContent) {
        ButterKnife.bind(this, viewContent);
        // Injection must follow bind and come before initView, because initView calls the injected
        // presenter.
        initializeInjector();
        initView();
    }

    private void initializeInjector() {
        // The fragment's activity must be a BaseActivity, since its application component is the
        // parent of the user component.
        DaggerUserComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .userModule(new UserModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        RequestParam requestParam = new RequestParam();
        requestParam.init(getActivity());
        // getArguments() must not be null here. A missing "cid" entry sends an empty companyId.
        requestParam.put("companyId", getArguments().getString("cid", ""));
        // Only the first page of up to 20 entries is requested, and no further page is fetched in
        // this class.
        requestParam.put("page", "1");
        requestParam.put("pageSize", "20");
        hotPresenter.setView(this);
        hotPresenter.hotPosList(requestParam);
    }

    private void initView() {
        hotPresenter.setView(this);
        ervHotCp.setLayoutManager(new LinearLayoutManager(getActivity()));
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
    public void viewCpHot(CpHotBean cpHotBean) {
        // When the status is false or the value is null, nothing changes and the list stays as it
        // was.
        if (cpHotBean.isStatus()) {
            CpHotBean.ValueBean valueBean = cpHotBean.getValue();
            if (valueBean != null) {
                List<CpHotBean.ValueBean.DatasBean> list = valueBean.getDatas();
                // Each successful reply replaces the adapter with a new CpHotAdapter over the
                // returned list.
                ervHotCp.setAdapter(hotAdapter = new CpHotAdapter(getActivity(), list));
                // Orientation 1 is DividerItemDecoration's vertical constant, which matches the
                // LinearLayoutManager.
                ervHotCp.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hotPresenter != null) {
            hotPresenter.destroy();
        }
    }
}
