/*
 * Holds final references to three buttons and six images of the dialog_new_user_subsidy layout.
 * The concrete subclass finds them by id and passes them in through the single constructor, after
 * which they never change.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_new_user_subsidy.
 */
public abstract class DialogNewUserSubsidyBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's mapped array. The later fields follow in slots 2 to 9.
     */
    @NonNull
    public final Button btnCoupon;

    @NonNull
    public final Button btnIKnow;

    @NonNull
    public final Button btnRed;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView thirdImageView;

    /**
     * Parameter order must match the casts in the subclass: three Buttons first, then six
     * ImageViews in the order listed.
     */
    protected DialogNewUserSubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCoupon, Button btnIKnow, Button btnRed, ImageView firstImageView, ImageView fourthImageView, ImageView imgBg, ImageView imgClose, ImageView secondImageView, ImageView thirdImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCoupon = btnCoupon;
        this.btnIKnow = btnIKnow;
        this.btnRed = btnRed;
        this.firstImageView = firstImageView;
        this.fourthImageView = fourthImageView;
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
    }
}
