/*
 * Exposes the views of the activity_profile_modify layout as public final fields and carries one
 * bindable ProfileModifyViewModel. The protected constructor is the only place the fields are
 * assigned, so a subclass must supply every view in the declared parameter order, and the
 * references never change afterwards. The view model is written through the abstract setViewModel
 * and read back through getViewModel.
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
import presenter.ProfileModifyViewModel;

/**
 * Base binding for layout activity_profile_modify.
 */
public abstract class ActivityProfileModifyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout option4Layout;

    @NonNull
    public final ImageView cvPayCountdown;

    @NonNull
    public final ImageView view10;

    @NonNull
    public final LinearLayout option2Layout;

    @NonNull
    public final LinearLayout option3Layout;

    /**
     * Typed as a plain View, so no nested view fields are reachable through it; children must be
     * found or cast by the caller.
     */
    @NonNull
    public final View includedBaseBinding;

    @NonNull
    public final View gradientHeader;

    @NonNull
    public final View view17;

    @NonNull
    public final TextView option0Text;

    @NonNull
    public final TextView option1Text;

    @NonNull
    public final TextView levelExplainText;

    @NonNull
    public final TextView view4;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView view12;

    @NonNull
    public final TextView view5;

    @NonNull
    public final ImageView view7;

    @NonNull
    public final ImageView view8;

    @NonNull
    public final ImageView view9;

    @Bindable
    protected ProfileModifyViewModel viewModel;

    /**
     * Seven TextViews, five ImageViews and three plain Views sit in this one list, so argument
     * order alone ties each view to its field; a swapped pair of the same type compiles and binds
     * the wrong view without any error.
     */
    protected ActivityProfileModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout option4Layout, ImageView cvPayCountdown, ImageView view10, LinearLayout option2Layout, LinearLayout option3Layout, View includedBaseBinding, View gradientHeader, View view17, TextView option0Text, TextView option1Text, TextView levelExplainText, TextView view4, TextView tvPhoneNumber, TextView view12, TextView view5, ImageView view7, ImageView view8, ImageView view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.option4Layout = option4Layout;
        this.cvPayCountdown = cvPayCountdown;
        this.view10 = view10;
        this.option2Layout = option2Layout;
        this.option3Layout = option3Layout;
        this.includedBaseBinding = includedBaseBinding;
        this.gradientHeader = gradientHeader;
        this.view17 = view17;
        this.option0Text = option0Text;
        this.option1Text = option1Text;
        this.levelExplainText = levelExplainText;
        this.view4 = view4;
        this.tvPhoneNumber = tvPhoneNumber;
        this.view12 = view12;
        this.view5 = view5;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    /**
     * Implemented by a subclass, which decides whether storing the model also requests a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileModifyViewModel viewModel);

    /**
     * Returns the last value passed to setViewModel, or null if none has been passed yet.
     */
    @Nullable
    public ProfileModifyViewModel getViewModel() {
        return viewModel;
    }
}
