/*
 * Shows saved search keywords as a list. reloadHistory reads one comma-separated string from
 * preferences into history. filter stores the trimmed input text. applyFilter rebuilds shown from
 * history, keeping at most max keywords that contain that text, then asks the list to redraw.
 * getCount, getItem and getView read only shown, so reloadHistory or filter must run before the
 * list has any rows.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;

import java.util.ArrayList;
import java.util.List;

import per.equal.framework.util.PreferenceUtils;

/**
 * 搜索历史适配器: 历史存于 "search_history" 文件的 "search_history" 键, 以逗号结尾的关键字串
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private static final String HISTORY = "search_history";

    private Context context;
    private LayoutInflater inflater;
    /*最多显示的条数*/
    private int max;
    /**
     * Every saved keyword, in stored order; shown is the filtered and capped view of it that the
     * list actually displays.
     */
    private List<String> history = new ArrayList<String>();
    private List<String> shown = new ArrayList<String>();
    private String filterText = "";

    public SearchHistoryAdapter(Context context, int max) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.max = max;
    }

    /**
     * 重新读取搜索历史
     */
    public void reloadHistory() {
        history.clear();
        PreferenceUtils.setFileName(HISTORY);
        Object value = PreferenceUtils.get(context, HISTORY, "");
        String saved = value == null ? "" : value.toString();
        // Pieces that are empty or only blanks, such as the one between ",,", are skipped; a kept
        // keyword is added untrimmed, so its surrounding spaces stay part of it.
        for (String keyword : saved.split(",")) {
            if (keyword.trim().length() > 0) {
                history.add(keyword);
            }
        }
        // The current filter text is reapplied, so a reload keeps the list filtered by whatever
        // was last typed.
        applyFilter();
    }

    /**
     * 只显示包含输入文字的历史
     */
    public void filter(Editable text) {
        // A null Editable counts as no filter, and so does input made only of spaces, because it
        // trims to "".
        filterText = text == null ? "" : text.toString().trim();
        applyFilter();
    }

    private void applyFilter() {
        shown.clear();
        for (String keyword : history) {
            // The cap is checked before matching, so max 0 shows nothing, and max 3 with five
            // matches keeps the first three in saved order.
            if (shown.size() >= max) {
                break;
            }
            // Matching is a case-sensitive substring test: with filter "jav", "java" matches but
            // "Java" does not.
            if (filterText.length() == 0 || keyword.contains(filterText)) {
                shown.add(keyword);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_history, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_search_history_item);
        textView.setText(shown.get(position));
        return convertView;
    }
}
