/*
 * Backs a detail screen with four requests through PosDetailModel. detailInfo loads a DetailBean
 * behind a loading indicator. cancelCollect, deliverRight and collectPosition each send a request
 * whose NormalBean reply goes to viewNormal. Detail loads and the three actions use separate
 * subscriber fields, and destroy unsubscribes whatever each field holds before clearing the model
 * and the view.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.bean.DetailBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.home.model.PosDetailModel;
import com.ixnorex.serviceopening.pro.home.view.views.DetailView;

import javax.inject.Inject;

@Home
public class PosDetailPresenter extends BasePresenter {
    DetailView detailView;
    PosDetailModel detailModel;
    DetailSubscriber subscriber;
    PosCommonSubscriber commonSubscriber;

    @Inject
    public PosDetailPresenter(PosDetailModel detailModel) {
        this.detailModel = detailModel;
    }

    public void setView(DetailView detailView) {
        this.detailView = detailView;
    }

    public void detailInfo(RequestParam param) {
        subscriber = new DetailSubscriber();
        // When the model is present, detailView must also be set, since showLoading is called on
        // it unchecked.
        if (detailModel != null) {
            detailView.showLoading();
            detailModel.execute(subscriber, param);
        }
    }

    public void cancelCollect(RequestParam param) {
        // All three actions assign this one field, so destroy unsubscribes only the action started
        // last.
        commonSubscriber = new PosCommonSubscriber();
        // detailModel is not null-checked here, so these actions must not be called after destroy.
        detailModel.cancelCollect(commonSubscriber, param);
    }

    public void deliverRight(RequestParam param) {
        commonSubscriber = new PosCommonSubscriber();
        detailModel.deliverRight(commonSubscriber, param);
    }

    public void collectPosition(RequestParam param) {
        commonSubscriber = new PosCommonSubscriber();
        detailModel.collectPosition(commonSubscriber, param);
    }

    @Override
    public void destroy() {
        if (subscriber != null) subscriber.unsubscribe();
        if (commonSubscriber != null) commonSubscriber.unsubscribe();
        detailModel = null;
        detailView = null;
    }

    class DetailSubscriber extends DefaultSubscriber<DetailBean> {
        @Override
        public void onNext(DetailBean detailBean) {
            super.onNext(detailBean);
            // The null check drops a result that arrives after destroy has cleared the view.
            if (detailView == null) return;
            detailView.viewDetail(detailBean);
            detailView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (detailView == null) return;
            detailView.hideLoading();
            detailView.showError();
        }
    }

    class PosCommonSubscriber extends DefaultSubscriber<NormalBean> {
        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            // Action replies are shown only while the view is still attached.
            if (detailView != null) detailView.viewNormal(normalBean);
        }

        @Override
        public void onError(Throwable e) {
            // Action failures get DefaultSubscriber's handling only and are not shown on the view.
            super.onError(e);
        }
    }
}
