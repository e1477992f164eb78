package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 所在地列表适配器, 每行显示 areaName (子类显示别的键)
 */
public class CityListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<HashMap<String, String>> list;
    private String key;

    public CityListAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this(context, list, "areaName");
    }

    protected CityListAdapter(Context context, ArrayList<HashMap<String, String>> list, String key) {
        this.inflater = LayoutInflater.from(context);
        this.list = list != null ? list : new ArrayList<HashMap<String, String>>();
        this.key = key;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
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
        textView.setText(list.get(position).get(key));
        return convertView;
    }
}
