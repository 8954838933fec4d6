/*
 * SwipeRefreshLayout that adds load-more. The owner forwards list scroll events to onListScroll,
 * which calls the registered OnLoadListener once the list's end is fully shown. The loading flag
 * then blocks further calls until the owner clears it with setLoading(false).
 */
package com.wang.taking.view.panellistlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新 + 滑到底部加载更多
 */
public class RefreshLayout extends SwipeRefreshLayout {

    private OnLoadListener onLoadListener;
    /**
     * Set true by onListScroll just before onLoad and stays true until setLoading(false), so only
     * one load runs at a time.
     */
    private boolean loading;

    public interface OnLoadListener {
        void onLoad();
    }

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    /** 列表滚动时调用：最后一项可见且不在加载中时触发加载 */
    public void onListScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // All of these must hold: a listener is set, no load is running, the list is not empty,
        // the last item is in the visible range, and the last child's bottom is at or above the
        // view's bottom. Example: first 10 + visible 5 >= total 15 passes.
        if (onLoadListener != null && !loading && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount
                && view.getChildCount() > 0
                && view.getChildAt(view.getChildCount() - 1).getBottom() <= view.getHeight()) {
            // Set before the callback, so a scroll event during onLoad cannot start a second load.
            loading = true;
            onLoadListener.onLoad();
        }
    }
}
