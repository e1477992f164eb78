/*
 * Sizes a ListView to show every row at once by measuring each row view and adding up the heights,
 * dividers and vertical padding.
 */
package com.ixnorex.serviceopening.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView 工具
 */
public class ListViewHelper {

    /**
     * 把ListView的高度设为全部行的高度之和, 用于嵌在ScrollView中的列表
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Before layout the width is 0, so the screen width is used instead; padding is then
        // subtracted, and a negative result is treated as 0.
        int width = listView.getWidth();
        if (width <= 0) {
            width = listView.getResources().getDisplayMetrics().widthPixels;
        }
        width = width - listView.getPaddingLeft() - listView.getPaddingRight();
        // AT_MOST lets rows wrap within the available width without going past it.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView builds a new row for every position, so the cost is one row
            // creation per item.
            View item = adapter.getView(i, null, listView);
            // Rows with no layout params get MATCH_PARENT by WRAP_CONTENT before measuring.
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // UNSPECIFIED height lets each row report its full content height.
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. 3 rows of 100 px, a 2 px divider and 10 px padding top
        // and bottom give 300 + 4 + 20 = 324.
        int height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        listView.setLayoutParams(params);
    }
}
