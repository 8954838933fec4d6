/*
 * Shows the user's balance records as a paged list with a slide-in filter panel. onCreate wires
 * the views, the refresh footer and an adapter over the shared records list, then calls
 * loadRecords for page 0; each load-more pull increments pageIndex before calling loadRecords
 * again. loadRecords sends the current filter fields and page to the server: page 0 replaces the
 * records and later pages append, while failed or rejected calls step pageIndex back. The first
 * successful response also builds the filter panel from the returned types, and its confirm button
 * runs applyFilter, which validates the input, resets to page 0 and reloads.
 */
package com.wang.taking.ui.heart.profit;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.wang.taking.R;
import com.wang.taking.adapter.TradeRecordAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BalanceCostRecord;
import com.wang.taking.entity.BalanceInfo;
import com.wang.taking.entity.BalanceTypeInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.view.BalanceScreenView;

import java.util.ArrayList;
import java.util.List;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.wang.taking.utils.AnimationUtil;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.date.DateFormatUtil;

public class TradeRecordActivity extends BaseActivity {

    RecyclerView recyclerView;
    LinearLayout filterButton;
    LinearLayout screenLayout;
    private BalanceScreenView screenView;
    LinearLayout emptyLayout;
    View maskView;
    TwinklingRefreshLayout refreshLayout;
    /**
     * Handed to the adapter in onCreate; loadRecords changes it in place and then notifies the
     * adapter, so it must stay the same list object.
     */
    private List<BalanceCostRecord> records = new ArrayList<>();
    private TradeRecordAdapter adapter;

    /**
     * Filter values sent with every request. They are null until applyFilter first copies them
     * from the panel, and they stay set for later pages, so load-more keeps the same filter.
     */
    private String types;
    private String minAmount;
    private String maxAmount;
    private String startDate;
    private String endDate;

