/*
 * Adds no behaviour to PositionAdapter; its rows also show each map's "pcName" value.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 职位一级分类列表适配器, 每行显示 pcName
 */
public class PositionGroupAdapter extends PositionAdapter {

    public PositionGroupAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        super(context, list);
    }
}
