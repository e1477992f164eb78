/*
 * Hosts one child slot that shows either a JobFragment or a JobResultFragment, switched by
 * MessageEvent posts on the EventBus. initContentView injects dependencies, registers for events
 * and adds the first JobFragment, and onDestroy drops the registration. Each handled event
 * replaces the slot's child with a newly created fragment.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.internal.di.components.DaggerJobComponent;
import com.ixnorex.serviceopening.internal.di.modules.UserModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobContainerFragment extends BaseFragment {
    /**
     * Reassigned to each newly created JobFragment, and left unchanged when the slot switches to a
     * JobResultFragment.
     */
    JobFragment jobfragment;
    @Override
    public int getContentView() {
        return R.layout.fragment_container_job;
    }

    @Override
    public void initContentView(View viewContent) {
        initializeInjector();
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initView();

    }
    private void initView() {
        // After recreation the child fragment manager restores the previous child, so adding
        // another one here would put two fragments in the slot.
        if (getChildFragmentManager().findFragmentById(R.id.ll_container_job) != null) {
            return;
        }
        jobfragment = new JobFragment();
        getChildFragmentManager().beginTransaction().add(R.id.ll_container_job , jobfragment).commit() ;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers on the main thread because of the MAIN mode, so a fragment transaction can
     * be built here. NoData, Job and ResetData each put a new JobFragment in the slot, ResultJob
     * puts a JobResultFragment, and any other message commits an empty transaction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent msg) {
        // Create new fragment and transaction
        Fragment newFragment ;
        // The transaction is committed with commitAllowingStateLoss, so an event that arrives
        // after the state is saved still swaps the child, but that swap may be lost on restore.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        switch (msg.getMessage()){
            case MessageEvent.NoData:
                jobfragment = new JobFragment();
                transaction.replace(R.id.ll_container_job,jobfragment);
                break;
            case MessageEvent.Job:
                jobfragment = new JobFragment();

                transaction.replace(R.id.ll_container_job,jobfragment);
                break;
            case MessageEvent.ResultJob:
                newFragment= new JobResultFragment();
                transaction.replace(R.id.ll_container_job,newFragment);
                break;
            case MessageEvent.ResetData:
                jobfragment = new JobFragment();

                transaction.replace(R.id.ll_container_job,jobfragment);
                break;
        }
        // Commit the transaction
        transaction.commitAllowingStateLoss();


    }
    @Override
    public void initData() {
        super.initData();
        RequestParam param = new RequestParam();
        param.init(getActivity());
    }
    /**
     * The cast requires the host activity to be a BaseActivity. Its application component is
     * combined with a new UserModule to build the job component, which injects into this fragment.
     */
    private void initializeInjector() {
        DaggerJobComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .userModule(new UserModule ())
                .build()
                .inject(this);
    }
}
