/*
 * Shows the user's transfer-out records in a paged list. The constructor sets the title, attaches
 * a load-more adapter to the recycler view and fetches the first page, and each later page is
 * fetched when the list scrolls to its end. The page counter is shared between the load-more
 * listener and the response handler, and it moves forward only after a successful response.
 */
package app.income;

import app.contract.BasePresenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityListBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.adapter.CashRecorderAdapter;

import java.util.List;

public class CashRecordPresenter extends BasePresenter {
    private final int pageSize = 10;
    /**
     * Zero-based page to request next; it goes up by one after each success, and a failure leaves
     * it unchanged, so the next load-more asks for the same page again.
     */
    private int page = 0;
    private final CashRecorderAdapter adapter;

    public CashRecordPresenter(Context context, ActivityListBinding binding){
        super(context);
        setText2("转出记录");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CashRecorderAdapter();
        binding.recyclerView.setAdapter(adapter);
        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        module.setOnLoadMoreListener(() -> loadTransfers());
        module.setAutoLoadMore(true);
        // A first page too short to fill the screen does not trigger load-more on its own.
        module.setEnableLoadMoreIfNotFullPage(false);

        //请求转出记录
        loadTransfers();
    }

    private void loadTransfers() {
        applySchedulers(ApiService.transferList(
                user.getId(), user.getToken(), page, pageSize
        ), true).subscribe(new BaseObserver(this){
            @Override
            protected void onSuccess(ResponseEntity data) {
                List cashRecordEntities = (List) data.getData();
                // Page 0 replaces the list contents, and later pages are appended after them.
                if (page == 0) {
                    adapter.setList(cashRecordEntities);
                } else {
                    adapter.addData(cashRecordEntities);
                }
                // A short page marks the end, e.g. 7 records with pageSize 10 stops further
                // load-more, while a full page of 10 leaves load-more open.
                if (cashRecordEntities.size() < pageSize) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                page ++;
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                //数据加载失败
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
}
