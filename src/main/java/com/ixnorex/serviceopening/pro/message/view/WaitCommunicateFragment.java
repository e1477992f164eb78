/*
 * Fragment for the second resume-status tab: a pull-to-refresh list of type 2 entries.
 * initContentView binds the views, injects the presenter through Dagger, sets up the list adapter
 * and registers itself as the presenter's view. initData requests page 1 of 15 items; on success
 * viewMessage replaces the adapter's contents, otherwise it shows the login panel or a toast.
 * Tapping an item opens the position detail screen with that item's position id. When the fragment
 * resumes while the login panel is visible, it reloads. onDestroy releases the presenter.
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

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerMessageComponent;
import com.ixnorex.serviceopening.internal.di.modules.MessageModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.message.presenter.MessagePresenter;
import com.ixnorex.serviceopening.pro.message.view.views.MessageView;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

/**
 * 用户消息待处理
 *
 *
 */
public class WaitCommunicateFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnItemClickListener, MessageView {

    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;
    @BindView(R.id.er_communicate_wait)
    EasyRecyclerView erCommunicateWait;

    @Inject
    MessagePresenter waitPresenter;
    HasDeliveredListAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_communicate_wait;
    }

    @Override
    public void initContentView(View viewContent) {
        // Binding must come first, because initialView and the view callbacks use these fields.
        ButterKnife.bind(this, viewContent);
        // Injection must run before setMessageView below, which dereferences waitPresenter.
        initialization();
        initialView();
        waitPresenter.setMessageView(this);
    }

    private void initialView() {
        adapter = new HasDeliveredListAdapter(getActivity());
        erCommunicateWait.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The recycler shows its progress view until the adapter gets data.
        erCommunicateWait.setAdapterWithProgress(adapter);
        // A pull-to-refresh calls onRefresh, which reloads page 1.
        erCommunicateWait.setRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    private void initialization() {
        DaggerMessageComponent.builder()
                .applicationComponent(((BaseActivity)getActivity()).getApplicationComponent())
                .messageModule(new MessageModule())
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        RequestParam requestParam = new RequestParam();
        requestParam.init(getActivity());
        requestParam.put("page", "1");
        requestParam.put("pageSize", "15");
        // Type "2" selects this tab's list; the activity asks for type "1" with the same page and
        // size.
        requestParam.put("type", "2");
        // Clears an old error panel before retrying; showError shows it again on failure.
        rlNetError.setVisibility(View.GONE);
        waitPresenter.hasDeliverList(requestParam);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1 rather than loading more.
        initData();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), PosDetailActivity.class);
        // Looks up the tapped row's data in the adapter by its position and passes its position id
        // as the "id" extra.
        intent.putExtra("id", adapter.getItem(position).getPositionId());
        startActivity(intent);
    }

    @Override
    public void viewMessage(HasDeliverBean hasDeliverBean) {
        if (hasDeliverBean.isStatus()) {
            // Clearing first makes a reply replace the list instead of appending: 15 rows shown
            // plus a 15-row refresh still gives 15 rows, not 30.
            adapter.clear();
            adapter.addAll(hasDeliverBean.getValue());
            // A successful reply means the user is logged in, so the login panel is hidden.
            llNotLogin.setVisibility(View.GONE);
        } else {
            // isLogin false means the user is not logged in, so the login panel is shown; any
            // other failure shows the server's message as a toast.
            if (!hasDeliverBean.isLogin()) {
                showLogin();
            } else {
                ToastUtil.showToast(getActivity(), hasDeliverBean.getMessage().toString());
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

    @Override
    public void showError() {
        rlNetError.setVisibility(View.VISIBLE);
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
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before injection ever ran.
        if (waitPresenter != null) {
            waitPresenter.destroy();
        }
    }
}
