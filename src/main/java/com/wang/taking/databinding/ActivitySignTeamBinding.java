/*
 * Declares the six views with ids in the sign-team layout as public final fields, assigned once
 * from the constructor's arguments in the order the subclass casts them. It also holds a bindable
 * SignRequestViewModel slot. The concrete subclass supplies the views and implements setViewModel;
 * getViewModel returns the stored reference, or null if none is set.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.scanpay.SignRequestViewModel;

/**
 * Base binding for layout activity_sign_team.
 */
public abstract class ActivitySignTeamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final View overlayView;

    @NonNull
    public final RecyclerView rvTeam;

    @NonNull
    public final View secondOverlayView;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvScore;

    /**
     * Written by the subclass's setViewModel and read by its click callback.
     */
    @Bindable
    protected SignRequestViewModel mViewModel;

    /**
     * The view arguments must arrive in this order; a subclass that swapped two of them would
     * assign each view to the other's field.
     */
    protected ActivitySignTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, View overlayView, RecyclerView rvTeam, View secondOverlayView, TextView tvInvite, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.overlayView = overlayView;
        this.rvTeam = rvTeam;
        this.secondOverlayView = secondOverlayView;
        this.tvInvite = tvInvite;
        this.tvScore = tvScore;
    }

    public abstract void setViewModel(@Nullable SignRequestViewModel viewModel);

    @Nullable
    public SignRequestViewModel getViewModel() {
        return mViewModel;
    }
}
