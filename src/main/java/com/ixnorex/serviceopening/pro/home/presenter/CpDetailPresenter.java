/*
 * Fetches a detail record through PcDetailModel and shows it on a NewDetailView, with a loading
 * indicator around the request. pcDetailData shows loading and runs the model with a new
 * PcDetailSubscriber. That subscriber hides loading on success or failure, and on failure also
 * shows the error state. destroy unsubscribes the stored subscriber and clears view and model.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.bean.NewDetailBean;
import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.home.model.PcDetailModel;
import com.ixnorex.serviceopening.pro.home.view.views.NewDetailView;

import javax.inject.Inject;

@Home
public class CpDetailPresenter extends BasePresenter {
    NewDetailView detailView;
    PcDetailModel pcDetailModel;
    PcDetailSubscriber subscriber;
    @Inject
    public CpDetailPresenter(PcDetailModel pcDetailModel){
        this.pcDetailModel=pcDetailModel;
    }

    public void setView(NewDetailView detailView) {
        this.detailView = detailView;
    }
    public void pcDetailData(RequestParam param){
        // The field keeps only the newest subscriber, which is the one destroy unsubscribes.
        subscriber=new PcDetailSubscriber();
        if (pcDetailModel!=null){
            // setView must already have run, since showLoading is called on detailView directly.
            detailView.showLoading();
            pcDetailModel.execute(subscriber,param);
        }
    }

    @Override
    public void destroy() {
        if (subscriber != null) subscriber.unsubscribe();
        detailView=null;
        pcDetailModel=null;
    }
    class PcDetailSubscriber extends DefaultSubscriber<NewDetailBean>{
        @Override
        public void onNext(NewDetailBean newDetailBean) {
            super.onNext(newDetailBean);
            // The record is shown before the loading indicator is hidden.
            detailView.viewNewDetail(newDetailBean);
            detailView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            detailView.hideLoading();
            detailView.showError();
        }
    }
}
