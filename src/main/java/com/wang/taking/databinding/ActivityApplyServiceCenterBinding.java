/*
 * Holds the service center application screen's 21 views found by id: text, image, gradient,
 * section and list views. It also holds the presenter in the field handler. A subclass passes the
 * views through the constructor in the order of its parameters and implements setViewModel.
 * getViewModel returns handler, so the presenter is read and written under view model names while
 * its field is named handler.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.ServiceCenterPresenter;

/**
 * Base binding for layout activity_apply_service_center.
 */
public abstract class ActivityApplyServiceCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView textSecondService;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageFirstService;

    @NonNull
    public final View gradientFooter;

    @NonNull
    public final View gradientHeader;

    @NonNull
    public final ConstraintLayout part1;

    @NonNull
    public final ConstraintLayout part2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textThirdService;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView inviteCodeText;

    @NonNull
    public final TextView levelExplainText;

    @NonNull
    public final TextView merchantLevelText;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView privilegeSubText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView privilegeText;

    @NonNull
    public final TextView subDescriptionText;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView titleText;

    /**
     * getViewModel returns this field, so callers get back whatever a subclass's setViewModel
     * writes here; it is null until then.
     */
    @Bindable
    protected ServiceCenterPresenter handler;

    /**
     * Each parameter is assigned to the field with the same name. A subclass must pass the views
     * in exactly this order: many parameters share the type TextView or ImageView, so a swap would
     * still compile but wire the wrong view.
     */
    protected ActivityApplyServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textSecondService, ImageView imageBack, ImageView imageFirstService, View gradientFooter, View gradientHeader, ConstraintLayout part1, ConstraintLayout part2, RecyclerView recyclerView, TextView textThirdService, TextView descriptionText, TextView inviteCodeText, TextView levelExplainText, TextView merchantLevelText, TextView nickNameText, TextView privilegeSubText, ImageView avatarImage, TextView privilegeText, TextView subDescriptionText, ImageView checkImage, TextView submitButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSecondService = textSecondService;
        this.imageBack = imageBack;
        this.imageFirstService = imageFirstService;
        this.gradientFooter = gradientFooter;
        this.gradientHeader = gradientHeader;
        this.part1 = part1;
        this.part2 = part2;
        this.recyclerView = recyclerView;
        this.textThirdService = textThirdService;
        this.descriptionText = descriptionText;
        this.inviteCodeText = inviteCodeText;
        this.levelExplainText = levelExplainText;
        this.merchantLevelText = merchantLevelText;
        this.nickNameText = nickNameText;
        this.privilegeSubText = privilegeSubText;
        this.avatarImage = avatarImage;
        this.privilegeText = privilegeText;
        this.subDescriptionText = subDescriptionText;
        this.checkImage = checkImage;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    /**
     * getViewModel reads handler, so an implementation has to store the value there for
     * getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable ServiceCenterPresenter viewModel);

    @Nullable
    public ServiceCenterPresenter getViewModel() {
        return handler;
    }
}
