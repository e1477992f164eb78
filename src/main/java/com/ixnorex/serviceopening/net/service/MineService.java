/*
 * Declares the Retrofit calls on the resume, collection, login, feedback, update and upload paths.
 * All but upload send a RequestParam as URL query parameters in a POST and return an Observable of
 * the parsed reply. upload alone builds a multipart body from a map of RequestBody parts. No
 * request is sent until a returned Observable is subscribed.
 */
package com.ixnorex.serviceopening.net.service;

import com.ixnorex.serviceopening.bean.AllLoginBean;
import com.ixnorex.serviceopening.bean.AllResumeBean;
import com.ixnorex.serviceopening.bean.CheckBean;
import com.ixnorex.serviceopening.bean.ListCollectionBean;
import com.ixnorex.serviceopening.bean.MineBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.bean.SavePhotoBean;
import com.ixnorex.serviceopening.bean.UploadBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * applyPosition posts to the same path as JobService.applyPosition but reads the reply as
 * NormalBean. resetPwd uses /reset/appResetPwd.json rather than LoginService's
 * /reset/resetPasswd.json. In upload, each map key becomes a part name and its RequestBody becomes
 * the part content. An empty map gives a multipart body with no parts, which OkHttp refuses to
 * build. upload also sends a fixed user-agent of android, and its path has no .json suffix.
 */
public interface MineService {
    /**
     * 简历信息
     */
    @POST("/resume/allresume.json")
    Observable<AllResumeBean> allResume(@QueryMap RequestParam param);

    /**
     * 职位投递
     */
    @POST("/position/applyPosition.json")
    Observable<NormalBean> applyPosition(@QueryMap RequestParam param);

    /**
     * 保存头像
     */
    @POST("/resume/editFace.json")
    Observable<SavePhotoBean> editFace(@QueryMap RequestParam param);

    /**
     * 意见反馈
     */
    @POST("/feedBack.json")
    Observable<NormalBean> feedBack(@QueryMap RequestParam param);

    /**
     * 获取所有登录过的帐号
     */
    @POST("/userSetting/getAllLogin.json")
    Observable<AllLoginBean> getAllLogin(@QueryMap RequestParam param);

    /**
     * 取消所有收藏
     */
    @POST("/position/keepCancelAll.json")
    Observable<NormalBean> keepCancelAll(@QueryMap RequestParam param);

    /**
     * 取消收藏
     */
    @POST("/position/keepCancelSome.json")
    Observable<NormalBean> keepCancelSome(@QueryMap RequestParam param);

    /**
     * 收藏列表
     */
    @POST("/personal/listCollect.json")
    Observable<ListCollectionBean> listCollect(@QueryMap RequestParam param);

    /**
     * 退出登录
     */
    @POST("/logoutApp.json")
    Observable<NormalBean> loginOut(@QueryMap RequestParam param);

    /**
     * 个人资料
     */
    @POST("/resume/biInfo.json")
    Observable<MineBean> mineInfo(@QueryMap RequestParam param);

    /**
     * 重置密码
     */
    @POST("/reset/appResetPwd.json")
    Observable<NormalBean> resetPwd(@QueryMap RequestParam param);

    /**
     * 设置默认简历
     */
    @POST("/resume/setDefault.json")
    Observable<NormalBean> setDefaultResume(@QueryMap RequestParam param);

    /**
     * 检测新版本
     */
    @POST("/update.json")
    Observable<CheckBean> update(@QueryMap RequestParam param);

    /**
     * 上传文件
     */
    @Multipart
    @POST("/upload/uploadImg")
    @Headers({"user-agent:android"})
    Observable<UploadBean> upload(@PartMap Map<String, RequestBody> param);
}
