/*
 * Shows the money-receipt groups from the moneyReceiptRecord API in a ListView through
 * ReceiptRecordAdapter, loading one page per request. The page field is shared by the refresh
 * listeners and the Retrofit callback. A pull-down sets it to 0 and a pull-up adds one before
 * loadRecords runs. The callback then uses it to decide whether to replace or extend the groups
 * list, and steps it back when a page brings nothing. onCreate binds the views before initViews,
 * because initViews sets up listView and refresh and fires the first load.
 */
package com.wang.taking.ui.settings.others;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;
import com.wang.taking.adapter.ReceiptRecordAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.MoneyReceiptGroup;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收款记录: transfers received, grouped by the server (transfer/recordList), loaded page by page.
 * Pull down reloads from the first page, pull up appends the next one.
 */
public class ReceiptRecordActivity extends BaseActivity {
    ListView listView;
    TwinklingRefreshLayout refresh;
    private ReceiptRecordAdapter adapter;
    private final List<MoneyReceiptGroup> groups = new ArrayList<>();
    /**
     * Zero-based page number sent with each request; a success while it is 0 clears the list
     * before adding rows.
     */
    private int page = 0;

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("收款记录");
        adapter = new ReceiptRecordAdapter(this, groups);
        listView.setAdapter(adapter);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                loadRecords();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                loadRecords();
            }
        });
        loadRecords();
    }

    private void loadRecords() {
        apiInterface.moneyReceiptRecord(user.getId(), user.getToken(), page)
                .enqueue(new Callback<ResponseEntity<List<MoneyReceiptGroup>>>() {
                    @Override
                    public void onResponse(Call<ResponseEntity<List<MoneyReceiptGroup>>> call,
                                           Response<ResponseEntity<List<MoneyReceiptGroup>>> response) {
                        // The reply can arrive after the page has been left; returning here keeps
                        // the callback off views that are going away.
                        if (isFinishing()) return;
                        // Both indicators are closed because the callback cannot tell whether a
                        // pull-down or a pull-up started the request.
                        refresh.finishRefreshing();
                        refresh.finishLoadmore();
                        if (response.body() == null) {
                            // A null body, as for a non-2xx HTTP reply, counts as failure;
                            // stepping page back makes the next pull-up ask for the same page
                            // again.
                            if (page > 0) page--;
                            AppDialogs.showToast(ReceiptRecordActivity.this, "网络错误");
                        } else if ("200".equals(response.body().getStatus())) {
                            if (page == 0) groups.clear();
                            if (response.body().getData() != null) groups.addAll(response.body().getData());
                            // An empty later page means the end was reached. For example, at page
                            // 2 a pull-up asks for page 3; if it comes back empty, page returns to
                            // 2 and the next pull-up asks for 3 again.
                            if (page > 0 && (response.body().getData() == null || response.body().getData().isEmpty())) page--;
                            adapter.setGroups(groups);
                        } else {
                            if (page > 0) page--;
                            DateUtils.dispatchAction(ReceiptRecordActivity.this,
                                    response.body().getStatus(), response.body().getInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity<List<MoneyReceiptGroup>>> call, Throwable t) {
                        if (isFinishing()) return;
                        refresh.finishRefreshing();
                        refresh.finishLoadmore();
                        if (page > 0) page--;
                        AppDialogs.showToast(ReceiptRecordActivity.this, "网络错误");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_record);
        ButterKnife.bind(this);
        initViews();
        setBackClickListener();
    }
}
