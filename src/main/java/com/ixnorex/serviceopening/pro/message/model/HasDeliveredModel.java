/*
 * Runs the appResumeDeliver request of MessageService and hands its result to a subscriber that
 * the caller supplies.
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
public class HasDeliveredModel extends BaseModel {

    MessageCase messageCase;

    @Inject
    public HasDeliveredModel(MessageCase messageCase) {
        this.messageCase = messageCase;
    }

    @Override
    public void execute(DefaultSubscriber custom, RequestParam params) {
        // The request runs on an RxJava IO thread while results and errors reach custom on the
        // Android main thread, so the subscriber may touch views; the returned Subscription is
        // dropped, so the caller cancels by unsubscribing custom.
        messageCase.buildRetrofit().create(MessageService.class).appResumeDeliver(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(custom);
    }
}
