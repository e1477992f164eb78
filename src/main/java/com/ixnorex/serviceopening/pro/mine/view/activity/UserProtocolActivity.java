/*
 * Shows the user agreement. onCreate inflates the layout, binds tvUserProtocal, and builds a
 * toolbar whose left icon closes the screen. It then fills the text view with the contents of the
 * protocal raw resource. onResume and onPause forward to the analytics agent so that time spent on
 * the page is recorded.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.umeng.analytics.MobclickAgent;

public class UserProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_user_protocal)
    TextView tvUserProtocal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocal_user);
        // Binding has to follow setContentView because it looks views up in the inflated layout;
        // tvUserProtocal stays null until this call.
        ButterKnife.bind(this);
        initToolBar();

        // This must come after bind, since tvUserProtocal is only set there.
        String txt = AppUtil.readFromRaw(this, R.raw.protocal);
        tvUserProtocal.setText(txt);
    }

    private void initToolBar() {
        // The toolbar goes into the ll_protocal_user container from the layout set above, so this
        // needs setContentView to have run first.
        LinearLayout viewById = (LinearLayout) findViewById(R.id.ll_protocal_user);
        LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        builder.setTitile(R.string.user_protocal).setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        builder.create(viewById);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The agent pairs this onResume with the onPause below to measure the page's visible time.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
