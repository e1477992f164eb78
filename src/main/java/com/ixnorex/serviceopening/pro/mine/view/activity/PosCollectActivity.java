/*
 * Shows the user's saved positions as a list and lets them open one, withdraw the checked ones,
 * clear all of them, or apply to a single checked position. onCreate binds the views, builds the
 * toolbar, injects the presenter and hands it this view, then sets up the adapter and requests the
 * first page. The presenter answers through viewPosCollection, refreshData, showLoading and
 * showError. Selection lives in the adapter's items through isChecked, and getCheckCount,
 * checkChanged and the batch builders all read it from there. Each batch action confirms through a
 * MessageDialog before building a RequestParam for the presenter, and a successful response
 * reloads the list.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.ListCollectionBean;
import com.ixnorex.serviceopening.bean.ListCollectionBean.ValueBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerMineComponent;
import com.ixnorex.serviceopening.internal.di.components.MineComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.MessageDialog;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.mine.presenter.PosCollectPresenter;
import com.ixnorex.serviceopening.pro.mine.view.adapter.PosCollectionAdapter;
import com.ixnorex.serviceopening.pro.mine.view.viewholder.CollectionViewHolder;
import com.ixnorex.serviceopening.pro.mine.view.views.PosCollectView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

/**
 * 职位收藏列表界面
 */
public class PosCollectActivity extends BaseActivity implements PosCollectView, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener, CollectionViewHolder.CheckChanged {

    /**
     * Filled during initializeInjector; it is null before that, so nothing earlier in onCreate may
     * use it.
     */
    @Inject
    PosCollectPresenter collectPresenter;

