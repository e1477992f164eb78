/*
 * Declares Retrofit calls under /resume, each mapping one method to one path and sending
 * RequestParam entries as URL query parameters. Most are POSTs whose reply is read as
 * EditBackBean, while ex, bi and resume read their own bean types. bi is the one GET and, unlike
 * the GETs in HomeService, carries no Cache-Control header.
 */
package com.ixnorex.serviceopening.net.service;

import com.ixnorex.serviceopening.bean.BaseInfoBean;
import com.ixnorex.serviceopening.bean.EditBackBean;
import com.ixnorex.serviceopening.bean.ExpectPositionBean;
import com.ixnorex.serviceopening.bean.ResumeBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Several groups of paths differ only by a leading letter, such as aexp, dexp and eexp, so a
 * one-letter slip in an annotation targets another endpoint without any error.
 */
public interface ResumeService {
    @POST("/resume/aex.json")
    Observable<EditBackBean> aex(@QueryMap RequestParam param);

    @POST("/resume/aexp.json")
    Observable<EditBackBean> aexp(@QueryMap RequestParam param);

    @POST("/resume/abi.json")
    Observable<EditBackBean> abi(@QueryMap RequestParam param);

    @POST("/resume/apr.json")
    Observable<EditBackBean> apr(@QueryMap RequestParam param);

    @POST("/resume/apro.json")
    Observable<EditBackBean> apro(@QueryMap RequestParam param);

    @POST("/resume/are.json")
    Observable<EditBackBean> are(@QueryMap RequestParam param);

    @POST("/resume/ask.json")
    Observable<EditBackBean> ask(@QueryMap RequestParam param);

    @POST("/resume/dexp.json")
    Observable<EditBackBean> dexp(@QueryMap RequestParam param);

    @POST("/resume/dpr.json")
    Observable<EditBackBean> dpr(@QueryMap RequestParam param);

    @POST("/resume/dpro.json")
    Observable<EditBackBean> dpro(@QueryMap RequestParam param);

    @POST("/resume/dre.json")
    Observable<EditBackBean> dre(@QueryMap RequestParam param);

    @POST("/resume/dsk.json")
    Observable<EditBackBean> dsk(@QueryMap RequestParam param);

    @POST("/resume/eex.json")
    Observable<EditBackBean> eex(@QueryMap RequestParam param);

    @POST("/resume/eexp.json")
    Observable<EditBackBean> eexp(@QueryMap RequestParam param);

    @POST("/resume/epr.json")
    Observable<EditBackBean> epr(@QueryMap RequestParam param);

    @POST("/resume/epro.json")
    Observable<EditBackBean> epro(@QueryMap RequestParam param);

    @POST("/resume/ere.json")
    Observable<EditBackBean> ere(@QueryMap RequestParam param);

    @POST("/resume/esk.json")
    Observable<EditBackBean> esk(@QueryMap RequestParam param);

    @POST("/resume/eva.json")
    Observable<EditBackBean> eva(@QueryMap RequestParam param);

    /**
     * The method is named bii, but its path is /resume/ebi.json, so match on the path string when
     * tracing a server call.
     */
    @POST("/resume/ebi.json")
    Observable<EditBackBean> bii(@QueryMap RequestParam param);

    /**
     * Unlike its neighbours, this call reads its reply as ExpectPositionBean.
     */
    @POST("/resume/ex.json")
    Observable<ExpectPositionBean> ex(@QueryMap RequestParam param);

    /**
     * 基本信息
     */
    @GET("/resume/bi.json")
    Observable<BaseInfoBean> bi(@QueryMap RequestParam param);

    /**
     * This method is named resume rather than after its path ari, so it cannot be found by the
     * path-based names its neighbours follow.
     */
    @POST("/resume/ari.json")
    Observable<ResumeBean> resume(@QueryMap RequestParam param);

}
