/*
 * Shows which email and phone logins are bound to the account and whether each is activated, and
 * posts navigation events for binding or changing them. initContentView binds views, injects
 * dependencies and builds the toolbar. It then registers the fragment with bindAcountModel as its
 * BindView and asks for the bound logins. The model calls back through bindView, showLoading,
 * hideLoading and showError. Clicks become EventBus MessageEvents chosen by the text that bindView
 * last put in the change labels, so that text acts as state. onDestroy lets the model release its
 * work.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.AllLoginBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerMineComponent;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.mine.model.BindAcountModel;
import com.ixnorex.serviceopening.pro.mine.view.views.BindView;
import com.ixnorex.serviceopening.utils.AppUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BindAcountFragment extends BaseFragment implements BindView {
    @butterknife.BindView(R.id.tv_email_bind_left)
    TextView tvEmailBindLeft;
    @butterknife.BindView(R.id.tv_phone_bind_left)
    TextView tvPhoneBindLeft;//绑定的手机号
    @butterknife.BindView(R.id.tv_change_email_count)
    TextView tvChangeEmailCount;//修改邮箱
    @butterknife.BindView(R.id.tv_change_phone_num_count)
    TextView tvChangePhoneNumCount;//修改电话号码
    @butterknife.BindView(R.id.tv_neterror_refresh)
    TextView tvNeterrorRefresh;
    @butterknife.BindView(R.id.rl_net_error)
    RelativeLayout rlNetError;
    @butterknife.BindView(R.id.ll_net_progress)
    LinearLayout llNetProgress;
    @butterknife.BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;
    @butterknife.BindView(R.id.ll_bind_fragment)
    LinearLayout llBindcountFragment;

    /**
     * Filled by the Mine component in initialization. It must be injected before initContentView
     * calls setView on it.
     */
    @Inject
    BindAcountModel bindAcountModel;

    @Override
    public int getContentView() {
        return R.layout.fragment_bind_acount;
    }

    @Override
    public void initContentView(View viewContent) {
        // Order matters: views must be bound before initView touches rlNetError, and injection
        // must happen before setView and getAllLogin use bindAcountModel.
        ButterKnife.bind(this, viewContent);
        initialization();
        initToolBar(viewContent);
        bindAcountModel.setView(this);
        initView();
    }

    private void initialization() {
        // Casts the host activity to BaseActivity to reach the application component, so this
        // fragment works only inside a BaseActivity.
        DaggerMineComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .build()
                .inject(this);
    }

    /**
     * The refresh click reuses this method. Hiding rlNetError first clears an earlier error before
     * the new request, and RequestParam is initialised from the activity each time.
     */
    private void initView() {
        RequestParam requestParam = new RequestParam();
        requestParam.init(getActivity());
        rlNetError.setVisibility(View.GONE);
        bindAcountModel.getAllLogin(requestParam);

    }

    private void initToolBar(View view) {
        // Finds ll_bind_fragment directly, which is the same view bound to llBindcountFragment,
        // and builds the toolbar into it. The back icon posts a Finish event rather than closing
        // anything itself.
        LinearLayout llToolBar = (LinearLayout) view.findViewById(R.id.ll_bind_fragment);
        LoginNavigationBuilder barBuilder = new LoginNavigationBuilder(getContext());
        barBuilder.setTitile(R.string.bind_count);
        barBuilder.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.Finish));
            }
        });
        barBuilder.create(llToolBar);
    }

    @Override
    public void bindView(AllLoginBean bean) {
        // A false status leaves every label unchanged. Labels are filled from getValue by
        // position. With two entries, emailFormat on the first entry decides which index is the
        // email and which is the phone. Status 0 marks an entry as not activated, which appends
        // the suffix and sets the bind text instead of the change text. A list that is empty or
        // has more than two entries shows the bean message as a toast instead.
        if (bean.isStatus()) {
            List<AllLoginBean.ValueBean> valueBeanList = bean.getValue();
            if (valueBeanList.size() == 2) {
                //两个都绑定了
                if (AppUtil.emailFormat(valueBeanList.get(0).getLn())) {
                    //第一个为邮箱
                    if (valueBeanList.get(0).getStatus() == 0) {
                        // Example: an email-format entry with status 0 followed by a phone entry
                        // with status 1. The email gets the not-activated suffix and the
                        // bind-email text, and the phone is shown plainly with the change-phone
                        // text.
                        tvChangeEmailCount.setText(getString(R.string.bind_email_text));
                        tvEmailBindLeft.setText(valueBeanList.get(0).getLn() + "(未激活)");
                    } else {
                        tvChangeEmailCount.setText(getString(R.string.bind_acount_change_email_text));
                        tvEmailBindLeft.setText(valueBeanList.get(0).getLn());

                    }
                    if (valueBeanList.get(1).getStatus() == 0) {
                        tvPhoneBindLeft.setText(valueBeanList.get(1).getLn() + "(未激活)");
                        tvChangePhoneNumCount.setText(getString(R.string.bind_phone_text));
                    } else {
                        tvPhoneBindLeft.setText(valueBeanList.get(1).getLn());
                        tvChangePhoneNumCount.setText(getString(R.string.bind_acount_change_phone_text));
                    }
                } else {
                    //第一个为手机号
                    if (valueBeanList.get(1).getStatus() == 0) {
                        tvChangeEmailCount.setText(getString(R.string.bind_email_text));
                        tvEmailBindLeft.setText(valueBeanList.get(1).getLn() + "(未激活)");
                    } else {
                        tvChangeEmailCount.setText(getString(R.string.bind_acount_change_email_text));
                        tvEmailBindLeft.setText(valueBeanList.get(1).getLn());

                    }
                    if (valueBeanList.get(0).getStatus() == 0) {
                        tvPhoneBindLeft.setText(valueBeanList.get(0).getLn() + "(未激活)");
                        tvChangePhoneNumCount.setText(getString(R.string.bind_phone_text));
                    } else {
                        tvPhoneBindLeft.setText(valueBeanList.get(0).getLn());
                        tvChangePhoneNumCount.setText(getString(R.string.bind_acount_change_phone_text));
                    }
                }

            } else if (valueBeanList.size() == 1) {
                //绑定了一个
                if (AppUtil.emailFormat(valueBeanList.get(0).getLn())) {
                    //绑定的是邮箱。
                    tvChangePhoneNumCount.setText(getString(R.string.bind_phone_text));
                    // With only an email bound, the phone label shows the literal not-bound text
                    // and its change label the bind text, so a phone-row click posts
                    // BindAcountPhone.
                    tvPhoneBindLeft.setText("未绑定");
                    if (valueBeanList.get(0).getStatus() == 0) {
                        //未激活
                        tvEmailBindLeft.setText(valueBeanList.get(0).getLn() + "(未激活)");
                        tvChangeEmailCount.setText(getString(R.string.bind_email_text));
                    } else {
                        //已激活
                        tvChangeEmailCount.setText(getString(R.string.bind_acount_change_email_text));
                        tvEmailBindLeft.setText(valueBeanList.get(0).getLn());
                    }
                } else if (AppUtil.phoneFormat(bean.getValue().get(0).getLn())) {
                    // A single entry matching phoneFormat mirrors the email case. An entry
                    // matching neither format leaves all labels as they were.
                    tvChangeEmailCount.setText(getString(R.string.bind_email_text));
                    tvEmailBindLeft.setText("未绑定");
                    if (valueBeanList.get(0).getStatus() == 0) {
                        //未激活
                        tvPhoneBindLeft.setText(valueBeanList.get(0).getLn() + "(未激活)");
                        tvChangePhoneNumCount.setText(getString(R.string.bind_phone_text));
                    } else {
                        //已激活
                        tvPhoneBindLeft.setText(valueBeanList.get(0).getLn());
                        tvChangePhoneNumCount.setText(getString(R.string.bind_acount_change_phone_text));
                    }
                }
            } else {
                //无绑定的情况正常不出现这个问题
                showMes(bean.getMessage().toString() + "", R.id.ll_toast_bindacount_fragment);
            }
        }
    }

    @OnClick({R.id.rl_email_reset_acount, R.id.rl_phone_reset_acount, R.id.tv_neterror_refresh})
    public void widGetClick(View view) {
        // The email and phone branches compare the label text with the bind string. If they are
        // equal, a bind event is posted, and otherwise a reset event. The refresh text reruns
        // initView.
        switch (view.getId()) {
            case R.id.rl_email_reset_acount:
                if (tvChangeEmailCount.getText().equals(getString(R.string.bind_email_text))) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.BindAcountEmail));
                } else {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.EmailResetAcount));
                }
                break;
            case R.id.rl_phone_reset_acount:
                if (tvChangePhoneNumCount.getText().equals(getString(R.string.bind_phone_text))) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.BindAcountPhone));
                } else {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.PhoneResetAcount));
                }
                break;
            case R.id.tv_neterror_refresh:
                initView();
                break;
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
        // Only shows the error layout. initView hides it again when refresh is clicked.
        rlNetError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bindAcountModel is null if the fragment is destroyed before injection runs in
        // initContentView.
        if (bindAcountModel != null) {
            bindAcountModel.destroy();
        }
    }
}
