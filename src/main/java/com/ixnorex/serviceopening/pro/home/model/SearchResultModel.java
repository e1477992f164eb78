/*
 * Looks up search-result data over the network and maps city names to region ids from a bundled
 * JSON resource. execute builds a HomeService from HomeCase's Retrofit instance and streams the
 * show response to the caller's subscriber. getCityId rereads and parses the raw resource on every
 * call and shares no state with execute.
 */
package com.ixnorex.serviceopening.pro.home.model;

import android.content.Context;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.MajorBean;
import com.ixnorex.serviceopening.bean.ProvinceBean;
import com.ixnorex.serviceopening.internal.di.Home;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.net.netcase.HomeCase;
import com.ixnorex.serviceopening.net.service.HomeService;
import com.ixnorex.serviceopening.pro.base.model.BaseModel;
import com.ixnorex.serviceopening.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Home
public class SearchResultModel extends BaseModel {

    HomeCase searchResultCase;

    @Inject
    public SearchResultModel(HomeCase searchResultCase) {
        this.searchResultCase = searchResultCase;
    }

    @Override
    public void execute(DefaultSubscriber subscriber, RequestParam requestParam) {
        // subscribeOn runs the request on the io scheduler and observeOn delivers every callback
        // on the Android main thread, where views can be updated.
        searchResultCase.buildRetrofit().create(HomeService.class)
                .show(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 获取城市id
     */
    public int getCityId(String cityName,Context context) {
    	ArrayList<ProvinceBean> listProvin;
    	
    	listProvin=getRegion(context);
		// The first exact, case-sensitive name match wins, so a duplicated city name resolves to
		// its earliest entry.
		for (ProvinceBean pro : listProvin) {
			for (MajorBean major : pro.getMajorList()) {
				if (major.getRegionName().equals(cityName)) {
					
					return major.getRegionId();
					
				}
			}
		}
		// 0 means no province listed the name.
		return 0;
        
    }
    
    /**
	 * 得到省份集合
	 */
	private ArrayList<ProvinceBean> getRegion(Context context) {
		
		String regionList=AppUtil.readFromRaw(context, R.raw.region_all);
		
		Gson gson=new Gson();
		
		// The TypeToken keeps the generic element type at runtime so Gson builds ProvinceBean
		// objects.
		ArrayList<ProvinceBean> provinceList= gson.fromJson(regionList, new TypeToken<List<ProvinceBean>>(){}.getType());
		
		return provinceList;

		
	}
}
