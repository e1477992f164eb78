/*
 * Shows a list of position items that an injected MessagePresenter loads into an EasyRecyclerView.
 * initContentView binds the views, injects with Dagger, registers the fragment as the presenter's
 * view and builds the adapter, in that order. initData sends a page request, and the presenter
 * answers through viewMessage, showError or showLogin. Those callbacks switch between the list,
 * the network-error panel and the not-logged-in panel. Pull-to-refresh, the panel's refresh button
 * and resuming while the not-logged-in panel is visible each call initData again.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerMessageComponent;
import com.ixnorex.serviceopening.internal.di.modules.MessageModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.message.presenter.MessagePresenter;
import com.ixnorex.serviceopening.pro.message.view.views.MessageView;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HasDeliveredFragment extends BaseFragment implements MessageView, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {
    @BindView(R.id.er_has_delivered)
    EasyRecyclerView erHasDelivered;
    @Inject
    MessagePresenter messagePresenter;
    HasDeliveredListAdapter adapter;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;

    @Override
    public int getContentView() {
        return R.layout.fragment_delivered_has;
    }

    @Override
    public void initContentView(View viewContent) {
        ButterKnife.bind(this, viewContent);
        // Injection must come before setMessageView, otherwise messagePresenter is still null at
        // this point.
        initialization();
        messagePresenter.setMessageView(this);
        initView();
    }

    private void initView() {
        adapter = new HasDeliveredListAdapter(getActivity());
        erHasDelivered.setLayoutManager(new LinearLayoutManager(getActivity()));
        erHasDelivered.setAdapterWithProgress(adapter);
        // Registering this fragment as the refresh listener sends a pull-down to onRefresh, which
        // reloads page 1.
        erHasDelivered.setRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    private void initialization() {
        DaggerMessageComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .messageModule(new MessageModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Every load asks for page "1" with pageSize "15" and type "1". Because viewMessage clears
        // the adapter before adding, each answer replaces the list rather than extending it.
        RequestParam param = new RequestParam();
        param.init(getActivity());
        param.put("page", "1");
        param.put("pageSize", "15");
        param.put("type", "1");
        // The network-error panel is hidden before each request, so a retry from its refresh
        // button clears it. showError makes it visible again.
        rlNetError.setVisibility(View.GONE);
        messagePresenter.hasDeliverList(param);
    }

    @Override
    public void viewMessage(HasDeliverBean bean) {
        // On success the not-logged-in panel is hidden and the whole list is replaced. On either
        // failure branch the current list is left as it is.
        if (bean.isStatus()) {
            llNotLogin.setVisibility(View.GONE);
            adapter.clear();
            adapter.addAll(bean.getValue());
        } else {
            if (!bean.isLogin()) {//未登陆
                llNotLogin.setVisibility(View.VISIBLE);
            } else {//某些原因导致失败
                ToastUtil.showToast(getActivity(), bean.getMessage().toString());
            }
        }
    }

    @OnClick({R.id.tv_to_login_not_login, R.id.tv_to_register_not_login, R.id.tv_neterror_refresh})
    public void widgetClick(View view) {
        // Each id matches one view wired in the ViewBinder. The refresh case reruns initData,
        // which hides the network-error panel first.
        switch (view.getId()) {
            case R.id.tv_to_login_not_login:
                startActivity(LoginActivity.getCallingIntent(getActivity()));
                break;
            case R.id.tv_to_register_not_login:
                startActivity(RegisterActivity.getCallingIntent(getActivity()));
                break;
            case R.id.tv_neterror_refresh:
                initData();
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
        // The panel stays visible until the next initData hides it.
        rlNetError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the login the panel offers: load again, and a success hides the panel.
        if (llNotLogin.getVisibility() == View.VISIBLE) {
            initData();
        }
    }

    /**
     * position indexes the adapter's current items. That item's positionId is passed to
     * PosDetailActivity under the key "id".
     */
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), PosDetailActivity.class);
        intent.putExtra("id", adapter.getItem(position).getPositionId());
        startActivity(intent);
    }

    /**
     * Unlike the not-logged-in branch of viewMessage, this does not show the local panel. It posts
     * a NoLogin MessageEvent on the default EventBus instead.
     */
    @Override
    public void showLogin() {
        EventBus.getDefault().post(new MessageEvent(MessageEvent.NoLogin));
    }
}
