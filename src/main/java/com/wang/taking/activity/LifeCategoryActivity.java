/*
 * Builds a category screen from three requests. loadHead fills the titles, banner, three top goods
 * and category tabs; loadSubGoods supplies the selected tab's goods; loadRecommend supplies
 * recommended goods page by page. Both RecyclerViews refuse vertical scrolling, so the outer
 * NestedScrollView scrolls everything, and reaching its bottom edge triggers the next recommended
 * page. The scroll handler and the response callbacks share page, loading and firstLoad for
 * recommended paging, while tab clicks share cateId and subPage with loadSubGoods. Every
 * subscription is added to the base class's disposables in onSubscribe.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.adapter.LifeRecomendAdapter;
import com.wang.taking.adapter.LifeSubGoodsAdapter;
import com.wang.taking.api.ApiInterface;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.FreshBaseBean;
import com.wang.taking.entity.LifeHeadInfo;
import com.wang.taking.entity.LifeRecomendGoodsInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;

import image.BitmapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class LifeCategoryActivity extends BaseActivity {
    NestedScrollView scrollView;
    ImageView backButton;
    TextView titleText;
    TextView subTitleText;
    TextView subTitleExplain;
    TextView titleView;
    ImageView bannerImage;
    LinearLayout recommendLayout;
    LinearLayout categoryLayout;
    RecyclerView recommendRecycler;
    RecyclerView goodsRecycler;
    TextView recommendTitle;

    private ApiInterface api;
    private LifeCategoryActivity activity;
    private int screenWidth;
    /**
     * Category beans from the head response. Each bean's stored index equals both its position
     * here and its tab's child index in categoryLayout.
     */
    private List navList;
    private String goodsId;
    /**
     * Points at the most recently created tab once buildNavTabs has run.
     */
    TextView currentTab;
    /**
     * Null until loadHead succeeds, so banner clicks before that open nothing.
     */
    private LifeHeadInfo.TopTitle topTitle;
    private AlertDialog loadingDialog;
    /**
     * Only the first bottom arrival clears it; apart from that, both branches of loadMoreOnScroll
     * behave the same.
     */
    private boolean firstLoad = true;
    /**
     * Set by loadMoreOnScroll and cleared in loadRecommend's success and error callbacks.
     */
    private boolean loading = false;
    /**
     * Counter for the recommended paging.
     */
    private int page = 0;
    /**
     * Counter for the tab goods. A tab click resets it to 0.
     */
    private int subPage = 0;
    private List recommendGoods = new ArrayList();
    private List subGoodsList = new ArrayList();
    /**
     * Category id for the sub-goods request, first taken from the first tab and then from each
     * clicked tab.
     */
    private String cateId;
    private LifeSubGoodsAdapter subGoodsAdapter;
    /**
     * Lets only the first buildNavTabs call preselect tab 0.
     */
    private boolean firstTab = true;
    private LifeRecomendAdapter recomendAdapter;

    private void loadRecommend() {
        Observable o = api.getLifeRecommendGoods(goodsId, page);
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            public void onSuccess(ResponseEntity response) {
                // Closes the dialog shown in onCreate and clears loading so the next bottom
                // arrival can request again.
                loadingDialog.dismiss();
                loading = false;
                if (response != null && "200".equals(response.getStatus())) {
                    List list = (List) response.getData();
                    // An empty page leaves the accumulated list as it is and steps page back.
                    if (list.size() >= 1) {
                        recommendGoods.addAll(list);
                        // The whole accumulated list goes to the adapter each time, e.g. two pages
                        // of 10 leave it holding 20 items.
                        recomendAdapter.setItems(recommendGoods);
                    } else if (page > 0) page--;
                } else if (page > 0) page--;
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {
                loadingDialog.dismiss();
                loading = false;
                // Steps back so the next bottom arrival asks for the failed page again; page 0 is
                // never lowered.
                if (page > 0) page--;
            }

            @Override
            public void onNext(Object o) {
                onSuccess((ResponseEntity) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    private void loadSubGoods() {
        // Clearing before the request makes a tab switch replace the old tab's goods instead of
        // appending to them.
        if (subPage == 0) {
            subGoodsList.clear();
        }
        // Only cateId is sent; subPage does not reach the request.
        Observable o = api.getLifeSubListData(cateId);
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            public void onSuccess(ResponseEntity response) {
                if (response != null && "200".equals(response.getStatus())) {
                    List list = (List) response.getData();
                    if (list.size() >= 1) {
                        subGoodsList.addAll(list);
                        showSubGoods(subGoodsList);
                    } else if (subPage == 0) {
                        subGoodsList.clear();
                        subGoodsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            // On page 0 the list has already been cleared, so the adapter is told.
            @Override
            public void onError(Throwable t) {
                if (subPage == 0) {
                    subGoodsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNext(Object o) {
                onSuccess((ResponseEntity) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    private void loadHead() {
        // A non-200 status or an error leaves the head views unfilled, with no tabs built and no
        // sub-goods request made.
        Observable o = api.getLifeModeHeadData(goodsId);
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            public void onSuccess(ResponseEntity response) {
                if (response != null && "200".equals(response.getStatus())) {
                    LifeHeadInfo info = (LifeHeadInfo) response.getData();
                    bindHeadInfo(info);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onNext(Object o) {
                onSuccess((ResponseEntity) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * Fires only at exactly the bottom: content height minus viewport height, e.g. 3000 - 1800 =
     * 1200. An arrival sets loading to true, advances page and loads; the response resets it, so
     * arrivals while a request is pending do nothing.
     */
    private void loadMoreOnScroll(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
            if (!loading && firstLoad) {
                loading = true;
                firstLoad = false;
                page++;
                loadRecommend();
            } else if (!loading) {
                loading = true;
                page++;
                loadRecommend();
            }
        }
    }

    private void onRecommendClick(View view, int position) {
        // Positions beyond the loaded recommended goods open nothing.
        if (recommendGoods.size() >= 1 && position < recommendGoods.size()) {
            Intent intent = (new Intent(activity, GoodActivity.class)).putExtra("goodsId", ((LifeRecomendGoodsInfo) recommendGoods.get(position)).getGoods_id());
            startActivity(intent);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onStoreClick(View view) {
        if (topTitle != null) {
            // Opens the store identified by the head's factory id, with an empty goods id and the
            // head's app_interface as rangeType.
            Intent intent = (new Intent(activity, StoreActivity.class)).putExtra("storeId", topTitle.getFactory_id()).putExtra("goodsId", "").putExtra("rangeType", topTitle.getApp_interface());
            startActivity(intent);
        }
    }

    private void bindHeadInfo(LifeHeadInfo info) {
        if (info != null) {
            topTitle = info.getTopTitle();
            // The same title is written to both titleText and titleView.
            titleText.setText(topTitle.getTitle());
            subTitleText.setText(topTitle.getTitle_two());
            subTitleExplain.setText(topTitle.getTitle_two_explain());
            titleView.setText(topTitle.getTitle());
            if (topTitle.getBanner_pic() != null) {
                // The banner path is prefixed with the image host before loading.
                Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + topTitle.getBanner_pic()).into(bannerImage);
            }
            recommendTitle.setText(topTitle.getTitle_two_recommend());
            List topGoods = info.getTopGoodsList();
            // The top row is built only when the head holds exactly three goods, matching
            // buildTopGoods' three-way width split.
            if (topGoods.size() == 3) {
                buildTopGoods(topGoods);
            }
            navList = info.getNaves();
            // Tabs are built before any sub-goods request, since buildNavTabs sets cateId from the
            // first tab.
            buildNavTabs();
        }
    }

    private void buildNavTabs() {
        if (navList != null && navList.size() >= 1) {
            for (int i = 0; i < navList.size(); ++i) {
                currentTab = new TextView(activity);
                currentTab.setTextSize(14.0F);
                currentTab.setTextColor(getResources().getColor(2131100523));
                currentTab.setPadding(0, 0, 40, 0);
                final FreshBaseBean.CategoryBean category = (FreshBaseBean.CategoryBean) navList.get(i);
                // Stores the loop index in the bean so the click handler can find the same bean in
                // navList and the same view in categoryLayout.
                category.setIndext(i);
                currentTab.setText(category.getTitle());
                // The selected tab shows at full opacity and the rest at 0.6.
                if (firstTab && i == 0) {
                    firstTab = false;
                    category.setSelected(true);
                    currentTab.setAlpha(1.0F);
                    cateId = category.getCate_id();
                } else {
                    category.setSelected(false);
                    currentTab.setAlpha(0.6F);
                }

                currentTab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        final int index = category.getIndext();
                        ((FreshBaseBean.CategoryBean) navList.get(index)).setSelected(true);
                        cateId = ((FreshBaseBean.CategoryBean) navList.get(index)).getCate_id();
                        subPage = 0;

                        for (int i = 0; i < navList.size(); ++i) {
                            // The loop walks categoryLayout children by the same index as navList,
                            // relying on the tabs having been added in list order.
                            if (currentTab != null) {
                                if (i == index) {
                                    ((TextView) categoryLayout.getChildAt(i)).setAlpha(1.0F);
                                    ((FreshBaseBean.CategoryBean) navList.get(i)).setSelected(true);
                                } else {
                                    ((TextView) categoryLayout.getChildAt(i)).setAlpha(0.6F);
                                    ((FreshBaseBean.CategoryBean) navList.get(i)).setSelected(false);
                                }
                            }
                        }

                        loadSubGoods();
                    }
                });
                categoryLayout.addView(currentTab);
            }

            // Makes one request for the preselected tab once all tabs exist.
            loadSubGoods();
        }
    }

    private void showSubGoods(List list) {
        if (list != null && list.size() >= 1) {
            subGoodsAdapter.setItems(list);
        }
    }

    private void buildTopGoods(List goods) {
        for (Object object : goods) {
            final LifeHeadInfo.TopGoods topGoods = (LifeHeadInfo.TopGoods) object;
            LinearLayout goodLayout = new LinearLayout(activity);
            // A weight of 1 lets the three items share the row evenly.
            goodLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
            goodLayout.setOrientation(LinearLayout.VERTICAL);
            ((LinearLayout.LayoutParams) goodLayout.getLayoutParams()).rightMargin = BitmapUtils.dpToPx(activity, 10.0F);
            ImageView imageView = new ImageView(activity);
            TextView nameText = new TextView(activity);
            nameText.setTextSize(12.0F);
            nameText.setMaxLines(1);
            nameText.setPadding(0, BitmapUtils.dpToPx(activity, 10.0F), 0, BitmapUtils.dpToPx(activity, 10.0F));
            nameText.setEllipsize(TextUtils.TruncateAt.END);
            TextView priceText = new TextView(activity);
            priceText.setTextSize(12.0F);
            priceText.setTextColor(getResources().getColor(2131100451));
            priceText.setPadding(0, 0, 0, BitmapUtils.dpToPx(activity, 10.0F));
            // Each image is a square a third of the screen width less 60 px, e.g. a 1080 px screen
            // gives (1080 - 60) / 3 = 340 px.
            int imageSize = (screenWidth - 60) / 3;
            imageView.setLayoutParams(new ViewGroup.LayoutParams(imageSize, imageSize));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + topGoods.getThumbnail()).into(imageView);
            nameText.setText(topGoods.getGoods_name());
            priceText.setText(String.format("¥%s", topGoods.getPrice()));
            // Explicit indexes stack image, name and price from top to bottom.
            goodLayout.addView(imageView, 0);
            goodLayout.addView(nameText, 1);
            goodLayout.addView(priceText, 2);
            goodLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = (new Intent(activity, GoodActivity.class)).putExtra("goodsId", topGoods.getGoods_id());
                    startActivity(intent);
                }
            });
            recommendLayout.addView(goodLayout);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_category);
        setStatusBarLightMode(false);
        recommendTitle = findViewById(R.id.recommend_title);
        scrollView = findViewById(R.id.scroll);
        backButton = findViewById(R.id.bar_back);
        titleText = findViewById(R.id.title_text);
        subTitleText = findViewById(R.id.title_sub_title);
        subTitleExplain = findViewById(R.id.title_sub_title_explain);
        titleView = findViewById(R.id.title_title);
        bannerImage = findViewById(R.id.title_banner);
        recommendLayout = findViewById(R.id.layout_recommend);
        categoryLayout = findViewById(R.id.layout_category);
        recommendRecycler = findViewById(R.id.recommend_recycler);
        goodsRecycler = findViewById(R.id.goods_recycler);

        loadingDialog = AppDialogs.createLoadingDialog(this);
        // Shown before any request; loadRecommend's first response or error dismisses it.
        loadingDialog.show();
        // Read before init, because loadHead and the first loadRecommend send it.
        goodsId = getIntent().getStringExtra("goods_id");
        api = InterfaceManager.getInstance().getApiInterface();
        activity = this;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Measured before init, since LifeRecomendAdapter and buildTopGoods size items from it.
        screenWidth = metrics.widthPixels;
        init();
    }

    private void init() {
        recommendGoods.clear();
        // Disabling vertical scrolling on both lists leaves scrolling to the outer
        // NestedScrollView, whose bottom edge drives paging.
        recommendRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        goodsRecycler.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        subGoodsAdapter = new LifeSubGoodsAdapter(this);
        recommendRecycler.setAdapter(subGoodsAdapter);
        recomendAdapter = new LifeRecomendAdapter(this, screenWidth);
        goodsRecycler.setAdapter(recomendAdapter);
        loadHead();
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            loadMoreOnScroll(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        // First recommended request, with page still 0.
        loadRecommend();
        recomendAdapter.setOnItemClickListener((view, position) -> {
            onRecommendClick(view, position);
        });
        findViewById(R.id.bar_back).setOnClickListener((view) -> {
            onBackClick(view);
        });
        findViewById(R.id.title_banner).setOnClickListener((view) -> {
            onStoreClick(view);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops pending image loads while the screen is paused.
        Glide.with(getApplicationContext()).pauseRequests();
    }
}
