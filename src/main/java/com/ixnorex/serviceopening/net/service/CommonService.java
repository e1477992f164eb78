/*
 * Declares one Retrofit POST call whose reply is a JSON array, read as an ArrayList of
 * PositionAllBean, with RequestParam entries sent as URL query parameters.
 */
package com.ixnorex.serviceopening.net.service;

import com.ixnorex.serviceopening.bean.PositionAllBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;

import java.util.ArrayList;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CommonService {
    /**
     * 全部职位类别
     */
    @POST("/positionNew.json")
    Observable<ArrayList<PositionAllBean>> positionAll(@QueryMap RequestParam param);
}
