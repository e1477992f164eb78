/*
 * Shows one value per row from a list of string maps; the map key to read is fixed when the
 * adapter is built.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;

import com.ixnorex.serviceopening.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 所在地列表适配器, 每行显示 areaName (子类显示别的键)
 */
public class CityListAdapter extends RowsAdapter<HashMap<String, String>> {
    /**
     * Map key read for each row; a row whose map lacks it shows empty text.
     */
    private String key;

    public CityListAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this(context, list, "areaName");
    }

    /**
     * Lets subclasses choose the key; the public constructor uses "areaName".
     */
    protected CityListAdapter(Context context, ArrayList<HashMap<String, String>> list, String key) {
        super(context, list, R.layout.item_online_list);
        this.key = key;
    }

    @Override
    protected void bind(View row, HashMap<String, String> item) {
        setText(row, R.id.tv_online_item1, item.get(key));
    }
}
