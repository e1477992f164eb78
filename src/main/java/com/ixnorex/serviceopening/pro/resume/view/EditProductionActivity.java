/*
 * Screen for one resume production item. onCreate sets the layout, builds a toolbar with a title
 * and a save button, and then reads the "did" extra. When the cached resume marks productions
 * present, it walks the show list comparing ids. Unlike the project screen it has no view binding
 * and no presenter. Every EditBackView callback is empty, and save only shows a toast.
 */
package com.ixnorex.serviceopening.pro.resume.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class EditProductionActivity extends BaseActivity implements EditBackView {

    /**
     * Production id taken from the "did" extra; 0 when the extra is missing.
     */
    private int did;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditProductionActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_production_img);
        initToolBar();
        initViews();
    }

    private void initViews() {

        did = getIntent().getIntExtra("did", 0);
        ResumeBean resumeBeans = ResumeActivity.resumeBeans;
        // Skips the lookup when the cached resume is missing, has no value, or has its production
        // flag off.
        if (resumeBeans != null && resumeBeans.getValue() != null && resumeBeans.getValue().isProductionShowFlag()) {
            // A did of 0 means no specific item, so the show list is not walked.
            if (did != 0) {
                ResumeBean.ValueBean value = resumeBeans.getValue();
                List<ResumeBean.ValueBean.ShowListBean> showList = value.getShowList();
                for (ResumeBean.ValueBean.ShowListBean showListBean : showList) {
                    if (did == showListBean.getProductionShowId()) {

                    }
                }
            }
        }
    }

    private void initToolBar() {
        // The navigation bar is built inside ll_production_edit from activity_production_img.
        LinearLayout productionLayout = (LinearLayout) findViewById(R.id.ll_production_edit);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.resume_works)
                .setRightStr(R.string.main_save)
                .setRightIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows a fixed toast text only; no field is read and no request is made.
                        ToastUtil.showToast(EditProductionActivity.this, "保存");
                    }

                })
                .setLeftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        builder.create(productionLayout);
    }


    /**
     * Implemented to satisfy EditBackView; it does nothing with the result.
     */
    @Override
    public void expectView(EditBackBean backBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
