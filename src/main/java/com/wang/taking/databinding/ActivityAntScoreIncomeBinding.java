/*
 * Holds the score income screen's views that the layout names by id: an empty placeholder, two tab
 * texts with their line views, the list and the score text. It also holds the presenter that
 * receives navigation clicks. A subclass supplies the views and implements setViewModel.
 * getViewModel returns the stored field, which is null until set.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.PrizePresenter;

/**
 * Base binding for layout activity_ant_score_income.
 */
public abstract class ActivityAntScoreIncomeBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;

    @NonNull
    public final View exchangeLine;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View scoreLine;

    @NonNull
    public final TextView tvExchangeTab;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreTab;

    /**
     * Written by the subclass's setViewModel and read by the click callback at the moment of each
     * click.
     */
    @Bindable
    protected PrizePresenter mViewModel;

    protected ActivityAntScoreIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView, View exchangeLine, RecyclerView recyclerView, View scoreLine, TextView tvExchangeTab, TextView tvScore, TextView tvScoreTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.exchangeLine = exchangeLine;
        this.recyclerView = recyclerView;
        this.scoreLine = scoreLine;
        this.tvExchangeTab = tvExchangeTab;
        this.tvScore = tvScore;
        this.tvScoreTab = tvScoreTab;
    }

    public abstract void setViewModel(@Nullable PrizePresenter viewModel);

    @Nullable
    public PrizePresenter getViewModel() {
        return mViewModel;
    }
}
