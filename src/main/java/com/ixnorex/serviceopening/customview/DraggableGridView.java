/*
 * Lays children out in a four-column grid of square cells and lets a drag reorder them.
 * onTouchEvent turns each gesture into state: downIndex on touch down, then dragged and lastTarget
 * once the finger passes the touch slop, then lastX/lastY on every move. Each move requests a
 * layout; onLayout puts the dragged child under the finger, and slotOf shifts its neighbours to
 * open a gap. getChildDrawingOrder draws the dragged child on top. On release, drop() moves the
 * child in the view list and reports the move, while a release without movement over the starting
 * cell reports a click.
 */
package com.ixnorex.serviceopening.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * 可拖动排序的方格: 子View按addView顺序排成4列, 按住一格拖动到另一格松开即换位,
 * 换位后回调 OnRearrangeListener(原位置, 新位置); 不拖动的点按回调 OnItemClickListener(位置)
 */
public class DraggableGridView extends ViewGroup {
    private static final int COLUMN_COUNT = 4;

    /**
     * Side of one square cell in px, set in onMeasure from the width minus horizontal padding;
     * onLayout and indexAt depend on it.
     */
    private int childSize;
    private int childPadding;
    private int touchSlop;

    /**
     * Cell under ACTION_DOWN, or -1 when the touch began outside every cell.
     */
    private int downIndex = -1;
    /**
     * Index of the child being dragged, or -1 when no drag is in progress.
     */
    private int dragged = -1;
    /**
     * Cell the dragged child would land on. It keeps its last valid value while the finger is
     * outside the grid.
     */
    private int lastTarget = -1;
    private float downX, downY;
    /**
     * Latest finger position in view coordinates; the dragged child is centred on it.
     */
    private int lastX, lastY;
    /**
     * Set once the gesture passes the touch slop; a moved gesture never counts as a click.
     */
    private boolean moved;

    private OnRearrangeListener onRearrangeListener;
    private AdapterView.OnItemClickListener onItemClickListener;

    public DraggableGridView(Context context) {
        super(context);
        init(context);
    }

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // A 4dp inset inside each cell, so each child is childSize minus 8dp square.
        childPadding = (int) (4 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Without this, getChildDrawingOrder is not consulted and the dragged child could be drawn
        // under its neighbours.
        setChildrenDrawingOrderEnabled(true);
    }

