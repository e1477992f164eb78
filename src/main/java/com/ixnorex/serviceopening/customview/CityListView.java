/*
 * ListView whose only addition is setInSearchMode, which turns fast scrolling off while searching
 * and back on when the search ends.
 */
package com.ixnorex.serviceopening.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 城市列表: 按首字母快速滚动; 搜索时不显示字母索引.
 */
public class CityListView extends ListView {

    public CityListView(Context context) {
        super(context);
    }

    public CityListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInSearchMode(boolean inSearchMode) {
        // Fast scrolling follows the most recent call, with no separate state kept here.
        setFastScrollEnabled(!inSearchMode);
    }
}
