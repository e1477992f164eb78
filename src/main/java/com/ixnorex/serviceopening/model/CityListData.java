/*
 * Serializable holder for a list of string-map rows, starting as an empty list.
 */
package com.ixnorex.serviceopening.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 城市列表的数据: 每行 "areaId" / "areaName".
 */
public class CityListData implements Serializable {

    private ArrayList<HashMap<String, String>> cityList = new ArrayList<HashMap<String, String>>();

    public ArrayList<HashMap<String, String>> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<HashMap<String, String>> cityList) {
        // Stores the given list itself, not a copy, and accepts null, after which getCityList
        // returns null.
        this.cityList = cityList;
    }
}
