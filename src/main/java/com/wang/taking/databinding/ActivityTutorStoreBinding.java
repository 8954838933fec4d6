/*
 * Holds the 17 views of the activity_tutor_store layout and a TutorStorePresenter for code that
 * works with that screen. A subclass finds the views and hands them to the constructor, which
 * stores each in a final field. The presenter is stored through the abstract setPresenter and read
 * back with getPresenter, so this class itself wires no text or clicks.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.view.CustomRecyclerView;

import ixneria.TutorStorePresenter;

/**
 * Base binding for layout activity_tutor_store: the head with its banner row, the tab bar (the tutor's
 * recommendations, the user's own store), the four sort tabs with their dividers and the goods grid.
 */
public abstract class ActivityTutorStoreBinding extends ViewDataBinding {
    /**
     * Typed as CustomRecyclerView rather than RecyclerView, so the view passed in must be that
     * class or a subclass of it.
     */
    @NonNull
    public final CustomRecyclerView banner;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout tabBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout goodsLayout;
    @NonNull
    public final View sortLine1;
    @NonNull
    public final View sortLine2;
    @NonNull
    public final View sortLine3;
    @NonNull
    public final ConstraintLayout sortLayout;
    @NonNull
    public final TextView ownShopTab;
    @NonNull
    public final TextView recommendSortView;
    @NonNull
    public final TextView salesSortView;
    @NonNull
    public final TextView updateTimeSortView;
    @NonNull
    public final TextView priceSortView;
    @NonNull
    public final TextView recommendTab;

    /**
     * The presenter for the screen; it is null until setPresenter stores one.
     */
    @Bindable
    protected TutorStorePresenter mPresenter;

    /**
     * Arguments are stored one to one in fields of the same name. Groups of ConstraintLayout, View
     * and TextView parameters share types, so their order matters even though a swap would
     * compile.
     */
    protected ActivityTutorStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomRecyclerView banner, ImageView backButton, LinearLayout tabBar, ConstraintLayout rootLayout,
            ConstraintLayout headLayout, RecyclerView recyclerView, ConstraintLayout goodsLayout, View sortLine1,
            View sortLine2, View sortLine3, ConstraintLayout sortLayout, TextView ownShopTab, TextView recommendSortView,
            TextView salesSortView, TextView updateTimeSortView, TextView priceSortView, TextView recommendTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.backButton = backButton;
        this.tabBar = tabBar;
        this.rootLayout = rootLayout;
        this.headLayout = headLayout;
        this.recyclerView = recyclerView;
        this.goodsLayout = goodsLayout;
        this.sortLine1 = sortLine1;
        this.sortLine2 = sortLine2;
        this.sortLine3 = sortLine3;
        this.sortLayout = sortLayout;
        this.ownShopTab = ownShopTab;
        this.recommendSortView = recommendSortView;
        this.salesSortView = salesSortView;
        this.updateTimeSortView = updateTimeSortView;
        this.priceSortView = priceSortView;
        this.recommendTab = recommendTab;
    }

    /**
     * The subclass implements this and decides whether a new presenter also triggers a rebind.
     */
    public abstract void setPresenter(@Nullable TutorStorePresenter presenter);

    @Nullable
    public TutorStorePresenter getPresenter() {
        return mPresenter;
    }
}
