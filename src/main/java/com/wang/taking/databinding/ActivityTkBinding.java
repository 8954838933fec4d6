/*
 * Holds the 27 views of the activity_tk layout together with a GoodsOrderPresenter. A subclass
 * finds the views and passes them into the constructor, which stores each in a final field. The
 * presenter goes in through the abstract setViewModel and comes back out of getViewModel, so
 * callers use only that pair of methods to reach it.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.goods.GoodsOrderPresenter;

/**
 * Base binding for layout activity_tk.
 */
public abstract class ActivityTkBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final FrameLayout layoutNewUserHidden;

    @NonNull
    public final LinearLayout layoutCartBuy;

    @NonNull
    public final View lineTitle;

    @NonNull
    public final LinearLayout layoutCount;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAddTocart;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvBuyCount;

    @NonNull
    public final TextView tvMinus;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubsidy;

    @NonNull
    public final Button btnAddCart;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvStock;

    /**
     * Set by the subclass's setViewModel and null until then.
     */
    @Bindable
    protected GoodsOrderPresenter mPresenter;

    /**
     * Parameters are assigned to fields of the same name in declared order. With 27 of them, many
     * typed TextView or ImageView, a swapped argument compiles and quietly binds the wrong view.
     */
    protected ActivityTkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, ImageView img, ImageView ivClose, FrameLayout layoutNewUserHidden, LinearLayout layoutCartBuy, View lineTitle, LinearLayout layoutCount, RecyclerView recyclerView, TextView quantityText, TextView tvAdd, TextView tvAddTocart, TextView tvBuy, TextView tvBuyCount, TextView tvMinus, TextView tvPrice, TextView tvSubsidy, Button btnAddCart, Button btnBuy, Button btnConfirm, ImageView ivDelete, ImageView ivGoods, ImageView ivMinus, ImageView ivPlus, LinearLayout llType, TextView tvCount, TextView tvNum, TextView tvStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.img = img;
        this.ivClose = ivClose;
        this.layoutNewUserHidden = layoutNewUserHidden;
        this.layoutCartBuy = layoutCartBuy;
        this.lineTitle = lineTitle;
        this.layoutCount = layoutCount;
        this.recyclerView = recyclerView;
        this.quantityText = quantityText;
        this.tvAdd = tvAdd;
        this.tvAddTocart = tvAddTocart;
        this.tvBuy = tvBuy;
        this.tvBuyCount = tvBuyCount;
        this.tvMinus = tvMinus;
        this.tvPrice = tvPrice;
        this.tvSubsidy = tvSubsidy;
        this.btnAddCart = btnAddCart;
        this.btnBuy = btnBuy;
        this.btnConfirm = btnConfirm;
        this.ivDelete = ivDelete;
        this.ivGoods = ivGoods;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.llType = llType;
        this.tvCount = tvCount;
        this.tvNum = tvNum;
        this.tvStock = tvStock;
    }

    /**
     * The subclass implements this and decides whether storing a presenter also requests a rebind.
     */
    public abstract void setViewModel(@Nullable GoodsOrderPresenter viewModel);

    /**
     * The getter and setter use the name viewModel while the stored field is mPresenter; both
     * refer to the same GoodsOrderPresenter, and the getter returns null until one is set.
     */
    @Nullable
    public GoodsOrderPresenter getViewModel() {
        return mPresenter;
    }
}
