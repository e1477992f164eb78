/*
 * Shows a list of interview items that an injected InterviewNotifyPresenter loads into an
 * EasyRecyclerView, and each row can open a detail dialog. initContentView binds the views,
 * injects with Dagger, hands the fragment to the presenter and builds the adapter, in that order.
 * initData asks for page 1. viewMessage then either replaces the list, shows the not-logged-in
 * panel through showLogin, or toasts the server message. Pull-to-refresh and resuming while the
 * panel is visible both reload, and onDestroy releases the presenter.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerMessageComponent;
import com.ixnorex.serviceopening.internal.di.modules.MessageModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.message.presenter.InterviewNotifyPresenter;
import com.ixnorex.serviceopening.pro.message.view.viewholder.InterviewViewHolder;
import com.ixnorex.serviceopening.pro.message.view.views.MessageView;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

public class InterviewFragment extends BaseFragment implements MessageView, RecyclerArrayAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, InterviewViewHolder.DetailListener {
    @Inject
    InterviewNotifyPresenter interviewNotifyPresenter;
    @BindView(R.id.er_notify_interview)
    EasyRecyclerView erNotifyInterview;
    InterviewAdapter adapter;
    @BindView(R.id.iv_net_error)
    ImageView ivNetError;
    @BindView(R.id.tv_neterror_refresh)
    TextView tvNeterrorRefresh;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.tv_to_login_not_login)
    TextView tvToLoginNotLogin;
    @BindView(R.id.tv_to_register_not_login)
    TextView tvToRegisterNotLogin;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;

    @Override
    public int getContentView() {
        return R.layout.fragment_notify_interview;
    }

    @Override
    public void initContentView(View viewContent) {
        ButterKnife.bind(this, viewContent);
        // This must come before setView, since interviewNotifyPresenter is null until Dagger
        // injects it.
        initialization();
        interviewNotifyPresenter.setView(this);
        initView();
    }

    private void initView() {
        adapter = new InterviewAdapter(getActivity());
        // Set before the adapter is attached, so every holder it creates receives this fragment as
        // its DetailListener.
        adapter.setDetailListener(this);
        erNotifyInterview.setLayoutManager(new LinearLayoutManager(getActivity()));
        erNotifyInterview.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(this);
        erNotifyInterview.setRefreshListener(this);
    }

    /**
     * Builds a MessageComponent from the hosting BaseActivity's application component. The cast
     * throws ClassCastException if the fragment sits in an activity of any other type.
     */
    private void initialization() {
        DaggerMessageComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .messageModule(new MessageModule())
                .build()
                .inject(this);
    }

    /**
     * Requests page "1" with pageSize "15" and no "type". Unlike HasDeliveredFragment, it does not
     * touch rlNetError.
     */
    @Override
    public void initData() {
        super.initData();
        RequestParam param = new RequestParam();
        param.init(getActivity());
        param.put("page", "1");
        param.put("pageSize", "15");
        interviewNotifyPresenter.getInterview(param);
    }

    @Override
    public void viewMessage(HasDeliverBean bean) {
        // Handled like the delivered list, except that a not-logged-in reply goes through
        // showLogin, which here only shows the local panel.
        if (bean.isStatus()) {
            llNotLogin.setVisibility(View.GONE);
            adapter.clear();
            adapter.addAll(bean.getValue());
        } else {
            if (!bean.isLogin()) {
                showLogin();
            } else {
                ToastUtil.showToast(getActivity(), bean.getMessage().toString());
            }
        }
    }

    @Override
    public void showLogin() {
        llNotLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Left empty, and nothing in this fragment makes rlNetError visible.
     */
    @Override
    public void showError() {

    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), PosDetailActivity.class);
        // The position indexes the adapter's current items, and that item's positionId goes to
        // PosDetailActivity under the key "id".
        intent.putExtra("id", adapter.getItem(position).getPositionId());
        startActivity(intent);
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

    @Override
    public void detailClickListener(int position) {
        // A new dialog is built for each tap. The item is read from the adapter at the tapped
        // position and set before show, so the texts are filled when the dialog appears.
        InterviewDetailDialog dialog = new InterviewDetailDialog(getActivity());
        HasDeliverBean.ValueBean item = adapter.getItem(position);
        dialog.setItem(item);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initContentView ran the injection.
        if (interviewNotifyPresenter != null) {
            interviewNotifyPresenter.destroy();
        }
    }
}
