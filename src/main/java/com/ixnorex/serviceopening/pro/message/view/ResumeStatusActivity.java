/*
 * Screen showing resume delivery status as four tabs, with radio buttons kept in step with a
 * ViewPager of four fragments. onCreate binds the views, subscribes to EventBus, builds the
 * toolbar, injects the presenter through Dagger, then requests page 1 of the type 1 list. The tabs
 * and pager are built only when the presenter's reply reports success (viewMessage calls
 * initview). A failed reply shows either the not-logged-in panel or a toast, and a network error
 * shows the error panel, whose refresh button repeats the request. A RefreshStatus event on the
 * bus repeats the request as well.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.message.presenter.MessagePresenter;
import com.ixnorex.serviceopening.pro.message.view.views.MessageView;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简历投递
 *
 *
 */
public class ResumeStatusActivity extends BaseActivity implements ViewPager.OnPageChangeListener,MessageView{
    @BindView(R.id.rb_has_delivered)
    RadioButton rbHasDelivered;
    @BindView(R.id.rb_wait_communicate)
    RadioButton rbWaitCommunicate;
    @BindView(R.id.rb_interview_position)
    RadioButton rbInterviewPosition;
    @BindView(R.id.rb_pass_position)
    RadioButton rbPassPosition;
    @BindView(R.id.vp_resume_status)
    ViewPager vpResumeStatus;
    @BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @BindView(R.id.ll_net_progress)
    LinearLayout llNetProgress;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;

    /**
     * Created in initview, so these stay null until the first successful reply.
     */
    HasDeliveredFragment hasDeliveredFragment;
    PassPosFragment passPosFragment;
    InterviewFragment interviewFragment;
    WaitCommunicateFragment waitCommunicateFragment;

    /**
     * Filled by initialization(); it is null before that call, so nothing may use it earlier in
     * onCreate.
     */
    @Inject
    MessagePresenter messagePresenter;
    ResumeStatusAdapter resumeStatusAdapter;

    /**
     * Builds the explicit intent other screens use to open this activity.
     */
    public static Intent getCallintIntent(Context context) {
        return new Intent(context, ResumeStatusActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_resume);
        // Must run right after setContentView and before any bound field is touched.
        ButterKnife.bind(this);
        // Registration lets onShowMessageEvent receive events, and onDestroy unregisters so the
        // bus does not keep a destroyed activity.
        EventBus.getDefault().register(this);
        initToolBar();
        // Injection must come before setMessageView and initData, since both use messagePresenter.
        initialization();
        messagePresenter.setMessageView(this);
        initData();
    }

    /**
     * 初始化dagger
     */
    private void initialization() {
        DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .messageModule(new MessageModule())
                .build()
                .inject(this);
    }

    private void initData() {
        // The request asks for page 1 with 15 items and type "1"; the presenter answers through
        // viewMessage, showLoading/hideLoading, showError or showLogin.
        RequestParam requestParam = new RequestParam();
        requestParam.init(this);
        requestParam.put("page", "1");
        requestParam.put("pageSize", "15");
        requestParam.put("type", "1");
        // Hides a leftover error panel before the new request; showError shows it again if this
        // request fails too.
        rlNetError.setVisibility(View.GONE);
        messagePresenter.hasDeliverList(requestParam);
    }

    private void initToolBar() {
        // The toolbar container is looked up directly because it is not one of the bound fields.
        LinearLayout viewById = (LinearLayout) findViewById(R.id.ll_status_resume);
        LoginNavigationBuilder create = new LoginNavigationBuilder(this);
        create
                .setTitile(R.string.message_resume_status)
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The builder applies the title and the back action, which finishes the activity, to the
        // container passed here.
        create.create(viewById);
    }

