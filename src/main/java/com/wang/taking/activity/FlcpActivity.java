/*
 * Shows the goods of one category as a paged list or a two-column grid, with composite, sales,
 * price and brand filters and a cart badge. onCreate reads the category id and title from the
 * intent, binds the views, shows the loading dialog and calls initViews. initViews builds both
 * adapters, wires the load-more footer and click handlers, and requests the cart count, the brand
 * list and page 0 of goods. The fields sortId, salesSort, priceSort and brandIds hold the filter
 * state sent with every goods request, and each filter change clears goodsList, sets page to 0 and
 * calls loadGoods. Replies are handled on the UI thread, where appendGoods adds them to goodsList,
 * the one list both adapters display.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;
import com.wang.taking.baseInterface.OnItemSelectListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.wang.taking.R;
import com.wang.taking.adapter.BrandAdapter;
import com.wang.taking.adapter.ClassfyGoodsAdapter;
import com.wang.taking.adapter.ClassfyGoodsAdapter02;
import com.wang.taking.adapter.CompositeAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BrandBean;
import com.wang.taking.entity.CateSubGoodsBean;
import com.wang.taking.entity.CateSubGoodsInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SynthesizeBean;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.cartanimation.BazierAnimView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import app.util.AppDialogs;
import app.util.DateUtils;
import com.wang.taking.utils.ResourceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlcpActivity extends BaseActivity {

    /**
     * Self-reference set in onCreate; the sort handlers pass it to ResourceUtil as the Context for
     * drawable lookups.
     */
    private FlcpActivity activity;
    /**
     * Category id from the "cateId" intent extra, sent with both the goods request and the brand
     * request.
     */
    private String categoryId;

    //屏幕宽度
    private int screenWidth;
    //窗口管理器
    private WindowManager windowManager;

    ImageView backImage;

    TextView titleText;

    ImageView layoutToggleIcon;

    RelativeLayout synthesizeLayout;

    TextView synthesizeText;

    ImageView synthesizeArrow;

    TextView salesText;

    RelativeLayout priceLayout;

    TextView priceText;

    ImageView priceArrow;

    RelativeLayout brandLayout;

    TextView brandText;

    ImageView brandArrow;

    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;

    BazierAnimView cartAnimView;

    FrameLayout cartContainer;

    ImageView cartIcon;

    TextView cartCountText;

    TextView emptyText;

    /**
     * Shown in onCreate while the first page loads; every goods reply or failure dismisses it.
     */
    private AlertDialog loadingDialog;

    //当前页码
    private int page = 0;

    private String title;

    //布局模式
    private String layoutMode = "landscape";

    private ClassfyGoodsAdapter listAdapter;
    private ClassfyGoodsAdapter02 gridAdapter;

    /**
     * Package-private so BrandCallback can assign it; null until the brand reply arrives, which
     * onBrandClick checks before opening the brand popup.
     */
    List brands;


    //数据列表
    private List goodsList = new ArrayList();

    //综合排序Popupwindow数据
    private List sortOptions;

    //综合排序参数
    private String sortId = "";
    /**
     * Sales order flag: "1" after onSalesClick, empty otherwise. The sales and price handlers each
     * clear the other sort fields, so only one ordering is sent at a time.
     */
    private String salesSort = "";
    /**
     * Price order: "1" for ascending and "2" for descending, set by onPriceClick; empty means no
     * price order.
     */
    private String priceSort = "";
    /**
     * Comma-joined ids of the ticked brands, such as "12,15", built by the brand popup's confirm
     * button; empty means no brand filter.
     */
    private String brandIds = "";

    //是否正在加载
    private boolean loading = true;

    //排序模式状态
    private String sortMode = "default";



    /**
     * Dims or restores the whole activity window. Each popup calls this with 0.3 when shown and
     * with 1 from its dismiss listener.
     */
    private void setWindowAlpha(Float alpha){
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
    }

    /**
     * The brand reply is handled by BrandCallback, which posts its parsing back to the UI thread.
     */
    private void loadBrandsInBackground() {
        new Thread(() -> {
            //请求品牌接口
            loadBrands();
        }).start();
    }

    /**
     * Requests the cart count on the IO scheduler and updates the badge on the main thread. A
     * count above zero is shown as text, and zero or less hides the badge. Errors and non-"200"
     * statuses leave the badge unchanged.
     */
    private void loadCartCount() {
        apiInterface.getCartCount(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {
                        if (responseEntity != null && "200".equals(responseEntity.getStatus())) {
                            int count = (Integer) responseEntity.getData();  // 自动拆箱为 int
                            if (count > 0) {
                                cartCountText.setVisibility(View.VISIBLE);
                                cartCountText.setText(String.valueOf(count));
                            } else {
                                cartCountText.setVisibility(View.GONE);
                            }
                        }
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Object responseEntity) { handleResponse((ResponseEntity) responseEntity);

                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Ends the running animation after a failed goods request and steps back a load-more page.
     */
    private void finishFailedLoad() {
        // A positive page means the failed request was a load-more, so page is rolled back (for
        // example 3 to 2) and the next pull asks for the same page again. At page 0 the request
        // came from the first load or a filter change, so only the header indicator is stopped.
        if (page > 0) {
            page--;
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

    /*
    请求商品接口
     */
    private void loadGoods() {
        // Sends the category, the current page and the four filter strings. The reply is handled
        // on the UI thread, where it either appends to goodsList or rolls the page back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //请求所有商品接口
                InterfaceManager.getInstance()
                        .getApiInterface()
                        .getCateSubListData(user.getId(), user.getToken(), categoryId, String.valueOf(page),
                                sortId, salesSort, priceSort, brandIds)
                        .enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, Throwable t) {
                                // A failed call clears loading, closes the dialog and stops the
                                // refresh indicator via finishFailedLoad, which also undoes a
                                // load-more page increment.
                                loadingDialog.dismiss();
                                loading = false;
                                runOnUiThread(() -> finishFailedLoad());
                            }

                            @Override
                            public void onResponse(Call call, final Response response) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loading = false;
                                        loadingDialog.dismiss();

                                        // An empty body is handled like a failed request, so a
                                        // load-more page number is rolled back.
                                        if (response.body() == null) {
                                            finishFailedLoad();
                                            return;
                                        }
                                        String status = ((ResponseEntity) response.body()).getStatus();
                                        if ("200".equals(status)) {
                                            List<CateSubGoodsBean> goodsBeans = ((CateSubGoodsInfo) (((ResponseEntity)
                                                    response.body()).getData())).getGoodsList();
                                            // Stops the indicator this request started: the header
                                            // for page 0, the footer for later pages.
                                            if (page == 0) {
                                                refreshLayout.finishRefreshing();
                                            } else {
                                                refreshLayout.finishLoadmore();
                                            }
                                            // An empty first page shows the empty-state text. Both
                                            // branches still call appendGoods, which resets paging
                                            // on page 0 or marks the end on later pages.
                                            if (page == 0 && goodsBeans.size() == 0) {
                                                emptyText.setVisibility(View.VISIBLE);
                                                appendGoods(goodsBeans);
                                            } else {
                                                emptyText.setVisibility(View.GONE);
                                                appendGoods(goodsBeans);
                                            }
                                        } else {
                                            // For any non-"200" status the page is rolled back
                                            // first, then the status and info message go to
                                            // DateUtils.dispatchAction.
                                            finishFailedLoad();
                                            DateUtils.dispatchAction(FlcpActivity.this, status,
                                                    ((ResponseEntity) response.body()).getInfo());
                                        }
                                    }
                                });
                            }
                        });
            }
        }).start();
    }

    /*
    请求品牌接口
     */
    private void loadBrands() {
        // Requests the brands of categoryId with a fixed "1" argument; BrandCallback stores the
        // result in brands.
        InterfaceManager.getInstance()
                .getApiInterface()
                .getCateSubBrands(user.getId(), user.getToken(), categoryId, "1")
                .enqueue(new BrandCallback(this));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    /**
     * layoutMode "landscape" means the linear list and "portrait" the two-column grid, and the
     * icon's selected state marks grid mode. Both adapters share goodsList, so switching keeps
     * every loaded item without a new request.
     */
    private void onLayoutToggleClick(View view) {
        if ("landscape".equals(layoutMode)) {

            layoutMode = "portrait";
            layoutToggleIcon.setSelected(true);
            //展示网格列表
            showGridLayout();
        } else {

            layoutMode = "landscape";
            layoutToggleIcon.setSelected(false);
            //展示列表
            showListLayout();
        }
    }

    /**
     * Highlights the composite tab and clears the sales and price orders but does not reload. The
     * reload happens when an option is picked in the popup, which also sets sortId. sortMode
     * returns to "default", so the next price tap starts ascending.
     */
    private void onSynthesizeClick(View view) {
        synthesizeText.setTextColor(getColor(R.color.mainColor));
        synthesizeArrow.setSelected(true);

        salesText.setTextColor(getColor(R.color.fontBlack));

        priceArrow.setBackground(ResourceUtil.getDrawableRes(activity, R.drawable.gz_down));
        priceText.setTextColor(getColor(R.color.fontBlack));

        sortMode = "default";
        salesSort = "";
        priceSort = "";

        //筛选框
        showSynthesizePopup();

    }

    /**
     * Switches to sales order: salesSort becomes "1", sortId and priceSort are cleared, and the
     * price arrow and sortMode are reset. The list is then rebuilt from page 0.
     */
    private void onSalesClick(View view) {

        salesText.setTextColor(getColor(R.color.mainColor));

        synthesizeText.setTextColor(getColor(R.color.fontBlack));
        synthesizeArrow.setSelected(false);

        priceArrow.setBackground(ResourceUtil.getDrawableRes(activity, R.drawable.gz_down));
        sortMode = "default";
        priceText.setTextColor(getColor(R.color.fontBlack));

        salesSort = "1";

        sortId = "";
        priceSort = "";
        goodsList.clear();
        page = 0;
        //重新请求接口
        loadGoods();
    }

    /**
     * Each tap moves price order through a cycle. From "default" or "priceDown" it becomes
     * ascending (priceSort "1"), and from "priceUp" it becomes descending ("2"). Three taps
     * therefore give ascending, descending, then ascending again.
     */
    private void onPriceClick(View view) {
        synthesizeText.setTextColor(getColor(R.color.fontBlack));
        synthesizeArrow.setSelected(false);

        salesText.setTextColor(getColor(R.color.fontBlack));
        //点击一次，按照升序展示
        if ("default".equals(sortMode) || "priceDown".equals(sortMode)) {
            //价格升序
            sortMode = "priceUp";
            priceSort = "1";
            priceArrow.setBackground(ResourceUtil.getDrawableRes(activity, R.drawable.gz_price_up));
        } else if ("priceUp".equals(sortMode)) {
            //价格降序
            sortMode = "priceDown";
            priceSort = "2";
            priceArrow.setBackground(ResourceUtil.getDrawableRes(activity, R.drawable.gz_price_down));
        }
        priceText.setTextColor(getColor(R.color.mainColor));

        // Other orders are cleared and paging restarts at 0, so pages fetched under the old order
        // are not mixed with the new one.
        sortId = "";
        salesSort = "";
        goodsList.clear();
        page = 0;
        //重新请求接口
        loadGoods();
    }

    /**
     * brands stays null until BrandCallback stores the reply, so a tap before then, or with an
     * empty list, only shows a toast.
     */
    private void onBrandClick(View view) {
        if (brands != null && !brands.isEmpty()) {
            //弹出选择品牌的框
            showBrandPopup();
        } else {
            AppDialogs.showToast(this, "未获取到服务器数据");
        }
    }
    /**
     * Opens MainActivity with the extra flag "cart", then closes this screen.
     */
    private void onCartClick(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("flag", "cart");
        startActivity(intent);
        finish();
    }

    /**
     * Merges one reply page into goodsList and sets the end-of-list state.
     */
    private void appendGoods(List goodsBeans) {

        // A page-0 reply starts a new query, so the end marker is hidden and load-more is enabled
        // again.
        if (page == 0) {
            listAdapter.setShowEnd(false);
            refreshLayout.setEnableLoadmore(true);
        }
        // A non-empty reply is appended. An empty reply past page 0 means there is no more data,
        // so the end marker is shown and load-more is turned off. For example, page 2 returning no
        // items disables the footer.
        if (goodsBeans.size() >= 1) {
            goodsList.addAll(goodsBeans);
        } else {
            //加载更多的时候，没有数据返回，表示已经到了数据底部
            if (page >= 1 && goodsBeans.size() == 0) {
                listAdapter.setShowEnd(true);
                listAdapter.notifyDataSetChanged();
                refreshLayout.setEnableLoadmore(false);
            }
        }
        //更新视图数据
        listAdapter.setList(goodsList);
        // Both adapters get the same list, so a later layout switch shows what was already loaded.
        gridAdapter.setList(goodsList);
    }

    //弹出选择品牌对话框
    private void showBrandPopup() {
        //1、加载布局
        View brandPopView = getLayoutInflater().inflate(R.layout.item_brand_select, null, false);
        //2、创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(brandPopView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView brandRecyclerView = brandPopView.findViewById(R.id.brand_select_recyclerview);
        TextView resetText = brandPopView.findViewById(R.id.brand_select_reset);
        TextView sureText = brandPopView.findViewById(R.id.brand_select_sure);

        // Brands appear in a two-column grid. The adapter shares the brands list, so ticks are
        // kept on the BrandBean objects and are still there the next time the popup opens.
        brandRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        BrandAdapter brandAdapter = new BrandAdapter(this, brands);
        brandRecyclerView.setAdapter(brandAdapter);
        //设置外部可点击
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // With a transparent background and outside touch enabled, a tap outside closes the popup.
        // Closing it runs the dismiss listener that restores brightness.
        popupWindow.setOutsideTouchable(true);
        //可触摸
        popupWindow.setTouchable(true);

        // Reset unticks every brand, clears brandIds and the tab highlight, and reloads from page
        // 0 while the popup stays open.
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (BrandBean brandBean : (List<BrandBean>) brands) {
                    brandBean.setSelect(false);
                }
                brandIds = "";
                brandAdapter.notifyDataSetChanged();
                brandText.setTextColor(getResources().getColor(R.color.fontBlack));
                brandArrow.setSelected(false);

                page = 0;
                goodsList.clear();
                //重新请求接口
                loadGoods();
            }
        });

        StringBuffer brandId = new StringBuffer();
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // Appends each ticked brand's id in list order, followed by a comma.
                for (BrandBean brandBean : (List<BrandBean>) brands) {
                    if (brandBean.isSelect()) {
                        brandId.append(brandBean.getBrandId());
                        brandId.append(",");
                    }
                }
                // Drops the trailing comma, so "12,15," becomes "12,15". With nothing selected the
                // filter is cleared and the goods reload.
                if (brandId.toString().length() >= 1) {
                    String ids = brandId.toString().substring(0, brandId.length() - 1);
                    brandIds = brandId.toString().substring(0, brandId.length() - 1);
                    brandText.setTextColor(getResources().getColor(R.color.mainColor));
                    brandArrow.setSelected(true);

                    page = 0;
                    goodsList.clear();
                    //重新请求接口
                    loadGoods();
                } else {
                    brandIds = "";
                    brandText.setTextColor(getResources().getColor(R.color.fontBlack));
                    brandArrow.setSelected(false);

                    page = 0;
                    goodsList.clear();
                    //重新请求接口
                    loadGoods();
                }
            }
        });
        // Tapping a brand only flips its ticked flag and redraws; nothing is requested until
        // confirm or reset.
        brandAdapter.setOnBrandClickListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                if (((BrandBean) brands.get(position)).isSelect()) {
                    ((BrandBean) brands.get(position)).setSelect(false);
                } else {
                    ((BrandBean) brands.get(position)).setSelect(true);
                }
                brandAdapter.notifyDataSetChanged();
            }
        });

        //关闭时恢复背景亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        //4、展示PopupWindow控件
        popupWindow.showAsDropDown(synthesizeText);

        //PopupWindow 背景变暗
        setWindowAlpha(0.3f);
    }

    //展示列表
    private void showListLayout() {
        // Replaces both the layout manager and the adapter; the list is passed again only when
        // items are already loaded.
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(listAdapter);
        if (goodsList.size() >= 1) {
            //更新数据
            listAdapter.setList(goodsList);
        }
    }

    //展示综合排序popwindow
    private void showSynthesizePopup() {
        //加载布局
        View synthesizePopView = getLayoutInflater().inflate(R.layout.item_flcp_pop, null, false);
        //RecyclerView
        RecyclerView optionRecycler = (RecyclerView) synthesizePopView.findViewById(R.id.flcp_pop_recycler);

        //PopupWindow
        PopupWindow popupWindow = new PopupWindow(synthesizePopView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置外部可点击
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        //可触摸
        popupWindow.setTouchable(true);

        optionRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The options come from sortOptions, built in initViews as "按评价" with id "2" and "综合排序"
        // with id "1".
        CompositeAdapter compositeAdapter = new CompositeAdapter(this, sortOptions);
        optionRecycler.setAdapter(compositeAdapter);

        //条目点击
        compositeAdapter.setOnItemClickListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // Only the tapped option stays selected, and its id becomes sortId. Its name then
                // replaces the tab text, and the goods reload from page 0.
                for (int i = 0; i < sortOptions.size(); i++) {
                    if (i == position) {
                        ((SynthesizeBean) sortOptions.get(i)).setSelected(true);
                        sortId = ((SynthesizeBean) sortOptions.get(i)).getId();
                    } else {
                        ((SynthesizeBean) sortOptions.get(i)).setSelected(false);
                    }
                }
                compositeAdapter.notifyDataSetChanged();

                popupWindow.dismiss();
                //文本
                synthesizeText.setText(((SynthesizeBean) sortOptions.get(position)).getName());

                page = 0;
                goodsList.clear();
                //重新请求接口
                loadGoods();
            }
        });

        //关闭时恢复背景亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        //4、展示PopupWindow控件
        popupWindow.showAsDropDown(synthesizeLayout);

        //PopupWindow 背景变暗
        setWindowAlpha(0.3f);
    }

    //展示网格
    private void showGridLayout() {
        // Two columns; gridAdapter received screenWidth when initViews created it.
        recyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
        recyclerView.setAdapter(gridAdapter);
        if (goodsList.size() >= 1) {
            //更新数据
            gridAdapter.setList(goodsList);
        }
    }

    private void openGoodDetail(int position) {
        // position indexes goodsList, which both adapters show; the click handlers check the bound
        // before calling.
        String goodsId = ((CateSubGoodsBean) goodsList.get(position)).getGoodsId();
        Intent intent = new Intent(this, GoodActivity.class);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    public View getCartAnimView() {
        // The count badge is made visible before the animation layer is returned to the caller.
        cartCountText.setVisibility(View.VISIBLE);
        return cartAnimView;
    }
    @Override
    public void initViews() {

        // Starts from an empty list so the first reply fills it from the beginning.
        goodsList.clear();

        backImage.setFocusable(true);
        backImage.setFocusableInTouchMode(true);
        backImage.requestFocus();

        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.arrow);
        refreshLayout.setHeaderView(headerView);
        // Pull-to-refresh is disabled here, so paging is driven by the load-more footer and the
        // filter handlers.
        refreshLayout.setEnableRefresh(false);
        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);

        //初始化Adapter
        listAdapter = new ClassfyGoodsAdapter(getBaseActivity(), getBaseActivity().getLayoutInflater(), user);
        gridAdapter = new ClassfyGoodsAdapter02(getBaseActivity(), getBaseActivity().getLayoutInflater(), screenWidth, user);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request; if the request fails, finishFailedLoad
                // rolls it back.
                page++;
                loadGoods();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 0;
                goodsList.clear();
                loadGoods();
            }
        });

        //展示列表布局
        if (screenWidth > 0) {
            // Starts in list layout, matching the initial layoutMode "landscape"; this needs the
            // positive screen width read in onCreate.
            showListLayout();
        }
        // Cart count, brands and the first goods page are all requested here. sortOptions is built
        // in the same call, before any click handler can open the sort popup.
        loadCartCount();
        //请求品牌接口
        loadBrandsInBackground();
        //请求商品列表
        loadGoods();

        // Two fixed sort options, both unselected at first; the chosen one's id is sent as sortId.
        sortOptions = new ArrayList();
        for (int i = 0; i < 2; i++) {
            SynthesizeBean popItem = new SynthesizeBean();
            if (i == 0) {
                popItem.setName("按评价");
                popItem.setId("2");
            } else {
                popItem.setName("综合排序");
                popItem.setId("1");
            }
            popItem.setSelected(false);
            sortOptions.add(popItem);
        }

        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Taps at positions outside goodsList's range are ignored.
                if (goodsList.size() >= 1 && position < goodsList.size()) {
                    openGoodDetail(position);
                }
            }
        });
        //列表中商品被点击
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (goodsList.size() >= 1 && position < goodsList.size()) {
                    openGoodDetail(position);
                }
            }
        });
        findViewById(R.id.home_gz_return_img).setOnClickListener(v -> onBackClick(v));   // 返回
        findViewById(R.id.home_gz_title_tv).setOnClickListener(v -> onSearchClick(v));  // 搜索
        findViewById(R.id.home_gz_typeface_img).setOnClickListener(v -> onLayoutToggleClick(v));  // 布局
        findViewById(R.id.home_gz_comprehensive_layout).setOnClickListener(v -> onSynthesizeClick(v));  // 综合排序
        findViewById(R.id.home_gz_sales_text).setOnClickListener(v -> onSalesClick(v));  // 销量
        findViewById(R.id.home_gz_price_layout).setOnClickListener(v -> onPriceClick(v));  // 价格
        findViewById(R.id.home_gz_brand_layout).setOnClickListener(v -> onBrandClick(v));  // 品牌
        findViewById(R.id.mainpage_cart_framelayout).setOnClickListener(v -> onCartClick(v));  // 购物车
    }
    public View getCartIconView() {
        return cartIcon;
    }

    public View getCartCountView() {
        return cartCountText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // categoryId and title come from the launching intent; a missing or empty title hides the
        // title view in initViews.
        categoryId = intent.getStringExtra("cateId");
        title = intent.getStringExtra("title");

        setContentView(R.layout.activity_flcp);
        backImage = findViewById(R.id.home_gz_return_img);
        titleText = findViewById(R.id.home_gz_title_tv);
        layoutToggleIcon = findViewById(R.id.home_gz_typeface_img);
        synthesizeLayout = findViewById(R.id.home_gz_comprehensive_layout);
        synthesizeText = findViewById(R.id.home_gz_comprehensive_text);
        synthesizeArrow = findViewById(R.id.home_gz_comprehensive_img);
        salesText = findViewById(R.id.home_gz_sales_text);
        priceLayout = findViewById(R.id.home_gz_price_layout);
        priceText = findViewById(R.id.home_gz_price_text);
        priceArrow = findViewById(R.id.home_gz_price_img);
        brandLayout = findViewById(R.id.home_gz_brand_layout);
        brandText = findViewById(R.id.home_gz_brand_text);
        brandArrow = findViewById(R.id.home_gz_brand_img);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.good_kz_inform_recycleview);
        cartAnimView = findViewById(R.id.cart_anim_layout);
        cartContainer = findViewById(R.id.mainpage_cart_framelayout);
        cartIcon = findViewById(R.id.mainpage_cart_img);
        cartCountText = findViewById(R.id.mainpage_cart_count_text);
        emptyText = findViewById(R.id.cart_empty_text);

        // Must be set before any sort handler runs, since they use it as the Context for
        // drawables.
        activity = this;
        loadingDialog = getLoadingDialog();
        // loading starts as true, so the dialog is shown on creation; the goods reply or failure
        // sets it false and dismisses the dialog.
        if (loading) {
            loadingDialog.show();
        }

        //获取窗口管理服务
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Read before initViews, which passes it to the grid adapter and checks it before setting
        // the list layout.
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        initViews();

    }
}
