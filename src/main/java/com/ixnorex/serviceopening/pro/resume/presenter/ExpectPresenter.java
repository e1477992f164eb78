/*
 * Sends expected-job edit (eex) and add (aex) requests through ExpectModel and hands each
 * EditBackBean reply to an EditBackView. The two kinds keep separate subscriber fields, so they
 * can run at the same time, while a repeat of the same kind cancels the earlier one.
 * ExpectSubscriber checks for a null view on both success and error, so replies that arrive after
 * the view is cleared are dropped. destroy unsubscribes both requests, then clears the model and
 * the view.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.resume.model.ExpectModel;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;

import javax.inject.Inject;

@Resume
public class ExpectPresenter extends BasePresenter {
    ExpectModel expectModel;
    ExpectSubscriber subscriber;
    ExpectSubscriber addSubscriber;
    EditBackView editBackView;

    @Inject
    public ExpectPresenter(ExpectModel expectModel) {
        this.expectModel = expectModel;
    }

    public void eex(RequestParam param){
        // Cancels a previous eex still pending, so only the newest edit reply is shown.
        if (subscriber!=null){
            subscriber.unsubscribe();
        }
        subscriber = new ExpectSubscriber();
        expectModel.execute(subscriber,param);
    }

    public void aex(RequestParam param){
        // Same replace-and-cancel rule as eex, applied to the add field only.
        if (addSubscriber!=null){
            addSubscriber.unsubscribe();
        }
        addSubscriber = new ExpectSubscriber();
        expectModel.addexpectjob(addSubscriber,param);
    }

    public void setView(EditBackView editBackView) {
        this.editBackView = editBackView;
    }

    @Override
    public void destroy() {
        // Unsubscribing first stops delivery before the fields the subscriber reads are nulled.
        if (subscriber!=null){
            subscriber.unsubscribe();
            subscriber = null;
        }
        if (addSubscriber!=null){
            addSubscriber.unsubscribe();
            addSubscriber = null;
        }
        expectModel = null;
        editBackView = null;
    }

    class ExpectSubscriber extends DefaultSubscriber<EditBackBean>{
        @Override
        public void onNext(EditBackBean editBackBean) {
            super.onNext(editBackBean);
            // Skipped when setView was never called or destroy already ran.
            if (editBackView!=null){
                editBackView.expectView(editBackBean);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The same guard as in onNext, so a failure after destroy does not touch a view.
            if (editBackView!=null){
                editBackView.showError();
            }
        }
    }
}
