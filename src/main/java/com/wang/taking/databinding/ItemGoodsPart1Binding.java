/*
 * Gives callers typed access to the views of item_goods_part1. These include the ViewPager, the
 * collect image, the rvPintuan list, fifteen LinearLayout sections and twenty-one TextViews for
 * price, time, stock, address, coupon and notice text. A subclass finds each view in the inflated
 * tree and passes them all to the constructor, which stores them unchanged in final fields. No
 * variables are declared, so callers fill the views directly.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Base binding for layout item_goods_part1.
 */
public abstract class ItemGoodsPart1Binding extends ViewDataBinding {
    /**
     * Every field is final and is assigned once in the constructor, so callers can keep these
     * references but cannot replace a view.
     */
    @NonNull
    public final ImageView imgCollect;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutBigData;

    @NonNull
    public final LinearLayout layoutCollect;

    @NonNull
    public final LinearLayout layoutCoupon;

    @NonNull
    public final LinearLayout layoutExtraSales;

    @NonNull
    public final LinearLayout layoutNotice;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final LinearLayout layoutPriceBar;

    @NonNull
    public final LinearLayout layoutRules;

    @NonNull
    public final LinearLayout layoutSection1;

    @NonNull
    public final LinearLayout layoutSpec;

    @NonNull
    public final LinearLayout layoutSpell;

    @NonNull
    public final LinearLayout layoutSpellList;

    @NonNull
    public final LinearLayout layoutTimePrice;

    @NonNull
    public final LinearLayout llCouponList;

    @NonNull
    public final RecyclerView rvPintuan;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvExpress;

    @NonNull
    public final TextView tvGoodsAddress;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMarketPrice;

    @NonNull
    public final TextView tvMemberSubsidy;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPintuanRule;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRedMoney;

    @NonNull
    public final TextView tvRules;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvSpellCount;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvTimeLabel;

    @NonNull
    public final TextView tvTimePrice;

    @NonNull
    public final TextView tvTimeSubsidy;

    @NonNull
    public final TextView tvWelfare;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The 39 view parameters are in alphabetical order of name, and here that order also groups
     * them by type. A subclass must pass them in exactly this order. Because 15 are LinearLayouts
     * and 21 are TextViews, two neighbours swapped by mistake still compile and silently land in
     * the wrong fields.
     */
    protected ItemGoodsPart1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCollect, LinearLayout layoutAddress, LinearLayout layoutBigData, LinearLayout layoutCollect, LinearLayout layoutCoupon, LinearLayout layoutExtraSales, LinearLayout layoutNotice, LinearLayout layoutPrice, LinearLayout layoutPriceBar, LinearLayout layoutRules, LinearLayout layoutSection1, LinearLayout layoutSpec, LinearLayout layoutSpell, LinearLayout layoutSpellList, LinearLayout layoutTimePrice, LinearLayout llCouponList, RecyclerView rvPintuan, TextView tvAddress, TextView tvExpress, TextView tvGoodsAddress, TextView tvGoodsName, TextView tvHour, TextView tvMarketPrice, TextView tvMemberSubsidy, TextView tvMinutes, TextView tvNotice, TextView tvOriginalPrice, TextView tvPintuanRule, TextView tvPrice, TextView tvRedMoney, TextView tvRules, TextView tvSecond, TextView tvSpellCount, TextView tvStock, TextView tvTimeLabel, TextView tvTimePrice, TextView tvTimeSubsidy, TextView tvWelfare, ViewPager viewPager) {
        // The superclass constructor must run before any field is assigned, and the local field
        // count goes straight to it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCollect = imgCollect;
        this.layoutAddress = layoutAddress;
        this.layoutBigData = layoutBigData;
        this.layoutCollect = layoutCollect;
        this.layoutCoupon = layoutCoupon;
        this.layoutExtraSales = layoutExtraSales;
        this.layoutNotice = layoutNotice;
        this.layoutPrice = layoutPrice;
        this.layoutPriceBar = layoutPriceBar;
        this.layoutRules = layoutRules;
        this.layoutSection1 = layoutSection1;
        this.layoutSpec = layoutSpec;
        this.layoutSpell = layoutSpell;
        this.layoutSpellList = layoutSpellList;
        this.layoutTimePrice = layoutTimePrice;
        this.llCouponList = llCouponList;
        this.rvPintuan = rvPintuan;
        this.tvAddress = tvAddress;
        this.tvExpress = tvExpress;
        this.tvGoodsAddress = tvGoodsAddress;
        this.tvGoodsName = tvGoodsName;
        this.tvHour = tvHour;
        this.tvMarketPrice = tvMarketPrice;
        this.tvMemberSubsidy = tvMemberSubsidy;
        this.tvMinutes = tvMinutes;
        this.tvNotice = tvNotice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPintuanRule = tvPintuanRule;
        this.tvPrice = tvPrice;
        this.tvRedMoney = tvRedMoney;
        this.tvRules = tvRules;
        this.tvSecond = tvSecond;
        this.tvSpellCount = tvSpellCount;
        this.tvStock = tvStock;
        this.tvTimeLabel = tvTimeLabel;
        this.tvTimePrice = tvTimePrice;
        this.tvTimeSubsidy = tvTimeSubsidy;
        this.tvWelfare = tvWelfare;
        this.viewPager = viewPager;
    }
}
