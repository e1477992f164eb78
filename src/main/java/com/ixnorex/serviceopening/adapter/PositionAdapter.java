/*
 * A CityListAdapter that reads each row's text from the "pcName" entry of its map.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 职位二级分类列表适配器, 每行显示 pcName
 */
public class PositionAdapter extends CityListAdapter {

    public PositionAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list, "pcName");
    }
}
