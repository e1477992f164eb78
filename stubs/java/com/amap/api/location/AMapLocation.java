/*
 * Stand-in for com.amap.api.location.AMapLocation (AMap location SDK), written for this project
 * from the app's calls: a location result. The stand-in client never delivers one.
 */
package com.amap.api.location;

public class AMapLocation {

    private int errorCode;
    private String city;

    /**
     * 0 when the location succeeded.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }
}
