/*
 * Hosts the account-binding flow in one container: it starts with BindAcountFragment and swaps
 * fragments in response to MessageEvents posted on the default EventBus. The activity registers in
 * onCreate and unregisters in onDestroy, so events reach it only in between. Handlers run on the
 * main thread because they change fragments. Two events open BindFragment with a type argument,
 * PopBackStack pops the fragment stack and Finish closes the activity, while onResume and onPause
 * report the screen to MobclickAgent.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.mine.view.BindAcountFragment;
import com.ixnorex.serviceopening.pro.mine.view.BindFragment;
import com.ixnorex.serviceopening.pro.mine.view.EmailResetAcountFragment;
import com.ixnorex.serviceopening.pro.mine.view.PhoneResetAcountFragment;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindCountActivity extends BaseActivity {

    @BindView(R.id.ll_bindcount)
    LinearLayout llBindcount;

    /**
     * The returned intent carries no extras; the screen always opens on BindAcountFragment.
     */
    public static Intent getCallingIntent(Context c) {
        Intent callingIntent = new Intent(c, BindCountActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_count);
        ButterKnife.bind(this);
        // Registration comes before the first fragment is added, since the fragments shown here
        // post their navigation events to this subscriber.
        EventBus.getDefault().register(this);
        addFragment( R.id.ll_bindcount,new BindAcountFragment());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent event){
        // Each case builds a fresh fragment, and message values not listed here are ignored. For
        // example, BindAcountPhone creates a BindFragment whose arguments hold type set to phone.
        switch (event.getMessage()){
            case MessageEvent.EmailResetAcount:
                EmailResetAcountFragment emailResetAcountFragment = new EmailResetAcountFragment();
                replaceFragment(R.id.ll_bindcount,emailResetAcountFragment);
                break;
            case MessageEvent.PhoneResetAcount:
                PhoneResetAcountFragment phoneResetAcountFragment = new PhoneResetAcountFragment();
                replaceFragment(R.id.ll_bindcount,phoneResetAcountFragment);
                break;
            case MessageEvent.BindAcount:
                BindAcountFragment bindAcountFragment = new BindAcountFragment();
                replaceFragment(R.id.ll_bindcount,bindAcountFragment);
                break;
            case MessageEvent.BindAcountEmail:
                // Same fragment class as the BindAcountPhone case; only the type argument differs.
                BindFragment shouji = new BindFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type","email");
                shouji.setArguments(bundle);
                replaceFragment(R.id.ll_bindcount,shouji);
                break;
            case MessageEvent.BindAcountPhone:
                BindFragment youxiang = new BindFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("type","phone");
                youxiang.setArguments(bundle1);
                replaceFragment(R.id.ll_bindcount,youxiang);
                break;
            case MessageEvent.PopBackStack:
                // Uses the support fragment manager; when the back stack is empty, the pop does
                // nothing.
                getSupportFragmentManager().popBackStack();
                break;
            case MessageEvent.Finish:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the analytics session follows the time the screen is in the
        // foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
