/*
 * Shows the job screen: a header, two child fragments for job summary data and welfare labels, and
 * a main button whose action depends on the last loaded data. It also has overlays for the
 * loading, network-error and not-logged-in states. Data is requested through the injected
 * presenter on every resume and on Refresh events from the event bus, and responses arrive through
 * viewJobBi and viewSaveKeyJob. TYPE, set by viewJobBi, decides whether the button asks to save
 * the chosen welfare labels or posts a result event. The child fragments and the presenter are set
 * up in initContentView and must exist before any load or click reaches them.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.BinfoBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.bean.WelfareBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerJobComponent;
import com.ixnorex.serviceopening.internal.di.modules.UserModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.base.view.MessageDialog;
import com.ixnorex.serviceopening.pro.home.navigator.HomeNavigationBuilder;
import com.ixnorex.serviceopening.pro.job.presenter.JobPresenter;
import com.ixnorex.serviceopening.pro.job.view.views.JobView;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.utils.SF;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobFragment extends BaseFragment implements JobView, RecyclerArrayAdapter.OnItemClickListener {


    @BindView(R.id.ll_job)
    LinearLayout llRootJobView;

    @BindView(R.id.btn_getjob_job)
    Button btnGetJob;

    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;

    @BindView(R.id.ll_net_progress)
    LinearLayout llNetProgress;

    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;

    /**
     * Both child fragments are created in initView and used by viewJobBi and getWelfareLabel. They
     * stay null until initContentView has run.
     */
    JobBiFragment biFragment;
    JobWelfareFragment welfareFragment;

    @Inject
    JobPresenter jobpresenter;

    /**
     * This field is static, so the last labels received are shared by every instance of this
     * fragment. It is set only when loaded data reports a key job with labels.
     */
    public static String label;

    /**
     * TYPE starts at 0, which matches neither JOB nor RESULT, so the main button does nothing
     * until viewJobBi has succeeded once.
     */
    public int TYPE = 0;
    public static final int JOB = 1;
    public static final int RESULT = 2;


    @Override
    public int getContentView() {
        return R.layout.fragment_job;
    }

    @Override
    public void initContentView(View viewContent) {
        // The header is built from a direct findViewById lookup, so it does not depend on the
        // bindings made on the next line.
        initToolBar(viewContent);
        ButterKnife.bind(this, viewContent);
        EventBus.getDefault().register(this);
        // Injection must come before setView below and before any initDatas call, since
        // jobpresenter is null until then.
        initailizeInjector();
        initView();
        rlNetError.setVisibility(View.GONE);
        jobpresenter.setView(this);

    }

    private void initToolBar(View view) {
        LinearLayout rootLayout = (LinearLayout) view.findViewById(R.id.ll_job);
        final HomeNavigationBuilder builder = new HomeNavigationBuilder(getContext());
        builder.setTitile(R.string.main_job_text);
        builder.create(rootLayout);
    }

    /**
     * Sends a request, initialised from the host activity, to the presenter; the summary response
     * is handled in viewJobBi.
     */
    public void initDatas() {
        //加载数据
        RequestParam param = new RequestParam();
        param.init(getActivity());
        jobpresenter.baseInfo(param);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Any earlier error overlay is hidden before reloading, so each return to the screen
        // retries the request.
        rlNetError.setVisibility(View.GONE);
        initDatas();
    }

    @Override
    public void onItemClick(int position) {
    }

    private void initailizeInjector() {
        // The component needs the host's application component, so the cast requires the host
        // activity to be a BaseActivity.
        DaggerJobComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .userModule(new UserModule())
                .build()
                .inject(this);

    }

    private void initView() {
        biFragment = new JobBiFragment();
        // Both child fragments go into one transaction and appear together on commit. replace
        // drops whatever fragment already sat in each container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.ll_container_bi_job, biFragment);
        welfareFragment = new JobWelfareFragment();
        transaction.replace(R.id.ll_container_welfare_job, welfareFragment);

        transaction.commit();

    }

    @OnClick({R.id.btn_getjob_job, R.id.tv_neterror_refresh, R.id.tv_to_login_not_login, R.id.tv_to_register_not_login})
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getjob_job:
                // JOB means no key job yet, so a confirm dialog asks first and only its positive
                // button saves the labels. RESULT posts ResultJob straight away, and any other
                // TYPE is ignored.
                if (TYPE == JOB) {
                    MessageDialog dialog = new MessageDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("d_message", getActivity().getString(R.string.job_dialog_get_pos));
                    dialog.setArguments(bundle);
                    dialog.setPListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            saveKeyJob();
                        }
                    });
                    dialog.setNListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show(getFragmentManager(), null);
                } else if (TYPE == RESULT) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ResultJob));
                }
                break;
            case R.id.tv_neterror_refresh:
                rlNetError.setVisibility(View.GONE);
                initDatas();
                break;
            case R.id.tv_to_login_not_login:
                startActivity(LoginActivity.getCallingIntent(getActivity()));
                break;
            case R.id.tv_to_register_not_login:
                startActivity(RegisterActivity.getCallingIntent(getActivity()));
                break;
        }
    }

    private void saveKeyJob() {
        RequestParam param = new RequestParam();
        param.init(getActivity());
        // Only the welfare items marked as selected are sent, joined by commas.
        param.put("label", getWelfareLabel());
        jobpresenter.saveKeyJob(param);
    }

    /**
     * 获取福利待遇
     */
    private String getWelfareLabel() {
        // Joins the names of beans whose status is 1, putting a comma before every name except the
        // first. For statuses 1, 0, 1 with names A, B, C the result is "A,C"; an empty or
        // all-unselected list gives "".
        String label = "";
        List<WelfareBean> beanList = welfareFragment.getLabel();
        for (int i = 0; i < beanList.size(); i++) {
            WelfareBean bean = beanList.get(i);
            if (bean.getStatus() == 1) {
                if (label.length() == 0) {
                    label += bean.getName();
                } else {
                    label += ("," + bean.getName());
                }
            }
        }
        return label;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (jobpresenter != null) {
            jobpresenter.destroy();
        }
        // This matches the register call in initContentView, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void viewJobBi(BinfoBean biBean) {
        // On success, the summary goes to the bi fragment, and TYPE plus the button text follow
        // keyjobFlag. keyjob's labels are read only when that flag is true.
        if (biBean.isStatus()) {
            BinfoBean.ValueBean value = biBean.getValue();
            biFragment.setJobBi(value);
            BinfoBean.ValueBean.KeyjobBean keyjob = value.getKeyjob();
            if (value.isKeyjobFlag()) {
                TYPE = RESULT;
                btnGetJob.setText(getString(R.string.job_show_last_result));
                // Labels are copied to the static field and the welfare fragment only when
                // SF.isNotNull accepts them; otherwise the previous label stays.
                if (SF.isNotNull(keyjob.getLabels())) {
                    label = keyjob.getLabels();
                    welfareFragment.setLabel(keyjob.getLabels());
                }
            } else {
                TYPE = JOB;
                btnGetJob.setText(getString(R.string.main_job_text));
            }
            llNotLogin.setVisibility(View.GONE);
            rlNetError.setVisibility(View.GONE);
        } else {
            // A failed response shows the not-logged-in overlay when isLogin is false, and
            // otherwise shows the server message in the toast area.
            if (!biBean.isLogin()) {
                llNotLogin.setVisibility(View.VISIBLE);
            } else {
                showMes(biBean.getMessage().toString(), R.id.ll_toast_job);
            }
        }
    }

    @Override
    public void viewSaveKeyJob(NormalBean normalBean) {
        if (normalBean.isStatus()) {
            // A successful save posts the same ResultJob event that the button sends in RESULT
            // mode.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ResultJob));
        } else {
            showMes(normalBean.getMessage(), R.id.ll_toast_job);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent messageEvent) {
        // Only Refresh is handled: it hides the not-logged-in overlay and reloads the data.
        switch (messageEvent.getMessage()) {
            case MessageEvent.Refresh:
                llNotLogin.setVisibility(View.GONE);
                initDatas();
                break;
        }
    }
}