    /**
     * Zero-based page to request: 0 means replace the list and above 0 means append. Load-more
     * increments it before the call, and a failed or rejected call decrements it, so the same page
     * is requested on the next pull.
     */
    private int pageIndex = 0;
    private int pageSize = 30;
    private AlertDialog dialog;
    /**
     * True until the first status-200 response. It decides whether onCreate shows the loading
     * dialog and whether a response builds the filter panel.
     */
    private boolean firstLoad = true;
    private boolean screenShown = false;
    /**
     * Type options shown in the filter panel, filled once from the first successful response.
     */
    private List<BalanceTypeInfo> list  = new ArrayList<>();
    private void loadRecords() {
        Log.e("tag","types=="+types);
        // Retrofit runs this call asynchronously and delivers the callback later, so the current
        // page and filter fields are read when the call is made.
        BaseActivity.apiInterface.balanceCostRecord(user.getId(),user.getToken(), types, startDate,endDate,minAmount,maxAmount,  pageIndex, pageSize)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        dialog.dismiss();
                        // The footer animation runs only for load-more pages, so only those pages
                        // need it finished.
                        if (pageIndex > 0) {
                            refreshLayout.finishLoadmore();
                        }
                        pageIndex--;
                        Toast.makeText(TradeRecordActivity.this, "网络错误！", Toast.LENGTH_SHORT)
                                .show();
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onResponse(Call call, Response response) {
                        dialog.dismiss();
                        // The callback is raw, so the body is cast unchecked; a null body is
                        // treated like a failure.
                        ResponseEntity<BalanceInfo> responseEntity = (ResponseEntity<BalanceInfo>) response.body();
                        if (responseEntity == null) {
                            if (pageIndex > 0) {
                                refreshLayout.finishLoadmore();
                            }
                            pageIndex--;
                            return;
                        }
                        // Ends whichever animation started this load, header for page 0 and footer
                        // for later pages.
                        if (pageIndex == 0) {
                            refreshLayout.finishRefreshing();
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                        if ("200".equals(responseEntity.getStatus())) {
                            // firstLoad is cleared after the first successful response, so the
                            // filter panel is built at most once. Type lists in later responses
                            // are ignored.
                            if (firstLoad) {
                                firstLoad = false;
                                //获取筛选项的类型集合
                                if (responseEntity.getData().getType() != null
                                        && responseEntity.getData().getType().length > 0) {
                                    // Each returned type becomes one unselected option, so a
                                    // response with three types gives the panel three options.
                                    for (int i = 0; i < responseEntity.getData().getType().length; i++) {
                                        BalanceTypeInfo info = new BalanceTypeInfo();
                                        info.setType(responseEntity.getData().getType()[i]);
                                        info.setSelected(false);
                                        list.add(info);
                                    }

                                    screenView = new BalanceScreenView(TradeRecordActivity.this,list);
                                    screenLayout.addView(screenView);
                                    screenView.setSureClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            applyFilter();
                                        }
                                    });
                                }
                            }
                            // This local list shadows the type-option field and holds only the
                            // records of this page.
                            List<BalanceCostRecord> list = responseEntity.getData().getList();
                            if (pageIndex == 0) {
                                records.clear();
                                // An empty first page shows the empty layout instead of the list.
                                if(list.size() == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                    records.addAll(responseEntity.getData().getList());
                                }
                                adapter.notifyDataSetChanged();
                            } else if (pageIndex > 0) {
                                if (list.size() == 0) {
                                    // An empty later page turns load-more off; applyFilter is what
                                    // turns it back on.
                                    refreshLayout.setEnableLoadmore(false);
                                    Toast.makeText(TradeRecordActivity.this, "没有更多数据了！",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    // With 30 records held and a page of 12 appended, the size
                                    // becomes 42, so the range notified below starts at 42 - 12 =
                                    // 30 and has a count of 12.
                                    records.addAll(responseEntity.getData().getList());
                                    // The inserted range starts where the list ended before this
                                    // page was appended.
                                    adapter.notifyItemRangeInserted(records.size() - list.size(),
                                            list.size());
                                }
                            }
                        } else {
                            // The rejected page is stepped back, and the status and message go to
                            // DateUtils.dispatchAction.
                            pageIndex--;
                            DateUtils.dispatchAction(TradeRecordActivity.this, responseEntity.getStatus(),
                                    responseEntity.getInfo());
                        }
                    }
                });
    }

    /**
     * Copies the panel's choices into the filter fields, then shows a toast and stops when a range
     * is half filled or reversed. The fields are assigned before these checks, so values from a
     * rejected attempt remain in them.
     */
    private void applyFilter() {
        types = screenView.getTypes();
        minAmount = screenView.getMinAmount();
        maxAmount = screenView.getMaxAmount();
        startDate = screenView.getStartDateStr();
        endDate = screenView.getEndDateStr();
        //输入合法性校验
        if (!startDate.equals("") && endDate.equals("")) {
            Toast.makeText(TradeRecordActivity.this, "请选择结束日期！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (startDate.equals("") && !endDate.equals("")) {
            Toast.makeText(TradeRecordActivity.this, "请选择开始日期！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!startDate.equals("") && !endDate.equals("")) {
            // A compareDates result of 1 is taken to mean the start is after the end.
            if (DateFormatUtil.compareDates(startDate, endDate) == 1) {
                Toast.makeText(TradeRecordActivity.this, "开始日期不能大于结束日期！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!minAmount.equals("") && maxAmount.equals("")) {
            Toast.makeText(TradeRecordActivity.this, "请填写最高金额！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (minAmount.equals("") && !maxAmount.equals("")) {
            Toast.makeText(TradeRecordActivity.this, "请填写最低金额！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!minAmount.equals("") && !maxAmount.equals("")) {
            // parseFloat throws NumberFormatException on text that is not a number; a minimum of
            // "10" with a maximum of "5" is rejected here.
            if (Float.parseFloat(minAmount) > Float.parseFloat(maxAmount)) {
                Toast.makeText(TradeRecordActivity.this, "最低金额不能大于最高金额！", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }
        // Starts again from the first page and turns load-more back on, in case an earlier empty
        // page turned it off.
        pageIndex = 0;
        refreshLayout.setEnableLoadmore(true);
        hideScreen();
        loadRecords();
    }

    @Override
    public void setBackClickListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TradeRecordActivity.this.onBackPressed();
            }
        });
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideScreen();
            }
        });
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the panel: it is shown with its mask, or hidden through hideScreen.
                if (!screenShown) {
                    screenLayout.startAnimation(AnimationUtil.createAnimation(0, 500));
                    screenLayout.setVisibility(View.VISIBLE);
                    screenShown = true;
                    maskView.setVisibility(View.VISIBLE);
                } else if (screenShown) {
                    hideScreen();
                }
            }
        });
    }

    /**
     * Hides the panel and its mask and clears screenShown. This shared path is used by the mask
     * tap, the filter button, applyFilter and back.
     */
    private void hideScreen() {
        screenLayout.startAnimation(AnimationUtil.createAnimation(1, 500));
        screenLayout.setVisibility(View.GONE);
        screenShown = false;
        maskView.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("记录");
    }

    /**
     * Back first closes an open date picker, then a shown panel, and only after that leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        //日历界面
        if (this.screenView != null) {
            // screenView exists only after a successful response that returned types, so it is
            // checked for null first.
            if (this.screenView.datePicker != null) {
                if (this.screenView.datePicker.isShowing()) {
                    this.screenView.datePicker.dismiss();
                    return;
                }
            }
        }
        // 筛选选项卡
        if (screenShown) {
            hideScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_record);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        filterButton = (LinearLayout) findViewById(R.id.filterButton);
        screenLayout = (LinearLayout) findViewById(R.id.screenLayout);
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout);
        maskView = findViewById(R.id.maskView);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        initViews();
        setBackClickListener();
        dialog = getLoadingDialog();
        // firstLoad still holds its initial true here, so the dialog is shown for the initial
        // load.
        if (firstLoad) {
            dialog.show();
        }

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(2131689938);
        refreshLayout.setHeaderView(headerView);
        //上拉刷新样式
        LoadingView bottomView = new LoadingView(this);
        refreshLayout.setBottomView(bottomView);

        refreshLayout.setEnableLoadmore(true);
        // Pull-down refresh is off and onRefresh is empty; new data comes only from load-more and
        // applyFilter.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request, and the callbacks undo this if the page
                // fails.
                pageIndex++;
                loadRecords();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false));
        adapter = new TradeRecordAdapter(this, records);
        recyclerView.setAdapter(adapter);
        // First load, page 0 with no filters set.
        loadRecords();
    }
}
