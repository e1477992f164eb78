/*
 * Loads the city list for the city-choice screen and gives the view a CityIndexer built from it.
 * getCityList runs ChoiceCityModel with a fresh CitySubscriber. On data, the model turns the
 * CityBean list into an indexer and the subscriber passes it to ChoiceView.cityView. destroy
 * unsubscribes and clears the view and model, so setView must come before a request.
 */
package com.ixnorex.serviceopening.pro.home.presenter;

import com.ixnorex.serviceopening.bean.CityBean;
import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.presenter.BasePresenter;
import com.ixnorex.serviceopening.pro.home.model.ChoiceCityModel;
import com.ixnorex.serviceopening.pro.home.model.citymodel.CityIndexer;
import com.ixnorex.serviceopening.pro.home.view.views.ChoiceView;

import java.util.List;

import javax.inject.Inject;

@Home
public class ChoiceCityPresenter extends BasePresenter {

    ChoiceView choiceView;
    ChoiceCityModel cityModel;
    private CitySubscriber subscriber;

    @Inject
    public ChoiceCityPresenter(ChoiceCityModel cityModel) {
        this.cityModel = cityModel;
    }

    public void setView(ChoiceView choiceView) {
        this.choiceView = choiceView;
    }

    /**
     * Each call unsubscribes and replaces the previous subscriber, so destroy() only needs to
     * unsubscribe the latest one.
     */
    public void getCityList(RequestParam param) {
        if (subscriber != null) subscriber.unsubscribe();
        subscriber = new CitySubscriber();
        // destroy clears cityModel, so a call after destroy starts no request.
        if (cityModel != null) {
            cityModel.execute(subscriber, param);
        }
    }

    @Override
    public void destroy() {
        if (subscriber != null) subscriber.unsubscribe();
        choiceView = null;
        cityModel = null;
    }

    class CitySubscriber extends DefaultSubscriber<List<CityBean>> {
        @Override
        public void onNext(List<CityBean> cityBeen) {
            super.onNext(cityBeen);
            // handleData and cityView both go through fields that destroy nulls. Unsubscribing in
            // destroy is what keeps a late result from reaching them.
            CityIndexer cityIndexer = cityModel.handleData(cityBeen);
            choiceView.cityView(cityIndexer);
        }

        @Override
        public void onError(Throwable e) {
            // Failures get only DefaultSubscriber's handling, and the view is not told.
            super.onError(e);
        }
    }
}