    private void initview() {
        // A successful reply means the user is logged in, so the login panel is hidden.
        llNotLogin.setVisibility(View.GONE);
        // The array must hold at least four strings, one per tab; a shorter array makes indexes 0
        // to 3 throw ArrayIndexOutOfBoundsException.
        String[] resumeStats = getResources().getStringArray(R.array.resume_status);
        rbHasDelivered.setText(resumeStats[0]);
        rbWaitCommunicate.setText(resumeStats[1]);
        rbInterviewPosition.setText(resumeStats[2]);
        rbPassPosition.setText(resumeStats[3]);

        //默认选中第一个
        rbHasDelivered.setChecked(true);
        // Insertion order sets the pager positions: 0 delivered, 1 wait-communicate, 2 interview,
        // 3 pass. This order must match both switch statements below.
        List<BaseFragment> basePresenters = new ArrayList<>();

        hasDeliveredFragment = new HasDeliveredFragment();
        basePresenters.add(hasDeliveredFragment);
        waitCommunicateFragment = new WaitCommunicateFragment();
        basePresenters.add(waitCommunicateFragment);
        interviewFragment = new InterviewFragment();
        basePresenters.add(interviewFragment);
        passPosFragment = new PassPosFragment();
        basePresenters.add(passPosFragment);
        resumeStatusAdapter = new ResumeStatusAdapter(getSupportFragmentManager(), basePresenters);
        vpResumeStatus.setAdapter(resumeStatusAdapter);

        // Registering after setAdapter lets page swipes update the radio buttons through
        // onPageSelected.
        vpResumeStatus.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps the shown page back to its radio button, so swiping and tapping stay in step.
        // Positions outside 0 to 3 are ignored.
        switch (position) {
            case 0:
                rbHasDelivered.setChecked(true);
                break;
            case 1:
                rbWaitCommunicate.setChecked(true);
                break;
            case 2:
                rbInterviewPosition.setChecked(true);
                break;
            case 3:
                rbPassPosition.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick({R.id.rb_has_delivered, R.id.rb_wait_communicate,
            R.id.rb_interview_position, R.id.rb_pass_position,
            R.id.tv_to_login_not_login, R.id.tv_to_register_not_login,
            R.id.tv_neterror_refresh})
    public void rbClick(View view) {
        // Tapping a tab scrolls the pager smoothly to the matching page; onPageSelected then
        // checks that same button.
        switch (view.getId()) {
            case R.id.rb_has_delivered:
                vpResumeStatus.setCurrentItem(0, true);
                break;
            case R.id.rb_wait_communicate:
                vpResumeStatus.setCurrentItem(1, true);
                break;
            case R.id.rb_interview_position:
                vpResumeStatus.setCurrentItem(2, true);
                break;
            case R.id.rb_pass_position:
                vpResumeStatus.setCurrentItem(3, true);
                break;
            // Hides the error panel and sends the same page-1 request again.
            case R.id.tv_neterror_refresh:
                rlNetError.setVisibility(View.GONE);
                initData();
                break;
            case R.id.tv_to_login_not_login:
                startActivity(LoginActivity.getCallingIntent(this));
                break;
            case R.id.tv_to_register_not_login:
                startActivity(RegisterActivity.getCallingIntent(this));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent messageEvent) {
        // Only RefreshStatus triggers a reload; other messages are ignored here.
        switch (messageEvent.getMessage()) {
            case MessageEvent.RefreshStatus:
                initData();
                break;
        }
    }

    @Override
    public void viewMessage(HasDeliverBean hasDeliverBean) {
        // Status true builds the tabs. Status false with isLogin false shows the login panel;
        // otherwise the server's message is shown as a toast.
        if (hasDeliverBean.isStatus()) {
            initview();
        } else {
            if (!hasDeliverBean.isLogin()) {
                llNotLogin.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast(this, hasDeliverBean.getMessage().toString());
            }
        }
    }

    @Override
    public void showLogin() {
        llNotLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // Shown while the presenter's request is in flight and hidden by hideLoading.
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


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics agent can time this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
