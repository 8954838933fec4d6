/*
 * Declares the seven views of the subsidy-apply screen that callers reach by field, plus the
 * presenter that the subclass stores and calls when one of its clickable views is tapped.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.SubsidyPresenter;

/**
 * Base binding for layout activity_subsidy_apply.
 */
public abstract class ActivitySubsidyApplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView agreeIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView inviteCodeText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView titleText;

    /**
     * Presenter set through setViewModel; it is null until set and is read again on every click.
     */
    @Bindable
    protected SubsidyPresenter mViewModel;

    /**
     * Each view argument is stored once in a final field, and the subclass passes them in the
     * order its slot array holds them.
     */
    protected ActivitySubsidyApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agreeIcon, ImageView avatarImage, TextView contentText, TextView inviteCodeText, TextView moneyText, TextView nickNameText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeIcon = agreeIcon;
        this.avatarImage = avatarImage;
        this.contentText = contentText;
        this.inviteCodeText = inviteCodeText;
        this.moneyText = moneyText;
        this.nickNameText = nickNameText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable SubsidyPresenter viewModel);

    @Nullable
    public SubsidyPresenter getViewModel() {
        return mViewModel;
    }
}
