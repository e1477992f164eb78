/*
 * Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK), written for this
 * project from the app's calls. There is no location service here: the client accepts its
 * listener and options and never reports a location, so the app keeps its default city.
 */
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {

    private AMapLocationListener listener;
    private AMapLocationClientOption option;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
