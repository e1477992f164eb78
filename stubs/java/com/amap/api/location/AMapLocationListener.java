/*
 * Stand-in for com.amap.api.location.AMapLocationListener (AMap location SDK), written for this
 * project from the app's calls.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
