/*
 * Changes the account's email: the user enters a new address, a six-character code sent to it and
 * a password, and saving sends these with the stored old account name to ChangePresenter. Setup
 * builds the toolbar, binds the views, injects the presenter, registers this fragment as its view
 * and attaches a countdown to the certify-code button. Tapping that button validates the address,
 * starts the countdown and requests a code. Presenter callbacks stop the countdown on failure, and
 * a successful change shows a toast and posts a BindAcount event, while back posts PopBackStack.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerMineComponent;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.mine.presenter.ChangePresenter;
import com.ixnorex.serviceopening.pro.mine.view.views.BindCountView;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.SPUtils;
import com.ixnorex.serviceopening.utils.TimeCount;
import com.ixnorex.serviceopening.utils.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 邮箱更改账号
 */

public class EmailResetAcountFragment extends BaseFragment  implements BindCountView{
    @Inject
    ChangePresenter changePresenter;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_certify_code)
    TextView tvCertifyCode;

    /**
     * Built in initContentView and used by secondCode, code, showError and onDestroy.
     */
    TimeCount timeCount;

    @Override
    public int getContentView() {
        return R.layout.fragment_acount_reset_email;
    }

    @Override
    public void initContentView(View viewContent) {
        // initToolBar can run before binding because it finds its container directly on
        // viewContent; injection must still come before setView.
        initToolBar(viewContent);
        ButterKnife.bind(this,viewContent);
        initialization();
        changePresenter.setView(this);
        //初始化倒计时,给定义的全局遍历timecount
        timeCount = new TimeCount(ConstData.SUM_TIME, ConstData.SINGLE_TIME);
        //将控件传到timecount里,以便将来控制事件的显示
        timeCount.setView(tvCertifyCode,getActivity());
    }
    private void initialization() {
        DaggerMineComponent.builder().applicationComponent(((BaseActivity)getActivity()).getApplicationComponent()).build().inject(this);
    }
    private void initToolBar(View view) {
        LinearLayout llEmailResetAcount = (LinearLayout) view.findViewById(R.id.ll_email_reset_acount);
        new LoginNavigationBuilder(getContext())
                .setTitile(R.string.bind_email_change_acount_title)
                .setRightStr(R.string.main_save)
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.PopBackStack));
                    }
                })
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeAccount();
                    }
                })
                .create(llEmailResetAcount);
    }

    public void secondCode() {
        RequestParam secondCode = new RequestParam();
        secondCode.init(getActivity());
        String newPhone = etName.getText().toString().trim();
        secondCode.put("sln",newPhone);
        // The countdown starts only for a well-formed address, so an invalid entry starts nothing
        // and only shows email_send_false.
        if (AppUtil.emailFormat(newPhone)) {
            timeCount.start();
            changePresenter.getVerifyCode(secondCode);
        }else {
            showMes(getString(R.string.email_send_false),R.id.ll_toast_phone_reset_acount);
        }
    }

    public void changeAccount() {
        RequestParam changeCount = new RequestParam();
        changeCount.init(getActivity());
        // Sets the preferences name before reading "custom_name", which falls back to the empty
        // string when absent.
        SPUtils.setName(getString(R.string.shareinfo));
        String oldPhone = (String) SPUtils.get(getActivity(),"custom_name","");
        String newPhone = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pw = etPwd.getText().toString().trim();
        // The checks stop at the first failure: a valid address with code "1234567" fails the
        // six-character test, and with a correct code the password "abc12" (five characters) fails
        // the minimum of six.
        if (!AppUtil.emailFormat(newPhone)) {
            showMes(getString(R.string.email_send_false),R.id.ll_toast_phone_reset_acount);
        }else if (code.length() != 6) {
            showMes(getString(R.string.register_code_false),R.id.ll_toast_count_bind);
        }else if (pw.length() < 6) {
            showMes(getString(R.string.login_pass_false),R.id.ll_toast_count_bind);
        }else if (newPhone.equals("")) {
            showMes(getString(R.string.show_login),R.id.ll_toast_count_bind);
        }else {
            // The old name read from preferences goes along with the new address, so an empty
            // stored name is still sent.
            changeCount.put("osln",oldPhone);
            changeCount.put("nlsn",newPhone);
            changeCount.put("cha",code);
            changeCount.put("pwd",pw);
            changePresenter.bindCount(changeCount);
        }
    }
    @OnClick(R.id.tv_certify_code)
    public void widGet(View view) {
        // Only the certify-code id is handled, since it is the only view bound to this handler.
        switch (view.getId()) {
            case R.id.tv_certify_code:
                secondCode();
                break;
        }
    }

    @Override
    public void code(NormalBean codeBean) {
        // On failure the countdown is ended before the message shows; on success it keeps running.
        if (!codeBean.isStatus()) {
            timeCount.onFinish();
            timeCount.cancel();
        }
        showMes(codeBean.getMessage(),R.id.ll_toast_phone_reset_acount);
    }

    @Override
    public void bindSuccess(NormalBean bindBean) {
        // The toast shows the message passed through SF.sf, and then a BindAcount event goes to
        // the default EventBus.
        ToastUtil.showToast(getActivity(), SF.sf(bindBean.getMessage()));
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BindAcount));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        // Stops the countdown, then shows the generic main_error text because no response message
        // is passed in.
        timeCount.onFinish();
        timeCount.cancel();
        showMes(getString(R.string.main_error),R.id.ll_toast_phone_reset_acount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover destruction before injection ran or before the timer was created.
        if(changePresenter != null){
            changePresenter.destroy();
        }
        if(timeCount != null){
            timeCount.cancel();
        }
    }
}
