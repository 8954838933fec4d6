/*
 * Keeps a running vertical scroll offset for a RecyclerView and reports it to the subclass on
 * every scroll event.
 */
package com.wang.taking.baseInterface;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滚动监听：累计竖直滚动距离，每次滚动回调当前总距离
 */
public abstract class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private int totalDy;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Clamped at zero so an upward overshoot cannot make it negative; when the list cannot
        // scroll up any further it is at the top, so the total is reset to 0 to clear drift.
        totalDy = Math.max(0, totalDy + dy);
        if (!recyclerView.canScrollVertically(-1)) {
            totalDy = 0;
        }
        onScrollDistance(recyclerView, totalDy);
    }

    public abstract void onScrollDistance(RecyclerView recyclerView, int dy);
}
