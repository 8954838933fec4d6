/*
 * Holds the twenty-two views of activity_refund_detail as public final fields, plus one bindable
 * RefundPlanPresenter stored in mViewModel. The protected constructor fixes each view reference
 * once from arguments the subclass supplies; afterwards the only changing state is the presenter,
 * written by the abstract setViewModel and read back by getViewModel. Screen code reaches the four
 * LinearLayouts, the RecyclerView and the text fields through these references directly instead of
 * looking them up by id.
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
import androidx.recyclerview.widget.RecyclerView;
import app.order.RefundPlanPresenter;

/**
 * Base binding for layout activity_refund_detail.
 */
public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivHead;

    /**
     * The four LinearLayout fields are plain containers here; nothing in this class shows or hides
     * them, so visibility is left to whoever holds the binding.
     */
    @NonNull
    public final LinearLayout layoutPlatformIn;

    @NonNull
    public final LinearLayout layoutRefundFinish;

    @NonNull
    public final LinearLayout layoutRefundProgress;

    @NonNull
    public final LinearLayout layoutRefundResult;

    /**
     * No adapter is attached by this class; the holder of the binding must supply one before any
     * rows appear.
     */
    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TextView tvApplyTime;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsSpec;

    /**
     * tvPayRefund and tvPayRefund2, like the two tvRedpackRefund fields, are separate TextViews,
     * so writing one leaves the other unchanged.
     */
    @NonNull
    public final TextView tvPayRefund;

    @NonNull
    public final TextView tvPayRefund2;

    @NonNull
    public final TextView tvPostagePrice;

    @NonNull
    public final TextView tvPostageRefund;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvRedpackRefund;

    @NonNull
    public final TextView tvRedpackRefund2;

    @NonNull
    public final TextView tvRefundMoney;

    @NonNull
    public final TextView tvRefundSn;

    @NonNull
    public final TextView tvRefundTime;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as a plain View, so only View methods such as background or visibility changes are
     * available without a cast.
     */
    @NonNull
    public final View viewStatusBg;

    @Bindable
    protected RefundPlanPresenter mViewModel;

    /**
     * Fourteen TextViews, four LinearLayouts and two ImageViews share types in this list, so
     * argument order alone decides which view each field holds; a swap compiles and silently
     * attaches fields to the wrong views.
     */
    protected ActivityRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoods, ImageView ivHead, LinearLayout layoutPlatformIn, LinearLayout layoutRefundFinish, LinearLayout layoutRefundProgress, LinearLayout layoutRefundResult, RecyclerView rvReason, TextView tvApplyTime, TextView tvGoodsName, TextView tvGoodsSpec, TextView tvPayRefund, TextView tvPayRefund2, TextView tvPostagePrice, TextView tvPostageRefund, TextView tvReason, TextView tvRedpackRefund, TextView tvRedpackRefund2, TextView tvRefundMoney, TextView tvRefundSn, TextView tvRefundTime, TextView tvStatus, View viewStatusBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.ivHead = ivHead;
        this.layoutPlatformIn = layoutPlatformIn;
        this.layoutRefundFinish = layoutRefundFinish;
        this.layoutRefundProgress = layoutRefundProgress;
        this.layoutRefundResult = layoutRefundResult;
        this.rvReason = rvReason;
        this.tvApplyTime = tvApplyTime;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSpec = tvGoodsSpec;
        this.tvPayRefund = tvPayRefund;
        this.tvPayRefund2 = tvPayRefund2;
        this.tvPostagePrice = tvPostagePrice;
        this.tvPostageRefund = tvPostageRefund;
        this.tvReason = tvReason;
        this.tvRedpackRefund = tvRedpackRefund;
        this.tvRedpackRefund2 = tvRedpackRefund2;
        this.tvRefundMoney = tvRefundMoney;
        this.tvRefundSn = tvRefundSn;
        this.tvRefundTime = tvRefundTime;
        this.tvStatus = tvStatus;
        this.viewStatusBg = viewStatusBg;
    }

    /**
     * Left to the subclass, which decides whether storing the presenter also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RefundPlanPresenter viewModel);

    /**
     * Returns the last presenter stored, or null before any call to setViewModel.
     */
    @Nullable
    public RefundPlanPresenter getViewModel() {
        return mViewModel;
    }
}
