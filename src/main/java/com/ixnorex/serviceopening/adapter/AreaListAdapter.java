/*
 * Turns an integer-keyed dictionary map into list rows whose text is ordered by key. A null map
 * gives an empty list.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;

import com.ixnorex.serviceopening.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 字典选项列表适配器, 按key从小到大排列
 */
public class AreaListAdapter extends RowsAdapter<String> {

    public AreaListAdapter(Context context, Map<Integer, String> map) {
        // The TreeMap sorts by key before the values are copied out, e.g. {3:"C", 1:"A", 2:"B"}
        // becomes rows A, B, C; the copy means later changes to the map are not shown.
        super(context, map == null ? null : new ArrayList<String>(new TreeMap<Integer, String>(map).values()),
                R.layout.item_online_list);
    }

    @Override
    protected void bind(View row, String item) {
        setText(row, R.id.tv_online_item1, item);
    }
}
