/*
 * Shows a list of positions in a fragment. After the views are bound, the presenter is injected
 * and given this view, and initData requests page 1 through getPassPos. viewMessage uses the
 * response's status and login flags to choose between filling the list, showing the not-logged-in
 * panel and toasting the server message, while showError reveals the network error panel.
 * Pull-to-refresh reruns the request, and so does returning to the screen while the login panel is
 * showing. A row tap opens that position's detail screen.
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
import com.ixnorex.serviceopening.pro.message.view.views.MessageView;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import javax.inject.Inject;

public class PassPosFragment extends BaseFragment implements MessageView, RecyclerArrayAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.er_pos_pass)
    EasyRecyclerView erPosPass;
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

    /**
     * Created in initView and read by viewMessage and onItemClick.
     */
    PassPosAdapter adapter;
    @Inject
    InterviewNotifyPresenter passPresenter;

    @Override
    public int getContentView() {
        return R.layout.fragment_pos_pass;
    }

    @Override
    public void initContentView(View viewContent) {
        // Views are bound first, then injection fills passPresenter, which setView needs. initView
        // comes last and builds the adapter that viewMessage fills.
        ButterKnife.bind(this, viewContent);
        initialization();
        passPresenter.setView(this);
        initView();
    }

    private void initView() {
        adapter = new PassPosAdapter(getActivity());
        erPosPass.setLayoutManager(new LinearLayoutManager(getActivity()));
        erPosPass.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(this);
        erPosPass.setRefreshListener(this);


    }

    private void initialization() {
        DaggerMessageComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .messageModule(new MessageModule())
                .build()
                .inject(this);
    }

    /**
     * Besides any call from the base class, this runs from onRefresh and from onResume. The
     * request is always page 1 with 15 items.
     */
    @Override
    public void initData() {
        super.initData();
        RequestParam requestParam = new RequestParam();
        requestParam.init(getActivity());
        requestParam.put("page", "1");
        requestParam.put("pageSize", "15");
        passPresenter.getPassPos(requestParam);
    }

    @Override
    public void viewMessage(HasDeliverBean hasDeliverBean) {
        // On success both panels are hidden and the list is replaced, so a refresh never
        // duplicates rows. On failure the list is left unchanged.
        if (hasDeliverBean.isStatus()) {
            llNotLogin.setVisibility(View.GONE);
            rlNetError.setVisibility(View.GONE);
            adapter.clear();
            adapter.addAll(hasDeliverBean.getValue());
        } else {
            // A failure with the login flag false shows the login panel; any other failure only
            // toasts the message that the response carries.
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
        // Only a later successful viewMessage hides this panel again.
        rlNetError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), PosDetailActivity.class);
        // Passes the tapped item's position id under the "id" extra.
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
    public void onDestroy() {
        super.onDestroy();
        // passPresenter is set only once initContentView has injected it, so this check skips
        // destroy when that never happened.
        if (passPresenter != null) {
            passPresenter.destroy();
        }
    }
}
