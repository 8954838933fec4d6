/*
 * Holds the goods RecyclerView and the four sort TextViews as final fields, plus a bindable
 * TutorGoodsPresenter that subclasses fill through setPresenter. The constructor only stores views
 * that a subclass has already found.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenter.TutorGoodsPresenter;

/**
 * Base binding for layout fragment_tutor_goods: the four sort tabs above the goods grid of the tutor's
 * goods fragments.
 */
public abstract class FragmentTutorGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvRecom;
    @NonNull
    public final TextView tvSales;
    @NonNull
    public final TextView tvUpTime;
    @NonNull
    public final TextView tvPrice;

    @Bindable
    protected TutorGoodsPresenter mPresenter;

    protected FragmentTutorGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView tvRecom, TextView tvSales, TextView tvUpTime, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvRecom = tvRecom;
        this.tvSales = tvSales;
        this.tvUpTime = tvUpTime;
        this.tvPrice = tvPrice;
    }

    /**
     * Implementations decide whether storing the presenter also schedules a rebind; the
     * implementation's setVariable routes BR.presenter here.
     */
    public abstract void setPresenter(@Nullable TutorGoodsPresenter presenter);
}
