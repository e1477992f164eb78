package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.model.FilterOption;

import java.util.ArrayList;

/**
 * 筛选条件的选项网格, 选中项高亮
 */
public class CategoryAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<FilterOption> options;

    public CategoryAdapter(Context context, ArrayList<FilterOption> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_option, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_filter_option);
        FilterOption option = options.get(position);
        name.setText(option.getName());
        name.setSelected(option.isSelected());
        name.setTextColor(context.getResources().getColor(option.isSelected() ? R.color.orange : R.color.old_text_dark));
        return convertView;
    }
}
