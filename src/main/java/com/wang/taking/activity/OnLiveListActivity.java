/*
 * Shows a paged list of live streams under a header built from the live summary, with
 * pull-to-refresh, automatic load-more, a status bar that turns opaque with scrolling and a
 * back-to-top button. Loading is chained: loadLiveInfo fetches the summary, installs a new
 * OnLiveAdapter and then calls loadLiveList for the page at pageIndex, which fills liveList.
 * pageIndex is increased before a load-more request and stepped back when that request fails. A
 * row recorded with setSelectedPosition has its like count fetched again in onResume and redrawn.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.bezierlayout.BezierLayout;
import com.wang.taking.adapter.OnLiveAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.LiveInfo;
import com.wang.taking.entity.OnLiveItemInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.utils.statusbarutil.StatusBarHeightView;

import java.util.ArrayList;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.wang.taking.utils.ToastUtil;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnLiveListActivity extends BaseActivity {

    private OnLiveListActivity activity;

    StatusBarHeightView statusBar;
    TwinklingRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ImageView toTopButton;

    private AlertDialog loadingDialog;

    private OnLiveAdapter adapter;

    /**
     * Zero-based page to request; page 0 replaces the list, higher pages append.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    //直播列表
    ArrayList liveList = new ArrayList();
    /**
     * Adapter position of the recorded row, or -1 for none. Adapter positions run one ahead of
     * liveList indexes, hence the selectedPosition - 1 lookups.
     */
    private int selectedPosition = -1;

    private LinearLayoutManager layoutManager;

    /**
     * Status bar background alpha, 0 to 255, recomputed on each scroll.
     */
    int scrollAlpha = 0;

    /**
     * Status bar height in pixels, updated on every global layout and 0 before the first.
     */
    float headerHeight = 0;



    /**
     * Retrofit's enqueue delivers these callbacks on the main thread on Android, so views are
     * touched directly. An empty page 0 leaves the list unchanged. An empty later page turns
     * load-more off until the next refresh.
     */
    private void loadLiveList() {
        api.getOnLiveListData(pageIndex, pageSize)
                .enqueue(new Callback<ResponseEntity<ArrayList<OnLiveItemInfo>>>() {
                    @Override
                    public void onResponse(Call<ResponseEntity<ArrayList<OnLiveItemInfo>>> call, Response<ResponseEntity<ArrayList<OnLiveItemInfo>>> response) {
                        loadingDialog.dismiss();
                        refreshLayout.finishLoadmore();
                        // Stepping back means the next load-more asks for the same page again.
                        if (response == null || response.body() == null) {
                            if (pageIndex > 0) {
                                pageIndex--;
                            }
                            return;
                        }
                        final String status = response.body().getStatus();
                        if (status.equals("200")) {
                            final ArrayList<OnLiveItemInfo> datas = response.body().getData();
                            if (datas == null || datas.size() < 1) {
                                if (pageIndex >= 1) {
                                    refreshLayout.setEnableLoadmore(false);
                                    ToastUtil.show(activity, "没有更多数据");
                                }
                            } else {
                                if (pageIndex == 0) {
                                    liveList.clear();
                                }
                                liveList.addAll(datas);
                                // Example for the insert below: with 10 rows held and 10 arriving,
                                // liveList grows to 20 and rows 11 to 20 are announced.
                                adapter.setItems(liveList);
                                // The new rows start right after those already in the list, shifted
                                // by one for the leading adapter row.
                                adapter.notifyItemRangeInserted(liveList.size() - datas.size() + 1, datas.size());
                            }
                        } else {
                            if (pageIndex > 0) {
                                pageIndex--;
                            }
                            DateUtils.dispatchAction(OnLiveListActivity.this, status, response.body().getInfo());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity<ArrayList<OnLiveItemInfo>>> call, Throwable t) {
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        loadingDialog.dismiss();
                        ToastUtil.show(OnLiveListActivity.this, "网络错误");
                        refreshLayout.finishLoadmore();
                    }
                });
    }

    /**
     * Shows the loading dialog. On success a fresh adapter is installed and loadLiveList takes
     * over dismissing the dialog; every other path dismisses it here.
     */
    private void loadLiveInfo() {
        loadingDialog.show();
        api.getLiveData()
                .enqueue(new Callback<ResponseEntity<LiveInfo>>() {
                    @Override
                    public void onResponse(Call<ResponseEntity<LiveInfo>> call, Response<ResponseEntity<LiveInfo>> response) {
                        refreshLayout.finishRefreshing();
                        if (response == null || response.body() == null) {
                            loadingDialog.dismiss();
                            return;
                        }

                        final String status = response.body().getStatus();
                        if (status.equals("200")) {
                            LiveInfo info = response.body().getData();
                            // A new adapter is made on each refresh; loadLiveList's setItems then
                            // attaches liveList to it.
                            adapter = new OnLiveAdapter(activity, info);
                            recyclerView.setAdapter(adapter);
                            loadLiveList();

                        } else {
                            loadingDialog.dismiss();
                            DateUtils.dispatchAction(OnLiveListActivity.this, status, response.body().getInfo());
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseEntity<LiveInfo>> call, Throwable t) {
                        loadingDialog.dismiss();
                        ToastUtil.show(OnLiveListActivity.this, "网络错误");
                        refreshLayout.finishRefreshing();
                    }
                });

    }

    /**
     * 回到顶部
     */
    private void onToTopClick(View view) {
        // Jumps without animation; the next scroll callback recomputes the button's visibility.
        recyclerView.scrollToPosition(0);
        toTopButton.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取直播点赞数并刷新对应条目
     */
    private void likeLive(String liveId) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        InterfaceManager.getInstance().getApiInterface()
                .getLiveGivNum(liveId)
                .enqueue(new Callback<ResponseEntity>() {
                    @Override
                    public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (response == null || response.body() == null) {
                            return;
                        }
                        final String status = response.body().getStatus();
                        if (status.equals("200")) {
                            //刷新
                            OnLiveItemInfo item = (OnLiveItemInfo) liveList.get(selectedPosition - 1);
                            // toString stores the count as text whatever type the body's data has.
                            item.setLike(response.body().getData().toString());
                            adapter.notifyItemChanged(selectedPosition);
                            selectedPosition = -1;
                        } else {
                            DateUtils.dispatchAction(OnLiveListActivity.this, status, response.body().getInfo());

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseEntity> call, Throwable t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.show(OnLiveListActivity.this, "网络错误");
                    }
                });
    }

    private void init() {
        super.initViews();
        setTitleText("直播福利");
        // mutate gives each view its own drawable state, so this alpha does not leak to other
        // users of the same drawable.
        titleBarLayout.getBackground().mutate().setAlpha(0);
        statusBar.getBackground().mutate().setAlpha(0);
        titleText.setTextColor(Color.WHITE);
        Glide.with(this).load(2131689755).into(leftIcon);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        BezierLayout headerView = new BezierLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setMaxHeadHeight(140);
        headerView.setWaveColor(Color.parseColor("#f34545"));
        headerView.setRippleColor(Color.parseColor("#f34545"));
        // Load-more starts by itself when the list reaches its bottom, through onLoadMore.
        refreshLayout.setAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                pageIndex++;
                loadLiveList();
            }

            // Resets to page 0, empties list and adapter, turns load-more back on in case an empty
            // page disabled it, then reloads header and first page.
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                if (!activity.isFinishing()) {
                    pageIndex = 0;
                    liveList.clear();
                    if (adapter != null) {
                        adapter.setItems(liveList);
                        adapter.notifyDataSetChanged();
                    }
                    refreshLayout.setEnableLoadmore(true);
                    loadLiveInfo();
                }
            }
        });

		loadLiveInfo();

        // The listener is never removed, so headerHeight follows any later change in the status
        // bar's height.
        statusBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (statusBar != null) {
                    headerHeight = statusBar.getHeight();
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrolledDown;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否在向下滚动
                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
                // Alpha grows with scroll distance relative to the status bar height and is capped
                // at 255. Example: with headerHeight 72, an offset of 36 gives 127 and 100 gives
                // 354, capped to 255. While headerHeight is still 0, a positive offset gives
                // infinity, which casts to the largest int and is capped, and offset 0 gives NaN,
                // which casts to 0.
                scrollAlpha = (int) ((float)getScrollOffset()/headerHeight*255);
                if (scrollAlpha > 255) {
                    scrollAlpha = 255;
                }
                //动态设置状态栏背景的alpha值
                statusBar.getBackground().mutate().setAlpha(scrollAlpha);
                // Shown only once the estimated offset passes 5000 px.
                if (getScrollOffset() > 5000) {
                    //回到顶部按钮
                    toTopButton.setVisibility(View.VISIBLE);
                } else {
                    toTopButton.setVisibility(View.GONE);
                }
            }

            /**
             * 计算当前Y的偏移量
             *
             * @return dy 当前Y的偏移量
             */
            private int getScrollOffset() {
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int dy = 0;
                if (recyclerView.getChildAt(0) != null) {
                    dy = (layoutManager.findFirstVisibleItemPosition() + 1) * recyclerView.getChildAt(0).getHeight()
                            - layoutManager.getDecoratedBottom(recyclerView.getChildAt(0));
                }
                return dy;
            }
        });

        findViewById(2131298035).setOnClickListener(this::onToTopClick);
    }

    /**
     * Records an adapter position for onResume to refresh; -1 means none.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493607);
        statusBar = (StatusBarHeightView) findViewById(2131297617);
        refreshLayout = (TwinklingRefreshLayout) findViewById(2131298034);
        recyclerView = (RecyclerView) findViewById(2131298033);
        toTopButton = (ImageView) findViewById(2131298035);

        setStatusBarLightMode(false);
        loadingDialog = createLoadingDialog();
        activity = this;
        init();
        setupStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume selectedPosition is still -1, so nothing is fetched; otherwise the
        // adapter position is turned into liveList index selectedPosition - 1.
        if (selectedPosition != -1) {
            OnLiveItemInfo item = (OnLiveItemInfo) liveList.get(selectedPosition - 1);
            likeLive("" + item.getId());
        }
    }
}
