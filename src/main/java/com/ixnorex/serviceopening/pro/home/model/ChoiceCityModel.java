/*
 * Loads the city list through HomeService.getCityList and turns the returned CityBean list into a
 * CityIndexer. execute only starts the request; the caller is expected to pass the result to
 * handleData. The request runs on the IO scheduler and delivers to the subscriber on the main
 * thread.
 */
package com.ixnorex.serviceopening.pro.home.model;

import com.ixnorex.serviceopening.bean.CityBean;
import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.GetCityListCase;
import com.ixnorex.serviceopening.net.service.HomeService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;
import com.ixnorex.serviceopening.pro.home.model.citymodel.CityIndexer;
import com.ixnorex.serviceopening.pro.home.model.citymodel.CityItem;
import com.ixnorex.serviceopening.pro.home.model.citymodel.util.PinYin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * desc 城市选择
 */
@Home
public class ChoiceCityModel extends BaseModel {
    GetCityListCase listCase;
    @Inject
    public ChoiceCityModel(GetCityListCase listCase) {
        this.listCase = listCase;
    }

    /**
     * The subscriber receives the raw response on the main thread, and handleData can then turn it
     * into an indexer there.
     */
    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam requestParam) {
        listCase.buildRetrofit().create(HomeService.class).getCityList(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取数据的特定处理，把CityBean转换为自定义的CityIndexer能处理的CityItem类
     */
    public CityIndexer handleData(List<CityBean> cityBeen) {
        ArrayList<CityItem> citylist = new ArrayList<>();
        // An empty list gives a CityIndexer over an empty list; a null list fails here with a
        // NullPointerException.
        for (int i = 0; i < cityBeen.size(); i++) {
            // Each bean becomes a CityItem with its area name, the name's PinYin from
            // PinYin.getPinYin, and its area id, in input order. For example, three beans give
            // three items in the same order.
            citylist.add(new CityItem(cityBeen.get(i).getAreaName(), PinYin.getPinYin(cityBeen.get(i).getAreaName()),cityBeen.get(i).getAreaId()));
        }
        return new CityIndexer(citylist);
    }
}
