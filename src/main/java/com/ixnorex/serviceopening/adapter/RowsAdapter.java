/*
 * Supplies a list adapter for one row layout: a subclass gives a bind method, and this class
 * counts items, recycles row views and calls bind. Static text helpers turn null into empty text,
 * strip HTML, format "yyyyMM" months, join parts and build month ranges; the deletable-row
 * adapters use them as well.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnorex.serviceopening.utils.SF;

import java.util.ArrayList;
import java.util.List;

/**
 * 一种行布局的列表适配器 (简历预览的各模块, 字典和所在地选项), 以及各行共用的文字处理
 */
abstract class RowsAdapter<T> extends BaseAdapter {
    protected Context context;
    private LayoutInflater inflater;
    private List<T> items;
    private int layoutId;

    RowsAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getCount is 0 and no null check is needed later.
        this.items = items != null ? items : new ArrayList<T>();
        this.layoutId = layoutId;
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
        // A recycled row keeps its old contents, so bind must set every field it uses.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }
        bind(convertView, items.get(position));
        return convertView;
    }

    protected abstract void bind(View row, T item);

    /**
     * Null text is shown as empty rather than passed on to the TextView.
     */
    protected static void setText(View row, int id, CharSequence text) {
        ((TextView) row.findViewById(id)).setText(text == null ? "" : text);
    }

    /**
     * 去掉html标签的文字, 空或 "null" 时为 ""
     */
    protected static String plain(String html) {
        if (SF.isNull(html)) {
            return "";
        }
        return Html.fromHtml(html).toString().trim();
    }

    /**
     * "201503" -> "2015-03"; other text as it is, empty or "null" as ""
     */
    protected static String month(String time) {
        if (SF.isNull(time)) {
            return "";
        }
        // Only the first six characters must be digits, so "20150301" also gives "2015-03", while
        // "2015-3" or "2015" is returned unchanged.
        if (time.length() >= 6 && TextUtils.isDigitsOnly(time.substring(0, 6))) {
            return time.substring(0, 4) + "-" + time.substring(4, 6);
        }
        return time;
    }

    /**
     * 各项以 " | " 相连 (地区 | 经验 | 学历), 空项不显示
     */
    protected static String join(String... parts) {
        // For example, ("北京", "", "3年", null) gives "北京 | 3年"; all-empty input gives "".
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(" | ");
            }
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * An empty or "null" end gives "2015-03 至 ", and both empty give " 至 ".
     */
    protected static String period(String start, String end) {
        return month(start) + " 至 " + month(end);
    }
}
