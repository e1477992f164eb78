/*
 * Stand-in for com.jude.easyrecyclerview.EasyRecyclerView (EasyRecyclerView library), written for
 * this project from the app's calls: a FrameLayout holding a RecyclerView under a pull-to-refresh
 * layout, with a progress view and an error view that take the list's place.
 */
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout mRefresh;
    private final RecyclerView mRecycler;
    private final ProgressBar mProgress;
    private final TextView mError;
    private RecyclerView.Adapter mAdapter;

    /**
     * Any change of the adapter's rows ends a pull-to-refresh. A whole-list change, or rows that
     * hold data, replace the progress or error view with the list; a header alone does not.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update(true);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update(false);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update(false);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update(false);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update(false);
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecycler = new RecyclerView(context);
        mProgress = new ProgressBar(context);
        mError = new TextView(context);
        mError.setText("加载失败，下拉刷新重试");
        mError.setGravity(Gravity.CENTER);

        FrameLayout content = new FrameLayout(context);
        content.addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        content.addView(mError, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mRefresh = new SwipeRefreshLayout(context);
        mRefresh.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The pull starts only when the list is at its top (or not shown).
        mRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return mRecycler.getVisibility() == VISIBLE && mRecycler.canScrollVertically(-1);
            }
        });
        // Enabled by setRefreshListener.
        mRefresh.setEnabled(false);
        addView(mRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(mRecycler);
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecycler.addItemDecoration(itemDecoration);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecycler.addOnScrollListener(listener);
    }

    /**
     * Pull-to-refresh calls the listener; the spinner stops when the adapter's rows next change
     * or showError is called.
     */
    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mRefresh.setEnabled(true);
        mRefresh.setOnRefreshListener(listener);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        attach(adapter);
        show(mRecycler);
    }

    /**
     * Shows the progress view until the adapter's data first changes, then the list.
     */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        attach(adapter);
        show(dataCount() > 0 ? mRecycler : mProgress);
    }

    public void showError() {
        mRefresh.setRefreshing(false);
        show(mError);
    }

    private void attach(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        mRecycler.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
    }

    private int dataCount() {
        if (mAdapter == null) {
            return 0;
        }
        if (mAdapter instanceof RecyclerArrayAdapter) {
            return ((RecyclerArrayAdapter) mAdapter).getCount();
        }
        return mAdapter.getItemCount();
    }

    private void update(boolean wholeList) {
        mRefresh.setRefreshing(false);
        if (wholeList || dataCount() > 0) {
            show(mRecycler);
        }
    }

    private void show(View view) {
        mRecycler.setVisibility(view == mRecycler ? VISIBLE : GONE);
        mProgress.setVisibility(view == mProgress ? VISIBLE : GONE);
        mError.setVisibility(view == mError ? VISIBLE : GONE);
    }
}
