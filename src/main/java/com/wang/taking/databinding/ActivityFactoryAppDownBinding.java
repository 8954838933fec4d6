/*
 * Exposes ten members of a layout that shows two images, a tab strip and a description text, one
 * of them a nested binding rather than a view, and holds the FactoryAppDownloadViewModel it is
 * bound to. A subclass supplies every member through the constructor and implements setViewModel;
 * getViewModel returns the stored field, which is null until a model is set.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.FactoryAppDownloadViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for layout activity_factory_app_down.
 */
public abstract class ActivityFactoryAppDownBinding extends ViewDataBinding {
    @NonNull
    public final View centerView;

    @NonNull
    public final AppCompatImageView imageViewSecond;

    @NonNull
    public final AppCompatImageView view3;

    @NonNull
    public final ImageView imageViewFirst;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final ConstraintLayout view1;

    /**
     * A binding object rather than a view, so its own views are reached through its fields.
     */
    @NonNull
    public final ActivityBaseBinding activityBase;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final AppCompatTextView view8;

    /**
     * Unlike the mViewModel fields of the other bindings, this one is named viewModel;
     * setViewModel in the subclass writes it and getViewModel reads it.
     */
    @Bindable
    protected FactoryAppDownloadViewModel viewModel;

    /**
     * Takes the views and the nested binding in the same order the fields are declared, after the
     * three ViewDataBinding arguments.
     */
    protected ActivityFactoryAppDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View centerView, AppCompatImageView imageViewSecond, AppCompatImageView view3, ImageView imageViewFirst, LinearLayoutCompat rootLayout, ConstraintLayout view1, ActivityBaseBinding activityBase, TabLayout tabLayout, TextView descriptionText, AppCompatTextView view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerView = centerView;
        this.imageViewSecond = imageViewSecond;
        this.view3 = view3;
        this.imageViewFirst = imageViewFirst;
        this.rootLayout = rootLayout;
        this.view1 = view1;
        this.activityBase = activityBase;
        this.tabLayout = tabLayout;
        this.descriptionText = descriptionText;
        this.view8 = view8;
    }

    public abstract void setViewModel(@Nullable FactoryAppDownloadViewModel viewModel);

    @Nullable
    public FactoryAppDownloadViewModel getViewModel() {
        return viewModel;
    }
}
