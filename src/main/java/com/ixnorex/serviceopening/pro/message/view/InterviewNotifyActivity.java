/*
 * Shows the interview notices in a pull-to-refresh list. onCreate inflates the layout, binds the
 * views, builds the title bar, injects the presenter and hands it this view, then asks for page 1
 * and sets up the list. The presenter calls back into viewMessage, which swaps the adapter's
 * contents for the received items, and a refresh repeats the same request. Tapping a row reaches
 * toDetailDialog through the holder callback, which opens a dialog on the adapter item at that
 * position.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.message.presenter.InterviewNotifyPresenter;
import com.ixnorex.serviceopening.pro.message.view.viewholder.NotifyInterviewHolder;
import com.ixnorex.serviceopening.pro.message.view.views.MessageView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * 面试通知activity
 */
public class InterviewNotifyActivity extends BaseActivity implements MessageView, SwipeRefreshLayout.OnRefreshListener, NotifyInterviewHolder.ToDetailDialog {

    @BindView(R.id.er_list_interview)
    EasyRecyclerView erListInterview;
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
    @BindView(R.id.ll_notify_interview)
    LinearLayout llNotifyInterview;
    /**
     * Created in initview and read by viewMessage and toDetailDialog, so both rely on it existing
     * by the time they run.
     */
    InterviewNorifyAdapter interviewAdapter;

    @Inject
    InterviewNotifyPresenter notifyPresenter;

    /**
     * The intent carries no extras; everything the screen shows is fetched after it starts.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, InterviewNotifyActivity.class);

        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_notify_interview);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initToolBar();
        // Injection has to come before setView and initData, because notifyPresenter is null until
        // the component fills it.
        initialization();
        notifyPresenter.setView(this);
        initData();
        initview();
    }

    private void initview() {
        interviewAdapter = new InterviewNorifyAdapter(this);
        // Registers this activity as the row tap callback, which is how toDetailDialog gets
        // called.
        interviewAdapter.setDetail(this);
        erListInterview.setLayoutManager(new LinearLayoutManager(this));
        erListInterview.setAdapterWithProgress(interviewAdapter);
        // Pull-to-refresh calls onRefresh on this activity, which reruns initData.
        erListInterview.setRefreshListener(this);
    }

    /**
     * Every call asks for page 1 with a page size of 15, so a refresh reloads the same first page
     * and never the next one.
     */
    private void initData() {
        RequestParam requestParam = new RequestParam();
        requestParam.init(this);
        requestParam.put("page", "1");
        requestParam.put("pageSize", "15");
        notifyPresenter.getInterview(requestParam);
    }

    private void initialization() {
        // Builds the message component on top of the app-wide component and injects this activity.
        // The members injector shows that this sets both navigator and notifyPresenter.
        DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .messageModule(new MessageModule())
                .build()
                .inject(this);
    }

    /**
     * 标题栏初始化
     */
    private void initToolBar() {

        // This is the same container that ButterKnife bound to llNotifyInterview, and the title
        // bar is attached inside it.
        LinearLayout rl_Container = (LinearLayout) findViewById(R.id.ll_notify_interview);
        LoginNavigationBuilder navigationBuilder = new LoginNavigationBuilder(this);
        // The left icon closes the screen with finish and passes no result back.
        navigationBuilder.setTitile(R.string.message_interview_notify).setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navigationBuilder.create(rl_Container);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        notifyPresenter.destroy();
    }

    @Override
    public void viewMessage(HasDeliverBean hasDeliverBean) {
        // Clearing before adding replaces the list rather than appending to it, which matches the
        // request always being page 1. A refresh therefore shows the reloaded items once, not
        // twice.
        interviewAdapter.clear();
        interviewAdapter.addAll(hasDeliverBean.getValue());
    }

    @Override
    public void showLogin() {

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
    public void onRefresh() {
        // Reruns the page 1 request; the list is replaced when viewMessage is called back.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below, so the analytics session for this activity opens and
        // closes with it.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void toDetailDialog(int position) {
        // A new dialog is built for each tap and given the adapter item at the tapped position.
        InterviewDetailDialog dialog = new InterviewDetailDialog(this);
        dialog.setItem(interviewAdapter.getItem(position));
        dialog.show();
    }
}
