/*
 * Screen for changing the account to a new phone number: the user enters the number, requests a
 * verification code, then enters the code and a password and saves from the toolbar.
 * initContentView injects first, then binds views, then connects the presenter, which reports back
 * through the BindCountView methods. A TimeCount that starts on each valid code request drives the
 * code label, and it is cancelled on error and on destroy. The fragment never navigates directly:
 * it posts PopBackStack from the back icon and BindAcount after a successful change.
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

public class PhoneResetAcountFragment extends BaseFragment implements BindCountView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_certify_code_phone)
    TextView tvCertifyCodePhone;
    /**
     * Created in initView, so it stays null until initContentView runs; onDestroy checks for that.
     */
    TimeCount timeCount;
    @Inject
    ChangePresenter changePresenter;
    @Override
    public int getContentView() {
        return R.layout.fragment_acount_reset_phone;
    }

    @Override
    public void initContentView(View viewContent) {
        // Injection has to come first because changePresenter is used below; without it setView
        // would hit a null field.
        initialization();
        // Views must be bound before initView, which hands tvCertifyCodePhone to the countdown.
        ButterKnife.bind(this,viewContent);
        this.initToolBar(viewContent);
        // Registers this fragment as the presenter's view, so results can come back through code,
        // bindSuccess and showError.
        changePresenter.setView(this);
        initView();
    }

    private void initView() {
        timeCount = new TimeCount(ConstData.SUM_TIME,ConstData.SINGLE_TIME);
        // Ties the countdown to the code label; start in secondCode and cancel in showError and
        // onDestroy all act on this one instance.
        timeCount.setView(tvCertifyCodePhone,getActivity());
    }



    private void initToolBar(View view) {
        LinearLayout llToolBar = (LinearLayout) view.findViewById(R.id.ll_phone_reset_acount);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(getContext());
        builder.setTitile(R.string.bind_email_change_acount_title)
               .setRightStr(R.string.main_save)
               .setLeftIconClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       // BindCountActivity's main-thread subscriber handles PopBackStack by
                       // popping its fragment back stack.
                       EventBus.getDefault().post(new MessageEvent(MessageEvent.PopBackStack));
                   }
               })
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeAccount();
                    }
                })
        .create(llToolBar);
    }

    private void initialization(){
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        DaggerMineComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .build().inject(this);
    }

    @OnClick(R.id.tv_certify_code_phone)
    public void widgetClick(View v) {
        // Only the code label is bound to this method, so taps from the shown binding always take
        // the first case.
        switch (v.getId()) {
            case R.id.tv_certify_code_phone:
                this.secondCode();
                break;
            default:
                break;

        }
    }

    public void secondCode() {
        RequestParam requestParam = new RequestParam();
        requestParam.init(getActivity());
        String account = etName.getText().toString().trim();
        // The number is added before validation, but the request is only sent in the valid branch.
        requestParam.put("sln", account);
        if (AppUtil.phoneFormat(account)) {
            // The countdown starts before the request goes out, so it runs even if the request
            // fails; showError then stops it.
            timeCount.start();
            changePresenter.getVerifyCode(requestParam);
        } else {
            // An invalid number only shows a message: no countdown and no request.
            showMes(getString(R.string.phone_send_false), R.id.ll_toast_phone_reset_acount);
        }
    }
    /**
     * Checks run in order and only the first failure is shown; the request is sent only when the
     * number is well formed, the code is exactly 6 characters and the password at least 6.
     */
    public void changeAccount(){
        RequestParam requestParam = new RequestParam();
        requestParam.init(getActivity());
        /* old account */
        SPUtils.setName(getString(R.string.shareinfo));
        // The stored custom_name is sent as osln, next to the new number sent as nlsn.
        String custom_name = (String) SPUtils.get(getActivity(), "custom_name", "");
        String newAccount = etName.getText().toString().trim();
        String codeNumber = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // For example, a code of 12345 passes the number check, stops at the code-length message,
        // and the password is never checked.
        if (!AppUtil.phoneFormat(newAccount)) {
            showMes(getString(R.string.phone_send_false), R.id.ll_toast_phone_reset_acount);
        }else if (codeNumber.length()!=6){
            showMes(getString(R.string.register_code_false), R.id.ll_toast_phone_reset_acount);
        }else   if (pwd.length() < 6) {
            showMes(getString(R.string.login_pass_false), R.id.ll_toast_phone_reset_acount);
        } else if (newAccount.equals("")) {
            showMes(getString(R.string.show_login), R.id.ll_toast_phone_reset_acount);
        } else {
            requestParam.put("osln", custom_name);
            requestParam.put("nlsn", newAccount);
            requestParam.put("cha", codeNumber);
            requestParam.put("pwd", pwd);
            changePresenter.bindCount(requestParam);
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        // Destroys the presenter, calls the countdown's onFinish directly, then cancels it so no
        // further ticks arrive before the error message shows.
        changePresenter.destroy();
        timeCount.onFinish();
        timeCount.cancel();
        showMes(getString(R.string.main_error), R.id.ll_toast_phone_reset_acount);
    }

    @Override
    public void code(NormalBean codeBean) {
        // The server's message is shown whatever it says; the countdown is left running.
        showMes(codeBean.getMessage(),R.id.ll_toast_phone_reset_acount);
    }

    @Override
    public void bindSuccess(NormalBean bindBean) {
        // The message goes through SF.sf before the toast, and BindAcount makes the host replace
        // this screen with a new BindAcountFragment.
        ToastUtil.showToast(getActivity(), SF.sf(bindBean.getMessage()));
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BindAcount));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if the fragment is destroyed before initContentView ran.
        if(timeCount != null){
            timeCount.cancel();
        }
    }
}
