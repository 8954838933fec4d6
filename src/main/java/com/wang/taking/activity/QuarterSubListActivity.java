/*
 * Shows a paged list of sub-records chosen by the time_str, level and range extras, with
 * pull-to-refresh and load-more from TwinklingRefreshLayout. page and dataList are shared between
 * the listener and the response handler. Refresh resets page to 1 and clears dataList, load-more
 * increments page, and every successful reply appends rows and gives the whole accumulated list to
 * the adapter. Each callback closes the indicator that matches the current page.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.wang.taking.R;
import com.wang.taking.adapter.QuarterSubAntAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class QuarterSubListActivity extends BaseActivity {
    TwinklingRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private AlertDialog loadingDialog;
    private QuarterSubAntAdapter adapter;
    /**
     * One-based page number sent with each request; it is changed before a request is sent and may
     * be stepped back after the reply.
     */
    private int page = 1;
    /**
     * Accumulates the rows of every page loaded since the last refresh.
     */
    private List dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quarter_sub);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        init();
        setBackClickListener();

    }

    private void init() {
        // Calls the base initViews directly, since this class uses its own init instead of
        // overriding it.
        super.initViews();
        setTitleText("");
        loadingDialog = getLoadingDialog();
        // Captured as finals so the refresh listener can repeat the same query.
        final String time_str = getIntent().getStringExtra("time_str");
        final String level = getIntent().getStringExtra("level");
        final String range = getIntent().getStringExtra("range");
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuarterSubAntAdapter(this);
        recyclerView.setAdapter(adapter);
        // The first load runs at page 1, so its reply calls finishRefreshing even though no
        // refresh gesture started it.
        loadSubList(time_str, level, range);
        //刷新加载
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request, so the call asks for the next page; for example,
                // after page 1 this requests page 2.
                page++;
                loadSubList(time_str, level, range);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // Cleared before the new first page is requested, so the page-1 reply replaces the
                // old rows instead of adding to them.
                dataList.clear();
                loadSubList(time_str, level, range);
            }
        });
    }

    private void loadSubList(String time_str, String level, String range) {
        InterfaceManager.getInstance().getApiInterface()
                .getAntQuarterSubData(user.getId(), user.getToken(), "jdjx_details",
                        time_str, level, range, page)

                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The indicator is chosen from page at reply time: 1 means a
                                // refresh or the first load, anything higher means a load-more.
                                if (page == 1) {
                                    refreshLayout.finishRefreshing();
                                } else {
                                    refreshLayout.finishLoadmore();
                                }

                                // A null body steps a later page back, so retrying load-more asks
                                // for the same page.
                                if (response.body() == null) {
                                    if (page > 1) {
                                        page--;
                                    }
                                    return;
                                }
                                String status = ((ResponseEntity) response.body()).getStatus();
                                if ("200".equals(status)) {
                                    List list = (List) ((ResponseEntity) response.body()).getData();
                                    // Rows are appended, and the whole accumulated list is handed
                                    // to the adapter each time. An empty later page steps page back.
                                    if (list.isEmpty() && page > 1) {
                                        // For example, if page 3 comes back empty, page returns to
                                        // 2, nothing is added, and the next load-more asks for
                                        // page 3 again.
                                        page--;
                                    }
                                    dataList.addAll(list);
                                    adapter.setData(dataList);
                                } else {
                                    // A non-200 reply for a later page also steps back before the
                                    // status is dispatched.
                                    if (page > 1) {
                                        page--;
                                    }
                                    DateUtils.dispatchAction(QuarterSubListActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // A failure closes the refresh or load indicator and steps a later page
                        // back, so the next load-more asks for it again; the rows already shown
                        // stay as they are.
                        if (page == 1) {
                            refreshLayout.finishRefreshing();
                        } else {
                            refreshLayout.finishLoadmore();
                            page--;
                        }
                    }
                });
    }


}
