/*
 * Exposes the 26 views of the my-data screen as public final fields and holds one bindable
 * MyDataViewModel. The constructor receives each view already looked up and stores it under its
 * own name. The model lives in the field mVm, which setViewModel (left to a subclass) writes and
 * getViewModel reads, so the accessor names and the field name differ.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.MyDataViewModel;

/**
 * Base binding for layout activity_my_data.
 */
public abstract class ActivityMyDataBinding extends ViewDataBinding {
    /**
     * firstPageEntry, secondPageEntry and thirdPageEntry are declared as plain View, so only View
     * methods work on them without a cast.
     */
    @NonNull
    public final View firstPageEntry;

    /**
     * etSearch is the only editable view in this binding; every other text field is a TextView.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    /**
     * indicatorMember is an ImageView but indicatorProvider is a ConstraintLayout, so code that
     * treats the two alike must stay within View methods.
     */
    @NonNull
    public final ImageView indicatorMember;

    @NonNull
    public final LinearLayout layoutCard;

    @NonNull
    public final ConstraintLayout indicatorProvider;

    @NonNull
    public final LinearLayout layoutLevelNav;

    @NonNull
    public final ConstraintLayout layoutVipTip;

    @NonNull
    public final ConstraintLayout view3;

    @NonNull
    public final View secondPageEntry;

    @NonNull
    public final View thirdPageEntry;

    /**
     * Shows no rows until the caller sets a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvOneNum;

    @NonNull
    public final TextView tvTabMember;

    @NonNull
    public final TextView tvTabProvider;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalNum;

    @NonNull
    public final TextView tvTwoNineNum;

    /**
     * The btn fields are TextViews rather than Buttons; clicks reach them through
     * View.setOnClickListener.
     */
    @NonNull
    public final TextView btnClear;

    @NonNull
    public final TextView btnFirstLevel;

    @NonNull
    public final TextView btnPrevLevel;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView view8;

    @NonNull
    public final TextView tvTotalData;

    @NonNull
    public final TextView tvZSData;

    @Bindable
    protected MyDataViewModel mVm;

    /**
     * Argument order must follow the field order. 17 of the 26 parameters are TextView or plain
     * View, so a swapped pair still compiles but binds the wrong widget.
     */
    protected ActivityMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View firstPageEntry, EditText etSearch, ImageView ivBack, ImageView indicatorMember, LinearLayout layoutCard, ConstraintLayout indicatorProvider, LinearLayout layoutLevelNav, ConstraintLayout layoutVipTip, ConstraintLayout view3, View secondPageEntry, View thirdPageEntry, RecyclerView recyclerView, TextView tvOneNum, TextView tvTabMember, TextView tvTabProvider, TextView tvTitle, TextView tvTotalNum, TextView tvTwoNineNum, TextView btnClear, TextView btnFirstLevel, TextView btnPrevLevel, TextView btnSearch, TextView tvSearch, TextView view8, TextView tvTotalData, TextView tvZSData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPageEntry = firstPageEntry;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.indicatorMember = indicatorMember;
        this.layoutCard = layoutCard;
        this.indicatorProvider = indicatorProvider;
        this.layoutLevelNav = layoutLevelNav;
        this.layoutVipTip = layoutVipTip;
        this.view3 = view3;
        this.secondPageEntry = secondPageEntry;
        this.thirdPageEntry = thirdPageEntry;
        this.recyclerView = recyclerView;
        this.tvOneNum = tvOneNum;
        this.tvTabMember = tvTabMember;
        this.tvTabProvider = tvTabProvider;
        this.tvTitle = tvTitle;
        this.tvTotalNum = tvTotalNum;
        this.tvTwoNineNum = tvTwoNineNum;
        this.btnClear = btnClear;
        this.btnFirstLevel = btnFirstLevel;
        this.btnPrevLevel = btnPrevLevel;
        this.btnSearch = btnSearch;
        this.tvSearch = tvSearch;
        this.view8 = view8;
        this.tvTotalData = tvTotalData;
        this.tvZSData = tvZSData;
    }

    public abstract void setViewModel(@Nullable MyDataViewModel viewModel);

    @Nullable
    public MyDataViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mVm;
    }
}
