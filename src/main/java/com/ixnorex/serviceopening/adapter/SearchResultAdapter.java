package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.ixnorex.serviceopening.R;

import java.util.List;

/**
 * 兴趣点搜索结果适配器: 名称和地址
 */
public class SearchResultAdapter extends BaseAdapter {
    private List<PoiItem> poiItems;
    private LayoutInflater inflater;

    public SearchResultAdapter(List<PoiItem> poiItems, Context context) {
        this.poiItems = poiItems;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return poiItems == null ? 0 : poiItems.size();
    }

    @Override
    public Object getItem(int position) {
        return poiItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_poi, parent, false);
        }
        PoiItem item = poiItems.get(position);
        ((TextView) convertView.findViewById(R.id.tv_search_poi_title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_search_poi_snippet)).setText(item.getSnippet());
        return convertView;
    }
}
