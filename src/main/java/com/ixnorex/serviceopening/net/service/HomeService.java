package com.ixnorex.serviceopening.net.service;

import com.ixnorex.serviceopening.bean.AppIndexBean;
import com.ixnorex.serviceopening.bean.CityBean;
import com.ixnorex.serviceopening.bean.CpHotBean;
import com.ixnorex.serviceopening.bean.DetailBean;
import com.ixnorex.serviceopening.bean.NewDetailBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.bean.PosiBean;
import com.ixnorex.serviceopening.bean.SearchBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * appIndex and getCityList are the only GET calls. Their Cache-Control header lets a client cache
 * reuse a reply for up to 60 seconds. Query parameters are part of the URL, so each parameter set
 * is cached apart. deliverRight posts to the same path as JobService.applyPosition but reads the
 * reply as NormalBean.
 */
public interface HomeService {
    /**
     * 获取首页
     */
    @GET("/appIndex.json")
    @Headers("Cache-Control: public, max-age=60")
    Observable<AppIndexBean> appIndex(@QueryMap RequestParam param);

    /**
     * 首页展示数据
     */
    @POST("/show.json")
    Observable<AppIndexBean> show(@QueryMap RequestParam param);

    /**
     * 职位详情信息
     */
    @POST("/position/detail.json")
    Observable<DetailBean> detail(@QueryMap RequestParam param);

    /**
     * 取消收藏
     */
    @POST("/position/keepCancel.json")
    Observable<NormalBean> cancelCollect(@QueryMap RequestParam param);

    /**
     * 提交简历
     */
    @POST("/position/applyPosition.json")
    Observable<NormalBean> deliverRight(@QueryMap RequestParam param);

    /**
     * 收藏职位
     */
    @POST("/position/keepPosition.json")
    Observable<NormalBean> keepPosition(@QueryMap RequestParam param);

    /**
     * 公司详情
     */
    @POST("/company/newDetail.json")
    Observable<NewDetailBean> newDetail(@QueryMap RequestParam param);

    /**
     * cp热门列表
     */
    @POST("/comPosition/onlinePosition.json")
    Observable<CpHotBean> onlinePosition(@QueryMap RequestParam param);

    /**
     * 首页推荐
     */
    @POST("/tip/posi.json")
    Observable<PosiBean> posi(@QueryMap RequestParam param);

    /**
     * 关键词搜索
     */
    @POST("/searchWord.json")
    Observable<SearchBean> searchWord(@QueryMap RequestParam param);

    /**
     * 获取所有城市
     */
    @GET("/city.json")
    @Headers("Cache-Control: public, max-age=60")
    Observable<List<CityBean>> getCityList(@QueryMap RequestParam param);
}
