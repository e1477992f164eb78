/*
 * Issues two MessageService requests, interviewPos and unsuitablePos, each handing its result to a
 * subscriber that the caller supplies.
 */
package com.ixnorex.serviceopening.pro.message.model;

import com.ixnorex.serviceopening.internal.di.Message;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.MessageCase;
import com.ixnorex.serviceopening.net.service.MessageService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Message
public class InterviewModel extends BaseModel {

    MessageCase messageCase;

    @Inject
    public InterviewModel(MessageCase messageCase) {
        this.messageCase = messageCase;
    }

    @Override
    public void execute(DefaultSubscriber custom, RequestParam params) {
        // Both requests use the same threading: the work runs on an RxJava IO thread and the
        // callbacks run on the Android main thread. The returned Subscription is dropped, so the
        // caller cancels by unsubscribing custom.
        messageCase.buildRetrofit().create(MessageService.class).interviewPos(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(custom);
    }

    /**
     * Sends the unsuitablePos request rather than interviewPos; InterviewNotifyPresenter routes
     * its results to the same viewMessage callback.
     */
    public void getPassPos(DefaultSubscriber custom, RequestParam requestParam) {
        messageCase.buildRetrofit().create(MessageService.class).unsuitablePos(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(custom);
    }
}
