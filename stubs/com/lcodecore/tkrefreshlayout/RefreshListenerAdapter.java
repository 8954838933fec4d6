package com.lcodecore.tkrefreshlayout;

// Stand-in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter (lcodecore TwinklingRefreshLayout,
// not served by the registry): the callbacks of a TwinklingRefreshLayout, empty by default.

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
