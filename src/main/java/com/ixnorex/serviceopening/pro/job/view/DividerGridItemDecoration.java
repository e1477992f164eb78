/*
 * getItemOffsets reserves a gap one line wide to the right of and below each cell, and onDraw
 * fills those gaps with the divider color, asking getItemOffsets again for each visible child so
 * the drawn lines match the gaps. Column and row are worked out from the adapter position and the
 * span count.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ixnorex.serviceopening.R;

/**
 * Grid cell lines: every cell gets a line on its right and below, except the last column (no right
 * line) and the last row (no bottom line).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;
    private int size;

    public DividerGridItemDecoration(Context context) {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.job_grid_divider));
        // One dp in pixels, rounded and at least 1: density 1.5 gives 2, and 0.75 gives 1.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // below the cell, and under the crossing point on its right
            c.drawRect(left, bottom, right + offsets.right, bottom + offsets.bottom, paint);
            // right of the cell
            c.drawRect(right, top, right + offsets.right, bottom, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Size of the last row: 7 items over 3 spans gives 1, and 6 items gives 3.
        int lastRowCount = itemCount % spanCount == 0 ? spanCount : itemCount % spanCount;
        // Assumes each item takes one span and rows fill in position order.
        boolean lastColumn = (position + 1) % spanCount == 0;
        // With 3 spans and 7 items, position 6 is in the last row and positions 2 and 5 are in the
        // last column, so position 3 gets both a right and a bottom gap.
        boolean lastRow = position >= itemCount - lastRowCount;
        outRect.set(0, 0, lastColumn ? 0 : size, lastRow ? 0 : size);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        // Any other layout manager counts as one column, so every cell is in the last column and
        // gets only a bottom line.
        return 1;
    }
}
