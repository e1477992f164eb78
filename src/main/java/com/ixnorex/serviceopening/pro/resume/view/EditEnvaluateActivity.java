/*
 * Lets the user edit and save the self-evaluation text of a resume. onCreate inflates the layout,
 * binds views, injects the presenter, builds the toolbar, prefills the text and registers itself
 * as the presenter's view, and these steps must run in that order. Save sends the trimmed text as
 * "ev" through the presenter. A response with a true status shows a toast, posts a refresh event
 * on EventBus and closes the screen. inputChange holds the text to 200 characters and keeps the
 * counter label current.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerResumeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.resume.presenter.EnvaluatePresenter;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditEnvaluateActivity extends BaseActivity implements EditBackView {
    @Inject
    EnvaluatePresenter envaluatePresenter;
    @BindView(R.id.et_envaluate_self)
    EditText etEnvaluateSelf;
    @BindView(R.id.ll_envaluate_edit)
    LinearLayout llEnvaluateEdit;
    @BindView(R.id.tv_content_num_envaluate)
    TextView contentNum;

    /**
     * The intent carries no extras; the starting text is read from the static
     * ResumeActivity.resumeBeans in initViews.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditEnvaluateActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_envaluate_self);
        // Binding must come before initViews, because setText there writes to etEnvaluateSelf and
        // fires inputChange, which updates contentNum.
        ButterKnife.bind(this);
        initailization();
        initToolBar();
        initViews();
        // envaluatePresenter is only set once initailization has injected it, so this call must
        // follow that step.
        envaluatePresenter.setEnvaluateView(this);
    }

    private void initailization() {
        DaggerResumeComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
    }

    private void initViews() {
        // This is state shared with ResumeActivity; if the bean, its value or the evaluation is
        // null, no text is set and inputChange never runs, so the counter keeps the layout's text.
        ResumeBean resumeBean = ResumeActivity.resumeBeans;
        if (resumeBean != null && resumeBean.getValue() != null) {
            if (resumeBean.getValue().getEvaluation() != null) {

                etEnvaluateSelf.setText(SF.sf(resumeBean.getValue().getEvaluation()));
            }
        }
    }

    private void initToolBar() {
        // The toolbar is built inside ll_envaluate_edit, the same view that is bound to
        // llEnvaluateEdit.
        LinearLayout toolbarView = (LinearLayout) findViewById(R.id.ll_envaluate_edit);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.resume_self_evalutation)
                .setRightStr(R.string.main_save)
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        envaluateEdit();
                    }
                })
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        builder.create(toolbarView);
    }

    public void envaluateEdit() {
        // Leading and trailing spaces are trimmed before sending; a blank entry still goes out as
        // an empty string.
        String envaluate = etEnvaluateSelf.getText().toString().trim();
        RequestParam requestParam = new RequestParam();
        requestParam.init(this);
        requestParam.put("ev", envaluate);

        // The screen stays open until expectView receives a response with a true status.
        envaluatePresenter.eva(requestParam);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        ToastUtil.showToast(this, R.string.main_error);
    }

    @Override
    public void expectView(EditBackBean editBackBean) {
        // A false status does nothing: no toast is shown and the screen stays open.
        if (editBackBean.isStatus()) {
            ToastUtil.showToast(this, R.string.main_save_succuss);
            // The refresh event is posted before finish so subscribers can reload the resume.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Refresh));
            finish();
        }
    }

    // Caps the self-evaluation at 200 characters and updates the counter.
    @OnTextChanged(value = R.id.et_envaluate_self, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void inputChange(CharSequence charSequence, int start, int before, int count) {
        // Example: pasting text that brings the length to 205 shows the toast and keeps the first
        // 200 characters; setText then re-enters this method with length 200, which takes the else
        // branch and writes "200/200" before this call writes it again.
        if (charSequence.toString().length() > 200) {
            ToastUtil.showToast(this, "自我评价字数不能超过200");
            CharSequence cs = charSequence.toString().substring(0, 200);
            etEnvaluateSelf.setText(cs);
            contentNum.setText("200/200");
        } else {
            // The count comes from the edit text's current content, not from charSequence; with 37
            // characters the label reads "37/200".
            int charCount = etEnvaluateSelf.getText().length();
            contentNum.setText(charCount + "/200");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call in onPause so Umeng analytics can track when
        // this screen is in the foreground.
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
        // The null check skips destroy when injection never set the presenter.
        if (envaluatePresenter != null) {
            envaluatePresenter.destroy();
        }
    }

}
