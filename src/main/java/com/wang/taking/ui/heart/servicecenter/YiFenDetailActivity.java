/*
 * Shows the paged "易分" records for the "time" extra, with a header built from that time and the
 * "score" extra. The order and paging match the equity detail screen: onCreate binds the views,
 * runs initViews, attaches the scroll listener in setBackClickListener, and loads page 0. A
 * downward scroll that settles on the last row requests the next page. Page 0 replaces dataList
 * and later pages append to it. pageIndex is rolled back after an empty later page, an error
 * status or a failure. The header and divider are hidden whenever the empty view shows.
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
import com.wang.taking.ui.heart.servicecenter.adapter.TotalMoneyOfDayAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 易分记录
 */

public class YiFenDetailActivity extends BaseActivity {

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // A load triggers only when scrolling goes idle with the final position completely visible
        // and the last dy positive. For example, with 20 rows, a fully visible position 19 after a
        // downward scroll moves pageIndex to 2.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        int lastVisibleItem;
        int itemCount;
        boolean isScrollingDown = false;
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The layoutManager field is reassigned from the RecyclerView on every scroll state
            // change.
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                itemCount = layoutManager.getItemCount();
                if (lastVisibleItem == (itemCount - 1) && isScrollingDown) {
                    pageIndex++;
                    loadYiFenDetail();
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // An upward or zero dy clears the flag, so reaching the bottom by scrolling up never
            // pages.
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
        setTitleText("易分记录");
        if(mLoadingDialog == null){
            mLoadingDialog = AppDialogs.createLoadingDialog(mActivity);
        }

        queryTime = getIntent().getStringExtra("time");
        score = getIntent().getStringExtra("score");
        // The header fills R.string.yifen_detail with the time wrapped in parentheses and the
        // score, so a time t appears as "(t)".
        tvHeader.setText(String.format(getResources().getString(R.string.yifen_detail),"("+queryTime+")",score));

        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new TotalMoneyOfDayAdapter(this, "yifen");
        recyclerView.setAdapter(adapter);
    }

    private String queryTime, score;
    RecyclerView recyclerView;
    TextView tvHeader;
    LinearLayout emptyView;
    View listDivider;

    private YiFenDetailActivity mActivity;
    private AlertDialog mLoadingDialog;
    private TotalMoneyOfDayAdapter adapter;
    /**
     * pageIndex counts pages from 0, and each request asks for pageSize (10) rows.
     */
    private int pageIndex = 0, pageSize = 10;
    /**
     * dataList accumulates every loaded page and is passed to the adapter after each change.
     */
    private List dataList = new ArrayList();
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yifen_detail);
        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.ll_no_data);
        tvHeader = findViewById(R.id.tv_summary);
        listDivider = findViewById(R.id.list_divider);

        initViews();
        setBackClickListener();
        // Page 0 is requested once the scroll listener is in place.
        loadYiFenDetail();
    }

    // 加载易分明细
    private void loadYiFenDetail() {
        if (mLoadingDialog != null)
            mLoadingDialog.show();
        apiInterface.getYiFenDetail(user.getId(),
                user.getToken(),
                queryTime,
                pageIndex,
                pageSize).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Callbacks do nothing once the activity is finishing.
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
                    List yifenItemEntityList = (List) ((ResponseEntity) response.body()).getData();

                    if (yifenItemEntityList != null) {
                        // Page 0 replaces the list or shows the empty view with the header hidden.
                        // A later non-empty page is appended, and a later empty page steps
                        // pageIndex back and shows "没有更多数据了".
                        if (pageIndex == 0 && yifenItemEntityList.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // The header and divider become visible only when the first page
                            // actually has rows.
                            tvHeader.setVisibility(View.VISIBLE);
                            listDivider.setVisibility(View.VISIBLE);

                            dataList.clear();
                            dataList.addAll((Collection) ((ResponseEntity) response.body()).getData());
                            adapter.setItems(dataList);
                            adapter.notifyDataSetChanged();

                        } else if (pageIndex == 0 && yifenItemEntityList.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            tvHeader.setVisibility(View.GONE);
                            listDivider.setVisibility(View.GONE);

                            dataList.clear();
                            adapter.setItems(dataList);
                            adapter.notifyDataSetChanged();
                        } else if (pageIndex > 0 && yifenItemEntityList.size() > 0) {
                            // For example, with 10 rows already loaded and 10 more arriving,
                            // positions 10 to 19 are reported as inserted.
                            dataList.addAll((Collection) ((ResponseEntity) response.body()).getData());
                            adapter.setItems(dataList);
                            // The insert position is the list size before this page was appended.
                            adapter.notifyItemRangeInserted(dataList.size() - yifenItemEntityList.size(), yifenItemEntityList.size());
                        } else {
                            pageIndex--;
                            AppDialogs.showToast(mActivity, "没有更多数据了");
                        }

                    } else {//空视图
                        // Null data clears all loaded rows and hides the header, whatever
                        // pageIndex is.
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        tvHeader.setVisibility(View.GONE);
                        listDivider.setVisibility(View.GONE);

                        dataList.clear();
                        adapter.setItems(dataList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On a non-200 status a later page is stepped back so the same page is retried
                    // on the next scroll; page 0 stays at 0.
                    if (pageIndex > 0)
                        pageIndex--;
                    // A non-200 status is shown as a toast with the server's info text.
                    AppDialogs.showToast(mActivity, ((ResponseEntity) response.body()).getInfo());
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (mActivity.isFinishing())
                    return;

                // A failed request rolls back a later page in the same way. The toast appears only
                // when the loading dialog exists.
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
