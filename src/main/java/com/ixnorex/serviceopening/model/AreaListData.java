/*
 * Serializable number-to-name map. Its iteration follows insertion order because the default map
 * and every stored copy are LinkedHashMap.
 */
package com.ixnorex.serviceopening.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 选择列表的数据: 编号到名称 (如学历字典).
 */
public class AreaListData implements Serializable {

    private Map<Integer, String> map = new LinkedHashMap<Integer, String>();

    public void setMap(Map<Integer, String> map) {
        // Copies the argument, so later edits to the caller's map don't reach this object; a null
        // argument throws NullPointerException.
        this.map = new LinkedHashMap<Integer, String>(map);
    }

    public Map<Integer, String> getAreaMap() {
        // Returns the live internal map, not a copy.
        return map;
    }

    public void setAreaMap(Map<Integer, String> areaMap) {
        setMap(areaMap);
    }
}
