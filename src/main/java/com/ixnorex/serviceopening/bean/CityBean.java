package com.ixnorex.serviceopening.bean;

/**
 * One element of the bare city list array.
 */
public class CityBean {

    private long areaId;
    private String areaName;

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
