/*
 * Represents one node of a region tree shown in a picker. Each MajorBean holds its own id, name
 * and short name, a parentId and level, and an areaList of child MajorBean nodes. The picker shows
 * the text from getPickerViewText, which returns RegionName. Nothing here keeps parentId, level or
 * areaList consistent with one another.
 */
package com.ixnorex.serviceopening.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class MajorBean implements IPickerViewData {

    /**
     * The fields start with a capital letter, but under JavaBeans naming the accessors give the
     * properties regionId, regionName and shortName, so field-based and accessor-based mapping use
     * different keys.
     */
    private int RegionId;
    private String RegionName;
    private ArrayList<MajorBean> areaList;
    private int parentId;
    private int level;
    private String ShortName;

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public ArrayList<MajorBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(ArrayList<MajorBean> areaList) {
        this.areaList = areaList;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public int getRegionId() {
        return RegionId;
    }

    public void setRegionId(int regionId) {
        RegionId = regionId;
    }

    /**
     * 返回显示的内容
     * @return 显示的内容
     */
    @Override
    public String getPickerViewText() {
        // Returns null when setRegionName has not been called.
        return RegionName;
    }
}
