/*
 * Drives the home screen. homeList runs HomeModel with a HomeSubscriber, which forwards the
 * AppIndexBean to HomeView.viewAppindex or calls showError on failure. The presenter holds the
 * model, the view and one subscriber, and destroy unsubscribes before clearing the model and the
 * view.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.bean.AppIndexBean;
import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.home.model.HomeModel;
import com.ixnorex.serviceopening.pro.home.view.views.HomeView;

import javax.inject.Inject;

@Home
public class HomePresenter extends BasePresenter {

    HomeView homeView;
    HomeModel homeModel;
    HomeSubscriber homeSubscriber;

    @Inject
    public HomePresenter(HomeModel homeModel) {
        this.homeModel = homeModel;
    }

    /**
     * Each call cancels and replaces the subscriber, so destroy() cancels the pending request.
     * setHomeView must be called before a result arrives.
     */
    public void homeList(RequestParam param) {
        if (homeSubscriber != null) homeSubscriber.unsubscribe();
        homeSubscriber = new HomeSubscriber();
        // After destroy homeModel is null, so this skips the request.
        if (homeModel != null) {
            homeModel.execute(homeSubscriber, param);
        }
    }

    public void setHomeView(HomeView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void destroy() {
        if (homeSubscriber != null) homeSubscriber.unsubscribe();
        homeView = null;
        homeModel = null;
    }

    class HomeSubscriber extends DefaultSubscriber<AppIndexBean> {

        @Override
        public void onNext(AppIndexBean appIndexBeen) {
            super.onNext(appIndexBeen);
            // homeView is used unchecked, which relies on setHomeView having run.
            homeView.viewAppindex(appIndexBeen);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only showError is called; no loading state is involved.
            homeView.showError();
        }
    }
}
