/*
 * Horizontal scroller for choosing between two resume cards that snaps to the nearer one.
 * onSizeChanged pads the single child by a quarter of the width on each side, then carries out any
 * scrollToCenter request made before the view had a size. onScrollChanged reports the offset to
 * the listener, clamped to 0..width/2. onTouchEvent lets the base class scroll, then on release or
 * cancel animates to whichever end is closer.
 */
package com.ixnorex.serviceopening.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 选择默认简历的横向滚动: 内容左右各留出四分之一宽度, 两项中的任一项都能滚到正中;
 * 滚动距离为 0 (第一项居中) 到 宽度/2 (第二项居中), 松手后停在较近的一项.
 */
public class ChooseResumeHScrollView extends HorizontalScrollView {

    public interface ScrollListener {
        void onScrolled(int distancePx);
    }

    private ScrollListener listener;
    /**
     * Set when scrollToCenter is called while the width is still 0; onSizeChanged consumes it once
     * and clears it.
     */
    private boolean scrollToCenterPending;

    public ChooseResumeHScrollView(Context context) {
        super(context);
        init();
    }

    public ChooseResumeHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChooseResumeHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    /** 让第二项 (附件简历) 居中 */
    public void scrollToCenter() {
        // Before the first layout getWidth() is 0, so the half-width target would also be 0; the
        // request is deferred instead.
        if (getWidth() == 0) {
            scrollToCenterPending = true;
        } else {
            smoothScrollTo(getMaxDistance(), 0);
        }
    }

    private int getMaxDistance() {
        return getWidth() / 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getChildCount() > 0) {
            final View child = getChildAt(0);
            // Quarter-width padding on both sides lets either card sit in the middle of the
            // viewport.
            child.setPadding(w / 4, child.getPaddingTop(), w / 4, child.getPaddingBottom());
        }
        if (scrollToCenterPending) {
            scrollToCenterPending = false;
            // Posted so the scroll runs after the current size change and the new padding are
            // applied; it jumps rather than animates.
            post(new Runnable() {
                @Override
                public void run() {
                    scrollTo(getMaxDistance(), 0);
                }
            });
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Clamped, so the listener only ever sees 0..width/2.
            listener.onScrolled(Math.max(0, Math.min(l, getMaxDistance())));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int max = getMaxDistance();
            // Snaps to the nearer end. With width 800, max is 400: a release at scrollX 150 goes
            // to 0, and one at 250 goes to 400.
            smoothScrollTo(getScrollX() < max / 2 ? 0 : max, 0);
        }
        return handled;
    }
}
