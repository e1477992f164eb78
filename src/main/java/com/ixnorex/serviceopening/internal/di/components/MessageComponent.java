/*
 * Dagger component for the interview and resume-status screens and for the delivery-status
 * fragments, scoped with @Message. It combines MessageModule and ActivityModule with the bindings
 * that ApplicationComponent exposes. Unlike LoginComponent and ResumeComponent, it does not extend
 * ActivityComponent.
 */
package com.ixnorex.serviceopening.internal.di.components;

import com.ixnorex.serviceopening.internal.di.Message;
import com.ixnorex.serviceopening.internal.di.modules.ActivityModule;
import com.ixnorex.serviceopening.internal.di.modules.MessageModule;
import com.ixnorex.serviceopening.pro.message.view.HasDeliveredFragment;
import com.ixnorex.serviceopening.pro.message.view.InterviewFragment;
import com.ixnorex.serviceopening.pro.message.view.InterviewNotifyActivity;
import com.ixnorex.serviceopening.pro.message.view.PassPosFragment;
import com.ixnorex.serviceopening.pro.message.view.ResumeStatusActivity;
import com.ixnorex.serviceopening.pro.message.view.WaitCommunicateFragment;

import dagger.Component;

/**
 * 消息模块
 */
@Message
@Component(dependencies = {ApplicationComponent.class}, modules = {MessageModule.class, ActivityModule.class})
public interface MessageComponent {

    // Each screen needs its own overload because Dagger generates a members injector per concrete
    // type. A subclass passed here would only get the fields declared on this type.
    void inject(InterviewFragment interviewFragment);
    void inject(InterviewNotifyActivity interviewNotifyActivity);
    void inject(PassPosFragment passPosFragment);
    void inject(WaitCommunicateFragment waitCommunicateFragment);
    void inject(HasDeliveredFragment hasDeliveredFragment);
    void inject(ResumeStatusActivity resumeStatusActivity);
}
