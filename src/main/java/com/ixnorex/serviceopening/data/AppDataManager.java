/*
 * Process-wide singleton that keeps the current area id and a route's start and end POIs, and
 * serves city and position-category lists taken from DataCache. getCityList replaces rows of the
 * list DataCache returns with CityInfo copies in place, sorts them when any were replaced, and
 * returns that same list. getHomeCategories fills the category list from AppModule.positionAllList
 * when it comes back empty.
 */
package com.ixnorex.serviceopening.data;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.bean.CityInfo;
import com.ixnorex.serviceopening.pro.common.AppModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import per.equal.framework.entity.BaseEntity;
import per.equal.framework.model.BaseModel;

/**
 * 应用内共享的数据: 城市和职位类别 (即 {@link DataCache} 的列表), 当前地区, 路线的起点和终点.
 * <p>
 * 城市列表只有一份: DataCache 的行 ("areaId", "areaName"). 城市行的类 CityItem 本身就是这样的
 * HashMap, getCityList 把普通行就地换成同内容的 {@link CityInfo}, 所以按 CityItem 读 (城市列表页)
 * 和按 HashMap 读 (简历预览) 的调用方拿到的是同一个列表.
 */
public class AppDataManager {

    /**
     * Created lazily by getInstance, which is synchronized so concurrent first calls produce one
     * instance.
     */
    private static AppDataManager instance;

    /** 当前地区 (城市) 编号, 0 = 全国 */
    private long areaId;

    private PoiItem startPoi;
    private PoiItem endPoi;

    private AppDataManager() {
    }

    public static synchronized AppDataManager getInstance() {
        if (instance == null) {
            instance = new AppDataManager();
        }
        return instance;
    }

    /**
     * 城市列表, 元素都是 CityInfo (也是含 "areaId", "areaName" 的 HashMap).
     */
    @SuppressWarnings("unchecked")
    public <T extends HashMap<String, String>> ArrayList<T> getCityList() {
        // Rows are replaced in place, and rows that are already CityInfo are left as they are, so
        // a second call converts nothing.
        ArrayList<HashMap<String, String>> rows = DataCache.getInstance().getCityList();
        boolean converted = false;
        for (int i = 0; i < rows.size(); i++) {
            HashMap<String, String> row = rows.get(i);
            if (!(row instanceof CityInfo)) {
                rows.set(i, toCityInfo(row));
                converted = true;
            }
        }
        // 按拼音首字母排序 (城市列表页按字母分组)
        if (converted) {
            Collections.sort(rows, new Comparator<HashMap<String, String>>() {
                @Override
                public int compare(HashMap<String, String> a, HashMap<String, String> b) {
                    return ((CityInfo) a).getAbbreviation().compareTo(((CityInfo) b).getAbbreviation());
                }
            });
        }
        // An unchecked cast through ArrayList<?>. Every element is a CityInfo at this point, so
        // reads succeed for any T that CityInfo satisfies.
        return (ArrayList<T>) (ArrayList<?>) rows;
    }

    private static CityInfo toCityInfo(HashMap<String, String> row) {
        CityInfo city = new CityInfo();
        city.putAll(row);
        String id = row.get("areaId");
        // A missing or non-numeric areaId becomes 0, while " 12 " parses as 12 after trimming.
        try {
            city.setAreaId(id == null ? 0 : Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            city.setAreaId(0);
        }
        city.setChineseName(row.get("areaName"));
        return city;
    }

    /** 城市, 每行 "areaId", "areaName" */
    public ArrayList<HashMap<String, String>> getAreaList() {
        return DataCache.getInstance().getCityList();
    }

    /** 首页职位类别 (PositionCategory, 含二级类别); 未读过时取程序启动时读到的类别表 (AppModule.positionAllList) */
    public List<? extends BaseEntity> getHomeCategories() {
        List<BaseModel> categories = DataCache.getInstance().getPositionList();
        // Only when the returned list is empty, the startup category table is converted to a Gson
        // JSON array, parsed by ResumeApi.categories, and added to the list DataCache returned.
        if (categories.isEmpty() && AppModule.positionAllList != null)
            categories.addAll(ResumeApi.categories(new Gson().toJsonTree(AppModule.positionAllList).getAsJsonArray()));
        return categories;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    /**
     * Returns the same value as getAreaId.
     */
    public long getCityId() {
        return areaId;
    }

    public PoiItem getStartPoi() {
        return startPoi;
    }

    public void setStartPoi(PoiItem startPoi) {
        this.startPoi = startPoi;
    }

    public PoiItem getEndPoi() {
        return endPoi;
    }

    public void setEndPoi(PoiItem endPoi) {
        this.endPoi = endPoi;
    }
}
