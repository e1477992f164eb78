/*
 * Gives list adapters a common shape: subclasses supply the rows, the edit flag and how one row is
 * filled. getView recycles row views, fills them, then sets up the delete button. Clicks are
 * handled by the hosting Context only when that Context implements View.OnClickListener.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixnorex.serviceopening.R;

import java.util.List;

/**
 * 编辑模式下每行显示删除按钮的列表: 按钮的tag为行位置, 点击交给context(View.OnClickListener)处理
 */
abstract class DeletableRowsAdapter extends BaseAdapter {
    private Context context;
    private int rowLayout;

    DeletableRowsAdapter(Context context, int rowLayout) {
        this.context = context;
        this.rowLayout = rowLayout;
    }

    /** 各行的数据; 没有数据时为 null */
    abstract List<?> rows();

    abstract boolean isEditing();

    /** 把第 position 行的数据填入 row */
    abstract void bind(View row, int position);

    @Override
    public int getCount() {
        return rows() == null ? 0 : rows().size();
    }

    @Override
    public Object getItem(int position) {
        // Only reached for positions below getCount, which is 0 when rows() is null.
        return rows().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(rowLayout, parent, false);
        }
        bind(convertView, position);
        View delete = convertView.findViewById(R.id.btn_online_list_item_delete);
        // The click handler reads this tag to find which row to delete; it is reset on every bind
        // because recycled views keep the tag from an earlier row.
        delete.setTag(Integer.valueOf(position));
        delete.setVisibility(isEditing() ? View.VISIBLE : View.GONE);
        // Each row layout must contain btn_online_list_item_delete.
        if (context instanceof View.OnClickListener) {
            delete.setOnClickListener((View.OnClickListener) context);
        }
        return convertView;
    }
}
