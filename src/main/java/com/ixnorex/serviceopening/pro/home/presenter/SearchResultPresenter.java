/*
 * Loads search results for a results screen. show() puts the view into its loading state, cancels
 * any earlier request and asks SearchResultModel for an AppIndexBean. The subscriber then hides
 * the loading state and shows either the results or an error. setView must come before show(),
 * which uses the view at once. destroy() cancels the pending request and drops the view and the
 * model, after which getCityId throws a NullPointerException because it calls the model directly.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import android.content.Context;

import com.ixnorex.serviceopening.bean.AppIndexBean;
import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.home.model.SearchResultModel;
import com.ixnorex.serviceopening.pro.home.view.views.SearchResultView;

import javax.inject.Inject;

@Home
public class SearchResultPresenter extends BasePresenter {
    SearchResultView searchView;
    SearchResultModel resultModel;
    SearchResultSubscriber subscriber;

    @Inject
    public SearchResultPresenter(SearchResultModel resultModel) {
        this.resultModel = resultModel;
    }

    public void show(RequestParam param) {
        // The loading state is shown even when the model is null after destroy(), and then no
        // reply will come to hide it.
        searchView.showLoading();
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        // A fresh subscriber per request means a reply to an earlier, cancelled request cannot
        // reach the view.
        subscriber = new SearchResultSubscriber();
        if (resultModel != null) {
            resultModel.execute(subscriber, param);
        }
    }

    public void setView(SearchResultView searchView) {
        this.searchView = searchView;
    }

    public int getCityId(String cityName, Context cxt) {
        return resultModel.getCityId(cityName, cxt);
    }

    @Override
    public void destroy() {
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        searchView = null;
        resultModel = null;
    }

    class SearchResultSubscriber extends DefaultSubscriber<AppIndexBean> {
        @Override
        public void onNext(AppIndexBean appIndexBean) {
            super.onNext(appIndexBean);
            //隐藏
            searchView.hideLoading();
            searchView.viewSearchResult(appIndexBean);
        }

        @Override
        public void onError(Throwable throwable) {
            // Both the success and the failure path hide the loading indicator first, so any reply
            // ends the loading state.
            super.onError(throwable);
            searchView.hideLoading();
            searchView.showError();
        }
    }
}
