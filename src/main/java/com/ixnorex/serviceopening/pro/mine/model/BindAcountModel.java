/*
 * Loads the user's linked login accounts and pushes the result to a BindView. setView must run
 * before getAllLogin, because the view is used without null checks. Each new getAllLogin cancels
 * the previous subscriber, and destroy cancels the last one, so only the latest request can reach
 * the view. The request runs on an IO thread and results arrive on the Android main thread.
 */
package com.ixnorex.serviceopening.pro.mine.model;

import com.ixnorex.serviceopening.bean.AllLoginBean;
import com.ixnorex.serviceopening.internal.di.Mine;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.MineCase;
import com.ixnorex.serviceopening.net.service.MineService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;
import com.ixnorex.serviceopening.pro.mine.view.views.BindView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Mine
public class BindAcountModel extends BaseModel {

    /**
     * Supplies the Retrofit instance from which MineService is built.
     */
    MineCase resetCase;
    @Inject
    public BindAcountModel(MineCase resetCase){
        this.resetCase=resetCase;
    }

    ///////////////////////////////////////////////////////////////////////////
    // MVP START
    ///////////////////////////////////////////////////////////////////////////
    BindView bindView;
    public void setView(BindView bindView){
        this.bindView=bindView;
    }
    ///////////////////////////////////////////////////////////////////////////
    // MVP END
    ///////////////////////////////////////////////////////////////////////////
    DefaultSubscriber aountSubscriber;
    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam params) {

    }

    public void getAllLogin(RequestParam param){

        bindView.showLoading();
        // Cancelling first stops a slower earlier response from reaching the view after a newer
        // request has started.
        if(aountSubscriber!=null)
            aountSubscriber.unsubscribe();
        aountSubscriber=new BindAountSubscriber();
        resetCase.buildRetrofit().create(MineService.class)
                .getAllLogin(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aountSubscriber);
    }

    /**
     * Call when the view goes away, so no callback reaches it afterwards.
     */
    public void destroy(){
        if(aountSubscriber!=null)
            aountSubscriber.unsubscribe();
    }

    /**
     * Both paths hide loading after passing on the outcome: onNext hands the bean to the view, and
     * onError shows the error state.
     */
    class BindAountSubscriber extends DefaultSubscriber<AllLoginBean>{
        @Override
        public void onNext(AllLoginBean allLoginBean) {
            super.onNext(allLoginBean);
            bindView.bindView(allLoginBean);
            bindView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            bindView.showError();
            bindView.hideLoading();
        }
    }
}
