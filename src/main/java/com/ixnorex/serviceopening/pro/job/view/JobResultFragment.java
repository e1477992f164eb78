/*
 * Shows the list of key jobs returned by `JobResultPresenter`, with loading and network-error
 * panels and a refresh control. The layout is bound and the presenter is injected and given this
 * view in `initContentView`. Data is requested on every `onResume` and when refresh is tapped.
 * Results arrive through `viewResult` and fill a `JobAdapter` with result rows, then one
 * statistics row and one article row. Tapping a row's deliver action sends an apply request whose
 * success reloads the list. Tapping a result row opens its position detail, and article taps open
 * `JobResultActivity`.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.DeliverBean;
import com.ixnorex.serviceopening.bean.KeyJobListBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerJobComponent;
import com.ixnorex.serviceopening.internal.di.modules.UserModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.job.presenter.JobResultPresenter;
import com.ixnorex.serviceopening.pro.job.view.adapter.JobAdapter;
import com.ixnorex.serviceopening.pro.job.view.viewholder.ArticleViewHolder;
import com.ixnorex.serviceopening.pro.job.view.viewholder.ResultViewHolder;
import com.ixnorex.serviceopening.pro.job.view.views.JobResultView;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class JobResultFragment extends BaseFragment implements JobResultView, ResultViewHolder.DeliverListener, RecyclerArrayAdapter.OnItemClickListener, ArticleViewHolder.toArticleListener {

    @BindView(R.id.erv_keyjob_list)
    EasyRecyclerView ervKeyjobList;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ll_net_progress)
    LinearLayout llNetProgress;
    @Inject
    JobResultPresenter resultPresenter;
    /**
     * Holds mixed item types: result beans first, then the statistics object and a `JobArticle`
     * wrapper at the end, so position-based casts depend on this order.
     */
    JobAdapter jobresultAdapter;

    @Override
    public int getContentView() {
        return R.layout.fragment_result_job;
    }

    @Override
    public void initContentView(View viewContent) {
        initToolBar(viewContent);
        ButterKnife.bind(this, viewContent);
        // Injection must come before `setView` and before any data request, because
        // `resultPresenter` is null until `inject` runs.
        initializeInjector();
        resultPresenter.setView(this);
        rlNetError.setVisibility(View.GONE);
        // Both status panels start hidden; `showLoading`, `hideLoading` and `showError` toggle
        // them later.
        hideLoading();
        initView();
    }

    private void initView() {
        jobresultAdapter = new JobAdapter(getActivity());
        jobresultAdapter.setDeliverListener(this, this);
        jobresultAdapter.setOnItemClickListener(this);
        ervKeyjobList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ervKeyjobList.setAdapter(jobresultAdapter);
    }

    private void initToolBar(View view) {
        LinearLayout viewById = (LinearLayout) view.findViewById(R.id.ll_result_rootview);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(getActivity());
        builder.setTitile(R.string.main_job_text)
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toolbar's left icon does no navigation itself; it only posts a `Job`
                        // message on the default event bus.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.Job));
                    }
                });
        builder.create(viewById);
    }

    public void initDatas() {
        //获取数据
        RequestParam param = new RequestParam();
        param.init(getActivity());
        // Results come back asynchronously through `viewResult`, `showLoading`/`hideLoading` or
        // `showError`.
        resultPresenter.getKeyJobList(param);
    }

    /**
     * 每次回到界面时刷新数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a detail screen shows fresh data.
        initDatas();
    }

    /**
     * 注入依赖
     */
    private void initializeInjector() {
        DaggerJobComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .userModule(new UserModule())
                .build()
                .inject(this);
    }

    @Override
    public void viewResult(KeyJobListBean listBean) {
        // A response with a false status changes nothing, leaving the previous list and panel
        // visibility in place.
        if (listBean.isStatus()) {
            rlNetError.setVisibility(View.GONE);
            // Clearing first makes each load replace the list rather than append to it.
            jobresultAdapter.clear();
            KeyJobListBean.ValueBean value = listBean.getValue();
            jobresultAdapter.addAll(value.getKeyJobResultVoList());
            // Extra rows are added only when results exist; with 3 results the adapter holds 5
            // items: indexes 0–2 are results, 3 is statistics and 4 is the article row.
            if (value.getKeyJobResultVoList().size()>0){
                jobresultAdapter.add(value.getStatistics());
                jobresultAdapter.add(new JobArticle(value.getArticles()));
            }
        }
    }

    @Override
    public void viewApply(DeliverBean bean) {
        if (bean.isStatus()) {//状态码
            // A successful apply triggers a full reload so the list reflects the new state.
            initDatas();
        }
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

    @OnClick(R.id.tv_neterror_refresh)
    public void widGet(View view) {
        initDatas();
    }


    @Override
    public void onDeliverListener(View view, int Position) {
        RequestParam requestParam = new RequestParam();
        requestParam.init(getActivity());
        // The position is assumed to be a result row; the statistics or article row would fail
        // this cast.
        KeyJobListBean.ValueBean.KeyJobResultVoListBean item = (KeyJobListBean.ValueBean.KeyJobResultVoListBean) jobresultAdapter.getItem(Position);
        // The position id is sent as a string under `pid`.
        requestParam.put("pid", item.getPositionId() + "");
        resultPresenter.applyPosition(requestParam);
    }

    @Override
    public void onItemClick(int position) {
        Logger.t("friean").i("position:" + position);
        // With 5 items, positions 0–2 open `PosDetailActivity` with the position id. Position 3,
        // the statistics row, is ignored. Position 4 is checked for an article bean.
        if (position < jobresultAdapter.getCount() - 2) {
            KeyJobListBean.ValueBean.KeyJobResultVoListBean item = (KeyJobListBean.ValueBean.KeyJobResultVoListBean) jobresultAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), PosDetailActivity.class);
            intent.putExtra("id", item.getPositionId());
            startActivity(intent);
        } else if (position == jobresultAdapter.getCount() - 1) {
            Object obj = jobresultAdapter.getItem(position);
            if (obj instanceof KeyJobListBean.ValueBean.ArticlesBean){
                KeyJobListBean.ValueBean.ArticlesBean bean = (KeyJobListBean.ValueBean.ArticlesBean)obj;
                String articleId = bean.getArticleId();
                startActivity(new Intent(getActivity(), JobResultActivity.class));
            }
        }
    }

    @Override
    public void toArticle(String id) {
        Intent intent = new Intent(getActivity(), JobResultActivity.class);
        // The article id is passed under `aid`.
        intent.putExtra("aid", id);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the presenter is only injected in `initContentView`, which may not have
        // run when the fragment is destroyed.
        if (resultPresenter != null) {
            resultPresenter.destroy();
        }
    }
}
