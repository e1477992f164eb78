/*
 * Builds the message tab. getContentView names the layout, and initContentView receives the
 * inflated view, adds a titled bar to its top container and then binds the clicks of two rows.
 * widgetClick starts one screen per row.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.home.navigator.HomeNavigationBuilder;

/**
 * 消息界面
 */
public class MessageFragment extends BaseFragment {
    @Override
    public int getContentView() {
        return R.layout.fragment_message;
    }

    @Override
    public void initContentView(View viewContent) {
        initToolBar(viewContent);
        ButterKnife.bind(this, viewContent);
    }

    private void initToolBar(View view) {
        LinearLayout rl_Container = (LinearLayout) view.findViewById(R.id.ll_message);
        HomeNavigationBuilder navigationBuilder = new HomeNavigationBuilder(getContext());
        navigationBuilder.setTitile(R.string.main_message_text);
        navigationBuilder.create(rl_Container);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rl_resume_status, R.id.rl_interview_notify})
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.rl_resume_status:
                // Both intents are built from getActivity(), so the fragment must be attached to
                // an activity when a row is clicked.
                startActivity(ResumeStatusActivity.getCallintIntent(getActivity()));
                break;
            case R.id.rl_interview_notify:
                startActivity(InterviewNotifyActivity.getCallingIntent(getActivity()));
                break;
        }
    }
}
