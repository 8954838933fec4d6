package com.lcodecore.tkrefreshlayout;

// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (lcodecore TwinklingRefreshLayout,
// not served by the registry): a layout around a list that reports pull-to-refresh and load-more
// to its RefreshListenerAdapter. Only the members the app calls.

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private float maxHeadHeight;
    private View headerView;
    private View bottomView;

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setMaxHeadHeight(float maxHeadHeight) {
        this.maxHeadHeight = maxHeadHeight;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setBottomView(View bottomView) {
        this.bottomView = bottomView;
    }

    /** Pull down: asks the listener for the first page. */
    public void startRefresh() {
        if (enableRefresh && listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Pull up at the end of the list: asks the listener for the next page. */
    public void startLoadMore() {
        if (enableLoadmore && listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        if (listener != null) {
            listener.onFinishRefresh();
        }
    }

    public void finishLoadmore() {
        if (listener != null) {
            listener.onFinishLoadMore();
        }
    }
}
