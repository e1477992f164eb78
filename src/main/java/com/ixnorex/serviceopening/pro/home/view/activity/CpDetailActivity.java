/*
 * Shows a company's detail page. The company and HR ids come from the launching Intent and are
 * sent through CpDetailPresenter, which answers through viewNewDetail, showLoading, hideLoading
 * and showError. The header fields are filled directly, and the detail body is handed to a
 * CpInfoFragment held in a container. The two tab views swap that container between the info
 * fragment and a CpHotFragment built with the same company id. The error layout's refresh view
 * hides the error and repeats the request.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NewDetailBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerHomeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.home.presenter.CpDetailPresenter;
import com.ixnorex.serviceopening.pro.home.view.CpHotFragment;
import com.ixnorex.serviceopening.pro.home.view.CpInfoFragment;
import com.ixnorex.serviceopening.pro.home.view.views.NewDetailView;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class CpDetailActivity extends BaseActivity implements NewDetailView {

    @BindView(R.id.iv_logo_cp_detail)
    ImageView ivLogoCpDetail;
    @BindView(R.id.tv_address_pc)
    TextView tvAddressPc;
    @BindView(R.id.tv_salary_name_pc)
    TextView tvSalaryNamePc;
    @BindView(R.id.tv_degreee_pc)
    TextView tvDegreeePc;
    @BindView(R.id.ll_cp_detail_container)
    LinearLayout llCpDetailContainer;
    @BindView(R.id.tv_company_name_cp_detail)
    TextView tvCompanyNameCpDetail;
    @BindView(R.id.tv_position_num_pc)
    TextView tvPositionNumPc;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ll_net_progress)
    LinearLayout llNetProgress;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @Inject
    CpDetailPresenter cpDetailPresenter;
    /**
     * Read from the Intent in initView. A missing extra leaves it at 0, and it is sent as the
     * string "0".
     */
    private int cid;
    private long hrId;
    CpInfoFragment cpInfoFragment;
    CpHotFragment cpHotFragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_cp);
        ButterKnife.bind(this);
        // initView must run before initData, because initView fills cid and hrId, which
        // getParams_2 reads. setView comes between them, so the presenter has the view before the
        // request starts.
        initializeInjector();
        initView();
        cpDetailPresenter.setView(this);
        initData();
    }

    private void initData() {
        cpDetailPresenter.pcDetailData(getParams_2());
    }

    private RequestParam getParams_2() {
        RequestParam params_2 = new RequestParam();
        params_2.init(this);
        // Both ids are sent as decimal strings; for example, cid 12 and hrId 3 give "12" and "3".
        params_2.put("cid", cid + "");
        params_2.put("hrId", hrId + "");
        return params_2;
    }

    private void initView() {
        Intent intent = getIntent();
        // Missing extras default to 0 for both ids.
        cid = intent.getIntExtra("cid", 0);
        hrId = intent.getLongExtra("hrId", 0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the container may already hold a CpInfoFragment.
        // Reusing it avoids stacking a second copy, while the hot fragment is always built fresh.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.ll_cp_detail_container);
        cpInfoFragment = restored instanceof CpInfoFragment ? (CpInfoFragment) restored : new CpInfoFragment();
        cpHotFragment = new CpHotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid+"");
        cpHotFragment.setArguments(bundle);
        // The replace is skipped when a restored info fragment exists. The transaction is still
        // committed, with nothing in it in that case.
        if (!(restored instanceof CpInfoFragment)) {
            transaction.replace(R.id.ll_cp_detail_container, cpInfoFragment);
        }
        transaction.commit();
    }

    private void initializeInjector() {
        DaggerHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_cp_detail_back, R.id.tv_neterror_refresh})
    public void cpClick(View view){
        switch (view.getId()){
            case R.id.tv_cp_detail_back:
                finish();
                break;
            case R.id.tv_neterror_refresh:
                // The error layout is hidden before the request is repeated, so a new failure can
                // show it again through showError.
                rlNetError.setVisibility(View.GONE);
                initData();
                break;
        }
    }

    @Override
    public void viewNewDetail(NewDetailBean detailBean) {
        NewDetailBean.ValueBean value = detailBean.getValue();
        // The detail payload goes to the info fragment instance held in the field. The hot
        // fragment gets only the company id given in initView.
        cpInfoFragment.setData(detailBean.getValue());
        tvCompanyNameCpDetail.setText(SF.sf(value.getCompanyName()));
        // For example, a hot position count of 5 builds "[5个职位正在热招", which is passed to SF.sf, and
        // "]" is then appended to its result.
        tvPositionNumPc.setText(SF.sf("["+value.getHotPositionNum()+"个职位正在热招")+"]");
        tvAddressPc.setText(SF.sf(value.getSignoryName()));
        tvSalaryNamePc.setText(SF.sf(value.getFinancingName()));
        tvDegreeePc.setText(SF.sf(value.getScaleName()));
        // Picasso loads the logo asynchronously into the header image view.
        Picasso.with(this).load(SF.sf(value.getLogoUrl())).into(ivLogoCpDetail);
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

    @OnClick({R.id.rb_info_cp_detail, R.id.rb_hot_cp_detail})
    public void changeDetailVeiw(View view){
        // The same two fragment instances are reused on every switch, so switching back does not
        // create a new info fragment.
        FragmentTransaction tranction = getSupportFragmentManager().beginTransaction();
        if (view.getId() == R.id.rb_info_cp_detail){
            tranction.replace(R.id.ll_cp_detail_container, cpInfoFragment);
        }else if (view.getId() == R.id.rb_hot_cp_detail){
            tranction.replace(R.id.ll_cp_detail_container, cpHotFragment);
        }
        tranction.commit();
        // Asks the scroll view to redraw after the swap. The transaction itself is applied
        // asynchronously after commit.
        scrollView.invalidate();
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed only if injection set it, so a failure before injection does
        // not cause a second error here.
        if (cpDetailPresenter != null) {
            cpDetailPresenter.destroy();
        }
    }
}
