/*
 * Gathers the views of the activity_qrdd layout into public final fields and holds one bindable
 * OrderPresenter. The views, among them two EditTexts and a RecyclerView, are fixed once by the
 * protected constructor from whatever the subclass passes. The presenter is the only mutable state
 * and moves through the abstract setPresenter and the getPresenter accessor, so code holding this
 * binding reads and writes it under the presenter name rather than a view-model name.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.order.OrderPresenter;

/**
 * Base binding for layout activity_qrdd.
 */
public abstract class ActivityQrddBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout option0Layout;

    @NonNull
    public final EditText etRedpack;

    @NonNull
    public final EditText etStoreNo;

    /**
     * Though its name mentions a binding, this field is an ImageView and exposes only that one
     * view.
     */
    @NonNull
    public final ImageView includedBaseBinding;

    @NonNull
    public final ImageView redpackDivider;

    @NonNull
    public final ConstraintLayout cashInputLayout;

    @NonNull
    public final ConstraintLayout rareMoneyLayout;

    @NonNull
    public final ConstraintLayout redpackLayout;

    @NonNull
    public final ConstraintLayout redpackSpace;

    @NonNull
    public final ConstraintLayout view11;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * This class attaches no adapter to the list; whoever holds the binding must supply one before
     * any rows appear.
     */
    @NonNull
    public final RecyclerView rvOrders;

    @NonNull
    public final TextView option1Text;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView platformDecrLabel;

    @NonNull
    public final TextView shopDecrLabel;

    @NonNull
    public final TextView tvActualPay;

    @NonNull
    public final TextView tvConsignee;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvPlatformDecr;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvRareMoney;

    @NonNull
    public final TextView tvRedpackBalance;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPostage;

    @NonNull
    public final TextView tvShopDecr;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Declared as a TextView, so only TextView and View methods are available on it without a
     * cast.
     */
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView tvShopDiscount;

    @NonNull
    public final TextView view3;

    @NonNull
    public final TextView tvSubsidy;

    @NonNull
    public final TextView view33;

    @NonNull
    public final TextView tvYsDiscount;

    @Bindable
    protected OrderPresenter presenter;

    /**
     * With 21 TextViews, five ConstraintLayouts and pairs of LinearLayouts, EditTexts and
     * ImageViews in one list, parameter order is the only link between each argument and its
     * field; a swapped pair of the same type compiles and binds the wrong view silently.
     */
    protected ActivityQrddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout option0Layout, EditText etRedpack, EditText etStoreNo, ImageView includedBaseBinding, ImageView redpackDivider, ConstraintLayout cashInputLayout, ConstraintLayout rareMoneyLayout, ConstraintLayout redpackLayout, ConstraintLayout redpackSpace, ConstraintLayout view11, LinearLayout rootLayout, RecyclerView rvOrders, TextView option1Text, TextView statusText, TextView platformDecrLabel, TextView shopDecrLabel, TextView tvActualPay, TextView tvConsignee, TextView tvPayAmount, TextView tvPlatformDecr, TextView tvAddress, TextView tvRareMoney, TextView tvRedpackBalance, TextView tvPhone, TextView tvPostage, TextView tvShopDecr, TextView tvTotalPrice, TextView btnSubmit, TextView tvShopDiscount, TextView view3, TextView tvSubsidy, TextView view33, TextView tvYsDiscount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.option0Layout = option0Layout;
        this.etRedpack = etRedpack;
        this.etStoreNo = etStoreNo;
        this.includedBaseBinding = includedBaseBinding;
        this.redpackDivider = redpackDivider;
        this.cashInputLayout = cashInputLayout;
        this.rareMoneyLayout = rareMoneyLayout;
        this.redpackLayout = redpackLayout;
        this.redpackSpace = redpackSpace;
        this.view11 = view11;
        this.rootLayout = rootLayout;
        this.rvOrders = rvOrders;
        this.option1Text = option1Text;
        this.statusText = statusText;
        this.platformDecrLabel = platformDecrLabel;
        this.shopDecrLabel = shopDecrLabel;
        this.tvActualPay = tvActualPay;
        this.tvConsignee = tvConsignee;
        this.tvPayAmount = tvPayAmount;
        this.tvPlatformDecr = tvPlatformDecr;
        this.tvAddress = tvAddress;
        this.tvRareMoney = tvRareMoney;
        this.tvRedpackBalance = tvRedpackBalance;
        this.tvPhone = tvPhone;
        this.tvPostage = tvPostage;
        this.tvShopDecr = tvShopDecr;
        this.tvTotalPrice = tvTotalPrice;
        this.btnSubmit = btnSubmit;
        this.tvShopDiscount = tvShopDiscount;
        this.view3 = view3;
        this.tvSubsidy = tvSubsidy;
        this.view33 = view33;
        this.tvYsDiscount = tvYsDiscount;
    }

    /**
     * Abstract; the subclass stores the presenter and decides whether to schedule a rebind.
     */
    public abstract void setPresenter(@Nullable OrderPresenter presenter);

    /**
     * Returns the presenter last stored, or null before any call to setPresenter.
     */
    @Nullable
    public OrderPresenter getPresenter() {
        return presenter;
    }
}
