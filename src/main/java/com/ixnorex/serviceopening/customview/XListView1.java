/*
 * ListView with a pull-down header that starts a refresh and a footer that starts loading more
 * when pulled up past a threshold or tapped. Touch moves grow the header content's height or the
 * footer content's bottom margin by the finger delta divided by OFFSET_RADIO, updating the hint
 * text as they go. On release the header or footer may start its action, and a Scroller animates
 * the height or margin back, applied frame by frame in computeScroll. The refreshing and
 * loadingMore flags stay set until the owner calls stopRefresh or stopLoadMore. The list keeps
 * itself as its own scroll listener to track the item count, and forwards every scroll event to a
 * caller's listener.
 */
package com.ixnorex.serviceopening.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;

/**
 * 下拉刷新, 上拉 (或点击底部) 加载更多的 ListView. 头部总是第 0 行, 所以数据行的位置是 position-1.
 */
public class XListView1 extends ListView implements AbsListView.OnScrollListener {

    public interface OnXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Hint states for the header and footer; READY means releasing now will start the action.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    /**
     * Records whether the running Scroller animation drives the header or the footer.
     */
    private static final int SCROLL_BACK_HEADER = 0;
    private static final int SCROLL_BACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    /** 上拉超过此距离 (px) 松手即加载更多 */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Finger travel is divided by 1.8, so a 90 px pull grows the header by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * Raw Y of the previous touch event; -1 means unset, and the next event seeds it.
     */
    private float lastY = -1;
    private Scroller scroller;
    private int scrollBack;
    private OnScrollListener scrollListener;
    private OnXListViewListener listViewListener;

    private LinearLayout headerView;
    private View headerContent;
    private TextView headerHint;
    private ProgressBar headerProgress;
    /**
     * Header height in px from resources; pulling the visible header past it arms a refresh.
     */
    private int headerHeight;
    private boolean enablePullRefresh = true;
    private boolean refreshing = false;

    private LinearLayout footerView;
    private View footerContent;
    private TextView footerHint;
    private ProgressBar footerProgress;
    private boolean enablePullLoad;
    private boolean loadingMore;
    /**
     * Prevents the footer from being added a second time when setAdapter is called again.
     */
    private boolean footerAdded = false;

    /**
     * Total count from the last onScroll, header and footer rows included. onTouchEvent compares
     * it with the last visible position to tell that the list is at its end.
     */
    private int totalItemCount;

    public XListView1(Context context) {
        super(context);
        init(context);
    }

