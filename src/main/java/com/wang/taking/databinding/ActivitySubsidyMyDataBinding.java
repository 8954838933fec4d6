/*
 * Holds the 24 views of the activity_subsidy_my_data layout that callers reach by field, together
 * with a SubsidyPresenter variable. The subclass finds the views, hands them to the constructor in
 * declared order and implements setPresenter. This class only stores and returns them, so no text
 * or click wiring for these views happens here.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.SubsidyPresenter;

/**
 * Base binding for layout activity_subsidy_my_data.
 */
public abstract class ActivitySubsidyMyDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAlreadyMoney;

    /**
     * Typed as plain View, so only View methods such as setOnClickListener are available on it
     * without a cast.
     */
    @NonNull
    public final View refreshView;

    @NonNull
    public final View backView;

    @NonNull
    public final AppCompatImageView sharesTitle;

    @NonNull
    public final ConstraintLayout frontSubsidyLayout;

    @NonNull
    public final LinearLayoutCompat historyLayout;

    @NonNull
    public final LinearLayoutCompat startTimeLine;

    @NonNull
    public final ConstraintLayout startTimeTitle;

    @NonNull
    public final LinearLayoutCompat statusLayout;

    @NonNull
    public final View todayDataEarningsView;

    @NonNull
    public final View withdrawView;

    @NonNull
    public final View historyEntry;

    @NonNull
    public final View sharesLine;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final AppCompatTextView tvGetMoney;

    @NonNull
    public final AppCompatTextView tvLeftMoney;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvShares;

    @NonNull
    public final AppCompatTextView tvStartTime;

    @NonNull
    public final AppCompatTextView tvGet;

    @NonNull
    public final AppCompatTextView tvMoney;

    @NonNull
    public final AppCompatTextView tvMoney2;

    @NonNull
    public final AppCompatTextView tvTotalMoney;

    @NonNull
    public final AppCompatTextView tvTotalStock;

    /**
     * The presenter held for the layout; it is null until setPresenter is called, and getPresenter
     * returns it as is.
     */
    @Bindable
    protected SubsidyPresenter mPresenter;

    /**
     * Each parameter lands in the final field of the same name. Many neighbouring parameters share
     * the type AppCompatTextView, so passing them out of order still compiles and binds the wrong
     * view.
     */
    protected ActivitySubsidyMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAlreadyMoney, View refreshView, View backView, AppCompatImageView sharesTitle, ConstraintLayout frontSubsidyLayout, LinearLayoutCompat historyLayout, LinearLayoutCompat startTimeLine, ConstraintLayout startTimeTitle, LinearLayoutCompat statusLayout, View todayDataEarningsView, View withdrawView, View historyEntry, View sharesLine, AppCompatTextView statusView, AppCompatTextView tvGetMoney, AppCompatTextView tvLeftMoney, AppCompatTextView tvPrice, AppCompatTextView tvShares, AppCompatTextView tvStartTime, AppCompatTextView tvGet, AppCompatTextView tvMoney, AppCompatTextView tvMoney2, AppCompatTextView tvTotalMoney, AppCompatTextView tvTotalStock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAlreadyMoney = tvAlreadyMoney;
        this.refreshView = refreshView;
        this.backView = backView;
        this.sharesTitle = sharesTitle;
        this.frontSubsidyLayout = frontSubsidyLayout;
        this.historyLayout = historyLayout;
        this.startTimeLine = startTimeLine;
        this.startTimeTitle = startTimeTitle;
        this.statusLayout = statusLayout;
        this.todayDataEarningsView = todayDataEarningsView;
        this.withdrawView = withdrawView;
        this.historyEntry = historyEntry;
        this.sharesLine = sharesLine;
        this.statusView = statusView;
        this.tvGetMoney = tvGetMoney;
        this.tvLeftMoney = tvLeftMoney;
        this.tvPrice = tvPrice;
        this.tvShares = tvShares;
        this.tvStartTime = tvStartTime;
        this.tvGet = tvGet;
        this.tvMoney = tvMoney;
        this.tvMoney2 = tvMoney2;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTotalStock = tvTotalStock;
    }

    /**
     * Implemented by the subclass, which decides whether a new presenter triggers a rebind.
     */
    public abstract void setPresenter(@Nullable SubsidyPresenter presenter);

    /**
     * May return null, because nothing here sets the field before setPresenter is called.
     */
    @Nullable
    public SubsidyPresenter getPresenter() {
        return mPresenter;
    }
}
