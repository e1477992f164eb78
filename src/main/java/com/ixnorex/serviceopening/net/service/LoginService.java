/*
 * Declares Retrofit POST calls for the login, registration and reset paths. Each sends its
 * RequestParam entries as URL query parameters and yields an Observable of the parsed reply.
 */
package com.ixnorex.serviceopening.net.service;

import com.ixnorex.serviceopening.bean.LoginBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.bean.RegistBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paths begin with a slash, so Retrofit resolves them from the host root and drops any path in the
 * base URL. resetPwd here targets /reset/resetPasswd.json, not MineService's
 * /reset/appResetPwd.json.
 */
public interface LoginService {
    /**
     * 登录
     */
    @POST("/appLogin.json")
    Observable<LoginBean> login(@QueryMap RequestParam param);

    /**
     * 注册
     */
    @POST("/registUser/mobile.json")
    Observable<RegistBean> register(@QueryMap RequestParam param);

    /**
     * 发送验证码
     */
    @POST("/registUser/captcha.json")
    Observable<NormalBean> captcha(@QueryMap RequestParam param);

    /**
     * 发送验证邮箱
     */
    @POST("/reset/sendEmail.json")
    Observable<NormalBean> sendEmail(@QueryMap RequestParam param);

    /**
     * 发送验证码
     */
    @POST("/reset/sendCaptcha.json")
    Observable<NormalBean> sendCaptcha(@QueryMap RequestParam param);

    /**
     * 重置密码
     */
    @POST("/reset/resetPasswd.json")
    Observable<NormalBean> resetPwd(@QueryMap RequestParam param);
}
