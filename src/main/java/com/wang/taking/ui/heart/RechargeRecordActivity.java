/*
 * Shows a paged list of top-up records. init sets up the RecyclerView, the adapter and automatic
 * load-more, then requests the first page from RechargeRecordPresenter. The is_bt extra picks the
 * source: missing or empty uses the recharge record call, anything else the award top-up list.
 * Each page reported through onRecordsLoaded replaces or extends the list and advances pageIndex,
 * which the next load-more request then uses.
 */
package com.wang.taking.ui.heart;

import app.income.RechargeRecordPresenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.R;
import com.wang.taking.adapter.RechargeRecordAdapter;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRechargeRecordBinding;

import java.util.List;

import app.util.AppDialogs;
import com.wang.taking.utils.RecyclerViewUtils;

public class RechargeRecordActivity extends BaseActivity<RechargeRecordPresenter> {
    /**
     * Zero-based index of the next page to request; only onRecordsLoaded advances it.
     */
    private int pageIndex = 0;
    private final int pageSize = 10;
    private RechargeRecordAdapter adapter;
    private String isBt = "";
    private RechargeRecordPresenter recordPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    public RechargeRecordPresenter createPresenter() {
        return recordPresenter = new RechargeRecordPresenter(this, this);
    }

    /**
     * Shows a loaded page of top-up records.
     *
     * @param recordList the records of the loaded page
     */
    public void onRecordsLoaded(List recordList) {
        // Page 0 replaces whatever the list held, later pages append to it.
        if (pageIndex == 0) {
            adapter.setList(recordList);
        } else {
            adapter.addData(recordList);
        }

        // a short page means there is nothing more to load
        if (recordList.size() < pageSize) {
            // With a page size of 10, 23 records arrive as 10, 10 and 3, and the third page ends
            // loading; exactly 20 records need a third, empty request before the end is reached.
            // loadMoreEnd(true) hides the end footer, so the toast tells the user instead.
            adapter.getLoadMoreModule().loadMoreEnd(true);
            AppDialogs.showToast(activity, "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

        // Runs after every page, so the next request asks for the following index.
        pageIndex++;
    }

    @Override
    public void init() {
        ActivityRechargeRecordBinding binding = (ActivityRechargeRecordBinding) getBinding();
        createPresenter();
        isBt = getIntent().getStringExtra("is_bt");
        findViewById(R.id.left_image).setOnClickListener(this::onBackClick);
        TextView title = findViewById(R.id.title);
        title.setText("\u5145\u503c\u8bb0\u5f55");
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.setupLayoutManager(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView);
        adapter = new RechargeRecordAdapter();
        recyclerView.setAdapter(adapter);

        // load more
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::loadRecords);
        loadMoreModule.setAutoLoadMore(true);
        // Load-more is not triggered while the first page does not fill the screen.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);

        // TextUtils.isEmpty treats a missing extra as empty, so start(), which adds no extras,
        // opens the recharge records.
        if (TextUtils.isEmpty(isBt)) {
            // top up
            recordPresenter.loadRechargeRecord(pageIndex, pageSize);
        } else {
            recordPresenter.loadAwardTopUpList(pageIndex, pageSize);
        }


    }

    private void loadRecords() {
        if (TextUtils.isEmpty(isBt)) {
            // top up
            recordPresenter.loadRechargeRecord(pageIndex, pageSize);
        } else {
            recordPresenter.loadAwardTopUpList(pageIndex, pageSize);
        }

    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    public static void start(Context context) {

        ActivityUtils.startActivity(new android.content.Intent(context, RechargeRecordActivity.class));
    }
}
