/*
 * Keeps one lazily created process-wide instance holding two list fields. The getters hand out
 * those same list objects rather than copies, so every caller reads and writes shared contents.
 */
package com.ixnorex.serviceopening.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import per.equal.framework.model.BaseModel;

/**
 * 进程内的城市和职位类别缓存. 列表实例在进程内不变, 由 ResumeApi.fetchCities / fetchPositions
 * 就地填充 (clear + addAll), 所以先取到的列表在请求返回后即有数据.
 */
public class DataCache {

    private static DataCache instance;

    /** 城市, 每行 "areaId", "areaName" */
    private final ArrayList<HashMap<String, String>> cityList = new ArrayList<HashMap<String, String>>();

    /** 职位类别 (一级, 含二级) */
    private final ArrayList<BaseModel> positionList = new ArrayList<BaseModel>();

    private DataCache() {
    }

    /**
     * The method is synchronized, so concurrent first calls create at most one instance. Every
     * later call returns that same object.
     */
    public static synchronized DataCache getInstance() {
        if (instance == null) {
            instance = new DataCache();
        }
        return instance;
    }

    public ArrayList<HashMap<String, String>> getCityList() {
        return cityList;
    }

    /**
     * Typed as List but backed by the live positionList field, so edits through it change the
     * cache.
     */
    public List<BaseModel> getPositionList() {
        return positionList;
    }
}
