/*
 * Declares four Retrofit POST calls under /userSetting that share one shape. The RequestParam
 * entries go into the URL query string rather than a request body, and each reply is read as a
 * NormalBean.
 */
package com.ixnorex.serviceopening.net.service;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Each returned Observable sends its request only when it is subscribed, so building a call
 * without subscribing sends nothing.
 */
public interface BindService {
    /**
     * 绑定账号
     */
    @POST("/userSetting/bindAccount.json")
    Observable<NormalBean> bindAccount(@QueryMap RequestParam param);

    /**
     * 更新账号
     */
    @POST("/userSetting/updateAccount.json")
    Observable<NormalBean> updateAccount(@QueryMap RequestParam param);

    /**
     * 验证账号
     */
    @POST("/userSetting/verifyAccount.json")
    Observable<NormalBean> verifyAccount(@QueryMap RequestParam param);

    /**
     * 更新验证账号
     */
    @POST("/userSetting/updateVeriAccount.json")
    Observable<NormalBean> updateVerifyAccount(@QueryMap RequestParam param);

}
