/*
 * Feedback screen: the user writes a message, optionally adds an email or phone number, and sends
 * it with the toolbar's save action. feedBack validates the inputs and hands a request to the
 * injected CallBackModel along with a FeedBackSubscriber. The subscriber closes the screen on
 * success and shows alerts otherwise. onResume and onPause report the screen to MobclickAgent.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerMineComponent;
import com.ixnorex.serviceopening.internal.di.modules.MineModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.mine.model.CallBackModel;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

public class CallBackActivity extends BaseActivity {

    @BindView(R.id.et_content_feed_back)
    EditText etContentFeedBack;
    @BindView(R.id.et_phone_feed_back)
    EditText etPhoneFeedBack;
    @Inject
    CallBackModel callBackModel;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_callback);
        ButterKnife.bind(this);
        // The toolbar is built before injection, but its save action only fires on a tap after
        // onCreate returns, when callBackModel is already set.
        this.initToolBar();
        this.initialization();
    }

    private void initialization() {
        DaggerMineComponent.builder()
                .applicationComponent(getApplicationComponent())
                .mineModule(new MineModule())
                .build().inject(this);
    }

    private void initToolBar() {
        LinearLayout llToolBar = (LinearLayout) findViewById(R.id.ll_callback);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.callback)
                .setRightStr(R.string.main_save)
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedBack();
                    }
                }).setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        builder.create(llToolBar);
    }

    private void feedBack(){
        RequestParam requestParam = new RequestParam();
        requestParam.init(CallBackActivity.this);
        String contentStr = etContentFeedBack.getText().toString().trim();
        String etPhone = etPhoneFeedBack.getText().toString().trim();
        // Checks run in order: empty content, then content over 200 characters, then the optional
        // contact. For example, 201 characters stops at the second alert, while exactly 200
        // passes.
        if (SF.isNull(contentStr)){
            showAllert(getString(R.string.call_back_content_not_null),R.id.ll_toast_callback);
        }else if (contentStr.length()>200){
            showAllert(getString(R.string.call_back_content_not_more),R.id.ll_toast_callback);
        }else {
            requestParam.put("content",contentStr);
            // An empty contact field is allowed, and then the request carries only content.
            if (SF.isNotNull(etPhone)){
                if (AppUtil.emailFormat(etPhone)||AppUtil.phoneFormat(etPhone)){
                    // If a string matches both formats, the email check comes first, so it is sent
                    // as email.
                    if (AppUtil.emailFormat(etPhone)){
                        requestParam.put("email",etPhone);
                    }else if (AppUtil.phoneFormat(etPhone)){
                        requestParam.put("phone",etPhone);
                    }
                }else {
                    showAllert(getString(R.string.call_back_input_right_lind),R.id.ll_toast_callback);
                    // Returning here means a bad contact never sends; the content already added is
                    // simply discarded with the request.
                    return;
                }
            }
            // The outcome is handled in FeedBackSubscriber.
            callBackModel.execute(new FeedBackSubscriber(),requestParam);
        }
    }

    /**
     * An inner class, so it can show alerts on this activity and finish it.
     */
    class FeedBackSubscriber extends DefaultSubscriber<NormalBean>{
        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            // On success the server message is toasted and the screen closes; a failed status
            // shows an alert only when isLogin is false, and otherwise nothing is shown.
            if (normalBean.isStatus()){
                ToastUtil.showToast(CallBackActivity.this, SF.sf(normalBean.getMessage()));
                finish();
            }else {
                if (!normalBean.isLogin()) {
                    showAllert(getString(R.string.main_please_login),R.id.ll_toast_callback);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Any request error shows one generic alert and leaves the inputs untouched for
            // another try.
            showAllert(getString(R.string.call_back_system_error),R.id.ll_toast_callback);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(CallBackActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
