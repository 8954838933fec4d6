/*
 * Holds the views of the activity_subsidy_get layout, which are sixteen view fields including a
 * RecyclerView, together with a SubsidyPresenter variable. This class only keeps these references.
 * A subclass finds the views, passes them through the constructor and implements setPresenter,
 * which decides whether storing a presenter also schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import app.income.SubsidyPresenter;

/**
 * Base binding for layout activity_subsidy_get.
 */
public abstract class ActivitySubsidyGetBinding extends ViewDataBinding {
    /**
     * Several fields, this one included, are typed as plain View, so callers get only View methods
     * on them without a cast.
     */
    @NonNull
    public final View leftIndicator;

    @NonNull
    public final View rightIndicator;

    @NonNull
    public final AppCompatImageView view1;

    @NonNull
    public final LinearLayoutCompat view5;

    @NonNull
    public final ConstraintLayout view2;

    @NonNull
    public final ConstraintLayout view3;

    @NonNull
    public final View view9;

    @NonNull
    public final View view11;

    @NonNull
    public final View lineTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView backButton;

    @NonNull
    public final AppCompatTextView leftTabButton;

    @NonNull
    public final AppCompatTextView tvMoney;

    @NonNull
    public final TextView rightTabButton;

    @NonNull
    public final TextView tvLeftTab;

    @NonNull
    public final TextView tvRightTab;

    /**
     * The presenter stored by the subclass's setPresenter; getPresenter returns null until one is
     * set.
     */
    @Bindable
    protected SubsidyPresenter mPresenter;

    /**
     * The argument order must match the subclass's call, because several neighbouring parameters
     * share a type and a swap would still compile while binding the wrong view.
     */
    protected ActivitySubsidyGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View leftIndicator, View rightIndicator, AppCompatImageView view1, LinearLayoutCompat view5, ConstraintLayout view2, ConstraintLayout view3, View view9, View view11, View lineTitle, RecyclerView recyclerView, AppCompatTextView backButton, AppCompatTextView leftTabButton, AppCompatTextView tvMoney, TextView rightTabButton, TextView tvLeftTab, TextView tvRightTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIndicator = leftIndicator;
        this.rightIndicator = rightIndicator;
        this.view1 = view1;
        this.view5 = view5;
        this.view2 = view2;
        this.view3 = view3;
        this.view9 = view9;
        this.view11 = view11;
        this.lineTitle = lineTitle;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.leftTabButton = leftTabButton;
        this.tvMoney = tvMoney;
        this.rightTabButton = rightTabButton;
        this.tvLeftTab = tvLeftTab;
        this.tvRightTab = tvRightTab;
    }

    /**
     * Abstract so that the subclass decides whether setting a presenter also marks a dirty bit and
     * requests a rebind.
     */
    public abstract void setPresenter(@Nullable SubsidyPresenter presenter);

    @Nullable
    public SubsidyPresenter getPresenter() {
        return mPresenter;
    }
}
