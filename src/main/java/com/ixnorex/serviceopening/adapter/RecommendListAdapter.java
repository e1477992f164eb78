package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.entity.RecommendItem;

import java.util.ArrayList;

/**
 * 自荐内容列表适配器
 */
public class RecommendListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<RecommendItem> items;

    public RecommendListAdapter(Context context, ArrayList<RecommendItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_recommend, parent, false);
            holder = new ViewHolder();
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_recommend_item_time);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_recommend_item_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecommendItem item = items.get(position);
        if (item == null) {
            holder.timeText.setText("");
            holder.contentText.setText("");
        } else {
            holder.timeText.setText(item.getCreateTime());
            holder.contentText.setText(item.getContent());
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView timeText;
        TextView contentText;
    }
}
