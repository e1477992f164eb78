/*
 * ListView that, when its parent gives it unbounded height, measures to the full height of all its
 * rows instead of a single row.
 */
package com.ixnorex.serviceopening.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在ScrollView等不限高度的容器中时展开全部行的ListView; 高度确定时同普通ListView
 */
public class CompanyDetailListView extends ListView {

    public CompanyDetailListView(Context context) {
        super(context);
    }

    public CompanyDetailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompanyDetailListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // Integer.MAX_VALUE >> 2 fits in the size bits of a MeasureSpec without touching the
            // two mode bits. With AT_MOST, ListView sums its rows' heights up to that cap.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
