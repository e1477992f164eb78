/*
 * Renames the inherited city list accessors to getList and setList; the parent is written in full
 * because it shares this simple name.
 */
package com.ixnorex.serviceopening.bean;

import java.util.ArrayList;
import java.util.HashMap;

public class CityListData extends com.ixnorex.serviceopening.model.CityListData {

    public ArrayList<HashMap<String, String>> getList() {
        return getCityList();
    }

    public void setList(ArrayList<HashMap<String, String>> list) {
        setCityList(list);
    }
}