    @BindView(R.id.rv_position_collection_list)
    EasyRecyclerView rvPositionCollectionList;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ll_net_progress)
    LinearLayout llNetProgress;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;
    @BindView(R.id.tv_deliver_now_all)
    TextView tvDeliverNowAll;
    @BindView(R.id.ll_rb_container_collection)
    LinearLayout llRbContainerCollection;

    /**
     * Created in initView; it owns the loaded items and their checked flags, which every batch
     * action reads.
     */
    private PosCollectionAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_collection);

        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initToolBar();
        // Injection must come before setView and initData, which both call the presenter.
        initializeInjector();
        collectPresenter.setView(this);
        // initView runs before initData so the adapter exists when results arrive and the progress
        // view is bound for showLoading.
        initView();
        initData();
    }


    private void initView() {

        adapter = new PosCollectionAdapter(this);
        rvPositionCollectionList.setLayoutManager(new LinearLayoutManager(this));
        rvPositionCollectionList.setAdapterWithProgress(adapter);
        rvPositionCollectionList.setRefreshListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setCheckChanged(this);
        // Stays disabled until checkChanged sees exactly one checked item.
        tvDeliverNowAll.setClickable(false);
    }

    /**
     * Always requests page 0 with 15 items, so refreshes and retries reload the first page instead
     * of loading more.
     */
    private void initData() {

        RequestParam requestParam = new RequestParam();
        requestParam.init(this);
        requestParam.put("page", "0");
        requestParam.put("pageSize", "15");
        showLoading();
        collectPresenter.listCollect(requestParam);
    }


    private void initToolBar() {

        LinearLayout toolBarLayout = (LinearLayout) findViewById(R.id.ll_pos_collection);
        LoginNavigationBuilder navigationBuilder = new LoginNavigationBuilder(this);
        navigationBuilder.setTitile(R.string.position_collection).setRightStr(R.string.main_clear).setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter is created in initView after this listener is installed, but the
                // listener only reads it when tapped.
                List<ValueBean> allData = adapter.getAllData();
                // With no items only a notice is shown; otherwise the user must confirm before
                // every saved position is withdrawn.
                if (allData.size() <= 0)

                    showAllert(getString(R.string.pos_no_collection_data),R.id.ll_toast_pos_pc);

                else {
                    MessageDialog messageDialog = new MessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("d_message",getString(R.string.job_dialog_cancel_all_select));
                    messageDialog.setArguments(bundle);
                    messageDialog.setPListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Confirming withdraws all saved positions through the presenter; the
                            // shown list changes only when refreshData reloads it.
                            cancellAll();
                        }
                    });
                    messageDialog.setNListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                        }
                    });
                    messageDialog.show(getSupportFragmentManager(),null);

                }

            }
        }).setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PosCollectActivity.this.finish();
            }
        });
        navigationBuilder.create(toolBarLayout);


    }

    private void initializeInjector() {

        MineComponent mineComponent = DaggerMineComponent.builder().applicationComponent(getApplicationComponent()).activityModule(new ActivityModule(this)).build();
        mineComponent.inject(this);
    }


    @Override
    public void viewPosCollection(ListCollectionBean listCollectionBean) {

        // A not-logged-in response shows a notice, but the list below is still updated from the
        // returned value.
        if (!listCollectionBean.isLogin()) {

            showAllert(getString(R.string.main_please_login),R.id.ll_toast_pos_pc);

        }
        // Any response hides the network-error panel that showError may have shown.
        rlNetError.setVisibility(View.GONE);
        // The container holding the batch buttons is hidden for an empty list and shown otherwise.
        if (listCollectionBean.getValue().size() == 0) {
            // The adapter is cleared in both branches so a reload replaces the list instead of
            // adding to it.
            adapter.clear();
            llRbContainerCollection.setVisibility(View.GONE);
        } else {
            adapter.clear();
            adapter.addAll(listCollectionBean.getValue());
            llRbContainerCollection.setVisibility(View.VISIBLE);
        }

    }

    /**
     * One handler serves all five click targets; the bound listeners pass in the tapped view, and
     * the case is chosen by its id.
     */
    @OnClick({R.id.tv_to_register_not_login, R.id.tv_to_login_not_login, R.id.tv_neterror_refresh, R.id.tv_cancel_collect_all,R.id.tv_deliver_now_all})
    public void widgetClick(View v) {

        switch (v.getId()) {

            case R.id.tv_to_register_not_login:

                navigator.navigateToRegisterActivity(this);
                break;
            case R.id.tv_to_login_not_login:

                navigator.navigateToLoginActivity(this);
                break;
            case R.id.tv_neterror_refresh:

                // Retrying after a network error reloads the first page.
                initData();
                break;


            case R.id.tv_cancel_collect_all:

                // Withdrawing needs at least one checked item; with none, a notice is shown
                // instead of the dialog.
                int checkCount = getCheckCount();
                if (checkCount <=0)

                    showAllert(getString(R.string.job_deloag_not_select_pos),R.id.ll_toast_pos_pc);

                else  {

                    MessageDialog dialog = new MessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("d_message",getString(R.string.job_dialog_cancel_select));
                    dialog.setArguments(bundle);
                    dialog.setPListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            canCelAllCollect();
                        }
                    });
                    dialog.setNListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });
                    dialog.show(getSupportFragmentManager(),null);
                }

                break;
            case R.id.tv_deliver_now_all:

                // Applying is also guarded by the count here, while checkChanged makes the button
                // clickable only when exactly one item is checked.
                int checkCount1 = getCheckCount();
                if (checkCount1 <=0)

                    showAllert(getString(R.string.job_deloag_not_select_pos),R.id.ll_toast_pos_pc);

                else

                {

                    final MessageDialog dialog = new MessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("d_message",getString(R.string.mine_sure_deliver_resume));
                    dialog.setArguments(bundle);
                    dialog.setPListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            deliverAllCollect();
                        }
                    });
                    dialog.setNListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });

                    dialog.show(getSupportFragmentManager(), null);
                }
                break;

        }

    }

    private void cancellAll() {

        RequestParam requestParam = new RequestParam();
        requestParam.init(this);
        collectPresenter.keepCancelAll(requestParam);

    }

    /**
     * Sends the position id of a checked item as pid. Each checked item replaces the string, so it
     * ends as the last checked item's id, which is the single item the enabled button allows.
     */
    private void deliverAllCollect() {

        RequestParam requestParam = new RequestParam();
        requestParam.init(this);

        List<ValueBean> allData = adapter.getAllData();

        String ids = "";

        for (int i = 0; i < allData.size(); i++) {

            ValueBean valueBean = allData.get(i);
             if (valueBean .isChecked())
              ids = "" + valueBean.getPositionId();

        }

        requestParam.put("pid",ids);
        collectPresenter.applyPosition(requestParam);

    }

    /**
     * Joins the ids of all checked items with commas and sends them as ids.
     */
    private void canCelAllCollect() {

            RequestParam requestParam = new RequestParam();
            requestParam.init(this);

            List<ValueBean> allData = adapter.getAllData();

            String ids = "";

            for (int i = 0; i < allData.size(); i++) {

                ValueBean valueBean = allData.get(i);
                if (valueBean.isChecked())

                    ids += valueBean.getPositionId() + ",";

            }

            // Drops the trailing comma: checked ids 3 and 7 build "3,7," and send "3,7". With
            // nothing checked the string stays empty and is sent as is.
            if (ids.length() >0) {

                ids = ids.substring(0, ids.length() - 1);
            }

            requestParam.put("ids", ids);
            collectPresenter.keepCancelSome(requestParam);
        }





    @Override
    public void setEmptyView() {

    }

    @Override
    public void refreshData(NormalBean normalBean) {

        // Only a successful status reloads the list, so a failed batch action leaves the shown
        // items and their checks unchanged.
        if (normalBean.isStatus()) {

            onRefresh();
        }

    }

    @Override
    public void showLoading() {

        // Shown by initData before each request.
        llNetProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {

        llNetProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError() {

        // Only shows the panel; the next viewPosCollection hides it again.
        rlNetError.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Presenter cleanup runs after the base class teardown.
        collectPresenter.destroy();
    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh and successful batch actions both end up here and reload page 0.
        initData();
    }

    @Override
    public void onItemClick(int position) {

        Intent intent = new Intent(this, PosDetailActivity.class);
        // The item's position id is passed to the detail screen under "id".
        intent.putExtra("id", adapter.getItem(position).getPositionId());
        startActivity(intent);

    }

    /**
     * Counts checked items by scanning all adapter data; an empty list gives 0.
     */
    public int getCheckCount(){

        List<ValueBean> allData = adapter.getAllData();
        int checkCount = 0;
        for (int i = 0; i < allData.size(); i++) {

            ValueBean valueBean = allData.get(i);
            if (valueBean.isChecked())

            checkCount ++;
        }
        return checkCount;
    }

    /**
     * The adapter calls this whenever a check box changes.
     */
    @Override
    public void checkChanged() {

        int checkCount = getCheckCount();
        // Exactly one checked item highlights and enables apply, while 0 or 2 checked turn it
        // white and disable it.
        if (checkCount==1){
            tvDeliverNowAll.setBackgroundResource(R.color.main_bg);
            tvDeliverNowAll.setClickable(true);
        }else {

            tvDeliverNowAll.setBackgroundResource(R.color.white);
            tvDeliverNowAll.setClickable(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to the Umeng analytics agent, paired with the pause report below.
        MobclickAgent.onResume(this) ;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
