/*
 * String-to-string map row with an extra cityName field kept outside the map entries, so HashMap
 * equality and hashing ignore it.
 */
package com.ixnorex.serviceopening.model;

import java.util.HashMap;

/**
 * 城市列表的一项; 也是城市缓存的一行 ("areaId", "areaName").
 */
public class CityItem extends HashMap<String, String> {

    private String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
