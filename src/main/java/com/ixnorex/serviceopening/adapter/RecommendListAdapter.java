/*
 * Lists self-recommendation entries with creation time and content; a null entry shows two empty
 * lines.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.entity.RecommendItem;

import java.util.ArrayList;

/**
 * 自荐内容列表适配器
 */
public class RecommendListAdapter extends RowsAdapter<RecommendItem> {

    public RecommendListAdapter(Context context, ArrayList<RecommendItem> items) {
        super(context, items, R.layout.item_recommend);
    }

    @Override
    protected void bind(View row, RecommendItem item) {
        // The null check lets the list contain null entries without failing.
        setText(row, R.id.tv_recommend_item_time, item == null ? "" : item.getCreateTime());
        setText(row, R.id.tv_recommend_item_content, item == null ? "" : item.getContent());
    }
}