    public XListView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context);
        // Must go to super, because this class's own setOnScrollListener only stores the caller's
        // listener.
        super.setOnScrollListener(this);
        LayoutInflater inflater = LayoutInflater.from(context);

        headerView = (LinearLayout) inflater.inflate(R.layout.view_xlistview_header, this, false);
        headerContent = headerView.findViewById(R.id.xlistview_header_content);
        headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint);
        headerProgress = (ProgressBar) headerView.findViewById(R.id.xlistview_header_progress);
        headerHeight = getResources().getDimensionPixelSize(R.dimen.xlistview_header_height);
        // The header starts collapsed; only a pull gives it height.
        setHeaderVisibleHeight(0);
        addHeaderView(headerView);

        footerView = (LinearLayout) inflater.inflate(R.layout.view_xlistview_footer, this, false);
        footerContent = footerView.findViewById(R.id.xlistview_footer_content);
        footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.xlistview_footer_progress);
        // The footer content stays hidden until setPullLoadEnable(true).
        footerContent.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(android.widget.ListAdapter adapter) {
        // 底部在 setAdapter 前加入, 保证它总在最后一行
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        if (!enable) {
            // Disabling also collapses a header that is currently showing.
            setHeaderVisibleHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (!enable) {
            footerContent.setVisibility(View.GONE);
            footerView.setOnClickListener(null);
            // Disabling clears any load in progress without notifying the listener.
            loadingMore = false;
        } else {
            loadingMore = false;
            footerContent.setVisibility(View.VISIBLE);
            setFooterState(STATE_NORMAL);
            // Tapping the footer starts a load while pull-load is enabled, and startLoadMore
            // applies the same guards as a pull.
            footerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    public void setXListViewListener(OnXListViewListener listener) {
        listViewListener = listener;
    }

    public void stopRefresh() {
        // Does nothing unless a refresh is running. refreshing is cleared first so that
        // resetHeaderHeight animates the header to 0 rather than holding it at headerHeight.
        if (refreshing) {
            refreshing = false;
            resetHeaderHeight();
            setHeaderState(STATE_NORMAL);
        }
    }

    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            setFooterState(STATE_NORMAL);
        }
    }

    /** 收起头部, 底部回到初始状态 */
    public void resetState() {
        // Unlike stopRefresh and stopLoadMore, this jumps straight to collapsed with no animation
        // and regardless of the flags.
        refreshing = false;
        loadingMore = false;
        setHeaderState(STATE_NORMAL);
        setHeaderVisibleHeight(0);
        setFooterState(STATE_NORMAL);
        setFooterBottomMargin(0);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Only stores the listener; the list's real scroll listener stays this object, which
        // forwards each event.
        scrollListener = l;
    }

    private void setHeaderVisibleHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerContent.getLayoutParams();
        // Negative heights clamp to 0, so an upward move cannot shrink the header below collapsed.
        lp.height = Math.max(height, 0);
        headerContent.setLayoutParams(lp);
    }

    private int getHeaderVisibleHeight() {
        // Reads back the height that setHeaderVisibleHeight last stored in the layout params.
        return headerContent.getLayoutParams().height;
    }

    private void setHeaderState(int state) {
        headerProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        if (state == STATE_LOADING) {
            headerHint.setText(R.string.xlistview_header_hint_loading);
        } else if (state == STATE_READY) {
            headerHint.setText(R.string.xlistview_header_hint_ready);
        } else {
            headerHint.setText(R.string.xlistview_header_hint_normal);
        }
    }

    private void setFooterState(int state) {
        footerProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        if (state == STATE_LOADING) {
            footerHint.setText(R.string.xlistview_footer_hint_loading);
        } else if (state == STATE_READY) {
            footerHint.setText(R.string.xlistview_footer_hint_ready);
        } else {
            footerHint.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    private int getFooterBottomMargin() {
        return ((LinearLayout.LayoutParams) footerContent.getLayoutParams()).bottomMargin;
    }

    private void setFooterBottomMargin(int margin) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerContent.getLayoutParams();
        lp.bottomMargin = Math.max(margin, 0);
        footerContent.setLayoutParams(lp);
    }

    private void updateHeaderHeight(float delta) {
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        // The hint switches between READY and NORMAL only while no refresh is running, so the
        // loading hint is kept during a refresh.
        if (enablePullRefresh && !refreshing) {
            setHeaderState(getHeaderVisibleHeight() > headerHeight ? STATE_READY : STATE_NORMAL);
        }
        // Keeps the list pinned to its top row while the header grows.
        setSelection(0);
    }

    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        // Already collapsed, so there is nothing to animate.
        if (height == 0) {
            return;
        }
        // During a refresh, a header at or under its full height is left where it is.
        if (refreshing && height <= headerHeight) {
            return;
        }
        // A refresh settles at headerHeight so the loading hint stays visible; otherwise the
        // header collapses. With height 180 and headerHeight 60, a refresh scrolls by -120 and no
        // refresh by -180.
        int finalHeight = refreshing ? headerHeight : 0;
        scrollBack = SCROLL_BACK_HEADER;
        // The Scroller's Y value carries the height; computeScroll applies it on each frame.
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void updateFooterHeight(float delta) {
        // The pull distance is stored as the footer content's bottom margin, clamped at 0 by
        // setFooterBottomMargin.
        int height = getFooterBottomMargin() + (int) delta;
        if (enablePullLoad && !loadingMore) {
            // Above 50 px the hint reads READY; it is left unchanged while a load is running.
            setFooterState(height > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
        }
        setFooterBottomMargin(height);
    }

    private void resetFooterHeight() {
        int bottomMargin = getFooterBottomMargin();
        if (bottomMargin > 0) {
            scrollBack = SCROLL_BACK_FOOTER;
            // Animates the margin from its current value down to 0.
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void startLoadMore() {
        // Ignored when pull-load is off or a load is already running, so a tap and a pull cannot
        // call onLoadMore twice.
        if (!enablePullLoad || loadingMore) {
            return;
        }
        loadingMore = true;
        setFooterState(STATE_LOADING);
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds lastY when this view did not see the ACTION_DOWN.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down.
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header takes the move when the top row shows and either the header is
                // already open or the finger moves down. Otherwise the footer takes it when the
                // last row shows and either its margin is open or the finger moves up.
                if (enablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (enablePullLoad && getLastVisiblePosition() == totalItemCount - 1
                        && (getFooterBottomMargin() > 0 || deltaY < 0)) {
                    // Negated so that an upward move widens the margin.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // Every action other than down and move ends the pull, so up and cancel are treated
            // alike.
            default:
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // A refresh starts only when the header was pulled past headerHeight;
                    // resetHeaderHeight then settles it at headerHeight instead of 0.
                    if (enablePullRefresh && !refreshing && getHeaderVisibleHeight() > headerHeight) {
                        refreshing = true;
                        setHeaderState(STATE_LOADING);
                        if (listViewListener != null) {
                            listViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                if (getLastVisiblePosition() == totalItemCount - 1) {
                    // A load starts once the margin exceeds 50 px. The margin then animates back
                    // to 0 whether or not a load started.
                    if (enablePullLoad && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // super still receives every event, so normal list scrolling carries on alongside the
        // pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Each frame writes the Scroller's current Y into the header height or footer margin, and
        // requests another frame until the animation finishes.
        if (scroller.computeScrollOffset()) {
            if (scrollBack == SCROLL_BACK_HEADER) {
                setHeaderVisibleHeight(scroller.getCurrY());
            } else {
                setFooterBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Saved for the at-end checks in onTouchEvent.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running reset animation when the view leaves the window.
        scroller.forceFinished(true);
        super.onDetachedFromWindow();
    }
}
