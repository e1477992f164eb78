/*
 * Uses the support library's DividerItemDecoration unchanged, only passing the context and
 * orientation through.
 */
package com.ixnorex.serviceopening.customview;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * RecyclerView 行间分割线 (orientation 为 LinearLayout.VERTICAL / HORIZONTAL)
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
