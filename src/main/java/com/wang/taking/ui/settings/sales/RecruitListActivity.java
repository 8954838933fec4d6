/*
 * Shows a paged list of factories recruited by the person whose id arrives as "staffId". The "tag"
 * extra picks userType and "flag" picks the starting tab. loadFactories asks for page size 50,
 * filtered by userType, staffId, date, factoryType and page, and bindFactories appends each page
 * to both factoryList and the adapter. Switching tabs or picking a date resets to page 0 and
 * clears both lists, while scrolling to the end requests the next page. loadGeneration makes
 * callbacks from a superseded reset ignore their data, so only the latest sequence updates the
 * list.
 */
package com.wang.taking.ui.settings.sales;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.RecuitFactoryAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.dialog.DatePickerDialog;
import com.wang.taking.entity.CrcuitFactoryInfo;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

public class RecruitListActivity extends BaseActivity {

    LinearLayout dateFilterLayout;
    TextView dateText, allTab, authTab;
    RecyclerView recyclerView;
    TextView emptyView;

    private RecuitFactoryAdapter adapter;

    /**
     * Reassigned from the RecyclerView on every scroll-state change.
     */
    private LinearLayoutManager layoutManager;

    private RecruitListActivity self;
    /**
     * staffId, flag and tag come from the intent. factoryType is "all" or "auth".
     */
    private String staffId, flag, factoryType, tag;
    /**
     * Zero-based page index. Scrolling to the end increments it, and a page that comes back empty
     * or fails decrements it.
     */
    private int page = 0;
    /**
     * Incremented each time a page-0 load starts, and each request captures the current value. For
     * example, if the all tab starts generation 3 and the auth tab then starts generation 4 before
     * the first reply arrives, the generation-3 reply returns without binding.
     */
    private int loadGeneration = 0;
    /**
     * Mirrors the adapter's rows so a clicked position maps to its bean. It is cleared together
     * with the adapter on every reset.
     */
    private ArrayList<CrcuitFactoryInfo.CrcuitFactoryBean> factoryList = new ArrayList<>();
    /**
     * An empty date means no date filter. userType stays empty when tag is neither "boss" nor
     * "staff".
     */
    private String date = "", userType = "";

