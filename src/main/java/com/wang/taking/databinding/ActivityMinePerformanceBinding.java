/*
 * Exposes the 22 views of the performance screen as public final fields and holds one bindable
 * MinePerformanceViewModel. The constructor takes every view already looked up and stores each one
 * in the field of the same name. The model field starts null; a subclass's setViewModel writes it
 * and getViewModel reads it back.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.MinePerformanceViewModel;

/**
 * Base binding for layout activity_mine_performance.
 */
public abstract class ActivityMinePerformanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayoutCompat endDateLayout;

    @NonNull
    public final LinearLayoutCompat startDateLayout;

    /**
     * The RecyclerView shows no rows until the caller gives it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rangeLayout;

    @NonNull
    public final LinearLayoutCompat view8;

    /**
     * divider and gradientHeader are plain Views, so only View methods such as setVisibility or
     * setBackground work on them without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View gradientHeader;

    @NonNull
    public final View view17;

    @NonNull
    public final View view18;

    @NonNull
    public final View view19;

    @NonNull
    public final AppCompatSpinner periodSpinner;

    @NonNull
    public final AppCompatTextView levelView;

    @NonNull
    public final AppCompatTextView periodView;

    @NonNull
    public final AppCompatTextView selectedDateView;

    @NonNull
    public final AppCompatTextView selectedEndDateView;

    @NonNull
    public final AppCompatTextView smallView;

    /**
     * bigView is a plain TextView while the other text fields are AppCompatTextView; both kinds
     * accept setText, but AppCompat-only calls need the other type.
     */
    @NonNull
    public final TextView bigView;

    @NonNull
    public final AppCompatTextView totalView;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final AppCompatTextView tvType;

    @NonNull
    public final ImageView view5;

    @Bindable
    protected MinePerformanceViewModel mViewModel;

    /**
     * Arguments must come in the same order as the fields. Several of them share a type, so
     * swapping two AppCompatTextViews or two Views would still compile but bind the wrong view.
     */
    protected ActivityMinePerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarView, LinearLayoutCompat endDateLayout, LinearLayoutCompat startDateLayout, RecyclerView recyclerView, ConstraintLayout rangeLayout, LinearLayoutCompat view8, View divider, View gradientHeader, View view17, View view18, View view19, AppCompatSpinner periodSpinner, AppCompatTextView levelView, AppCompatTextView periodView, AppCompatTextView selectedDateView, AppCompatTextView selectedEndDateView, AppCompatTextView smallView, TextView bigView, AppCompatTextView totalView, AppCompatTextView tvTotal, AppCompatTextView tvType, ImageView view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.endDateLayout = endDateLayout;
        this.startDateLayout = startDateLayout;
        this.recyclerView = recyclerView;
        this.rangeLayout = rangeLayout;
        this.view8 = view8;
        this.divider = divider;
        this.gradientHeader = gradientHeader;
        this.view17 = view17;
        this.view18 = view18;
        this.view19 = view19;
        this.periodSpinner = periodSpinner;
        this.levelView = levelView;
        this.periodView = periodView;
        this.selectedDateView = selectedDateView;
        this.selectedEndDateView = selectedEndDateView;
        this.smallView = smallView;
        this.bigView = bigView;
        this.totalView = totalView;
        this.tvTotal = tvTotal;
        this.tvType = tvType;
        this.view5 = view5;
    }

    public abstract void setViewModel(@Nullable MinePerformanceViewModel viewModel);

    @Nullable
    public MinePerformanceViewModel getViewModel() {
        // Returns the stored model, which is null until setViewModel has stored one.
        return mViewModel;
    }
}
