/*
 * Shows a paged list of stores for the storeId passed in the launching intent; flash banners are
 * also handed to the adapter when the first page arrives. A TwinklingRefreshLayout drives paging:
 * pull-to-refresh resets page to 0, and load-more advances page once an adapter exists. Each
 * loadData reply either builds a new adapter (page 0) or appends to shops through insertItems.
 * Failed, empty or non-200 replies step page back when it is above 0. A scroll listener fades the
 * title bar in as the list scrolls, based on the title bar height measured after layout, and shows
 * a back-to-top button once the list has scrolled far.
 */
package com.wang.taking.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.bezierlayout.BezierLayout;
import com.wang.taking.R;
import com.wang.taking.adapter.TopStoreAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AdBanner;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TopStoreInfo;
import com.wang.taking.utils.statusbarutil.StatusBarHeightView;

import java.util.ArrayList;
import java.util.List;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopStoreActivity extends BaseActivity {
    TwinklingRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    StatusBarHeightView titleBar;
    ImageView backToTopView;
    /**
     * Read from the intent's "storeId" extra in init and sent with every page request.
     */
    private String storeId;

    private int page = 0;//当前页
    private int pageSize = 10;//页面容量

    private TopStoreActivity activity;
    private TopStoreAdapter adapter;
    private List<TopStoreInfo.TopStoreBean> shops = new ArrayList<>();

    /**
     * Height of titleBar in pixels, used to turn scroll distance into header opacity; stays 0
     * until the first layout pass.
     */
    private float maxScrollDistance = 0;
    /**
     * Current title bar opacity, from 0 (transparent) to 255 (opaque).
     */
    public int headerAlpha = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_store);
        setStatusBarLightMode(false);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(2131298763);
        titleBar = (StatusBarHeightView) findViewById(R.id.title_bar);
        backToTopView = (ImageView) findViewById(R.id.iv_back);
        activity = this;
        initViews();
        setBackClickListener();
        // init runs last because it uses the views found above and sends the first request.
        init();
    }

    private void loadData() {
        Log.e("tag","storeId =="+storeId);
        apiInterface.getTopStoreData(storeId, page, pageSize).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppDialogs.showToast(activity, "网络错误");
                // Rolls back the advance made in onLoadMore; page 0 stays at 0.
                if (page > 0) page--;
                // Called in both callbacks, so the load-more footer closes whatever the outcome.
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onResponse(Call call, Response response) {
                refreshLayout.finishLoadmore();
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if (status.equals("200")) {
                     TopStoreInfo info = (TopStoreInfo) ((ResponseEntity) response.body()).getData();
                        if (info != null) {
                            List<TopStoreInfo.TopStoreBean> storeBeans = info.getShopList();
                            List<AdBanner> flashAds = info.getFlash();
                            // A page 0 reply builds a fresh adapter with the stores and flash
                            // banners, replacing any earlier one; an empty page 0 only shows a
                            // toast and leaves the current list on screen.
                            if (page == 0) {
                                if (storeBeans.size() >= 1) {
                                    shops.clear();
                                    shops.addAll(storeBeans);
                                    adapter = new TopStoreAdapter(activity, storeBeans, flashAds);
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    AppDialogs.showToast(activity, "没有更多数据了");
                                }
                            } else {
                                if (storeBeans.size() > 0) {
                                    shops.addAll(storeBeans);
                                    // Later pages are appended to shops, with a start position one
                                    // past page * pageSize; for page 2 and pageSize 10 that is 21,
                                    // with storeBeans.size() rows.
                                    adapter.insertItems(shops, page * pageSize+1, storeBeans.size());
                                } else {
                                    // page is above 0 in this branch, so this returns to the last
                                    // page that had rows.
                                    page--;
                                    AppDialogs.showToast(activity, "没有更多数据了");
                                }
                            }
                        }

                    } else if (page > 0) {
                        page--;
                    }
                }

            }
        });
    }

    private void init() {
        setTitleText("新店开张");
        // Removes the title bar's own background and turns the title text and back icon white;
        // opacity then comes only from titleBar's background through setHeaderAlpha.
        titleBarLayout.setBackground(null);
        titleText.setTextColor(Color.WHITE);
        Glide.with(this).load(R.mipmap.back_white).into(leftIcon);
        BezierLayout headerView = new BezierLayout(this);
        headerView.setRippleColor(Color.parseColor("#ffa851"));
        headerView.setWaveColor(Color.parseColor("#ffa851"));
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setMaxHeadHeight(140f);

        shops.clear();
        // Starts from the first page with an empty list.
        page = 0;
        storeId =  getIntent().getStringExtra("storeId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        ViewTreeObserver vto = titleBar.getViewTreeObserver();
        // titleBar has no height before layout, so maxScrollDistance is refreshed on every global
        // layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (titleBar == null) {
                    return;
                }
                maxScrollDistance = titleBar.getHeight();
            }
        });
        // headerAlpha is 0 here, so the title bar starts fully transparent.
        setHeaderAlpha(headerAlpha);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            LinearLayoutManager layoutManager;
            int lastVisiblePosition;
            int itemCount;
            boolean isScrollingDown = false;

            // Estimates pixels scrolled from the first visible row, taking every row to have that
            // row's height: for first position 2, height 300 and decorated bottom 120 it returns 3
            // * 300 - 120 = 780.
            private int getScrollDistance() {
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                int visibleChildHeight = recyclerView.getChildAt(0).getHeight();
                int scrolledDistance = (firstVisiblePosition + 1) * visibleChildHeight - layoutManager.getDecoratedBottom(recyclerView.getChildAt(0));
                return scrolledDistance;

            }
            // Only caches the last fully visible position and item count; paging in this screen
            // comes from the refresh layout's load-more callback.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();//布局管理器
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//recycler view 滚动状态改变
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();//最后一个item可见位置
                    itemCount = layoutManager.getItemCount();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    /* 大于0表示正在向下滚动 */
                    isScrollingDown = true;
                } else {
                    isScrollingDown = false;
                }
                // Opacity rises linearly with scroll distance over the title bar height: with
                // height 200 and 100 px scrolled, 100 / 200 * 255 gives 127. While
                // maxScrollDistance is 0 the float division gives infinity or NaN, which the int
                // cast turns into Integer.MAX_VALUE (capped to 255 below) or 0.
                headerAlpha = (int) (getScrollDistance() / maxScrollDistance *255f);
                if (headerAlpha > 255) headerAlpha = 255;
                setHeaderAlpha(headerAlpha);
                // The back-to-top button appears only after more than 10000 px of estimated
                // scrolling.
                if (getScrollDistance() > 10000){
                    backToTopView.setVisibility(View.VISIBLE);
                }else {
                    backToTopView.setVisibility(View.GONE);
                }
            }
        });

        backToTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps to the first row without animation and hides the button until the scroll
                // threshold is passed again.
                recyclerView.scrollToPosition(0);
                backToTopView.setVisibility(View.GONE);
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Once a first page is shown, load-more advances page before the request, so the
                // reply is handled as the new page.
                if (adapter != null) ++page;
                loadData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-to-refresh restarts from page 0; the header closes right after the
                // request is queued, without waiting for the reply.
                page = 0;
                loadData();
                refreshLayout.finishRefreshing();
            }
        });
        // First request, made with page 0 and no adapter yet.
        loadData();
    }

    public void setHeaderAlpha(int alpha) {
        Drawable background = titleBar.getBackground();
        // mutate() gives this view its own drawable state, so changing alpha does not affect other
        // views that share the same background resource.
        background.mutate().setAlpha(alpha);
    }
}
