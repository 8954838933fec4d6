/*
 * Shows a store's goods in a two-column paged grid, sortable by id, sales, add time or price and
 * filterable by a keyword. Each sort or search goes through applySort, which resets page to 0,
 * bumps loadGeneration, clears goodsList and calls loadGoods. Scrolling down until the last item
 * is fully visible asks loadGoods for the next page. loadGoods appends each page to the shared
 * goodsList, creates the adapter on the first successful reply, and steps page back when a request
 * fails or comes back empty. The scroll listener also fades in the status-bar background and shows
 * a sticky bar once the header has scrolled under the title.
 */
package com.wang.taking.ui.good.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.wang.taking.R;
import com.wang.taking.adapter.MyStoreGoodsAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.StoreGoods;
import com.wang.taking.entity.StoreGoodsBean;
import com.wang.taking.utils.BaseGridLayoutManager;
import com.wang.taking.utils.statusbarutil.StatusBarHeightView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

public class StoreActivity extends BaseActivity {

    private StoreActivity context;
    private String storeId;
    private String goodsId;
    StatusBarHeightView statusBarView;
    LinearLayout stickyBar;
    RecyclerView goodsRecycler;
    private String storeType;
    private MyStoreGoodsAdapter goodsAdapter;
    private AlertDialog loadingDialog;
    /**
     * Holds every loaded page in order; the adapter is handed this same list, and each new sort or
     * search clears it rather than replacing it.
     */
    private List goodsList = new ArrayList();
    private StoreGoodsBean storeBean;//商品列表详情Bean
    private int displayWidth;
    /**
     * Zero-based page index sent to the server; the scroll listener raises it before a load, and
     * it is lowered again when that load fails or is empty, so the next scroll asks for the same
     * page.
     */
    private  int page = 0;
    /**
     * applySort increments this for each fresh query; every request captures it, and replies
     * carrying an older value are ignored so a slow reply from an earlier sort cannot append to
     * the new list.
     */
    private int loadGeneration = 0;
    private BaseGridLayoutManager layoutManager;
    private int pageSize = 10;
    private String sortField = "id";
    /**
     * Only a price sort toggles this; every other sort resets it to desc.
     */
    public String sortOrder = "desc";//排序顺序--desc或asc
    private String keyword = "";
    /**
     * Scroll offset past which the sticky bar is shown: the first child's height minus the title
     * bar and status bar heights.
     */
    private float stickyOffset;
    private int titleAlpha = 0;
    /**
     * Measured on each global layout pass; both heights stay 0 until the views are laid out.
     */
    private float statusBarHeight = 0;
    private float titleBarHeight = 0;
    ImageView searchIcon;
    EditText searchEdit;
    TextView searchButton;
    TextView idSortLabel;
    TextView salesSortLabel;
    TextView addTimeSortLabel;
    ConstraintLayout searchLayout;
    TextView priceLabel;
    ImageView priceArrow;


