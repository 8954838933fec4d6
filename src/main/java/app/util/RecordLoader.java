package app.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging of a BaseQuickAdapter list (the adapter implements LoadMoreModule): page 0 replaces the
 * list, later pages are appended; a page shorter than pageSize ends the loading.
 */
public class RecordLoader {

    public static void bindLoadMore(BaseQuickAdapter adapter, OnLoadMoreListener listener) {
        adapter.getLoadMoreModule().setOnLoadMoreListener(listener);
    }

    public static void setLoadMoreListener(BaseQuickAdapter adapter, OnLoadMoreListener listener) {
        bindLoadMore(adapter, listener);
    }

    /**
     * Shows one page of data and returns the next page number. On page 0 the list is replaced and
     * scrolled to the top, and emptyView (if any) shows when there is no data.
     */
    public static int fillPage(List data, int page, int pageSize, RecyclerView recyclerView, View emptyView, BaseQuickAdapter adapter) {
        List items = data == null ? new ArrayList() : data;
        if (page == 0) {
            adapter.setList(items);
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
            if (emptyView != null) {
                emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            adapter.addData(items);
        }
        if (items.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        return page + 1;
    }

    public static int loadPage(List data, int page, int pageSize, RecyclerView recyclerView, View emptyView, BaseQuickAdapter adapter) {
        return fillPage(data, page, pageSize, recyclerView, emptyView, adapter);
    }

    public static int handleResult(List data, int page, int pageSize, RecyclerView recyclerView, View emptyView, BaseQuickAdapter adapter) {
        return fillPage(data, page, pageSize, recyclerView, emptyView, adapter);
    }
}
