/*
 * Collects an email address and passes it to the presenter's sendEmail request, showing the
 * outcome as alerts. onCreate binds the views, builds the toolbar, injects the presenter and
 * registers itself as the presenter's view. sendEmail validates the text before anything is sent.
 * The result comes back through viewRegist or showError; codeView and the loading callbacks do
 * nothing on this screen.
 */
package com.ixnorex.serviceopening.pro.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerLoginComponent;
import com.ixnorex.serviceopening.internal.di.components.LoginComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.presenter.SendEmailPresenter;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.login.view.views.NormalView;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.umeng.analytics.MobclickAgent;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import javax.inject.Inject;

public class SendEmailActivity extends BaseActivity implements NormalView {
    @Inject
    SendEmailPresenter emailPresenter;
    @BindView(R.id.et_name_email_send)
    EditText etNameEmailSend;
    @BindView(R.id.ll_email_send)
    LinearLayout llEmailSend;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SendEmailActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_send);
        ButterKnife.bind(this);
        initToolBar();
        // Injection must come before setView, which would otherwise be called on a null presenter.
        initializeInjector();
        emailPresenter.setView(this);
    }

    private void initToolBar() {
        // The toolbar is built into ll_email_send, the same container bound to llEmailSend.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_email_send);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.get_pwd_text)
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SendEmailActivity.this.finish();
                    }
                });
        builder.create(linearLayout);

    }

    private void initializeInjector() {
        LoginComponent loginComponent = DaggerLoginComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        loginComponent.inject(this);
    }

    @OnClick(R.id.btn_email_send)
    public void sendEmail() {
        // The trimmed text must pass AppUtil.emailFormat, or an alert is shown and nothing is
        // sent. A valid address goes out under the key "ln".
        String nameStr = etNameEmailSend.getText().toString().trim();
        if (AppUtil.emailFormat(nameStr)) {
            RequestParam requestParam = new RequestParam();
            requestParam.init(this);
            requestParam.put("ln", nameStr);
            emailPresenter.sendEmail(requestParam);
        } else {
            SendEmailActivity.this.showAllert(SendEmailActivity.this.getString(R.string.email_send_false), R.id.ll_toast_email_send);


        }

    }


    @Override
    public void viewRegist(NormalBean normalBean) {
        if (normalBean.isStatus()) {
            // The success notice is posted to the UI thread, and Crouton.cancelAllCroutons clears
            // any queued notices first so this one shows at once.
            SendEmailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Crouton.cancelAllCroutons();
                    Crouton.makeText(SendEmailActivity.this, SendEmailActivity.this.getString(R.string.email_send_successful), Style.ALERT,
                            R.id.ll_toast_email_send).show();
                }
            });
        } else {
            // On a failed result the server's own message is shown in the same alert area.
            SendEmailActivity.this.showAllert(normalBean.getMessage(), R.id.ll_toast_email_send);
        }
    }

    @Override
    public void codeView(NormalBean normalBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        // Request failure shows only the generic error; there is no countdown to stop on this
        // screen.
        SendEmailActivity.this.showAllert(SendEmailActivity.this.getString(R.string.main_error), R.id.ll_toast_email_send);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        emailPresenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen's resume and pause to the Umeng analytics agent.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