    /**
     * Requests one page using the current page, sortOrder and pageSize, with the sortField and
     * keyword passed in. page and loadGeneration are captured first so the callbacks can tell
     * whether their request is still the current one.
     */
    private void loadGoods(String sortField, String keyword){
        final int requestPage = page;
        final int requestGen = loadGeneration;
        InterfaceManager.getInstance().getApiInterface().getStoreGoods(user.getId(), user.getToken(),
                storeId, goodsId, sortField, sortOrder,
                String.valueOf(page), String.valueOf(pageSize), keyword)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        loadingDialog.dismiss();
                        // Steps back only if no newer query has started and page has not moved
                        // since; e.g. a failed request for page 3 sets page back to 2, so the next
                        // scroll to the end asks for 3 again. Page 0 is never decremented.
                        if (requestGen == loadGeneration && page == requestPage && page > 0) {
                            page -= 1;
                        }
                        Log.e("tag", t.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // The body is handled on the main thread because it touches the adapter,
                        // the list and page.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                // A reply from an older query is dropped after the dialog closes,
                                // leaving the current list untouched.
                                if (requestGen != loadGeneration) return;
                                if (response != null && response.body() != null) {
                                   String status = ((ResponseEntity)response.body()).getStatus();
                                   if ("200".equals(status)) {
                                       storeBean = (StoreGoodsBean) ((ResponseEntity)response.body()).getData();
                                       // The adapter is built once, from the first successful
                                       // reply's bean, and reused afterwards; listeners are bound
                                       // at that point because they need the adapter.
                                       if (goodsAdapter == null) {
                                           goodsAdapter = new MyStoreGoodsAdapter(context, getLayoutInflater(), displayWidth, storeBean);
                                           goodsRecycler.setAdapter(goodsAdapter);
                                           bindAdapterListeners();
                                       }
                                       // The sort type is pushed to the adapter only on the first
                                       // page of a query, mapping id, sales, add_time and price to
                                       // 1 through 4; any other field leaves the adapter's sort
                                       // type unchanged.
                                       if (page == 0) {
                                           if (sortField.equals("id")) {
                                               goodsAdapter.setSortType(1);
                                           } else if (sortField.equals("sales")){
                                               goodsAdapter.setSortType(2);
                                           } else if (sortField.equals("add_time")) {
                                               goodsAdapter.setSortType(3);
                                           } else if (sortField.equals("price")) {
                                               goodsAdapter.setSortType(4);
                                           }
                                       }
                                       List<StoreGoods> newGoods = storeBean.getGoods_list();
                                       if (newGoods.size() >= 1) {
                                           // E.g. with 10 goods already shown and 10 new ones, the
                                           // list grows to 20 and the notify below inserts 10
                                           // items starting at position 11.
                                           goodsList.addAll(newGoods);
                                           goodsAdapter.setGoodsList(goodsList);
                                           // The new goods start right after those already in the
                                           // list, one further on for the row ahead of them (the
                                           // header with the follow button).
                                           goodsAdapter.notifyItemRangeInserted(goodsList.size() - newGoods.size() + 1, newGoods.size());
                                       } else {
                                           // An empty page steps page back and shows a "no more
                                           // goods" toast. Nothing is appended or notified.
                                           if (page > 0) {
                                               page -= 1;
                                           }
                                           AppDialogs.showToast(context, "没有更多商品了");
                                       }
                                   } else {
                                       // A non-200 status also steps page back before the status
                                       // and info are handed to DateUtils.dispatchAction.
                                       if (page > 0) {
                                           page -= 1;
                                       }
                                       DateUtils.dispatchAction(StoreActivity.this, status, ((ResponseEntity)response.body()).getInfo());
                                   }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Wires item clicks to open a goods page and header clicks to toggleFollow; called once, right
     * after the adapter is created.
     */
    private void bindAdapterListeners() {
        /* 【点击列表商品item】 */
        goodsAdapter.setItemClickListener((view, position) -> {
            Intent intent = null;
            // Type 01 opens GoodActivity and type 02 opens GoodActivity02, first finishing any
            // running instance of that page; a null type falls back to GoodActivity.
            if (storeType != null) {
                if ("01".equals(storeType)) {
                    intent = new Intent(context, GoodActivity.class);
                    if (GoodActivity.getInstance() != null) {
                        GoodActivity.getInstance().finish();
                    }
                } else if ("02".equals(storeType)) {
                    intent = new Intent(context, GoodActivity02.class);
                    if (GoodActivity02.getInstance() != null) {
                        GoodActivity02.getInstance().finish();
                    }
                }
            } else {
                intent = new Intent(context, GoodActivity.class);
            }
            // The click position is used directly as an index into goodsList; positions at or
            // beyond its size do nothing.
            if (goodsList != null && position < goodsList.size()) {
                intent.putExtra("goodsId", ((StoreGoods) goodsList.get(position)).getGoods_id());
                startActivity(intent);
            }
        });
        /* 【点击店铺关注按钮】 */
        goodsAdapter.setHeaderClickListener(follow -> toggleFollow(follow));
    }

    /* 【更新状态栏高度】 */
    private void updateStatusBarHeight() {
        // getHeight is 0 until the view has been laid out, so this runs from a global layout
        // listener.
        if (statusBarView != null) {
            statusBarHeight = statusBarView.getHeight();
        }
    }

    /* 【更新标题栏高度】 */
    private void updateTitleBarHeight() {
        if (stickyBar != null) {
            titleBarHeight = stickyBar.getHeight();
        }
    }

    /* 【返回】 */
    private void onBackClick(View v) {
        finish();
    }

    /* 【默认排序】 */
    private void onDefaultSortClick(View v) {
        applySort(true, false, false, false);
    }

    /* 【销量】 */
    private void onSalesSortClick(View v) {
        applySort(false, true, false, false);
    }

    /* 【上架时间】 */
    private void onAddTimeSortClick(View v) {
        applySort(false, false, true, false);
    }

    /* 【价格】 */
    private void onPriceSortClick(View v) {
        // Each repeated tap flips the price order inside applySort.
        applySort(false, false, false, true);
    }

    /* 【搜索】 */
    private void onSearchClick(View v) {
        // The trimmed text becomes the keyword for this load and every later one, including next
        // pages. A blank entry sets keyword to empty and shows a toast without reloading, so the
        // empty keyword takes effect from the next sort or page.
        keyword = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            AppDialogs.showToast(this, "请输入搜索关键字");
        } else {
            // A search always resets to the default id sort.
            applySort(true, false, false, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        statusBarView = findViewById(R.id.status_bar_view);
        stickyBar = findViewById(R.id.ll_title_sticky);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.btn_search);
        idSortLabel = findViewById(R.id.tv_id_sort);
        salesSortLabel = findViewById(R.id.tv_sales_sort);
        addTimeSortLabel = findViewById(R.id.tv_add_time_sort);
        searchLayout = findViewById(R.id.ll_price);
        priceLabel = findViewById(R.id.tv_price);
        priceArrow = findViewById(R.id.iv_price_arrow);
        goodsRecycler = findViewById(R.id.rv_goods);

        setStatusBarLightMode(true);

        // storeId and goodsId are sent with every goods request; type decides which goods page an
        // item click opens.
        storeId = getIntent().getStringExtra("storeId");
        goodsId = getIntent().getStringExtra("goodsId");
        storeType = getIntent().getStringExtra("type");
        context = this;
        // The screen width in pixels is passed to the adapter when it is created.
        displayWidth = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        goodsList.clear();

        // initViews must run after the views and extras are set, because it starts the first load.
        initViews();
    }

    /** 关注或取消店铺 */
    public void toggleFollow(boolean follow) {
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // header can be updated directly.
        InterfaceManager.getInstance().getApiInterface().saveGoodsOrStore(user.getId(), user.getToken(),"2", storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleEntity((ResponseEntity) o);
                    }

                    public void handleEntity(ResponseEntity responseEntity) {
                        String status = responseEntity.getStatus();
                        if ("200".equals(status)) {
                            if (follow) {
                                goodsAdapter.topViewHolder.setFollowState(false);
                                AppDialogs.showToast(StoreActivity.this, "已取消");
                            } else {
                                goodsAdapter.topViewHolder.setFollowState(true);
                                AppDialogs.showToast(StoreActivity.this, "已关注");
                            }
                        } else {
                            DateUtils.dispatchAction(StoreActivity.this, status, responseEntity.getInfo());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 应用排序
     */
    public void applySort(boolean isDefaultSort, boolean isSalesSort, boolean isAddTimeSort, boolean isPriceSort) {
        if (isDefaultSort) {
            sortField = "id";
            idSortLabel.setTextColor(getResources().getColor(R.color.red_ff));
        } else {
            idSortLabel.setTextColor(getResources().getColor(R.color.black_33));
        }
        if (isSalesSort) {
            sortField = "sales";
            salesSortLabel.setTextColor(getResources().getColor(R.color.red_ff));
        } else {
            salesSortLabel.setTextColor(getResources().getColor(R.color.black_33));
        }
        if (isAddTimeSort) {
            sortField = "add_time";
            addTimeSortLabel.setTextColor(getResources().getColor(R.color.red_ff));
        } else {
            addTimeSortLabel.setTextColor(getResources().getColor(R.color.black_33));
        }
        if (isPriceSort) {
            priceLabel.setTextColor(getResources().getColor(R.color.red_ff));
            sortField = "price";
            // Repeated price taps toggle the order: from desc the first tap gives asc with the up
            // arrow, and the next gives desc with the down arrow.
            if (sortOrder.equals("desc")) {
                priceArrow.setBackground(getDrawable(R.drawable.icon_price_up));
                sortOrder = "asc";
            } else {
                priceArrow.setBackground(getDrawable(R.drawable.icon_price_down));
                sortOrder = "desc";
            }
        } else {
            priceLabel.setTextColor(getResources().getColor(R.color.black_33));
            priceArrow.setBackground(getDrawable(R.drawable.icon_sort));
            // Any non-price sort goes back to desc with the neutral arrow, so the next price tap
            // starts at asc.
            sortOrder = "desc";
        }

        page = 0;
        loadGeneration++;
        goodsList.clear();
        // The adapter is null before the first successful reply; once it exists, it is shown the
        // emptied list right away.
        if (goodsAdapter != null) {
            goodsAdapter.setGoodsList(goodsList);
            goodsAdapter.notifyDataSetChanged();
        }
        loadGoods(sortField, keyword);
    }

    /**
     * 设置标题栏透明
     * @param alpha 透明度 0(透明)--255(不透明)
     */
    private void setTitleAlpha(int alpha) {
        // mutate keeps the alpha change on this view's own drawable rather than on a drawable
        // shared with other views.
        statusBarView.getBackground().mutate().setAlpha(alpha);
    }

    @Override
    public void initViews() {
        // The search box background is made partly transparent (150 of 255), and the status-bar
        // background starts fully transparent.
        searchEdit.getBackground().mutate().setAlpha(150);
        statusBarView.getBackground().mutate().setAlpha(0);
        // Shown here and dismissed by the first reply of loadGoods.
        loadingDialog = getLoadingDialog();
        loadingDialog.show();

        /*获取焦点，防止弹出软件盘*/
        searchIcon.setFocusable(true);
        searchIcon.setFocusableInTouchMode(true);
        searchIcon.requestFocus();

        // Two columns per row.
        layoutManager = new BaseGridLayoutManager(this, 2);

        goodsRecycler.setLayoutManager(layoutManager);

        //取消recyclerview条目动画
        goodsRecycler.getItemAnimator().setChangeDuration(0);
        goodsRecycler.getItemAnimator().setAddDuration(0);
        goodsRecycler.getItemAnimator().setChangeDuration(0);
        goodsRecycler.getItemAnimator().setMoveDuration(0);
        goodsRecycler.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) goodsRecycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // Starts the first load with the default id sort.
        applySort(true, false, false, false);

        // Heights are refreshed on every layout pass; they feed the fade and sticky-bar
        // calculations below.
        statusBarView.getViewTreeObserver().addOnGlobalLayoutListener(()->updateStatusBarHeight());
        stickyBar.getViewTreeObserver().addOnGlobalLayoutListener(()->updateTitleBarHeight());

        //设置RecyclerView滚动监听
        goodsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Set by the most recent onScrolled call; paging fires only when the last movement was
            // downward.
            boolean scrollingDown = false;
            int lastVisible;
            int itemCount;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (BaseGridLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    // Loads the next page when scrolling stops with the final adapter item fully
                    // visible after a downward scroll.
                    if (lastVisible == itemCount - 1 && scrollingDown) {
                        // page is raised before loadGoods reads it; loadGoods lowers it again if
                        // that page fails or is empty.
                        page += 1;
                        loadGoods(sortField, keyword);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) scrollingDown = true;
                else scrollingDown = false;

                // Alpha grows with the scroll offset relative to the status-bar height and is
                // capped at 255; e.g. an offset of 30 px over a 60 px bar gives 0.5 × 255, cast to
                // 127.
                titleAlpha = (int)((getScrollOffset() / (float)statusBarHeight) * 255F);
                if (titleAlpha > 255) titleAlpha = 255;
                //设置标题栏透明度
                setTitleAlpha(titleAlpha);

                // E.g. a 600 px first child with an 80 px title bar and a 60 px status bar gives a
                // threshold of 460.
                stickyOffset = recyclerView.getChildAt(0).getHeight() - titleBarHeight - statusBarHeight;
                if (goodsAdapter != null) {
                    // The sticky bar toggles only once the adapter exists, and only between
                    // INVISIBLE and VISIBLE; an offset exactly equal to the threshold leaves it as
                    // it is.
                    if (getScrollOffset() > stickyOffset && stickyBar.getVisibility() == View.INVISIBLE) {
                        stickyBar.setVisibility(View.VISIBLE);
                    } else if (getScrollOffset() < stickyOffset && stickyBar.getVisibility() == View.VISIBLE){
                        stickyBar.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Estimates the pixels scrolled by assuming every row is as tall as the first visible
            // child: (first visible position + 1) rows minus that child's decorated bottom. E.g.
            // position 0, height 600 and bottom 450 give 150.
            private int getScrollOffset() {
                layoutManager = (BaseGridLayoutManager) goodsRecycler.getLayoutManager();
                return (layoutManager.findFirstVisibleItemPosition() + 1) * goodsRecycler.getChildAt(0).getHeight() - layoutManager.getDecoratedBottom(goodsRecycler.getChildAt(0));
            }
        });


        // Click handlers are attached last, after the first load has already started.
        findViewById(R.id.ll_back).setOnClickListener(this::onBackClick);

        findViewById(R.id.tv_id_sort).setOnClickListener(this::onDefaultSortClick);
        findViewById(R.id.tv_sales_sort).setOnClickListener(this::onSalesSortClick);
        findViewById(R.id.tv_add_time_sort).setOnClickListener(this::onAddTimeSortClick);
        findViewById(R.id.ll_price).setOnClickListener(this::onPriceSortClick);
        findViewById(R.id.btn_search).setOnClickListener(this::onSearchClick);
    }

}
