/*
 * Declares six Retrofit POST calls, five of them under /channel. Each sends its RequestParam
 * entries as URL query parameters and wraps the parsed reply in an Observable that issues the
 * request when subscribed.
 */
package com.ixnorex.serviceopening.net.service;

import com.ixnorex.serviceopening.bean.BinfoBean;
import com.ixnorex.serviceopening.bean.DeliverBean;
import com.ixnorex.serviceopening.bean.GetKeyJobBean;
import com.ixnorex.serviceopening.bean.KeyJobListBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * applyPosition shares its path with HomeService.deliverRight and MineService.applyPosition. Only
 * this one reads the reply as DeliverBean, so choose the interface by the reply type you need.
 */
public interface JobService {
    /**
     * 投递职位
     */
    @POST("/position/applyPosition.json")
    Observable<DeliverBean> applyPosition(@QueryMap RequestParam param);

    /**
     * 获取文章内容
     */
    @POST("/channel/getArticleContent.json")
    Observable<NormalBean> getArticleContent(@QueryMap RequestParam param);

    /**
     * 获取关键职位
     */
    @POST("/channel/getKeyJob.json")
    Observable<GetKeyJobBean> getKeyJob(@QueryMap RequestParam param);

    /**
     * 获取关键职位列表
     */
    @POST("/channel/getKeyJobList.json")
    Observable<KeyJobListBean> getKeyJobList(@QueryMap RequestParam param);

    /**
     * 获取关键信息
     */
    @POST("/channel/keyInfo.json")
    Observable<BinfoBean> keyInfo(@QueryMap RequestParam param);

    /**
     * 保存关键职位
     */
    @POST("/channel/saveKeyJob.json")
    Observable<NormalBean> saveKeyJob(@QueryMap RequestParam param);

}
