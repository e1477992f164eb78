/*
 * Sends the evaluation request, eva, through EnvaluateModel.execute and relays the reply to the
 * EditBackView set by setEnvaluateView. A single subscriber field holds the current request. Its
 * onNext passes the EditBackBean to expectView, and its onError calls showError. destroy
 * unsubscribes the request, then drops the view and the model, so eva cannot be used afterwards.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.resume.model.EnvaluateModel;
import com.ixnorex.serviceopening.pro.resume.view.views.EditBackView;

import javax.inject.Inject;

@Resume
public class EnvaluatePresenter extends BasePresenter {
    EnvaluateModel envaluateModel;
    EnvaluateSubscriber envaluateSubscriber;
    EditBackView envaluateView;

    @Inject
    public EnvaluatePresenter(EnvaluateModel envaluateModel) {
        // The model arrives through the constructor, while the view is set later through
        // setEnvaluateView.
        this.envaluateModel = envaluateModel;
    }

    public void setEnvaluateView(EditBackView envaluateView) {
        this.envaluateView = envaluateView;
    }

    public void eva(RequestParam requestParam){
        // Each eva call unsubscribes and replaces envaluateSubscriber, so destroy needs to
        // unsubscribe only the latest one.
        if (envaluateSubscriber!=null){
            envaluateSubscriber.unsubscribe();
        }
        envaluateSubscriber = new EnvaluateSubscriber();
        envaluateModel.execute(envaluateSubscriber,requestParam);
    }

    @Override
    public void destroy() {
        // The request is unsubscribed before the view is cleared, so a late reply is not delivered
        // to a null view.
        if (envaluateSubscriber!=null){
            envaluateSubscriber.unsubscribe();
            envaluateSubscriber = null;
        }
        envaluateView = null;
        envaluateModel = null;
    }

    /**
     * envaluateView is used here without a null check, so setEnvaluateView must be called before
     * eva's reply or failure arrives.
     */
    class EnvaluateSubscriber extends DefaultSubscriber<EditBackBean>{
        @Override
        public void onNext(EditBackBean editBackBean) {
            super.onNext(editBackBean);
            envaluateView.expectView(editBackBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            envaluateView.showError();
        }
    }
}
