/*
 * Lets the user bind a new email address or phone number to the account, the kind being chosen by
 * the "type" argument. After Dagger injects the presenter and ButterKnife binds the views, the
 * certify-code button validates the entry, starts a countdown on that button and asks
 * BindPresenter for a code. The toolbar's save action validates again and sends the entry and the
 * six-character code to bindCount. The presenter reports back through code, bindSuccess and
 * showError, which show messages in the toast area and stop the countdown when a code request
 * fails.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import android.view.View;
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
import com.ixnorex.serviceopening.pro.mine.presenter.BindPresenter;
import com.ixnorex.serviceopening.pro.mine.view.views.BindCountView;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.TimeCount;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定账号
 */

public class BindFragment extends BaseFragment implements BindCountView {
    @Inject
    BindPresenter bindPresenter;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_code)
    TextView etCode;
    @BindView(R.id.tv_certify_code_bind_count)
    TextView tvCertifyCodeBindCount;

    /**
     * Either "email" or "phone" from the arguments; any other value, including empty, leaves the
     * hint unset, makes sendCode do nothing and lets bindCount skip the format check.
     */
    private String type;
    /**
     * Created in initView and shared by sendCode, code, showError and onDestroy.
     */
    TimeCount timeCount;

    @Override
    public int getContentView() {
        return R.layout.fragment_bind;
    }

    @Override
    public void initContentView(View viewContent) {
        // Views are bound first because initView reads etName and tvCertifyCodeBindCount, and
        // injection must come before setView or bindPresenter would still be null.
        ButterKnife.bind(this,viewContent);
        initialization();
        initToolBar(viewContent);
        initView();
        bindPresenter.setView(this);
    }
    private void sendCode(){
        RequestParam requestParam = new RequestParam();
        requestParam.init(getActivity());
        String bindCount = etName.getText().toString().trim();
        // The key "sln" carries the trimmed address or number, the same key bindCount uses.
        requestParam.put("sln",bindCount);
        if ("email".equals(type)) {
            if (AppUtil.emailFormat(bindCount)){
                // The countdown starts before the request, so showError or a failed code response
                // has to stop it again.
                timeCount.start();
                bindPresenter.getVerifyCode(requestParam);
            }else {
                showMes(getString(R.string.email_send_false),R.id.ll_toast_count_bind);
            }
        } else if ("phone".equals(type)) {
            if (AppUtil.phoneFormat(bindCount)) {
                timeCount.start();
                bindPresenter.getVerifyCode(requestParam);
            }else {
                showMes(getString(R.string.login_phone_format_false),R.id.ll_toast_count_bind);
            }
        }
    }
    private void bindCount(){
        String newPhone = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if ("email".equals(type)) {
            if (AppUtil.emailFormat(newPhone)){
            }else {
                showMes(getString(R.string.email_send_false),R.id.ll_toast_count_bind);
                return;
            }
        } else if ("phone".equals(type)) {
            if (AppUtil.phoneFormat(newPhone)) {
            }else {
                showMes(getString(R.string.login_phone_format_false),R.id.ll_toast_count_bind);
                return;
            }
        }
        // Reached only when the entry passed its type's format check; for example a five-character
        // code "12345" shows register_code_false and sends nothing.
        if (code.length() != 6) {
            showMes(getString(R.string.register_code_false),R.id.ll_toast_count_bind);
        }else {
            RequestParam bindParam = new RequestParam();
            bindParam.init(getActivity());
            bindParam.put("sln",newPhone);
            bindParam.put("cha",code);
            bindPresenter.bindCount(bindParam);
        }
    }
    private void initView() {
        // Requires the fragment arguments to be set; a missing "type" key falls back to the empty
        // string.
        type = getArguments().getCharSequence("type", "").toString();
        if ("email".equals(type)){
            etName.setHint(getString(R.string.bind_new_email_acount_text));
        }else if ("phone".equals(type)){
            etName.setHint(getString(R.string.bind_new_phone_acount_text));
        }
        //初始化倒计时,给定义的全局遍历timecount
        timeCount = new TimeCount(ConstData.SUM_TIME, ConstData.SINGLE_TIME);
        //将控件传到timecount里,以便将来控制事件的显示
        timeCount.setView(tvCertifyCodeBindCount,getActivity());
    }

    private void initialization() {
        // Builds a MineComponent on the host activity's application component, so the host must be
        // a BaseActivity.
        DaggerMineComponent.builder().applicationComponent(((BaseActivity)getActivity()).getApplicationComponent()).build().inject(this);
    }

    private void initToolBar(View view) {
        LinearLayout llBindcountFragment = (LinearLayout) view.findViewById(R.id.ll_bindcount_fragment);
        new LoginNavigationBuilder(getContext())
                .setTitile(R.string.bind_count)
                .setRightStr(R.string.main_save)
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back posts a BindAcount event on the default EventBus for a subscriber
                        // elsewhere to handle.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.BindAcount));
                    }
                })
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindCount();
                    }
                })
                .create(llBindcountFragment);
    }
    @OnClick(R.id.tv_certify_code_bind_count)
    public void widgetClick(View view){
        // Only the certify-code view is wired to this handler, so other ids fall through silently.
        switch (view.getId()) {
            case R.id.tv_certify_code_bind_count:
                sendCode();
                break;
        }
    }

    @Override
    public void code(NormalBean codeBean) {
        // Success only shows the message and leaves the countdown running; failure also runs the
        // timer's onFinish and cancel to end the countdown early.
        if (codeBean.isStatus()) {
            showMes(codeBean.getMessage(),R.id.ll_toast_count_bind);
        }else {
            showMes(codeBean.getMessage(),R.id.ll_toast_count_bind);
            timeCount.onFinish();
            timeCount.cancel();
        }
    }

    @Override
    public void bindSuccess(NormalBean bindBean) {
        if (bindBean.isStatus()) {
            // Both outcomes show the message after passing it through SF.sf.
            showMes(SF.sf(bindBean.getMessage()),R.id.ll_toast_count_bind);
        }else {
            showMes(SF.sf(bindBean.getMessage()),R.id.ll_toast_count_bind);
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
        //结束
        timeCount.onFinish();
        //取消
        timeCount.cancel();
        // Uses the generic main_error text because no response message is passed in.
        showMes(getString(R.string.main_error),R.id.ll_toast_count_bind);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a fragment destroyed before initContentView ran injection or built
        // the timer.
        if(bindPresenter != null){
            bindPresenter.destroy();
        }
        if(timeCount != null){
            timeCount.cancel();
        }
    }
}
