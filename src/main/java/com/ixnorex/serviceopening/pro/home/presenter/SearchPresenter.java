/*
 * Runs two independent searches for a search screen. search() asks SearchModel for position
 * results (PosiBean), and searchWord() asks it for suggested words (SearchBean); each has its own
 * subscriber that forwards replies to the SearchView. Each request cancels the earlier subscriber
 * of the same kind, so the two kinds never cancel each other. setSearchView must be called before
 * replies arrive, because the subscribers use the view without a null check. destroy() cancels
 * both requests and drops the view and the model.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.bean.PosiBean;
import com.ixnorex.serviceopening.bean.SearchBean;
import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.home.model.SearchModel;
import com.ixnorex.serviceopening.pro.home.view.views.SearchView;

import javax.inject.Inject;

@Home
public class SearchPresenter extends BasePresenter {
    SearchView searchView;
    SearchModel searchModel;
    SearchSubscriber subscriber;
    SearchWordSubscriber wordSubscriber;

    @Inject
    public SearchPresenter(SearchModel searchModel) {
        this.searchModel = searchModel;
    }

    public void setSearchView(SearchView searchView) {
        this.searchView = searchView;
    }

    public void search(RequestParam param) {
        // The previous search is unsubscribed first, so only the latest one can reach the view.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        subscriber = new SearchSubscriber();
        // After destroy() the model is null, so this skips the request instead of failing, though
        // the new subscriber is still stored.
        if (searchModel != null) {
            searchModel.execute(subscriber, param);
        }
    }

    /**
     * 搜索推荐词
     */
    public void searchWord(RequestParam param) {
        if (wordSubscriber != null) {
            wordSubscriber.unsubscribe();
        }
        wordSubscriber = new SearchWordSubscriber();
        if (searchModel != null) {
            searchModel.getSearchWord(wordSubscriber, param);
        }
    }

    @Override
    public void destroy() {
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        if (wordSubscriber != null) {
            wordSubscriber.unsubscribe();
        }
        searchView = null;
        searchModel = null;
    }

    class SearchWordSubscriber extends DefaultSubscriber<SearchBean> {
        @Override
        public void onNext(SearchBean searchBean) {
            super.onNext(searchBean);
            // Suggested words go to viewWord, while position results go to viewPosi in the other
            // subscriber.
            searchView.viewWord(searchBean);
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            // A failed word lookup falls back to the view's showSearchWord rather than to an error
            // display.
            searchView.showSearchWord();
        }
    }

    class SearchSubscriber extends DefaultSubscriber<PosiBean> {
        @Override
        public void onNext(PosiBean posiBean) {
            super.onNext(posiBean);
            searchView.viewPosi(posiBean);
        }

        @Override
        public void onError(Throwable throwable) {
            // A failed position search only runs the base handling, so the view is not told about
            // the failure.
            super.onError(throwable);
        }
    }
}
