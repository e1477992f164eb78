/*
 * Drives the base-info screen. bii, abi and getBi each start a request through BaseInfoModel with
 * a new subscriber, and those subscribers forward results to the InfoView set by setView. bii and
 * abi deliver an EditBackBean to expectView, getBi delivers a BaseInfoBean to infoView, and a
 * failure in any of them calls showError. The three area getters pass a Context straight to the
 * model. setView must come before any response, and no method should be used after destroy, which
 * clears the model.
 */
package com.ixnorex.serviceopening.pro.resume.presenter;

import android.content.Context;

import com.ixnorex.serviceopening.bean.BaseInfoBean;
import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.bean.MajorBean;
import com.ixnorex.serviceopening.bean.ProvinceBean;
import com.ixnorex.serviceopening.internal.di.Resume;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.resume.model.BaseInfoModel;
import com.ixnorex.serviceopening.pro.resume.view.views.InfoView;

import java.util.ArrayList;

import javax.inject.Inject;

@Resume
public class BaseInfoPresenter extends BasePresenter {
    BaseInfoModel infoModel;
    BaseInfoSubscriber infoSubscriber;
    /**
     * Holds only the most recent getBi subscriber, which is the one destroy unsubscribes.
     */
    InfoSubscriber foSubscriber;
    InfoView editBackView;

    @Inject
    public BaseInfoPresenter(BaseInfoModel infoModel) {
        this.infoModel = infoModel;
    }

    public void bii(RequestParam requestParam){
        // bii and abi share this field. A newer call unsubscribes and replaces the previous
        // subscriber, and destroy unsubscribes the one held here.
        if (infoSubscriber!=null){
            infoSubscriber.unsubscribe();
        }
        infoSubscriber = new BaseInfoSubscriber();
        infoModel.execute(infoSubscriber,requestParam);
    }

    public void getBi(RequestParam requestParam){
        // A new InfoSubscriber is created on each call; the field is reassigned without
        // unsubscribing the previous value.
        foSubscriber = new InfoSubscriber();
        infoModel.getBi(foSubscriber,requestParam);
    }

    public void abi(RequestParam requestParam){
        if (infoSubscriber!=null){
            infoSubscriber.unsubscribe();
        }
        infoSubscriber = new BaseInfoSubscriber();
        infoModel.addBi(infoSubscriber,requestParam);
    }

    public void setView(InfoView editBackView) {
        this.editBackView = editBackView;
    }

    /**
     * Returns the model's getArea result, a list nested three levels deep.
     */
    public ArrayList<ArrayList<ArrayList<MajorBean>>> getThirdClassArea(Context context){
        return infoModel.getArea(context);
    }

    /**
     * Returns getMajor's two-level list, despite the method name.
     */
    public ArrayList<ArrayList<MajorBean>> getSecondArea(Context context){
        return infoModel.getMajor(context);
    }

    /**
     * Returns the top-level province list from getProvince.
     */
    public ArrayList<ProvinceBean> getFirClassArea(Context context){
        return infoModel.getProvince(context);
    }

    @Override
    public void destroy() {
        // Unsubscribing before the view is cleared stops a pending response from reaching a view
        // that has been released.
        if (infoSubscriber!=null){
            infoSubscriber.unsubscribe();
            infoSubscriber = null;
        }

        if (foSubscriber!=null){
            foSubscriber.unsubscribe();
            foSubscriber = null;
        }

        editBackView = null;
        // With infoModel null, any later bii, abi or getBi call throws NullPointerException.
        infoModel = null;
    }

    /**
     * Used by both bii and abi. The super call runs first so DefaultSubscriber's handling happens
     * before the view is updated, and editBackView is called directly, so it must already be set.
     */
    class BaseInfoSubscriber extends DefaultSubscriber<EditBackBean>{
        @Override
        public void onNext(EditBackBean editBackBean) {
            super.onNext(editBackBean);
            editBackView.expectView(editBackBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            editBackView.showError();
        }
    }

    /**
     * Handles getBi results. It calls infoView on success and showError on failure, in the same
     * order as BaseInfoSubscriber.
     */
    class InfoSubscriber extends DefaultSubscriber<BaseInfoBean>{
        @Override
        public void onNext(BaseInfoBean baseInfoBean) {
            super.onNext(baseInfoBean);
            editBackView.infoView(baseInfoBean);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            editBackView.showError();
        }
    }
}
