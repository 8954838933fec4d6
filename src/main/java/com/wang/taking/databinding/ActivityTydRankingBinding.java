/*
 * Holds the three id'd views of the activity_tyd_ranking layout as final public fields, plus one
 * TydPresenter slot. A subclass fills the view fields through the protected constructor and
 * decides in setViewModel what storing a presenter does.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.TydPresenter;

/**
 * Base binding for layout activity_tyd_ranking.
 */
public abstract class ActivityTydRankingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View yearSelector;

    @NonNull
    public final TextView yearText;

    /**
     * Stays null until setViewModel runs, so getViewModel returns null before that.
     */
    @Bindable
    protected TydPresenter mViewModel;

    protected ActivityTydRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View yearSelector, TextView yearText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.yearSelector = yearSelector;
        this.yearText = yearText;
    }

    public abstract void setViewModel(@Nullable TydPresenter viewModel);

    @Nullable
    public TydPresenter getViewModel() {
        return mViewModel;
    }
}
