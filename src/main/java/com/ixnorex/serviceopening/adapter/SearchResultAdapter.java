/*
 * Shows each PoiItem of a search as one item_search_poi row with its title and its snippet, bound
 * through the RowsAdapter base that holds the list.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.ixnorex.serviceopening.R;

import java.util.List;

/**
 * 兴趣点搜索结果适配器: 名称和地址
 */
public class SearchResultAdapter extends RowsAdapter<PoiItem> {

    public SearchResultAdapter(List<PoiItem> poiItems, Context context) {
        super(context, poiItems, R.layout.item_search_poi);
    }

    @Override
    protected void bind(View row, PoiItem item) {
        setText(row, R.id.tv_search_poi_title, item.getTitle());
        setText(row, R.id.tv_search_poi_snippet, item.getSnippet());
    }
}
