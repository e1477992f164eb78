/*
 * Declares three Retrofit POST calls that all read their reply as HasDeliverBean, so one reply
 * handler fits any of them. RequestParam entries go out as URL query parameters.
 */
package com.ixnorex.serviceopening.net.service;

import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MessageService {
    /**
     * 简历投递
     */
    @POST("/position/appResume.json")
    Observable<HasDeliverBean> appResumeDeliver(@QueryMap RequestParam param);

    /**
     * 面试提醒
     */
    @POST("/personal/interviewPos.json")
    Observable<HasDeliverBean> interviewPos(@QueryMap RequestParam param);

    /**
     * 投递反馈
     */
    @POST("/personal/unsuitablePos.json")
    Observable<HasDeliverBean> unsuitablePos(@QueryMap RequestParam param);
}
