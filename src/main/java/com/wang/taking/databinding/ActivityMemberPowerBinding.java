/*
 * Base binding for a layout with seven referenced views, among them a RecyclerView and three text
 * views, plus a bindable MemberPowerViewModel. The constructor passes the component, root and
 * observable-field count to ViewDataBinding and stores each view in a public final field, and
 * subclasses supply setViewModel.
 */
package com.wang.taking.databinding;

import app.income.MemberPowerViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMemberPowerBinding extends ViewDataBinding {

    @Bindable
    protected MemberPowerViewModel mViewModel;
    @NonNull
    public final View viewBlank;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView subtitleView;

    /**
     * The views arrive already resolved and cast from the layout's slots. This constructor only
     * stores them, so each field is set once and never changes.
     */
    protected ActivityMemberPowerBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View viewBlank, @NonNull ImageView imageView, @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull TextView titleView, @NonNull TextView contentView, @NonNull TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBlank = viewBlank;
        this.imageView = imageView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
    }
    public abstract void setViewModel(@Nullable MemberPowerViewModel viewModel);

}
