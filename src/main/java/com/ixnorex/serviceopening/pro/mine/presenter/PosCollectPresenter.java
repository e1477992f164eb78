/*
 * Sends list, cancel and apply requests through PosCollectModel and routes the answers to
 * PosCollectView through two inner subscribers. listCollect results arrive in PosSubscriber, which
 * shows the list or an error and hides loading. keepCancelSome, keepCancelAll and applyPosition
 * share the cancelSubscriber field and CancelSubscriber, which passes the result to refreshData.
 * setView must be called before any response arrives, because both subscribers call collectView
 * directly. destroy unsubscribes the latest subscriber of each kind and drops the view.
 */
package com.ixnorex.serviceopening.pro.mine.presenter;

import com.ixnorex.serviceopening.bean.ListCollectionBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.mine.model.PosCollectModel;
import com.ixnorex.serviceopening.pro.mine.view.views.PosCollectView;

import javax.inject.Inject;

@Mine
public class PosCollectPresenter extends BasePresenter {
    /**
     * Package-private and set only by the injected constructor. Every request method checks it for
     * null and sends nothing when it is missing.
     */
    PosCollectModel collectModel;

    private PosSubscriber posSubscriber;
    private CancelSubscriber cancelSubscriber;
    private PosCollectView collectView;

    @Inject
    public PosCollectPresenter(PosCollectModel collectModel) {
        this.collectModel = collectModel;
    }

    public void setView(PosCollectView collectView) {
        this.collectView = collectView;
    }

    /**
     * Each call unsubscribes and replaces the previous posSubscriber, so destroy only needs to
     * unsubscribe the most recent list request. If collectModel is null, no request is sent and
     * the view is never called.
     */
    public void listCollect(RequestParam requestParam) {
        if (posSubscriber != null) {
            posSubscriber.unsubscribe();
        }
        posSubscriber = new PosSubscriber();
        if (collectModel != null) {
            collectModel.execute(posSubscriber, requestParam);
        }
    }

    /**
     * The result reaches collectView.refreshData through CancelSubscriber, the same path that
     * keepCancelAll and applyPosition use.
     */
    public void keepCancelSome(RequestParam requestParam) {
        cancelSubscriber = new CancelSubscriber();
        if (collectModel != null) {
            collectModel.keepCancelSome(cancelSubscriber, requestParam);
        }
    }

    public void keepCancelAll(RequestParam requestParam) {
        cancelSubscriber = new CancelSubscriber();
        if (collectModel != null) {
            collectModel.keepCancelAll(cancelSubscriber, requestParam);
        }
    }

    public void applyPosition(RequestParam requestParam) {
        cancelSubscriber = new CancelSubscriber();
        if (collectModel != null) {
            collectModel.applyPosition(cancelSubscriber, requestParam);
        }
    }

    /**
     * Both subscribers are unsubscribed before collectView is cleared, so their callbacks, which
     * use the view without a null check, are cut off first.
     */
    @Override
    public void destroy() {
        if (posSubscriber != null) {
            posSubscriber.unsubscribe();
        }
        if (cancelSubscriber != null) {
            cancelSubscriber.unsubscribe();
        }
        collectView = null;
    }

    /**
     * Handles list responses. onNext shows the data and then hides the loading indicator, and
     * onError hides loading and then shows the error state. In each callback super runs before the
     * view is touched.
     */
    class PosSubscriber extends DefaultSubscriber<ListCollectionBean> {
        @Override
        public void onNext(ListCollectionBean listCollectionBean) {
            super.onNext(listCollectionBean);
            collectView.viewPosCollection(listCollectionBean);
            collectView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            collectView.hideLoading();
            collectView.showError();
        }
    }

    /**
     * Handles the results of the cancel and apply requests. onNext hands the NormalBean to
     * refreshData, while onError only delegates to DefaultSubscriber and leaves the view
     * untouched.
     */
    class CancelSubscriber extends DefaultSubscriber<NormalBean> {
        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            collectView.refreshData(normalBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

        }
    }

}
