/*
 * Lists platform goods for a manager, with category chips, three sort tabs, a keyword search and
 * paged loading as the scroll view reaches its bottom. Each filter or sort action updates the
 * shared state (cateId, sortType, sortOrder, pageNo, searchKeyword) and then calls loadGoods.
 * loadGoods sends those fields to the API and passes a "200" reply to handleGoodsData.
 * handleGoodsData either builds the category chips on the very first reply, replaces the list for
 * page 0, or appends a later page. displayedGoods mirrors what the goods list has shown so far and
 * is used to map a clicked position back to a goods id.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.adapter.AddGoodsAdapter;
import com.wang.taking.adapter.SubTexViewAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.PlatGoodInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;

public class ManagerGoodsActivity extends BaseActivity {

    ImageView backButton;
    EditText searchEdit;
    RecyclerView cateRecycler;
    ImageView searchIcon;
    TextView recommendTab;
    TextView salesTab;
    TextView priceTab;
    ImageView clearButton;
    TextView sortButton;
    ImageView sortIcon;
    NestedScrollView scrollContainer;
    RecyclerView goodsRecycler;

    /**
     * Both recyclers refuse vertical scrolling in init, so all scrolling happens in the outer
     * NestedScrollView.
     */
    private LinearLayoutManager goodsLayoutManager;
    private AlertDialog loadingDialog;
    private AddGoodsAdapter goodsAdapter;
    private SubTexViewAdapter cateAdapter;
    /**
     * Accumulated goods across pages. It is cleared on each page-0 reply and on category change,
     * and it backs the item-click lookup.
     */
    List displayedGoods;
    /**
     * Only the most recent page returned by the server.
     */
    List goodsList;
    List cateList;
    /**
     * Collapsed view of the categories: the first four entries as a subList view of cateList, or
     * cateList itself when there are four or fewer. Either way, index i in both lists refers to
     * the same object.
     */
    List visibleCates;

    public ManagerGoodsActivity() {
        this.displayedGoods = new ArrayList();
    }

    /**
     * "down" means the category grid shows visibleCates, and "up" means it shows the full
     * cateList.
     */
    private String cateExpandState = "down";
    private String cateId = "";
    private String sortType = "recom";
    private String sortOrder = "desc";
    /**
     * Zero-based page index sent with a fixed page size of 40. Loaders bump it before requesting
     * and the failure paths roll it back.
     */
    private int pageNo = 0;
    /**
     * True until the first successful reply, which is the only one that builds the category chips
     * and installs their click handler.
     */
    private boolean firstLoad = true;
    private String searchKeyword = "";

    /**
     * Stores the keyword so scroll paging repeats it. Sort-tab and category reloads pass an empty
     * string, which drops any earlier keyword.
     */
    private void loadGoods(String searchKey) {
        this.searchKeyword = searchKey;
        loadingDialog.show();
        // Work runs on the io scheduler and results are delivered on the main thread, so
        // handleResponse may touch views directly.
        apiInterface.getPlatGoodsData(this.user.getId(), this.user.getToken(), this.cateId, searchKey, this.sortType, this.sortOrder, this.pageNo, 40).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Added to the activity's disposables collection so the subscription belongs to
                // the activity.
                ManagerGoodsActivity.this.disposables.add(disposable);
            }

            @Override
            public void onNext(Object o) {
                handleResponse((ResponseEntity) o);
            }

            public void handleResponse(ResponseEntity response) {
                if (ManagerGoodsActivity.this.loadingDialog != null) {
                    ManagerGoodsActivity.this.loadingDialog.dismiss();
                }
                // Responses other than "200", or ones without data, are dropped once the dialog
                // has closed, and the page that failed to load is rolled back.
                if (response != null && "200".equals(response.getStatus()) && response.getData() != null) {
                    ManagerGoodsActivity.this.handleGoodsData((PlatGoodInfo) response.getData());
                } else if (ManagerGoodsActivity.this.pageNo > 0) {
                    ManagerGoodsActivity.this.pageNo--;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Roll back the page that failed to load
                if (ManagerGoodsActivity.this.pageNo > 0) {
                    ManagerGoodsActivity.this.pageNo--;
                }
                if (ManagerGoodsActivity.this.loadingDialog != null) {
                    ManagerGoodsActivity.this.loadingDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Adds a 1-pixel top offset above every goods row, which appears as a thin divider.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = 1;
            }
        };
    }

    /**
     * Puts category and sort back to their defaults before a keyword search. Moving focus to the
     * back button takes it off the search field.
     */
    private void resetFilters() {
        this.cateId = "";
        this.sortType = "recom";
        this.sortOrder = "desc";
        this.pageNo = 0;
        this.backButton.setFocusable(true);
        this.backButton.setFocusableInTouchMode(true);
        this.backButton.requestFocus();
        if (this.cateList == null) {
            return;
        }
        int i = 0;
        while (i < this.cateList.size()) {
            PlatGoodInfo.CateInfo cateInfo;
            // Because visibleCates is a prefix view of cateList, both calls within this branch
            // clear the same object. The loop covers every category, including those beyond the
            // fourth.
            if (i < this.visibleCates.size()) {
                ((PlatGoodInfo.CateInfo) this.visibleCates.get(i)).setSelect(false);
                cateInfo = (PlatGoodInfo.CateInfo) this.cateList.get(i);
            } else {
                cateInfo = (PlatGoodInfo.CateInfo) this.cateList.get(i);
            }
            cateInfo.setSelect(false);
            i++;
        }
        // Shows the collapsed set again without changing cateExpandState.
        this.cateAdapter.setItems(this.visibleCates);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Wired to the search_icon view in init. Each click flips between the full category grid and
     * the first four.
     */
    private void toggleCateExpand(View view) {
        if ("down".equals(this.cateExpandState)) {
            this.cateExpandState = "up";
            this.cateAdapter.setItems(this.cateList);
            return;
        }
        this.cateExpandState = "down";
        this.cateAdapter.setItems(this.visibleCates);
    }

    private void sortByRecommend(View view) {
        this.pageNo = 0;
        this.sortType = "recom";
        this.sortOrder = "desc";
        // Recommend and sales share the same sort icon. Only the price tab swaps between two arrow
        // images.
        Glide.with(this).load(R.mipmap.yuyue_man).into(this.sortIcon);
        highlightSortTab(this.recommendTab, this.salesTab, this.priceTab);
        loadGoods("");
    }

    private void sortBySales(View view) {
        this.pageNo = 0;
        this.sortType = "sales";
        this.sortOrder = "desc";
        Glide.with(this).load(R.mipmap.yuyue_man).into(this.sortIcon);
        highlightSortTab(this.salesTab, this.recommendTab, this.priceTab);
        loadGoods("");
    }

    private void sortByPrice(View view) {
        this.pageNo = 0;
        this.sortType = "price";
        // Price toggles its order on each click. Coming from recommend or sales (desc), the first
        // click gives asc and the next gives desc.
        if ("desc".equals(this.sortOrder)) {
            this.sortOrder = "asc";
            Glide.with(this).load(R.mipmap.jiage_shang).into(this.sortIcon);
        } else {
            this.sortOrder = "desc";
            Glide.with(this).load(R.mipmap.jiage_xia).into(this.sortIcon);
        }
        highlightSortTab(this.priceTab, this.salesTab, this.recommendTab);
        this.loadGoods("");
    }

    private void clearSearch(View view) {
        this.searchEdit.setText("");
        this.searchEdit.setHint("输入商品名称");
    }

    private void onSearchClick(View view) {
        // Trimmed, so input of only spaces counts as empty and triggers the toast instead of a
        // request.
        String keyword = this.searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            AppDialogs.showToast(this, "搜索内容不能为空");
        } else {
            this.resetFilters();
            this.loadGoods(keyword);
        }
    }

    /**
     * Only called with a "200" reply that has data. Three cases: the very first reply, later
     * page-0 replies that replace the list, and later pages that append only when non-empty.
     */
    private void handleGoodsData(PlatGoodInfo info) {
        this.goodsList = info.getGoods_list();
        if (this.pageNo == 0 && this.firstLoad) {
            this.firstLoad = false;
            this.cateList = info.getCate_list();
            this.highlightSortTab(this.recommendTab, this.salesTab, this.priceTab);
            // The first category starts selected by default.
            PlatGoodInfo.CateInfo cateInfo = (PlatGoodInfo.CateInfo) this.cateList.get(0);
            cateInfo.setSelect(true);
            // Only the first four categories are shown while collapsed
            if (this.cateList.size() > 4) {
                this.visibleCates = this.cateList.subList(0, 4);
                this.cateAdapter.setItems(this.visibleCates);
            } else {
                this.visibleCates = this.cateList;
                this.cateAdapter.setItems(this.cateList);
            }
            // Adapter positions match cateList indexes whether the grid is collapsed or expanded,
            // since visibleCates is its prefix. Each click selects exactly one category and
            // deselects the rest.
            this.cateAdapter.setOnItemClickListener((view, position) -> {
                for (int i = 0; i < this.cateList.size(); i++) {
                    if (i == position && position < this.visibleCates.size()) {
                        ((PlatGoodInfo.CateInfo) this.visibleCates.get(i)).setSelect(true);
                        ((PlatGoodInfo.CateInfo) this.cateList.get(i)).setSelect(true);
                    } else if (i == position && position >= this.visibleCates.size()) {
                        ((PlatGoodInfo.CateInfo) this.cateList.get(i)).setSelect(true);
                    } else {
                        if (i < this.visibleCates.size()) {
                            ((PlatGoodInfo.CateInfo) this.visibleCates.get(i)).setSelect(false);
                        }
                        ((PlatGoodInfo.CateInfo) this.cateList.get(i)).setSelect(false);
                    }
                }
                // Choosing a category always collapses the grid back to four chips.
                this.cateExpandState = "down";
                this.cateAdapter.setItems(this.visibleCates);
                this.highlightSortTab(this.recommendTab, this.salesTab, this.priceTab);
                this.cateId = ((PlatGoodInfo.CateInfo) this.cateList.get(position)).getCate_id();
                // A category with an empty id only changes the selection and highlight. No new
                // request is sent.
                if (!TextUtils.isEmpty(this.cateId)) {
                    this.pageNo = 0;
                    this.sortType = "recom";
                    this.sortOrder = "desc";
                    this.displayedGoods.clear();
                    this.loadGoods("");
                }
            });
            if (this.goodsList.size() > 0) {
                this.displayedGoods.addAll(this.goodsList);
            }
            // The adapter receives the page and its number. displayedGoods keeps the running total
            // used for clicks.
            this.goodsAdapter.updateGoods(this.goodsList, this.pageNo);
        } else if (this.pageNo == 0 && !this.firstLoad) {
            this.displayedGoods.clear();
            if (this.goodsList.size() > 0) {
                this.displayedGoods.addAll(this.goodsList);
            }
            this.goodsAdapter.updateGoods(this.goodsList, this.pageNo);
        } else if (this.goodsList.size() > 0) {
            this.displayedGoods.addAll(this.goodsList);
            this.goodsAdapter.updateGoods(this.goodsList, this.pageNo);
        }
    }

    /**
     * The first argument gets the orange highlight, and the other two get the default grey.
     */
    private void highlightSortTab(TextView selectedTab, TextView tab1, TextView tab2) {
        selectedTab.setTextColor(Color.parseColor("#FF9702"));
        tab1.setTextColor(Color.parseColor("#4B4B4B"));
        tab2.setTextColor(Color.parseColor("#4B4B4B"));
    }

    private void init() {
        // A four-column grid that never scrolls on its own, so every category row shows inside the
        // outer scroll view.
        GridLayoutManager cateLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.cateRecycler.setLayoutManager(cateLayoutManager);
        this.cateAdapter = new SubTexViewAdapter(this, this.getLayoutInflater());
        this.cateRecycler.setAdapter(this.cateAdapter);
        this.goodsLayoutManager = new LinearLayoutManager(this, 1, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.goodsRecycler.setLayoutManager(this.goodsLayoutManager);
        this.goodsRecycler.addItemDecoration(createItemDecoration());
        this.goodsAdapter = new AddGoodsAdapter(this, apiInterface, this.user);
        this.goodsRecycler.setAdapter(this.goodsAdapter);
        // The first load runs with defaults: no category, recommended order descending, page 0, no
        // keyword.
        loadGoods("");
        // Load the next page once the scroll view reaches its bottom
        this.scrollContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The child's height minus the viewport height is the largest scroll offset. For
            // example, content 3000 tall in a 2000 viewport fires at scrollY 1000. Every exact hit
            // advances the page and reloads with the stored keyword.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                pageNo++;
                loadGoods(searchKeyword);
            }
        });
        // Casting requires the sort button's background to be a GradientDrawable. Its fill is set
        // to orange with a 40-pixel corner radius.
        GradientDrawable gradientDrawable = (GradientDrawable) this.sortButton.getBackground();
        gradientDrawable.setColor(Color.parseColor("#FF9702"));
        gradientDrawable.setCornerRadius(40.0F);
        this.sortButton.setBackground(gradientDrawable);
        this.goodsAdapter.setOnItemClickListener((view, position) -> {
            // Positions past displayedGoods are ignored. Otherwise the goods id opens GoodActivity
            // with type "store".
            if (position < displayedGoods.size()) {
                PlatGoodInfo.PlatGoods goods = (PlatGoodInfo.PlatGoods) displayedGoods.get(position);
                ManagerGoodsActivity.this.startActivity(new Intent(ManagerGoodsActivity.this, GoodActivity.class).putExtra("goodsId", goods.getGoods_id()).putExtra("type", "store"));
            }
        });
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button appears only once the field holds two or more characters.
                if (s.toString().length() >= 2) {
                    ManagerGoodsActivity.this.clearButton.setVisibility(View.VISIBLE);
                } else {
                    ManagerGoodsActivity.this.clearButton.setVisibility(View.INVISIBLE);
                }
            }
        });
        this.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Other keyboard actions return false so
                // default handling still applies.
                if (actionId != 3) {
                    return false;
                }
                String keyword = ManagerGoodsActivity.this.searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    AppDialogs.showToast(ManagerGoodsActivity.this, "搜索内容不能为空");
                } else {
                    ManagerGoodsActivity.this.resetFilters();
                    ManagerGoodsActivity.this.loadGoods(keyword);
                }
                return true;
            }
        });
        findViewById(R.id.back_button).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.search_icon).setOnClickListener(view -> toggleCateExpand(view));
        findViewById(R.id.recommend_tab).setOnClickListener(view -> sortByRecommend(view));
        findViewById(R.id.sales_tab).setOnClickListener(view -> sortBySales(view));
        findViewById(R.id.price_sort).setOnClickListener(view -> sortByPrice(view));
        findViewById(R.id.clear_button).setOnClickListener(view -> clearSearch(view));
        findViewById(R.id.sort_button).setOnClickListener(view -> onSearchClick(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_goods);
        backButton = findViewById(R.id.back_button);
        searchEdit = findViewById(R.id.search_edit);
        cateRecycler = findViewById(R.id.cate_recycler);
        searchIcon = findViewById(R.id.search_icon);
        recommendTab = findViewById(R.id.recommend_tab);
        salesTab = findViewById(R.id.sales_tab);
        priceTab = findViewById(R.id.price_tab);
        clearButton = findViewById(R.id.clear_button);
        sortButton = findViewById(R.id.sort_button);
        sortIcon = findViewById(R.id.sort_icon);
        scrollContainer = findViewById(R.id.scroll_container);
        goodsRecycler = findViewById(R.id.goods_recycler);
        // The dialog comes from BaseActivity and is assigned before init, because init triggers
        // the first loadGoods, which shows it.
        this.loadingDialog = this.getLoadingDialog();
        this.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the reference makes the null checks in late callbacks skip the dialog after
        // destruction.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }
}