    private void loadFactories() {
        // Only a fresh first page starts a new generation. Follow-up pages share the generation of
        // their reset.
        if (page == 0) {
            loadGeneration++;
        }
        final int generation = loadGeneration;
        apiInterface.getRecuitFactotyData(user.getId(), user.getToken(), userType,
                staffId, date, factoryType, page, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    public void handleResponse(ResponseEntity response) {
                        // The tabs are re-enabled before the generation check, so a stale reply
                        // still re-enables a tab that a reset disabled.
                        allTab.setClickable(true);
                        authTab.setClickable(true);
                        if (generation != loadGeneration) {
                            return;
                        }
                        if (response != null) {
                            String status = response.getStatus();
                            if ("200".equals(status)) {
                                CrcuitFactoryInfo data = (CrcuitFactoryInfo) response.getData();
                                if (data != null) {
                                    bindFactories(data);
                                }
                            } else {
                                DateUtils.dispatchAction(self, status, response.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        allTab.setClickable(true);
                        authTab.setClickable(true);
                        // Rolls back the page counter only for the current generation. For
                        // example, if loading page 2 fails, page returns to 1 and the next scroll
                        // to the end asks for page 2 again.
                        if (generation == loadGeneration && page > 0) {
                            page--;
                        }
                        AppDialogs.showToast(self, "连接失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    private void openFactoryDetail(View view, int position) {
        // Ignores positions past the loaded beans.
        if (position < factoryList.size()) {
            CrcuitFactoryInfo.CrcuitFactoryBean data = factoryList.get(position);
            startActivity(new Intent(self, RecruitFactoryDetailActivity.class).putExtra("data", data));
        }
    }

    /**
     * Resets to page 0 with no date, shows the "全部" label and clears both lists. The tab stays
     * unclickable until a reply or error arrives, which blocks repeat taps during the load.
     */
    private void showAllFactories(View view) {
        page = 0;
        dateText.setText("全部");
        date = "";
        factoryType = "all";
        factoryList.clear();
        highlightAllTab();
        // Both the child views and the adapter's items are cleared before the new first page is
        // requested.
        recyclerView.removeAllViews();
        adapter.clear();
        allTab.setClickable(false);
        loadFactories();
    }

    private void showAuthFactories(View view) {
        page = 0;
        dateText.setText("全部");
        date = "";
        factoryType = "auth";
        factoryList.clear();
        highlightAuthTab();
        recyclerView.removeAllViews();
        adapter.clear();
        authTab.setClickable(false);
        loadFactories();
    }

    private void pickDate(View view) {
        // Request code 101 is matched in onActivityResult together with result code 102.
        startActivityForResult(new Intent(self, DatePickerDialog.class), 101);
    }

    /**
     * Writes the totals into the tab labels; for example, an all_total of 8 becomes "全部企业(8)". A
     * non-empty page is appended. An empty page on page 0 shows the empty view, while on a later
     * page it steps page back and toasts that there is no more data, so a later scroll asks for
     * the same page again.
     */
    private void bindFactories(CrcuitFactoryInfo data) {
        allTab.setText(String.format("全部企业(%s)", String.valueOf(data.getAll_total())));
        authTab.setText(String.format("已激活企业(%s)", String.valueOf(data.getAuth_total())));

        ArrayList<CrcuitFactoryInfo.CrcuitFactoryBean> list = data.getFactoryList();
        if (list != null && list.size() >= 1) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            factoryList.addAll(list);
            adapter.appendItems(list);
        } else {
            if (page > 0) {
                page -= 1;
                AppDialogs.showToast(self, "没有更多数据");
            } else if (page == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void highlightAllTab() {
        allTab.setTextColor(getColor(R.color.white));
        allTab.setBackgroundColor(getColor(R.color.tab_selected));
        authTab.setTextColor(getColor(R.color.tab_un_selected));
        authTab.setBackgroundColor(getColor(R.color.white));
    }

    private void highlightAuthTab() {
        allTab.setTextColor(getColor(R.color.tab_un_selected));
        allTab.setBackgroundColor(getColor(R.color.white));
        authTab.setTextColor(getColor(R.color.white));
        authTab.setBackgroundColor(getColor(R.color.tab_selected));
    }

    private void init() {
        super.initViews();
        setTitleText("企业列表");
        // Only "boss" or "staff" set userType. Any other tag leaves it empty.
        if ("boss".equals(tag)) {
            userType = "boss";
        } else if ("staff".equals(tag)) {
            userType = "staff";
        }

        // "all" selects the all tab, and any other flag, including null or "valid", selects the
        // activated tab.
        if ("all".equals(flag)) {
            factoryType = "all";
            highlightAllTab();
        } else {
            factoryType = "auth";
            highlightAuthTab();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(self, LinearLayoutManager.VERTICAL));
        adapter = new RecuitFactoryAdapter(self);
        recyclerView.setAdapter(adapter);
        loadFactories();

        // Loads the next page once the list has been scrolled down to its last item.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Loads the next page when scrolling stops with the last item fully visible, but only
            // if the last scroll moved down. For example, with 50 rows loaded, reaching position
            // 49 by scrolling down requests page + 1.
            private int lastVisiblePosition, itemCount;
            // Tracks the direction of the most recent scroll: true only when dy was positive.
            boolean scrolledDown = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    if (lastVisiblePosition == (itemCount - 1)) {
                        if (scrolledDown) {
                            page++;
                            loadFactories();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
            }
        });

        adapter.setOnItemClickListener((v, position) -> openFactoryDetail(v, position));
        allTab.setOnClickListener(v -> showAllFactories(v));
        authTab.setOnClickListener(v -> showAuthFactories(v));
        dateFilterLayout.setOnClickListener(v -> pickDate(v));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-empty "date" result resets to page 0, clears both lists and reloads, keeping the
        // current factoryType. An empty date changes nothing.
        if (requestCode == 101 && resultCode == 102) {
            String d = data.getStringExtra("date");
            if (!TextUtils.isEmpty(d)) {
                page = 0;
                factoryList.clear();
                date = d;
                adapter.clear();
                dateText.setText(date);
                loadFactories();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate runs.
        setContentView(R.layout.recruit_list_activity_layout);
        super.onCreate(savedInstanceState);

        dateFilterLayout = findViewById(R.id.recruit_list_filter);
        dateText = findViewById(R.id.recruit_list_date);
        allTab = findViewById(R.id.recruit_list_all_tab);
        authTab = findViewById(R.id.recruit_list_auth_tab);
        recyclerView = findViewById(R.id.recruit_list);
        emptyView = findViewById(R.id.recruit_list_empty_view);

        self = this;

        // The extras are read before init, since init uses tag and flag and the first load sends
        // staffId.
        staffId = getIntent().getStringExtra("staffId");
        flag = getIntent().getStringExtra("flag");
        tag = getIntent().getStringExtra("tag");
        init();
        setBackClickListener();
    }
}