    public void setOnRearrangeListener(OnRearrangeListener listener) {
        this.onRearrangeListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An unbounded or zero width falls back to the screen width, so childSize does not become
        // 0.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        childSize = (width - getPaddingLeft() - getPaddingRight()) / COLUMN_COUNT;
        // Clamped at 0 so a tiny width never yields a negative measure spec.
        int inner = Math.max(childSize - 2 * childPadding, 0);
        int childSpec = MeasureSpec.makeMeasureSpec(inner, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // Rounds up: 5 children need 2 rows, and 8 need 2.
        int rows = (getChildCount() + COLUMN_COUNT - 1) / COLUMN_COUNT;
        int height = rows * childSize + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or smaller parent height override the computed one.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left;
            int top;
            // The dragged child ignores its cell and follows the finger.
            if (i == dragged) {
                left = lastX - child.getMeasuredWidth() / 2;
                top = lastY - child.getMeasuredHeight() / 2;
            } else {
                int slot = slotOf(i);
                // Slot 5 with childSize 200, no padding and childPadding 8 is column 1, row 1,
                // giving left 208 and top 208.
                left = getPaddingLeft() + (slot % COLUMN_COUNT) * childSize + childPadding;
                top = getPaddingTop() + (slot / COLUMN_COUNT) * childSize + childPadding;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /**
     * 拖动中其它格子让出目标位置后所在的格
     */
    private int slotOf(int index) {
        // Only children between the source and the target shift. Dragging 1 onto 3 moves children
        // 2 and 3 back to slots 1 and 2, which leaves slot 3 free.
        if (dragged == -1 || lastTarget == -1 || lastTarget == dragged) {
            return index;
        }
        if (dragged < lastTarget && index > dragged && index <= lastTarget) {
            return index - 1;
        }
        // The reverse case: dragging 3 onto 1 moves children 1 and 2 forward to slots 2 and 3,
        // which leaves slot 1 free.
        if (dragged > lastTarget && index >= lastTarget && index < dragged) {
            return index + 1;
        }
        return index;
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // A dragged index outside the current children falls back to the normal order.
        if (dragged == -1 || dragged >= childCount) {
            return i;
        }
        // 被拖动的格子最后绘制, 浮在其它格子上面
        if (i == childCount - 1) {
            return dragged;
        }
        // Skips the dragged index so every other child is drawn exactly once. With 4 children and
        // dragged 1, the order is 0, 2, 3, 1.
        return i >= dragged ? i + 1 : i;
    }

    /**
     * 坐标所在格子的序号, 不在任何格子上时为 -1
     */
    private int indexAt(float x, float y) {
        // Before the first measure there are no cells to hit.
        if (childSize <= 0) {
            return -1;
        }
        float innerX = x - getPaddingLeft();
        float innerY = y - getPaddingTop();
        if (innerX < 0 || innerY < 0) {
            return -1;
        }
        // Cells are square, so childSize divides both axes.
        int column = (int) (innerX / childSize);
        int row = (int) (innerY / childSize);
        // Points right of the fourth column lie in the right padding or beyond it.
        if (column >= COLUMN_COUNT) {
            return -1;
        }
        int index = row * COLUMN_COUNT + column;
        // Empty cells in a partly filled last row count as no cell.
        return index < getChildCount() ? index : -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Always intercepts, so children never receive touches and every gesture is handled here.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downIndex = indexAt(downX, downY);
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag starts only once movement exceeds the slop on either axis. A gesture that
                // began outside every cell sets moved but never gets a dragged child, so it does
                // nothing.
                if (!moved && (Math.abs(event.getX() - downX) > touchSlop
                        || Math.abs(event.getY() - downY) > touchSlop)) {
                    moved = true;
                    if (downIndex != -1) {
                        dragged = downIndex;
                        lastTarget = downIndex;
                        if (getParent() != null) {
                            // Keeps scrolling parents from taking the gesture once a drag has
                            // begun.
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (dragged != -1) {
                    lastX = (int) event.getX();
                    lastY = (int) event.getY();
                    int target = indexAt(event.getX(), event.getY());
                    // Outside the grid the previous target is kept, so a release there still drops
                    // on the last cell hovered.
                    if (target != -1) {
                        lastTarget = target;
                    }
                    // Relayout on every move so the dragged child tracks the finger and the
                    // neighbours shift.
                    requestLayout();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged != -1) {
                    drop();
                } else if (!moved && downIndex != -1 && downIndex == indexAt(event.getX(), event.getY())) {
                    playSoundEffect(android.view.SoundEffectConstants.CLICK);
                    if (onItemClickListener != null) {
                        // The AdapterView argument is null, and the id passed equals the position.
                        onItemClickListener.onItemClick(null, getChildAt(downIndex), downIndex, downIndex);
                    }
                }
                downIndex = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel drops the drag with no reorder and lays every child back in its cell.
                dragged = -1;
                lastTarget = -1;
                downIndex = -1;
                requestLayout();
                return true;
            default:
                return true;
        }
    }

    private void drop() {
        int from = dragged;
        int to = lastTarget;
        dragged = -1;
        lastTarget = -1;
        // Releasing on the original cell changes nothing and fires no callback.
        if (to != -1 && to != from) {
            View child = getChildAt(from);
            // Removing and then inserting shifts the children in between by one, which matches
            // what slotOf previewed. The listener is called after the views have moved.
            removeViewAt(from);
            addView(child, to);
            if (onRearrangeListener != null) {
                onRearrangeListener.onRearrange(from, to);
            }
        }
        requestLayout();
        invalidate();
    }
}
