/*
 * Sends a reset request through ResetModel and hands the NormalBean result to ResetView.resetPwd.
 * Failures go only to DefaultSubscriber and never reach the view. setView supplies the view and
 * destroy clears it, after which responses are dropped by the null check in onNext.
 */
package com.ixnorex.serviceopening.pro.mine.presenter;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.mine.model.ResetModel;
import com.ixnorex.serviceopening.pro.mine.view.views.ResetView;

import javax.inject.Inject;

@Mine
public class ResetPresenter extends BasePresenter {
    ResetModel resetModel;
    ResetSubscriber subscriber;
    ResetView resetView;

    @Inject
    public ResetPresenter(ResetModel resetModel) {
        this.resetModel = resetModel;
    }

    public void setView(ResetView view) {
        this.resetView = view;
    }

    /**
     * Each call puts a new ResetSubscriber in the field, and nothing is sent when resetModel is
     * null.
     */
    public void resetPwd(RequestParam requestParam) {
        subscriber = new ResetSubscriber();
        if (resetModel != null) {
            resetModel.execute(subscriber, requestParam);
        }
    }

    @Override
    public void destroy() {
        // Clearing the view is what turns a late onNext into a no-op.
        resetView = null;
    }

    class ResetSubscriber extends DefaultSubscriber<NormalBean> {
        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            if (resetView != null) {
                resetView.resetPwd(normalBean);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }
}
