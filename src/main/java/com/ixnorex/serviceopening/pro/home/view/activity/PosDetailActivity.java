/*
 * Shows one job position's details and handles the actions on it. onCreate binds the views, builds
 * the toolbar, injects the presenter, groups the five welfare label views, hands itself to the
 * presenter as its DetailView and then requests the details for the "id" intent extra. viewDetail
 * fills the screen and stores the login, collect and deliver flags as tags on cancelCollect, which
 * the click handler reads back before it collects, cancels or delivers. viewNormal handles the
 * outcome of those actions and, on success, asks for the details again so the flags and texts are
 * refreshed.
 */
package com.ixnorex.serviceopening.pro.home.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.DetailBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerHomeComponent;
import com.ixnorex.serviceopening.internal.di.components.HomeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.MessageDialog;
import com.ixnorex.serviceopening.pro.home.presenter.PosDetailPresenter;
import com.ixnorex.serviceopening.pro.home.view.views.DetailView;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.utils.SF;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

//职位详情页面
public class PosDetailActivity extends BaseActivity implements DetailView {

    /**
     * Filled by ButterKnife.bind in onCreate and set back to null when the binding is cleared.
     */
    @BindView(R.id.iv_company_logo_pos_detail)
    ImageView ivCompanyLogoPosDetail;
    @BindView(R.id.tv_pos_name_detail)
    TextView tvPosNameDetail;
    @BindView(R.id.tv_company_name_pos_detail)
    TextView tvCompanyNamePosDetail;
    @BindView(R.id.tv_work_type_pos_detail)
    TextView tvWorkTypePosDetail;
    @BindView(R.id.tv_experience_name_pos_detail)
    TextView tvExperienceNamePosDetail;
    @BindView(R.id.tv_degreee_pos_detail)
    TextView tvDegreeePosDetail;
    @BindView(R.id.tv_welfare_fir)
    TextView tvWelfareFir;
    @BindView(R.id.tv_welfare_sen)
    TextView tvWelfareSen;
    @BindView(R.id.tv_welfare_thir)
    TextView tvWelfareThir;
    @BindView(R.id.tv_welfare_four)
    TextView tvWelfareFour;
    @BindView(R.id.tv_welfare_fif)
    TextView tvWelfareFif;
    @BindView(R.id.tv_deail_temp)
    TextView tvDeailTemp;
    @BindView(R.id.tv_pos_bewrite)
    TextView tvPosBewrite;
    @BindView(R.id.tv_pos_require)
    TextView tvPosRequire;
    @BindView(R.id.ll_posdetail)
    LinearLayout llPosdetail;
    @BindView(R.id.tv_pos_salary)
    TextView tvPosSalary;
    @BindView(R.id.tv_deliver_now_detail)
    TextView deliverRight;
    @BindView(R.id.tv_cancel_collect_detail)
    TextView cancelCollect;
    @BindView(R.id.tv_more_bewrite)
    TextView tvMoreBewrite;
    @BindView(R.id.tv_more_require)
    TextView tvMoreRequire;
    @BindView(R.id.ll_welfare_pos_layout)
    LinearLayout llWelfarePosLayout;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ll_net_progress)
    LinearLayout llNetProgress;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;


    /**
     * Null until initializeInjector runs; setView and every request depend on it.
     */
    @Inject
    PosDetailPresenter detailPresenter;
    /**
     * The five welfare label views in on-screen order; index i shows the i-th comma-separated
     * label in viewDetail.
     */
    TextView[] arrLabel;


    //职位id
    private int pid;
    //职位所在公司id
    private int cid;
    /**
     * Set with cid in viewDetail and passed on to CpDetailActivity; both stay 0 until details have
     * loaded.
     */
    private long hrId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_pos);
        // Binding has to come before initView, which copies the bound label fields into arrLabel.
        ButterKnife.bind(this);
        initToolBar();
        // Injection has to come before setView on the next lines, because detailPresenter is null
        // until then.
        initializeInjector();
        initView();
        detailPresenter.setView(this);

        // Runs last, so the presenter already has its view when the request starts.
        initData();
    }

    private void initView() {
        arrLabel = new TextView[5];
        arrLabel[0] = tvWelfareFir;
        arrLabel[1] = tvWelfareSen;
        arrLabel[2] = tvWelfareThir;
        arrLabel[3] = tvWelfareFour;
        arrLabel[4] = tvWelfareFif;
    }

    private void initData() {
        // A missing extra gives 0, and then no request is made and the screen keeps its inflated
        // content.
        pid = getIntent().getIntExtra("id", 0);
        if (pid != 0) {
            RequestParam param = new RequestParam();
            param.init(this);
            // The id is sent as a string; for example pid 42 becomes "42".
            param.put("id", pid + "");
            detailPresenter.detailInfo(param);
        }
    }

    //初始化顶部导航
    private void initToolBar() {
        // The toolbar is built into the same ll_posdetail layout that is also bound as
        // llPosdetail.
        LinearLayout root = (LinearLayout) findViewById(R.id.ll_posdetail);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.pos_detail)
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        builder.create(root);
    }


    private void initializeInjector() {
        // The component is built from the application component plus an ActivityModule for this
        // activity, and inject fills detailPresenter.
        HomeComponent homeComponent = DaggerHomeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build();
        homeComponent.inject(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where the activity is destroyed before injection has run.
        if (detailPresenter != null) {
            detailPresenter.destroy();
        }
    }


    @Override
    public void viewDetail(DetailBean bean) {
        // Nothing on screen changes when status is false or the value is null.
        if (bean.isStatus()) {
            DetailBean.ValueBean valueBean = bean.getValue();
            if (valueBean != null) {
                DetailBean.ValueBean.VoBean vo = valueBean.getVo();
                tvPosNameDetail.setText(SF.sf(vo.getPositionName()));
                tvCompanyNamePosDetail.setText(SF.sf(vo.getShortName()));
                tvPosSalary.setText(SF.sf(vo.getSalaryName()));
                tvWorkTypePosDetail.setText(SF.sf(vo.getWorkNatureName()));
                tvExperienceNamePosDetail.setText(SF.sf(vo.getExperienceName()));
                tvDegreeePosDetail.setText(SF.sf(vo.getDegreesName()));
                tvDeailTemp.setText(SF.sf(vo.getTemptation()));
                tvPosBewrite.setText(Html.fromHtml(SF.sf(vo.getDesContent())));
                tvPosRequire.setText(Html.fromHtml(SF.sf(vo.getReqContent())));
                // The flags are stored as Boolean objects; toCompanyDetail and collectOrNot
                // compare their toString() with "false".
                cancelCollect.setTag(R.id.tag_is_login, valueBean.isIsLogin());
                cancelCollect.setTag(R.id.tag_is_collect, valueBean.isKeepFlag());
                cancelCollect.setTag(R.id.tag_is_deliver, valueBean.isSendResumeFlag());
                // Text choice: keepFlag true shows pos_detail_collect and false shows
                // pos_detail_cancel_collect, but a logged-out user always gets pos_detail_collect;
                // for example isLogin false with keepFlag false still shows pos_detail_collect.
                if (valueBean.isKeepFlag()) {
                    cancelCollect.setText(getString(R.string.pos_detail_collect));
                } else {
                    cancelCollect.setText(getString(R.string.pos_detail_cancel_collect));
                }
                if (!valueBean.isIsLogin()) {
                    cancelCollect.setText(getString(R.string.pos_detail_collect));
                }

                deliverRight.setText(getString(R.string.pos_detail_deliver_right));

                // These ids are only known after a successful load, so opening the company screen
                // earlier sends 0 for both.
                cid = vo.getCompanyId();
                hrId = vo.getHrId();

                // Picasso loads the logo asynchronously into the image view after a string
                // replacement on the URL.
                Picasso.with(this).load(vo.getLogoUrl().replace("www.staging.example","192.168.0.30")).into(ivCompanyLogoPosDetail);

                // For example "a,b,c" gives three labels, which fill slots 0 to 2 of arrLabel.
                List<String> labels = showhistory(SF.sf(vo.getLabel()));
                if (labels != null && labels.size() > 0) {
                    llWelfarePosLayout.setVisibility(View.VISIBLE);
                    // 最多只有 arrLabel.length 个标签位置
                    for (int i = 0; i < labels.size() && i < arrLabel.length; i++) {
                        // With seven labels, only indexes 0 to 4 are set and the last two are not
                        // shown.
                        arrLabel[i].setText(labels.get(i));
                        arrLabel[i].setVisibility(View.VISIBLE);
                    }
                } else {
                    // A null or empty label string hides the whole welfare row.
                    llWelfarePosLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void viewNormal(NormalBean normalBean) {
        if (normalBean.isStatus()){
            // On success the message is shown if present, otherwise the value's string, and then
            // the details are requested again.
            if (SF.isNotNull(normalBean.getMessage())) {
                showAllert(normalBean.getMessage(), R.id.ll_toast_pos_detail);
            } else if (SF.isNotNull(normalBean.getValue().toString())) {
                showAllert(normalBean.getValue().toString(), R.id.ll_toast_pos_detail);
            }
            initData();
        }else {
            // A failure for a logged-out user shows the llNotLogin panel, whose buttons lead to
            // login or registration.
            if (!normalBean.isLogin()){
                llNotLogin.setVisibility(View.VISIBLE);
            }else {
                showAllert(normalBean.getMessage(), R.id.ll_toast_pos_detail);
            }
        }
    }

    /**
     * Returns null for a null or empty string, otherwise the comma-separated parts; for example
     * "a,b," gives ["a","b"] because split drops trailing empty parts, while "a,,b" keeps an empty
     * middle label.
     */
    private ArrayList<String> showhistory(String labels) {
        if (!TextUtils.isEmpty(labels)) {
            String[] labelArr = labels.split(",");
            return new ArrayList<>(Arrays.asList(labelArr));
        } else {
            return null;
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
        // Only shows the panel; the refresh click hides it again before it retries.
        rlNetError.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rl_head_detail, R.id.tv_more_bewrite, R.id.tv_more_require,
            R.id.tv_cancel_collect_detail, R.id.tv_deliver_now_detail,R.id.tv_neterror_refresh,
            R.id.tv_to_login_not_login,R.id.tv_to_register_not_login})
    public void toCompanyDetail(View view) {
        switch (view.getId()) {
            case R.id.rl_head_detail:
                toCpDetail();
                break;
            case R.id.tv_more_bewrite:
                describerMoreOrLess();
                break;
            case R.id.tv_more_require:
                moreOrLess();
                break;
            case R.id.tv_cancel_collect_detail:
                // The tag is null until viewDetail has run once, so collect and deliver clicks do
                // nothing before the details load.
                if (cancelCollect.getTag(R.id.tag_is_login) == null) break;
                // A Boolean.FALSE tag prints as "false", so only a known logged-out state gets the
                // login prompt.
                if (cancelCollect.getTag(R.id.tag_is_login).toString().equals("false")) {
                    showAllert(getString(R.string.main_please_login), R.id.ll_toast_pos_detail);
                } else {
                    collectOrNot();
                }
                break;
            case R.id.tv_deliver_now_detail:
                if (cancelCollect.getTag(R.id.tag_is_login) == null) break;
                if (cancelCollect.getTag(R.id.tag_is_login).toString().equals("false")) {
                    showAllert(getString(R.string.main_please_login), R.id.ll_toast_pos_detail);
                } else {
                    // Delivery asks for confirmation first: the positive button sends the request
                    // and the negative one only closes the dialog.
                    MessageDialog dailog = new MessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("d_message", getString(R.string.job_dialog_get_position));
                    dailog.setArguments(bundle);
                    dailog.setPListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deliverRight();
                        }
                    });
                    dailog.setNListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dailog.show(getSupportFragmentManager(), null);
                }
                break;
            case R.id.tv_neterror_refresh:
                // The error panel is hidden before the retry; initData sends nothing when pid is
                // 0.
                rlNetError.setVisibility(View.GONE);
                initData();
                break;
            case R.id.tv_to_login_not_login:
                navigator.navigateToLoginActivity(this);
                break;
            case R.id.tv_to_register_not_login:
                navigator.navigateToRegisterActivity(this);
                break;

        }
    }

    private void toCpDetail() {
        // Passes the cid and hrId saved by viewDetail, which are 0 if no details have loaded yet.
        Intent intent1 = new Intent(PosDetailActivity.this, CpDetailActivity.class);
        intent1.putExtra("cid", cid);
        intent1.putExtra("hrId",hrId);
        startActivity(intent1);
    }


    //是否展开职位描述
    private void describerMoreOrLess() {
        // The tag records the state as the string "true" or "false"; "false" expands to 1000 lines
        // with no ellipsis, and anything else collapses to 5 lines ending in an ellipsis.
        if (tvPosBewrite.getTag().toString().equals("false")) {
            tvPosBewrite.setTag("true");
            // The ellipsis is removed before the line limit is raised, so the expanded text is
            // shown in full.
            tvPosBewrite.setEllipsize(null);
            tvPosBewrite.setMaxLines(1000);
            tvMoreBewrite.setText(getString(R.string.job_collect));
        } else {
            tvPosBewrite.setTag("false");
            tvPosBewrite.setMaxLines(5);
            tvPosBewrite.setEllipsize(TextUtils.TruncateAt.END);
            tvMoreBewrite.setText(getString(R.string.pos_detail_more));
        }
    }


    //是否展开职位要求
    private void moreOrLess() {
        // Same toggle as describerMoreOrLess, applied to the requirements text and its button.
        if (tvPosRequire.getTag().toString().equals("false")) {
            tvPosRequire.setTag("true");
            tvPosRequire.setEllipsize(null);
            tvPosRequire.setMaxLines(1000);
            tvMoreRequire.setText(getString(R.string.job_collect));
        } else {
            tvPosRequire.setTag("false");
            tvPosRequire.setMaxLines(5);
            tvPosRequire.setEllipsize(TextUtils.TruncateAt.END);
            tvMoreRequire.setText(getString(R.string.pos_detail_more));
        }
    }


    private void collectOrNot() {
        // Final because the dialog listener below captures it; both the collect and cancel
        // requests send the position id as "pid".
        final RequestParam param = new RequestParam();
        param.init(this);
        param.put("pid", pid + "");
        // A "false" collect flag leads to a confirmation dialog and then cancelCollect; any other
        // value calls collectPosition at once.
        if (cancelCollect.getTag(R.id.tag_is_collect).toString().equals("false")) {
            MessageDialog dailog = new MessageDialog();
            Bundle bundle = new Bundle();
            bundle.putString("d_message", getString(R.string.job_dialog_cancel_select));
            dailog.setArguments(bundle);
            dailog.setPListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    detailPresenter.cancelCollect(param);
                }
            });
            dailog.setNListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dailog.show(getSupportFragmentManager(), null);
        } else {
            detailPresenter.collectPosition(param);
        }
    }

    private void deliverRight() {
        // Sends the position id as "pid"; it is only reached from the confirmation dialog in
        // toCompanyDetail.
        RequestParam param = new RequestParam();
        param.init(this);
        param.put("pid", pid + "");
        detailPresenter.deliverRight(param);
    }


    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume here and MobclickAgent.onPause below are called as a pair, one on
        // each side of the activity's visible period.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
