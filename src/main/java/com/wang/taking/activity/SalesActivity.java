/*
 * Runs a product page made of a pull-to-refresh list whose headers are an ad banner and a row of
 * filter tabs, followed by paged goods. init adds the headers and calls loadNineInfo, which fills
 * the banner, builds the tab row twice (once in the list and once in a pinned bar) and clicks the
 * first tab. A tab click resets paging, stores that tab's filter in moneyStr and calls
 * loadGoodsList. Refresh restarts this chain and load-more advances pageIndex, which the goods
 * callbacks step back when a page is empty or fails. A scroll listener estimates the scroll offset
 * to fade the status bar and to show the pinned tabs and the back-to-top button.
 */
package com.wang.taking.activity;

import adapter.GoodsAdapter2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.bezierlayout.BezierLayout;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.AdBanner;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SalesNineInfo;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.utils.statusbarutil.StatusBarHeightView;
import com.wang.taking.view.gallery.BannerViewPager;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesActivity extends BaseActivity {
    /**
     * 下拉刷新
     */
    TwinklingRefreshLayout refreshLayout;

    /**
     * 状态栏view
     */
    StatusBarHeightView statusBarView;

    /**
     * banner以下粘性效果导航栏
     */
    LinearLayout stickyNavLayout;

    /**
     * 列表
     */
    ListView listView;

    /**
     * 返回顶部
     */
    ImageView backToTopButton;

    /**
     * banner广告头部
     */
    private View bannerHeader;
    /**
     * Carousel inside bannerHeader, set up again from the banner list on each successful
     * loadNineInfo.
     */
    BannerViewPager bannerPager;
    /**
     * Tab row added as the second list header; its TextViews pair by index with those in
     * stickyNavLayout.
     */
    private LinearLayout navHeaderLayout;
    private GoodsAdapter2 goodsAdapter;
    /**
     * Replaced in init by the "goods_id" Intent extra, which is null when the extra is absent; it
     * is sent with both the info request and the list request.
     */
    private String goodsId = "";
    private SalesActivity self;

    /**
     * Zero-based page for loadGoodsList: 0 means a fresh first page, and above 0 means a load-more
     * that the callbacks may step back.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    /**
     * Filter value of the selected tab, sent with every goods request; it is null until the first
     * tab click.
     */
    private String moneyStr; //点击筛选
    /**
     * Backing data handed to goodsAdapter; it is only cleared or appended to in place, each time
     * followed by notifyDataSetChanged.
     */
    private List goodsList = new ArrayList();//封装商品数据

    //状态栏高度
    float headerHeight = 0;
    //上滑粘贴下框
    float stickyThreshold = 0;//当滑动距离大于此数跳转下框显示
    //标题不透明度
    int titleAlpha = 0;



    /**
     * 获取优品惠集的配置项，形如banner，导航项目等等
     */
    private void loadNineInfo() {
        // Reloads the page configuration for goodsId; both callbacks stop the refresh animation
        // first, so a pull-to-refresh settles whatever the outcome.
        BaseActivity.apiInterface.getNineGoodsInfo(goodsId).enqueue(new Callback<ResponseEntity<SalesNineInfo>>() {
            @Override
            public void onFailure(Call<ResponseEntity<SalesNineInfo>> call, Throwable t) {
                AppDialogs.showToast(self, "网络错误");
                refreshLayout.finishRefreshing();//关闭刷新
            }

            @Override
            public void onResponse(Call<ResponseEntity<SalesNineInfo>> call, Response<ResponseEntity<SalesNineInfo>> response) {
                refreshLayout.finishRefreshing();//关闭刷新
                if (response == null) return;
                if (response.body() == null) return;
                if ("200".equals(response.body().getStatus())) {
                    SalesNineInfo data = response.body().getData();

                    List<AdBanner> banners = data.getBanners();
                    // Banner setup is skipped when the list is null or empty, but the tab rows
                    // below are still rebuilt.
                    if (banners != null && banners.size() > 0) {
                        List<String> bannerUrls = new ArrayList<>();
                        for (AdBanner banner : banners) {
                            // Each banner's pic value is appended to a fixed CDN base to form the
                            // image URL.
                            bannerUrls.add("https://media-cdn.example" + banner.getPic());
                        }

                        bannerPager.setCornerRadius(10)
                                .setImages(bannerUrls, false, 1)
                                .setPageMargins(0, 0)
                                .initIndicators(5)
                                .setIndicatorPadding(7)
                                .startAutoPlay(3)
                                .addRootView()
                                .setOnBannerClickListener(new BannerViewPager.OnBannerClickListener() {
                                    @Override
                                    public void onBannerClick(int position) {
                                        //点击广告跳转
                                        if (banners.get(position % banners.size()).getUrl_type().equals("1")) {
                                            if (!TextUtils.isEmpty(banners.get(position % banners.size()).getPath())) {
                                                Intent intent = new Intent(self, MyWebViewNoTitleActivity.class);
                                                intent.putExtra("url", banners.get(position % banners.size()).getPath());
                                                self.startActivity(intent);
                                            }
                                        } else if (banners.get(position % banners.size()).getUrl_type().equals("3")) {
                                            if (!TextUtils.isEmpty(banners.get(position % banners.size()).getPath())) {
                                                Intent intent = new Intent(self, StoreActivity.class);
                                                intent.putExtra("storeId", banners.get(position % banners.size()).getPath());
                                                intent.putExtra("goodsId", "");
                                                self.startActivity(intent);
                                            }
                                        } else if (banners.get(position % banners.size()).getUrl_type().equals("2")) {
                                            if (!TextUtils.isEmpty(banners.get(position % banners.size()).getPath())) {
                                                Intent intent = new Intent(self, GoodActivity.class);
                                                intent.putExtra("goodsId", banners.get(position % banners.size()).getPath());
                                                self.startActivity(intent);
                                            }
                                        }
                                    }
                                });

                    }

                    // 处理粘性导航栏
                    List<SalesNineInfo.NavagationBean> navicationBeans = data.getNavigation();
                    // Old tab views are removed so a refresh does not duplicate the row.
                    stickyNavLayout.removeAllViews();

                    // The two lists are filled in the same order, so index i in each refers to the
                    // same navigation item, which keeps the pinned row and the list-header row in
                    // step.
                    List<TextView> mStickyHeaderViews = new ArrayList<>();
                    List<TextView> mSubHeaderViews = new ArrayList<>();
                    //循环自动添加textview
                    for (int i = 0; i < navicationBeans.size(); i++) {
                        SalesNineInfo.NavagationBean item = navicationBeans.get(i);
                        View view = LayoutInflater.from(self).inflate(R.layout.sticky_header_item_view, stickyNavLayout, false);
                        TextView tv = (TextView) view.findViewById(R.id.header_item_tv);
                        tv.setText(item.getTitle_str());
                        mStickyHeaderViews.add(tv);
                        //点击事件
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This handler runs only on a tap, after the second loop has
                                // filled mSubHeaderViews, so get(i) finds the twin in the
                                // list-header row.
                                if (mStickyHeaderViews.size() > 0) {
                                    for (int i = 0; i < mStickyHeaderViews.size(); i++) {
                                        TextView tempTv = mStickyHeaderViews.get(i);
                                        TextView tempTvHeader = mSubHeaderViews.get(i);
                                        // The tapped tab and its twin turn red, 18sp and bold;
                                        // every other pair goes back to dark, 16sp and normal
                                        // weight.
                                        if (tempTv == v) { // 选中操作
                                            tempTv.setTextColor(Color.parseColor("#F23030"));
                                            tempTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                            tempTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 字体加粗

                                            tempTvHeader.setTextColor(Color.parseColor("#F23030"));
                                            tempTvHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                            tempTvHeader.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 字体加粗
                                            // Selecting a tab starts over: paging goes back to 0,
                                            // the list is cleared and redrawn empty, then page 0
                                            // is loaded with this tab's filter.
                                            pageIndex = 0;
                                            goodsList.clear();
                                            goodsAdapter.notifyDataSetChanged();
                                            moneyStr = navicationBeans.get(i).getMoney_str();//筛选的字段
                                            loadGoodsList();//更新列表
                                        } else {
                                            tempTv.setTextColor(Color.parseColor("#111111"));
                                            tempTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                            tempTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                                            tempTvHeader.setTextColor(Color.parseColor("#111111"));
                                            tempTvHeader.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                            tempTvHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                        }
                                    }
                                }
                            }
                        });
                        stickyNavLayout.addView(view);
                    }

                    // 处理列表粘性头部
                    navHeaderLayout.removeAllViews();
                    for (int i = 0; i < navicationBeans.size(); i++) {
                        SalesNineInfo.NavagationBean item = navicationBeans.get(i);
                        View view = LayoutInflater.from(self).inflate(R.layout.sticky_header_item_view, navHeaderLayout, false);
                        TextView tv = (TextView) view.findViewById(R.id.header_item_tv);
                        tv.setText(item.getTitle_str());
                        mSubHeaderViews.add(tv);

                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mSubHeaderViews.size() > 0) {
                                    for (int i = 0; i < mSubHeaderViews.size(); i++) {
                                        TextView tempTv = mSubHeaderViews.get(i);
                                        TextView tempTvSticky = mStickyHeaderViews.get(i);
                                        if (tempTv == v) { // 选中操作
                                            tempTv.setTextColor(Color.parseColor("#F23030"));
                                            tempTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                            tempTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 字体加粗

                                            tempTvSticky.setTextColor(Color.parseColor("#F23030"));
                                            tempTvSticky.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                            tempTvSticky.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 字体加粗
                                            pageIndex = 0;
                                            goodsList.clear();
                                            goodsAdapter.notifyDataSetChanged();
                                            moneyStr = navicationBeans.get(i).getMoney_str();//筛选字段
                                            loadGoodsList();//更新列表
                                        } else {
                                            tempTv.setTextColor(Color.parseColor("#111111"));
                                            tempTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                            tempTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                                            tempTvSticky.setTextColor(Color.parseColor("#111111"));
                                            tempTvSticky.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                            tempTvSticky.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                        }
                                    }
                                }
                            }
                        });
                        navHeaderLayout.addView(view);

                    }

                    // Clicking the first list-header tab fetches the first goods page, so goods
                    // load only after the configuration arrives, both on first open and on every
                    // refresh.
                    mSubHeaderViews.get(0).performClick();// 默认选中第一个
                }
            }
        });
    }

    /**
     * 加载商品列表数据
     */
    private void loadGoodsList() {
        // Requests one page on an IO thread and handles the reply on the main thread, appending it
        // to goodsList for the current moneyStr filter.
        BaseActivity.apiInterface.getNineGoodsList(pageIndex, pageSize, moneyStr, goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    // A 200 reply with data appends it; a failed status on page 0 changes nothing,
                    // while on a later page it undoes the increment made by onLoadMore.
                    public void handleResponse(ResponseEntity responseEntity) {
                        if (responseEntity != null && "200".equals(responseEntity.getStatus())) {

                            List data = (List) responseEntity.getData();
                            Log.e("tag", "data==" + data.size());
                            if (data.size() > 0) {
                                goodsList.addAll(data);
                                goodsAdapter.notifyDataSetChanged();
                            } else {
                                // An empty page leaves the list as is and steps pageIndex back.
                                if (pageIndex > 0) {
                                    // For example, a load-more that asked for page 3 and got
                                    // nothing puts pageIndex back to 2, so the next pull asks for
                                    // page 3 again.
                                    pageIndex -= 1;
                                }
                                AppDialogs.showToast(getBaseActivity(), "没有更多数据啦");
                            }
                            // pageIndex为0说明是第一页，是refresh操作
                            if (pageIndex > 0) {
                                refreshLayout.finishLoadmore();

                            }
                        } else if (pageIndex > 0) {
                            pageIndex -= 1;
                            refreshLayout.finishLoadmore();
                            AppDialogs.showToast(getBaseActivity(), "加载失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error undoes the increment the same way, so the failed page is
                        // requested again next time; on page 0 only the toast shows.
                        AppDialogs.showToast(getBaseActivity(), "网络错误");
                        if (pageIndex > 0) {
                            pageIndex -= 1;
                            refreshLayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is cast to ResponseEntity and handled by
                        // handleResponse.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription joins the inherited disposables collection.
                        disposables.add(d);
                    }
                });
    }

    /**
     * mutate gives this view its own drawable state, so the alpha change does not reach other
     * views that share the same background drawable.
     */
    private void setTitleAlpha(int alpha) {
        statusBarView.getBackground().mutate().setAlpha(alpha);
    }

    private void init() {
        super.initViews();
        setTitleText("优品惠集");
        // The title bar and the status bar start fully transparent, and the scroll listener raises
        // the status bar's alpha as the list moves.
        titleBarLayout.getBackground().mutate().setAlpha(0); // 标题不透明度
        setTitleAlpha(0);
        Glide.with(this).load(R.mipmap.back).into(leftIcon);//返回图标
        titleText.setTextColor(getCompatColor(R.color.common_grey3));//字体颜色

        goodsId = getIntent().getStringExtra("goods_id");

        BezierLayout headerView = new BezierLayout(this);
        headerView.setRippleColor(Color.parseColor("#007bff"));
        headerView.setWaveColor(Color.parseColor("#007bff"));

        refreshLayout.setHeaderView(headerView);
        refreshLayout.setMaxHeadHeight(140);
        // Inflated with listView as parent only for its layout params and left unattached;
        // addHeaderView attaches it.
        bannerHeader = LayoutInflater.from(this).inflate(R.layout.layout_actbanner, listView, false);
        // 封装轮播组件的父窗口
        bannerPager = (BannerViewPager) bannerHeader.findViewById(R.id.banner_view_pager);



        // 导航头部layout，用于后面添加导航item
        navHeaderLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.indexbanner_item_layout, listView, false);

        // The banner goes in first and the tab row second, so they become list positions 0 and 1,
        // which the scroll estimate measures like any other row; both are added before setAdapter.
        listView.addHeaderView(bannerHeader);
        listView.addHeaderView(navHeaderLayout);

        // The adapter receives goodsList itself, and every later change goes through that list.
        goodsAdapter = new GoodsAdapter2(this, goodsList);
        listView.setAdapter(goodsAdapter);

        // Starts the chain that ends with the first tab click and the first goods page.
        loadNineInfo();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        //获取状态栏高度
        statusBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {//ViewTree监听器
            @Override
            public void onGlobalLayout() {
                if (statusBarView != null) {
                    headerHeight = statusBarView.getHeight();
                }
            }
        });

        // 下拉刷新事件
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // pageIndex is reset here and again by the tab click that loadNineInfo triggers.
                pageIndex = 0;
                loadNineInfo();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request; the failure and empty-page paths in loadGoodsList
                // step it back.
                pageIndex += 1;
                loadGoodsList();
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Height and top of a row, saved the last time that row was the first visible one.
            class ItemOffset {
                int height = 0; // 滚动的高度需要累加
                int top = 0; // 当前滚动的高度
            }

            // Keyed by list position, headers included; a row that was never first visible has no
            // entry.
            private SparseArray<ItemOffset> itemOffsets = new SparseArray<>(0);//每一次滑动监听获取数据

            /**
             * 计算滚动的距离
             */
            private int computeScrollY() {
                // Sums the saved heights of all rows above the first visible one, then subtracts
                // that row's top, which is 0 or negative once it is partly scrolled off. Example:
                // banner 600, tab row 120 and first visible row at top -50 give 600 + 120 + 50 =
                // 770. Rows without an entry add nothing.
                int i = 0, h = 0;
                while (i < firstVisibleItem) {//上一次attr累加
                    ItemOffset attr = itemOffsets.get(i);
                    if (attr != null) {
                        h += attr.height;
                    }
                    i++;
                }

                ItemOffset attr = itemOffsets.get(i);

                // A missing entry counts as top 0.
                return h - (attr == null ? new ItemOffset() : attr).top;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItemParam, int visibleItemCount, int totalItemCount) {
                firstVisibleItem = firstVisibleItemParam;
                // 获取第一个可见的子布局
                View view1 = view.getChildAt(0);
                // When no child is laid out yet, nothing is updated.
                if (view1 != null) {

                    // An existing entry is reused, so the map keeps one object per position.
                    ItemOffset attr = itemOffsets.get(firstVisibleItemParam);

                    attr = attr == null ? new ItemOffset() : attr;
                    attr.height = view1.getHeight();
                    attr.top = view1.getTop();

                    itemOffsets.append(firstVisibleItemParam, attr);

                    // 计算滚动的距离
                    int scrollY = computeScrollY();

                    // 根据滚动的距离修改状态栏的透明度
                    titleAlpha = (int) ((scrollY / headerHeight) * 255f);
                    // headerHeight is a float, so the ratio keeps its fraction: with a 75px status
                    // bar and scrollY 30 the alpha is 0.4 × 255 = 102, and beyond 75 it passes 255
                    // and is capped. While headerHeight is still 0, a positive scrollY gives
                    // infinity, which the int cast turns into Integer.MAX_VALUE and the cap brings
                    // down to 255.
                    if (titleAlpha > 255) {
                        titleAlpha = 255;
                    }

                    setTitleAlpha(titleAlpha);

                    // 根据滚动的距离来判断是否显示导航
                    stickyThreshold = bannerHeader.getHeight();

                    // The pinned tabs appear once scrollY passes the banner height minus the
                    // status bar height plus 6dp; with a 600px banner, a 75px status bar and 6dp =
                    // 18px at 3x density, that is any scrollY above 543.
                    if ((stickyThreshold - headerHeight + DensityUtils.dp2px(self, 6)) < scrollY) {//商品一级商品列表距离顶端的距离
                        stickyNavLayout.setVisibility(View.VISIBLE);
                    } else {
                        stickyNavLayout.setVisibility(View.GONE);
                    }

                    // 控制返回顶部箭头
                    if (scrollY > 5000) {
                        // The threshold is 5000 pixels of estimated scroll, not a row count.
                        backToTopButton.setVisibility(View.VISIBLE);
                    } else {
                        backToTopButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        backToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button hides at once instead of waiting for the scroll to fall back under
                // the threshold.
                listView.smoothScrollToPosition(0);
                backToTopButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rest_sales_charge);

        // 下拉刷新layout
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.sales_rewrite_refresh_layout);
        // 顶部状态栏
        statusBarView = (StatusBarHeightView) findViewById(R.id.sales_statsbar_view);

        // banner以下粘性定位栏
        stickyNavLayout = (LinearLayout) findViewById(R.id.sticky_nav_layout);
        listView = (ListView) findViewById(R.id.sales_common_listview);
        backToTopButton = (ImageView) findViewById(R.id.back_to_top_button);

        setStatusBarLightMode(false);//去掉浅色状态栏
        // All views are found above because init and setBackClickListener use them, and self is
        // set before init because the request callbacks pass it as a Context.
        self = this;
        init();
        // Listeners are attached after init, so the scroll listener already sees both headers in
        // the list.
        setBackClickListener();
    }
}
