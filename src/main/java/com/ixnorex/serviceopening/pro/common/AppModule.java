/*
 * Keeps app-wide values in static fields and fills them from three sources: initScreen reads the
 * SDK level and the size of the default display, initPositionAll asks CommonModel for the full
 * position list, and initLocation starts one AMap high-accuracy location request. The position
 * list and the city arrive later through callbacks. The list reaches the inner CommonDescriber,
 * which stores it in positionAllList and passes it to the registered PositionListener, and the
 * city reaches onLocationChanged. Because these fields are static, every instance and caller
 * shares them, and each keeps its default ("全国", zero, false or null) until its source has
 * reported.
 */
package com.ixnorex.serviceopening.pro.common;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixnorex.serviceopening.bean.PositionAllBean;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * desc 通用数据机器功能
 */
public class AppModule implements AMapLocationListener {
    /*第一个城市*/
    public static String currentCiry = "全国";
    /*第二个城市*/
    public static String currentCiry1 = "全国";
    /*显示宽高*/
    public static int width;
    public static int height;
    /*系统版本*/
    public static int mySdkVersion;
    /*是否绑定个人信息，false为未绑定*/
    public static boolean hasBinfo;
    public static String faceurl = null;
    /*定位相关*/
    AMapLocationClient locationClient;
    /*职位列表*/
    public static ArrayList<PositionAllBean> positionAllList;
    /*职位列表数据变量*/
    PositionListener positionListener;
    /**
     * Replaced by a new subscriber on every initPositionAll call, so a second request does not
     * reuse one that has already finished.
     */
    CommonDescriber commonDescriber;
    /*网络model*/
    CommonModel commonModel;

    /**
     * CommonModel comes in through the constructor, so it is set before any init method can run a
     * request.
     */
    @Inject
    public AppModule(CommonModel commonModel) {
        this.commonModel = commonModel;
    }

    /**
     * 获取屏幕相关值
     */
    public void initScreen(Context context) {
        // Stored with the screen size so callers can read both from one place after initScreen has
        // run.
        mySdkVersion = Build.VERSION.SDK_INT;
        //获取屏幕信息
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills dm in place; widthPixels and heightPixels are raw pixels, for example
        // 1080 and 1920 on a 1080x1920 portrait screen.
        display.getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    /**
     * 获取职位列表
     */
    public void initPositionAll(Context context) {
        commonDescriber = new CommonDescriber();
        RequestParam param = new RequestParam();
        param.init(context);
        // Runs the positionAll request on an IO thread and delivers the result to commonDescriber
        // on the main thread, so onNext may update listeners directly.
        commonModel.execute(commonDescriber,param);
    }

    /**
     * 获取第一个城市，默认进入全国
     */
    public void initLocation(Context context) {
        // Each call makes a new client, and this object is its listener, so results always land in
        // onLocationChanged.
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        locationClient.setLocationOption(mLocationOption);
        // 定位成功后在onLocationChanged中停止并销毁
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // AMap reports success as error code 0. Only then are both city fields overwritten,
            // together, with the located city.
            if (aMapLocation.getErrorCode() == 0) {
                currentCiry = aMapLocation.getCity();
                currentCiry1 = aMapLocation.getCity();
                // The client is stopped and destroyed after the first successful fix, so the city
                // is set once. A failed fix leaves it running, and a later callback can still set
                // the city.
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
        }
    }

    /**
     * 设置职位列表数据监听
     */
    public void setPositionListener(PositionListener positionListener) {
        // Only one listener is held; a new call replaces the old one. A listener set after the
        // list has arrived gets no callback, but it can read positionAllList.
        this.positionListener = positionListener;
    }

    /**
     * 职位列表数据监听
     */
    public interface PositionListener {
        void getPosList(ArrayList<PositionAllBean> positionAlls);
    }

    /**
     * 职位列表获取
     */
    class CommonDescriber extends DefaultSubscriber<ArrayList<PositionAllBean>> {

        @Override
        public void onNext(ArrayList<PositionAllBean> result) {
            super.onNext(result);
            // The static list is stored before the listener runs, so the listener and any other
            // reader see the same data.
            positionAllList = result;
            if (positionListener != null)
                positionListener.getPosList(result);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }
}
