/*
 * Shows a paged list of equity detail rows for the time passed in the "time" extra. onCreate binds
 * the views, then runs initViews (adapter and query time), then setBackClickListener (scroll
 * paging), then loads page 0. When a downward scroll settles on the last row, pageIndex is
 * incremented and the next page is requested. A response replaces dataList on page 0 or appends to
 * it on later pages. pageIndex is stepped back after an empty later page, an error status or a
 * network failure, so the next scroll asks for the same page again.
 */
package com.wang.taking.ui.heart.servicecenter;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.servicecenter.adapter.StockDetailAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 股权价值明细
 */

public class StockDetailActivity extends BaseActivity {

    /**
     * Paging hangs off the scroll listener. A load fires when scrolling settles idle, the last
     * completely visible position is itemCount - 1, and the last movement was downward. For
     * example, with 10 rows showing position 9 fully, pageIndex goes from 0 to 1.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;
            int itemCount;
            // Holds the sign of the latest dy. Any upward or zero scroll clears it, so settling at
            // the bottom after scrolling up loads nothing.
            boolean isScrollingDown = false;
            LinearLayoutManager layoutManager;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    if (lastVisibleItem == (itemCount - 1) && isScrollingDown) {
                        // pageIndex is advanced before the request; the callbacks undo this when
                        // nothing new arrives.
                        pageIndex++;
                        loadStockDetail();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isScrollingDown = true;
                } else {
                    isScrollingDown = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();

        mActivity = this;
        setTitleText("股权奖励统计");
        if(mLoadingDialog == null){
            mLoadingDialog = AppDialogs.createLoadingDialog(mActivity);
        }

        // The shared layout's summary text is hidden on this screen.
        tvSummary.setVisibility(View.GONE);

        // queryTime is sent unchanged with every page request.
        queryTime = getIntent().getStringExtra("time");

        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new StockDetailAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    RecyclerView recyclerView;
    LinearLayout emptyView;
    TextView tvSummary;
    View listDivider;

    private String queryTime;
    private StockDetailActivity mActivity;
    private AlertDialog mLoadingDialog;
    private StockDetailAdapter adapter;
    private List dataList = new ArrayList();
    /**
     * pageIndex is a zero-based page number, and each request asks for pageSize (10) rows.
     */
    private int pageIndex = 0,pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yifen_detail);

        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.ll_no_data);
        tvSummary = findViewById(R.id.tv_summary);
        listDivider = findViewById(R.id.list_divider);

        initViews();
        setBackClickListener();
        // The first load runs after the scroll listener is attached and always asks for page 0.
        loadStockDetail();
    }

    // 加载股权明细
    private void loadStockDetail() {
        if (mLoadingDialog != null)
            mLoadingDialog.show();
        apiInterface.getStockDetail(user.getId(),
                user.getToken(),
                queryTime,
                pageIndex,
                pageSize).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Nothing is touched once the activity is finishing.
                if (mActivity.isFinishing())
                    return;
                if (response == null || mLoadingDialog == null)
                    return;

                mLoadingDialog.dismiss();

                if (response.body() == null) {
                    return;
                }

                String status = ((ResponseEntity) response.body()).getStatus();
                if (status.equals("200")) {
                    List stockDetailEntityList = (List) ((ResponseEntity) response.body()).getData();

                    if (stockDetailEntityList != null) {
                        // Page 0 replaces the list or shows the empty view. A later non-empty page
                        // is appended, and a later empty page steps pageIndex back and shows
                        // "没有更多数据了".
                        if (pageIndex == 0 && stockDetailEntityList.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            listDivider.setVisibility(View.VISIBLE);

                            dataList.clear();
                            dataList.addAll((Collection) ((ResponseEntity) response.body()).getData());
                            adapter.setItems(dataList);
                            adapter.notifyDataSetChanged();

                        } else if (pageIndex == 0 && stockDetailEntityList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            listDivider.setVisibility(View.GONE);

                            dataList.clear();
                            adapter.setItems(dataList);
                            adapter.notifyDataSetChanged();
                        } else if (pageIndex > 0 && stockDetailEntityList.size() > 0) {
                            // For example, with 10 rows loaded and page 1 returning 4, the list
                            // grows to 14 and rows 10 to 13 are reported as inserted.
                            dataList.addAll((Collection) ((ResponseEntity) response.body()).getData());
                            adapter.setItems(dataList);
                            // The insert position is the list size before this page was appended.
                            adapter.notifyItemRangeInserted(dataList.size() - stockDetailEntityList.size(), stockDetailEntityList.size());
                        } else {
                            pageIndex--;
                            AppDialogs.showToast(mActivity, "没有更多数据了");
                        }

                    } else {//空视图
                        // A null data field clears every loaded row and shows the empty view,
                        // whatever page was requested.
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        listDivider.setVisibility(View.GONE);

                        dataList.clear();
                        adapter.setItems(dataList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An error status rolls pageIndex back, except on page 0, and shows the
                    // server's info text.
                    if (pageIndex > 0)
                        pageIndex--;
                    AppDialogs.showToast(mActivity, ((ResponseEntity) response.body()).getInfo());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (mActivity.isFinishing())
                    return;
                // A failed later page is rolled back so it can be requested again. The network
                // error toast is shown only inside the loading dialog check.
                if (pageIndex > 0)
                    pageIndex--;

                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                    AppDialogs.showToast(mActivity, "网络错误");
                }
            }
        });
    }
}
