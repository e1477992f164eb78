package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 字典选项列表适配器, 按key从小到大排列
 */
public class AreaListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<String> items = new ArrayList<String>();

    public AreaListAdapter(Context context, Map<Integer, String> map) {
        this.inflater = LayoutInflater.from(context);
        if (map != null) {
            items.addAll(new TreeMap<Integer, String>(map).values());
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_online_list, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_online_item1);
        textView.setText(items.get(position));
        return convertView;
    }
}
