/*
 * Picker item whose row text is RegionName; getMajorList returns the stored ArrayList itself.
 * Fields keep a leading capital, so any name-based mapping must use that exact spelling.
 */
package com.ixnorex.serviceopening.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

/**
 * 省份，majorList 是它的市（直辖市为区）
 */
public class ProvinceBean implements IPickerViewData {
    private int RegionId;
    private String RegionName;
    private String ShortName;
    private ArrayList<MajorBean> majorList;

    public int getRegionId() {
        return RegionId;
    }

    public String getRegionName() {
        return RegionName;
    }

    public ArrayList<MajorBean> getMajorList() {
        return majorList;
    }

    @Override
    public String getPickerViewText() {
        return RegionName;
    }
}
