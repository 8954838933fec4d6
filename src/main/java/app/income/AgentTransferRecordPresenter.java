/*
 * Shows a paged list of transfer records, filtered by the type code from the launching intent. The
 * constructor sets up the list and its load-more module, then requests the first page. Later pages
 * are requested by the load-more listener. pageIndex starts at 0 and advances only after a
 * successful response.
 */
package app.income;

import app.contract.BaseMediaPresenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.adapter.CashRecorderAdapter;

import java.util.List;

/**
 * 用途:转出记录
 */
public class AgentTransferRecordPresenter extends BaseMediaPresenter {

    private final CashRecorderAdapter adapter;
    private final String type;
    /**
     * Zero-based page number sent to the server; it is incremented only in onSuccess, so a failed
     * page is requested again with the same index.
     */
    private int pageIndex = 0;
    private final int pageSize = 10;

    public AgentTransferRecordPresenter(Context activity, ActivityListBinding binding) {
        super(activity, binding);
        setText2("转出记录");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CashRecorderAdapter();
        binding.recyclerView.setAdapter(adapter);

        type = getActivityIntent().getStringExtra("type");
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::loadData);
        // Auto loading fetches the next page as the end scrolls into view, but not when the first
        // page does not fill the screen.
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);

        loadData();
    }

    private void loadData() {
        applySchedulers(
                ApiService.agentTransferList(user.getId(), user.getToken(), type, pageIndex, pageSize),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                adapter.getLoadMoreModule().loadMoreFail();

            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                List data = (List) response.getData();

                // Page 0 replaces the adapter's rows; later pages are appended.
                if (pageIndex == 0) {
                    adapter.setList(data);
                } else {
                    adapter.addData(data);
                }

                // A short page marks the end: with pageSize 10, a page of 10 rows completes
                // loading and the next call asks for page 1, while a page of 4 rows ends loading
                // with true passed to loadMoreEnd.
                if (data.size() < pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                pageIndex++;
            }
        });
    }

}
