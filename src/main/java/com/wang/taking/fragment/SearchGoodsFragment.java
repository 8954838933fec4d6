/*
 * Shows the goods found for a search keyword in a two-column grid or a list, with sort and filter
 * controls above them and a cart badge. onCreateView looks up the views once, then initView builds
 * both adapters over one shared goods list, fills the synthesize options and requests goods and
 * brands. The sales and price controls, and the choices in the synthesize and brand popups, each
 * set their sort or filter field, clear the shared list, set pageIndex back to 0 and call
 * loadGoods. loadGoods sends keyword, paging and all filter fields to the server and appends the
 * returned page to both adapters. onAttach must run first, because the host activity supplies the
 * user, the loading dialog and the window that the popups dim.
 */
package com.wang.taking.fragment;

import com.wang.taking.baseInterface.OnItemSelectListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.SearchResultActivity;
import com.wang.taking.adapter.BrandAdapter02;
import com.wang.taking.adapter.CompositeAdapter02;
import com.wang.taking.adapter.SearchGoodsAdapter;
import com.wang.taking.adapter.SearchGoodsAdapter02;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseFragment;
import com.wang.taking.entity.BrandBean;
import com.wang.taking.entity.BrandInfo;
import com.wang.taking.entity.CateSubGoodsBean;
import com.wang.taking.entity.CateSubGoodsInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SynthesizeBean;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.utils.cartanimation.BazierAnimView;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchGoodsFragment extends BaseFragment {
    RelativeLayout synthesizeLayout;
    RelativeLayout salesLayout;
    RelativeLayout priceLayout;
    RelativeLayout brandLayout;
    TextView synthesizeText;
    ImageView synthesizeArrow;
    TextView salesText;
    TextView priceText;
    ImageView priceArrow;
    TextView brandText;
    ImageView brandArrow;
    RecyclerView goodsRecyclerView;
    TextView cartCountView;
    BazierAnimView cartAnimView;
    ImageView cartIcon;
    LinearLayout emptyLayout;
    FrameLayout cartBadgeLayout;

    /**
     * Host activity, cast in onAttach; its window is dimmed by the popups and its finishing state
     * is checked before goods are shown.
     */
    private SearchResultActivity activity;
    private View rootView;
    private DividerItemDecoration dividerDecoration;
    private SearchGoodsAdapter listAdapter;
    private SearchGoodsAdapter02 gridAdapter;
    private AlertDialog loadingDialog;
    private User user;
    /**
     * Page number sent with each goods request; every filter change sets it back to 0 before
     * reloading.
     */
    private int pageIndex = 0;
    private int pageSize = 20;
    /**
     * Request counter: each loadGoods call takes the next value, and a response whose value no
     * longer matches is ignored, so after two quick filter changes only the second response
     * reaches the views.
     */
    private int goodsRequestSeq = 0;
    /**
     * Shared by both adapters: each page is appended here and handed to both, so switching between
     * list and grid keeps the same items at the same positions.
     */
    private List goodsList = new ArrayList();
    /**
     * Options of the synthesize popup, built in initView; the tapped option's id becomes
     * synthesizeId.
     */
    private List synthesizeList;
    /**
     * Filled by loadBrands and null until that call succeeds, which is why the brand control
     * checks it before opening its popup.
     */
    private List brandList;
    private String keyword;

    /**
     * Sort and filter values sent with every goods request; an empty string leaves that filter
     * off.
     */
    private String synthesizeId = "";
    private String salesSort = "";
    private String priceSort = "";
    private String brandIds = "";
    private boolean hasMore = true;
    /**
     * Price sort state, one of default, priceUp or priceDown; togglePriceSort cycles it and the
     * synthesize and sales controls reset it to default.
     */
    private String sortMode = "default";

    public static SearchGoodsFragment newInstance(String keyword) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        // The keyword lives in a field of the new instance and is read by loadBrands and
        // loadGoods.
        fragment.keyword = keyword;
        return fragment;
    }

    /**
     * 设置窗口透明度，弹出的时候背景颜色变暗
     */
    private void setWindowAlpha(Float f) {

        // Sets the alpha of the whole activity window: 0.3 while a popup is open and 1 once it is
        // dismissed; FLAG_DIM_BEHIND is added before the attributes are applied.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = f;

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        activity.getWindow().setAttributes(lp);

    }

    private void loadBrands() {
        // Asks for the brands matching the keyword; status 200 replaces brandList, another status
        // goes to DateUtils.dispatchAction with the server's info, and a failure leaves brandList
        // unchanged.
        Call<ResponseEntity<BrandInfo>> call = InterfaceManager.getInstance().getApiInterface().searchGoodsBrands(user.getId(), user.getToken(), keyword, "1");
        call.enqueue(new Callback<ResponseEntity<BrandInfo>>() {
            @Override
            public void onResponse(Call<ResponseEntity<BrandInfo>> call, Response<ResponseEntity<BrandInfo>> response) {
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    if ("200".equals(status)) {
                        brandList = response.body().getData().getBrands();
                    } else {
                        DateUtils.dispatchAction(activity, status, response.body().getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<BrandInfo>> call, Throwable t) {

            }
        });
    }

    private void loadCartCount() {
        // Fetched on an IO thread and handled on the main thread; errors and completion are
        // ignored.
        InterfaceManager.getInstance().getApiInterface().getCartCount(user.getId(), user.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    // A count above 0 shows the badge and its number, for example 3 shows "3"; 0
                    // or less hides both views; a status other than 200 changes nothing.
                    public void handleCartCount(ResponseEntity<Integer> integerResponseEntity) {
                        if (integerResponseEntity != null) {
                            if ("200".equals(integerResponseEntity.getStatus())) {
                                int count = integerResponseEntity.getData();
                                if (count > 0 && cartCountView != null) {
                                    cartBadgeLayout.setVisibility(View.VISIBLE);
                                    cartCountView.setVisibility(View.VISIBLE);
                                    cartCountView.setText(String.valueOf(count));
                                } else {
                                    if (cartCountView != null) {
                                        cartCountView.setVisibility(View.GONE);
                                        cartBadgeLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // ResponseObserver delivers an Object, so it is cast to the cart-count
                        // response here.
                        handleCartCount((ResponseEntity<Integer>) o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadGoods() {
        // Uses whatever keyword, page and filter fields are current, so callers set them, and
        // clear goodsList, before calling.
        Call<ResponseEntity<CateSubGoodsInfo>> call = InterfaceManager.getInstance().getApiInterface().searchGoodsData(user.getId(), user.getToken(), keyword, pageIndex, pageSize, synthesizeId, salesSort, priceSort, brandIds);
        // Taken as soon as the call is built and compared with the counter again when the response
        // arrives.
        final int requestSeq = ++goodsRequestSeq;
        call.enqueue(new Callback<ResponseEntity<CateSubGoodsInfo>>() {
            @Override
            public void onResponse(Call<ResponseEntity<CateSubGoodsInfo>> call, Response<ResponseEntity<CateSubGoodsInfo>> response) {
                // The dialog is dismissed for every response, stale or not.
                loadingDialog.dismiss();
                // Stale responses, null bodies and responses that arrive after the activity starts
                // finishing change no views.
                if (response != null && response.body() != null && requestSeq == goodsRequestSeq && !activity.isFinishing()) {
                    String status = response.body().getStatus();
                    if ("200".equals(status)) {
                        List<CateSubGoodsBean> list = response.body().getData().getGoodsList();
                        if (list != null && list.size() > 0) {
                            if (emptyLayout != null) {
                                emptyLayout.setVisibility(View.GONE);
                            }
                            goodsRecyclerView.setVisibility(View.VISIBLE);
                            cartBadgeLayout.setVisibility(View.VISIBLE);
                            // Appends rather than replaces; the filter handlers clear goodsList
                            // first, so a new filter starts from an empty list.
                            goodsList.addAll(list);
                            listAdapter.setItems(goodsList);
                            gridAdapter.setGoodsList(goodsList);
                            listAdapter.notifyDataSetChanged();
                            gridAdapter.notifyDataSetChanged();
                        } else {
                            // An empty result shows the empty view, hides the list and badge, and
                            // disables all four sort and filter controls.
                            if (emptyLayout != null) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                            goodsRecyclerView.setVisibility(View.GONE);
                            cartBadgeLayout.setVisibility(View.GONE);
                            synthesizeLayout.setEnabled(false);
                            priceLayout.setEnabled(false);
                            brandLayout.setEnabled(false);
                            salesLayout.setEnabled(false);
                            hasMore = false;
                        }
                        // The cart badge is refreshed after every 200 response, which sets its
                        // visibility again after the branch above.
                        loadCartCount();
                    } else {
                        DateUtils.dispatchAction(activity, status, response.body().getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<CateSubGoodsInfo>> call, Throwable t) {
                loadingDialog.dismiss();
                // A failed call closes the dialog and shows a toast; the list stays as it was.
                AppDialogs.showToast(activity, "网络错误");
            }
        });
    }

    private void bindListeners() {
        // Both layouts open the same detail page, because both adapters show the same goodsList.
        listAdapter.setOnItemClickListener((view, position) -> onListItemClick(view, position));
        gridAdapter.setOnItemClickListener((view, position) -> onGridItemClick(view, position));
        synthesizeLayout.setOnClickListener(view -> resetFilters(view));
        salesLayout.setOnClickListener(view -> filterBySales(view));
        priceLayout.setOnClickListener(view -> togglePriceSort(view));
        brandLayout.setOnClickListener(view -> onBrandFilterClick(view));
        cartBadgeLayout.setOnClickListener(view -> openCart(view));
    }

    private void onListItemClick(View view, int position) {
        openGoodsDetail(position);
    }

    private void onGridItemClick(View view, int position) {
        openGoodsDetail(position);
    }

    private void resetFilters(View view) {
        // Highlights the synthesize control, puts sales and price back to their unselected look
        // and clears salesSort and priceSort; nothing is requested until an option is picked in
        // the popup.
        synthesizeText.setTextColor(activity.getResources().getColor(2131100451));
        synthesizeArrow.setSelected(true);
        salesText.setTextColor(getResources().getColor(2131099692));
        priceArrow.setBackground(activity.getDrawable(2131231406));
        priceText.setTextColor(getResources().getColor(2131099692));
        sortMode = "default";
        salesSort = "";
        priceSort = "";
        showSynthesizePopup();
    }

    private void filterBySales(View view) {
        // Turns on sales sorting with salesSort 1 and turns off synthesize and price sorting;
        // brandIds is kept, so a chosen brand filter still applies.
        salesText.setTextColor(getResources().getColor(2131100451));
        synthesizeText.setTextColor(getResources().getColor(2131099692));
        synthesizeArrow.setSelected(false);
        priceArrow.setBackground(activity.getDrawable(2131231406));
        sortMode = "default";
        priceText.setTextColor(getResources().getColor(2131099692));
        salesSort = "1";
        synthesizeId = "";
        priceSort = "";
        goodsList.clear();
        pageIndex = 0;
        loadGoods();
    }

    private void togglePriceSort(View view) {
        synthesizeText.setTextColor(getResources().getColor(2131099692));
        synthesizeArrow.setSelected(false);
        salesText.setTextColor(getResources().getColor(2131099692));
        // Trace: from default or priceDown a click gives priceUp with priceSort 1, the next click
        // gives priceDown with priceSort 2, and a third goes back to priceUp.
        if ("default".equals(sortMode) || "priceDown".equals(sortMode)) {
            sortMode = "priceUp";
            priceSort = "1";
            priceArrow.setBackground(activity.getDrawable(2131231408));
        } else if ("priceUp".equals(sortMode)) {
            sortMode = "priceDown";
            priceSort = "2";
            priceArrow.setBackground(activity.getDrawable(2131231407));
        }
        priceText.setTextColor(getResources().getColor(2131100451));
        // Only the price order is sent after this; synthesize and sales sorting are cleared while
        // brandIds is kept.
        synthesizeId = "";
        salesSort = "";
        goodsList.clear();
        pageIndex = 0;
        loadGoods();
    }

    private void onBrandFilterClick(View view) {
        // A null or empty brandList, for example before loadBrands has answered, shows a toast
        // instead of the popup.
        if (brandList == null || brandList.size() < 1) {
            AppDialogs.showToast(activity, "未获取到服务器数据");
            return;
        }
        showBrandPopup();
    }

    private void openCart(View view) {
        // Opens the main activity with flag "cart" and finishes this screen, so going back does
        // not return to the search.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("flag", "cart");
        startActivity(intent);
        activity.finish();
    }

    private void showBrandPopup() {
        // A new popup and adapter are built on every open, showing brandList in a two-column grid
        // with reset and confirm buttons.
        View inflate = getLayoutInflater().inflate(2131493124, null, false);
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = inflate.findViewById(R.id.brand_recycle);
        TextView tvRest = inflate.findViewById(2131296520);
        TextView tvConfirm = inflate.findViewById(2131296519);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        final BrandAdapter02 adapter = new BrandAdapter02(activity, brandList);
        recyclerView.setAdapter(adapter);
        // The transparent background together with outside touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        tvRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the select flag of every brand and brandIds and reloads from page
                // 0, but leaves the popup open.
                for (BrandBean brandBean : (List<BrandBean>) brandList) {
                    brandBean.setSelect(false);
                }
                brandIds = "";
                adapter.notifyDataSetChanged();
                brandText.setTextColor(activity.getResources().getColor(2131099692));
                brandArrow.setSelected(false);
                pageIndex = 0;
                goodsList.clear();
                loadGoods();
            }
        });
        // Created once per popup and shared by all confirm clicks made in that popup.
        final StringBuffer selectedIds = new StringBuffer();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Collects the id of every selected brand, each followed by a comma.
                for (BrandBean brandBean : (List<BrandBean>) brandList) {
                    if (brandBean.isSelect()) {
                        selectedIds.append(brandBean.getBrandId()).append(",");
                    }
                }
                if (selectedIds.toString().length() >= 1) {
                    // Drops the trailing comma: selected ids 5 and 9 build "5,9," and give
                    // brandIds "5,9".
                    brandIds = selectedIds.toString().substring(0, selectedIds.length() - 1);
                    brandText.setTextColor(activity.getResources().getColor(2131100451));
                    brandArrow.setSelected(true);
                    pageIndex = 0;
                    goodsList.clear();
                    loadGoods();
                } else {
                    // With no brand selected the brand filter is turned off and its control
                    // unhighlighted before reloading.
                    brandIds = "";
                    brandText.setTextColor(activity.getResources().getColor(2131099692));
                    brandArrow.setSelected(false);
                    pageIndex = 0;
                    goodsList.clear();
                    loadGoods();
                }
            }
        });

        adapter.setOnBrandClickListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // Flips the select flag of the tapped brand; the ids are read only when confirm is
                // pressed.
                if (((BrandBean) brandList.get(position)).isSelect()) {
                    ((BrandBean) brandList.get(position)).setSelect(false);
                } else {
                    ((BrandBean) brandList.get(position)).setSelect(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        //弹窗关闭时恢复背景亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        // Shown under synthesizeText, then the window is dimmed; the dismiss listener above
        // restores it.
        popupWindow.showAsDropDown(synthesizeText);
        setWindowAlpha(0.3f);
    }

    private void showSynthesizePopup() {
        // Lists synthesizeList in a vertical popup dropped down under synthesizeLayout.
        View contentView = getLayoutInflater().inflate(2131493635, null, false);
        RecyclerView rv = contentView.findViewById(R.id.zonghe_recycle);
        final PopupWindow tabPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        tabPopup.setOutsideTouchable(true);
        tabPopup.setTouchable(true);
        rv.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        CompositeAdapter02 adapter = new CompositeAdapter02(activity, synthesizeList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemSelectListener() {
            @Override
            public void onItemSelect(int position) {
                // Marks only the tapped option as selected and takes its id as synthesizeId;
                // tapping position 1 gives id "1".
                for (int i = 0; i < synthesizeList.size(); i++) {
                    if (i == position) {
                        ((SynthesizeBean) synthesizeList.get(i)).setSelected(true);
                        synthesizeId = ((SynthesizeBean) synthesizeList.get(i)).getId();
                    } else {
                        ((SynthesizeBean) synthesizeList.get(i)).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                tabPopup.dismiss();
                // The option's name replaces the control label, then goods reload from page 0 with
                // salesSort and priceSort already cleared by resetFilters.
                synthesizeText.setText(((SynthesizeBean) synthesizeList.get(position)).getName());
                pageIndex = 0;
                goodsList.clear();
                loadGoods();
            }
        });
        //弹窗关闭时恢复背景亮度
        tabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        tabPopup.showAsDropDown(synthesizeLayout);
        setWindowAlpha(0.3f);
    }

    private void openGoodsDetail(int position) {
        // Positions at or past the end of goodsList are ignored; otherwise the item's goodsId is
        // passed to the detail page.
        if (position < goodsList.size()) {
            CateSubGoodsBean cateSubGoodsBean = (CateSubGoodsBean) goodsList.get(position);
            String goodsId = cateSubGoodsBean.getGoodsId();
            Intent intent = new Intent(activity, GoodActivity.class);
            intent.putExtra("goodsId", goodsId);
            startActivity(intent);
        }
    }

    private void initView() {
        // Starts in grid layout with gridAdapter attached; listAdapter is attached only by
        // showListLayout.
        goodsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        listAdapter = new SearchGoodsAdapter(activity, user);
        gridAdapter = new SearchGoodsAdapter02(activity, user);
        goodsRecyclerView.setAdapter(gridAdapter);
        // Kept in a field so showListLayout adds and showGridLayout removes the same instance.
        dividerDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        //综合的数据源
        synthesizeList = new ArrayList();
        // Two fixed options: position 0 has id "2" and position 1 has id "1".
        for (int i = 0; i < 2; i++) {
            SynthesizeBean synthesizeBean = new SynthesizeBean();
            if (i == 0) {
                synthesizeBean.setName("按评价");
                synthesizeBean.setId("2");
            } else {
                synthesizeBean.setName("综合排序");
                synthesizeBean.setId("1");
            }
            synthesizeBean.setSelected(false);
            synthesizeList.add(synthesizeBean);
        }

        // Goods and brands are requested together, so brandList may still be null after the first
        // goods arrive.
        loadGoods();
        loadBrands();
    }

    public View getCartAnimView() {
        // Makes the count view visible as a side effect before returning the animation view.
        cartCountView.setVisibility(View.VISIBLE);
        return cartAnimView;
    }

    public TextView getCartCountView() {
        // Returns null before onCreateView has looked the view up.
        if (cartCountView != null) {
            cartCountView.setVisibility(View.VISIBLE);
            return cartCountView;
        } else {
            return null;
        }
    }

    public View getCartIcon() {
        return cartIcon;
    }

    //切换到列表布局
    public void showListLayout() {
        // Swaps in the vertical layout, the divider and listAdapter, then hands it the current
        // goodsList so the items carry over.
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        goodsRecyclerView.addItemDecoration(dividerDecoration);
        goodsRecyclerView.setAdapter(listAdapter);
        if (goodsList.size() > 0) {
            listAdapter.setItems(goodsList);
            listAdapter.notifyDataSetChanged();
        }
    }

    //切换到网格布局
    public void showGridLayout() {
        // Swaps back to two columns without the divider and hands gridAdapter the current
        // goodsList.
        goodsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        goodsRecyclerView.removeItemDecoration(dividerDecoration);
        goodsRecyclerView.setAdapter(gridAdapter);
        if (goodsList.size() > 0) {
            gridAdapter.setGoodsList(goodsList);
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires a SearchResultActivity host; its loading dialog is the one loadGoods
        // dismisses.
        activity = (SearchResultActivity) context;
        loadingDialog = activity.getLoadingDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned as is, so the lookups and initView run only
        // once and goods and brands are requested only when the view is first created.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(2131493315, container, false);
        // The user is read before initView, because the adapters and the first requests use it.
        user = activity.getUser2();
        synthesizeLayout = rootView.findViewById(R.id.rl_zonghe);
        salesLayout = rootView.findViewById(R.id.rl_sales);
        priceLayout = rootView.findViewById(R.id.rl_price);
        brandLayout = rootView.findViewById(R.id.rl_pinpai);
        synthesizeText = rootView.findViewById(R.id.tv_zonghe);
        synthesizeArrow = rootView.findViewById(R.id.shaixuan);
        salesText = rootView.findViewById(R.id.tv_sales);
        priceText = rootView.findViewById(R.id.tv_price);
        priceArrow = rootView.findViewById(R.id.price_change);
        brandText = rootView.findViewById(R.id.tv_pinpai);
        brandArrow = rootView.findViewById(R.id.shaixuan2);
        goodsRecyclerView = rootView.findViewById(R.id.good_cate_sub_recycle);
        cartCountView = rootView.findViewById(R.id.tv_car_num);
        cartAnimView = rootView.findViewById(R.id.baz_anim);
        cartIcon = rootView.findViewById(R.id.img_car);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        cartBadgeLayout = rootView.findViewById(R.id.fl_car);
        initView();
        bindListeners();
        return rootView;
    }
}
