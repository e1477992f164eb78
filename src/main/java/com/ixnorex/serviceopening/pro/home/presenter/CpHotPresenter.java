/*
 * Loads popular entries through PcDetailModel and passes the CpHotBean to a CpHotView, or shows
 * the error state on failure. One subscriber field is reused across requests, and destroy
 * unsubscribes it before dropping the model and the view.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.bean.CpHotBean;
import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.home.model.PcDetailModel;
import com.ixnorex.serviceopening.pro.home.view.views.CpHotView;

import javax.inject.Inject;

@Home
public class CpHotPresenter extends BasePresenter {

    CpHotView hotView;
    PcDetailModel hotModel;
    CpHotSubscriber hotSubscriber;


    @Inject
    public CpHotPresenter(PcDetailModel hotModel) {
        this.hotModel = hotModel;
    }

    /**
     * Uses the hotList call of PcDetailModel, not execute. Each call cancels and replaces the
     * subscriber, so destroy() cancels the pending request.
     */
    public void hotPosList(RequestParam param) {
        if (hotSubscriber != null){
            hotSubscriber.unsubscribe();
        }
        hotSubscriber = new CpHotSubscriber();
        // destroy nulls hotModel, so requests made after teardown do nothing.
        if (hotModel != null) {
            hotModel.hotList(hotSubscriber, param);
        }
    }

    public void setView(CpHotView hotView) {
        this.hotView = hotView;
    }

    @Override
    public void destroy() {
        if (hotSubscriber != null){
            hotSubscriber.unsubscribe();
        }
        hotModel=null;
        hotView=null;
    }


    class CpHotSubscriber extends DefaultSubscriber<CpHotBean> {
        @Override
        public void onNext(CpHotBean cpHotBean) {
            super.onNext(cpHotBean);
            // hotView is used without a null check, so setView must have run before a response
            // arrives.
            hotView.viewCpHot(cpHotBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // No loading indicator is managed here; failure only triggers showError.
            hotView.showError();
        }
    }
}
