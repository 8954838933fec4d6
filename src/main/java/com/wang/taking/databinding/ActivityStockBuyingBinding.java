/*
 * Declares the six views with ids in the stock-buying layout as public final fields assigned once
 * from the constructor: an agree ImageView, amount, can-buy and red-packet TextViews, and the buy
 * and confirm LinearLayouts. It also holds a bindable StockBuyPresenter slot, the same presenter
 * type the stock-buy binding uses. The concrete subclass writes it through setViewModel, and
 * getViewModel reads it back, returning null until one is set.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.StockBuyPresenter;

/**
 * Base binding for layout activity_stock_buying.
 */
public abstract class ActivityStockBuyingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView agreeIcon;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout buyLayout;

    @NonNull
    public final TextView canBuyText;

    @NonNull
    public final LinearLayout confirmLayout;

    @NonNull
    public final TextView redPacketText;

    /**
     * Protected so the subclass can write it directly in setViewModel.
     */
    @Bindable
    protected StockBuyPresenter mViewModel;

    /**
     * Views arrive in the fixed order the subclass casts them; each is stored once and, being
     * final, never reassigned.
     */
    protected ActivityStockBuyingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agreeIcon, TextView amountText, LinearLayout buyLayout, TextView canBuyText, LinearLayout confirmLayout, TextView redPacketText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeIcon = agreeIcon;
        this.amountText = amountText;
        this.buyLayout = buyLayout;
        this.canBuyText = canBuyText;
        this.confirmLayout = confirmLayout;
        this.redPacketText = redPacketText;
    }

    public abstract void setViewModel(@Nullable StockBuyPresenter viewModel);

    @Nullable
    public StockBuyPresenter getViewModel() {
        return mViewModel;
    }
}
