/*
 * Holds final references to the views of one screen layout plus a single @Bindable GoodsPresenter
 * slot, so screen code reaches each view through a field instead of a lookup. A concrete subclass
 * locates the views, passes them to the protected constructor in its fixed parameter order and
 * implements setPresenter. ViewDataBinding receives the binding component, the root view and the
 * local field count. Once constructed, the view fields never change; only the presenter can be
 * replaced, and getPresenter reads it back.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.goods.GoodsPresenter;

/**
 * Base binding for layout activity_good.
 */
public abstract class ActivityGoodBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final ConstraintLayout layoutBuy;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView sellerText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final ConstraintLayout layoutWarehouse;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvAddCart;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvInvalid;

    @NonNull
    public final TextView tvOffShelf;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final ImageView ivWarehouse;

    @NonNull
    public final LinearLayout layoutWarehouseCart;

    @NonNull
    public final TextView tvTabDetail;

    @NonNull
    public final TextView tvTabEvaluate;

    @NonNull
    public final TextView tvTabGoods;

    @NonNull
    public final TextView tvTabRecommend;

    @NonNull
    public final TextView tvWarehouse;

    @Bindable
    protected GoodsPresenter presenter;

    /**
     * Parameter order must match the subclass call exactly. Many neighbouring parameters share a
     * type (nameText, originalPriceText, then later priceText and sellerText), so swapping two
     * TextView arguments still compiles and binds the wrong view. The first three arguments go
     * straight to ViewDataBinding.
     */
    protected ActivityGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView originalPriceText, ConstraintLayout layoutBuy, ImageView actionImage, TextView priceText, TextView sellerText, ImageView backImage, ConstraintLayout layoutTitle, LinearLayout addressLayout, LinearLayout bottomLayout, LinearLayout detailLayout, ConstraintLayout layoutWarehouse, LinearLayout rootLayout, LinearLayout tabLayout, RecyclerView recyclerView, ImageView favoriteImage, NestedScrollView scrollView, TextView stockText, LinearLayout layoutBottom, TextView subtitleText, TextView titleText, TextView tvAddCart, TextView tvBuy, TextView tvInvalid, TextView tvOffShelf, ImageView ivTop, ImageView ivWarehouse, LinearLayout layoutWarehouseCart, TextView tvTabDetail, TextView tvTabEvaluate, TextView tvTabGoods, TextView tvTabRecommend, TextView tvWarehouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.originalPriceText = originalPriceText;
        this.layoutBuy = layoutBuy;
        this.actionImage = actionImage;
        this.priceText = priceText;
        this.sellerText = sellerText;
        this.backImage = backImage;
        this.layoutTitle = layoutTitle;
        this.addressLayout = addressLayout;
        this.bottomLayout = bottomLayout;
        this.detailLayout = detailLayout;
        this.layoutWarehouse = layoutWarehouse;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.favoriteImage = favoriteImage;
        this.scrollView = scrollView;
        this.stockText = stockText;
        this.layoutBottom = layoutBottom;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.tvAddCart = tvAddCart;
        this.tvBuy = tvBuy;
        this.tvInvalid = tvInvalid;
        this.tvOffShelf = tvOffShelf;
        this.ivTop = ivTop;
        this.ivWarehouse = ivWarehouse;
        this.layoutWarehouseCart = layoutWarehouseCart;
        this.tvTabDetail = tvTabDetail;
        this.tvTabEvaluate = tvTabEvaluate;
        this.tvTabGoods = tvTabGoods;
        this.tvTabRecommend = tvTabRecommend;
        this.tvWarehouse = tvWarehouse;
    }

    public abstract void setPresenter(@Nullable GoodsPresenter presenter);

    /**
     * Returns the presenter field as it stands, which is null if no presenter was ever assigned.
     */
    @Nullable
    public GoodsPresenter getPresenter() {
        return presenter;
    }
}
