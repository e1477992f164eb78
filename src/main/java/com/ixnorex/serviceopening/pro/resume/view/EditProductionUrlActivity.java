/*
 * Screen where the user enters a work link and its description and saves them to the résumé.
 * onCreate inflates the layout, binds the fields, injects the presenter and registers itself as
 * the presenter's view before building the toolbar. The save button packs the trimmed text into a
 * request for addProduct. The presenter answers through expectView or showError, and a successful
 * answer posts a refresh event and closes the screen.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerResumeComponent;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.resume.presenter.ProductionPresenter;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditProductionUrlActivity extends BaseActivity implements EditBackView {
    @Inject
    ProductionPresenter productionPresenter;
    @BindView(R.id.et_url_production)
    EditText etUrlProduction;
    @BindView(R.id.et_introduct_product)
    EditText etIntroductProduct;

    /**
     * Only the target class is set, because the screen reads no extras from its intent.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditProductionUrlActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_production_url);
        // Binding has to come before anything that reads etUrlProduction or etIntroductProduct.
        // Injection has to come before setView, which dereferences productionPresenter.
        ButterKnife.bind(this);
        DaggerResumeComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
        productionPresenter.setView(this);
        initToolBar();
    }

    private void initToolBar() {
        LinearLayout viewById = (LinearLayout) findViewById(R.id.ll_production_url);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.resume_works)
                .setRightStr(R.string.main_save)
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // init receives the activity before the fields are added. Both values are
                        // trimmed, so whitespace-only input goes to addProduct as an empty string
                        // without any check here.
                        RequestParam param = new RequestParam();
                        param.init(EditProductionUrlActivity.this);
                        param.put("url", etUrlProduction.getText().toString().trim());
                        param.put("de", etIntroductProduct.getText().toString().trim());
                        productionPresenter.addProduct(param);
                    }
                }).setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        builder.create(viewById);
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
        // A false status leaves the screen open and shows nothing. Only a true one shows the saved
        // toast, posts Refresh so listening screens reload, and finishes.
        if (editBackBean.isStatus()) {
            ToastUtil.showToast(this, R.string.main_save_succuss);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.Refresh));
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // The null check covers onDestroy running when onCreate ended before injection filled the
        // field.
        if (productionPresenter != null) {
            productionPresenter.destroy();
        }
    }
}
