/*
 * Shows a paged list of transfer records for the current user, without a type filter. Setup and
 * paging mirror the transfer list: the constructor requests page 0, the load-more listener
 * requests each later page, and pageIndex advances only on success.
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
 * 用途:转账记录
 */
public class AgentWithdrawRecordPresenter extends BaseMediaPresenter {

    private final CashRecorderAdapter adapter;

    /**
     * Zero-based page index; since it moves only in onSuccess, a failed load is retried for the
     * same page.
     */
    private int pageIndex = 0;

    private final int pageSize = 10;

    public AgentWithdrawRecordPresenter(Context activity, ActivityListBinding binding) {
        super(activity, binding);
        setText2("转账记录");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CashRecorderAdapter();
        binding.recyclerView.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::loadData);
        loadMoreModule.setAutoLoadMore(true);
        // Pages are not fetched automatically when the first page does not fill the screen.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);

        loadData();
    }

    private void loadData() {
        applySchedulers(
                ApiService.agentWithdrawList(user.getId(), user.getToken(), pageIndex, pageSize),
                true
        ).subscribe(new BaseObserver(this) {
            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            protected void onSuccess(ResponseEntity response) {
                List data = (List) response.getData();

                // The first page replaces the list contents; each later page is appended.
                if (pageIndex == 0) {
                    adapter.setList(data);
                } else {
                    adapter.addData(data);
                }

                // With pageSize 10, receiving 7 rows ends paging, while exactly 10 marks this page
                // complete and allows page pageIndex + 1.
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
