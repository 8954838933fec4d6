/*
 * Base binding for the scan-payment screen: it holds that layout's views as public final fields
 * and one ScanPayViewModel. A generated subclass passes the views into the constructor and
 * implements setHandler, which fills mModel. getHandler reads mModel back, so the accessor pair
 * and the field go by different names.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.scanpay.ScanPayViewModel;

/**
 * Base binding for layout activity_scan_payment.
 */
public abstract class ActivityScanPaymentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView allowanceTextView;

    @NonNull
    public final AppCompatEditText amountEditText;

    @NonNull
    public final AppCompatImageView storeImage;

    /**
     * A nested binding for the included title layout; its views are reached through it.
     */
    @NonNull
    public final ActivityBaseBinding activityBase;

    /**
     * Typed as plain View, so only View methods are available on it.
     */
    @NonNull
    public final View lineTitle;

    @NonNull
    public final AppCompatTextView couponLabelView;

    @NonNull
    public final AppCompatTextView discountTextView;

    @NonNull
    public final AppCompatTextView orderTitleTextView;

    @NonNull
    public final AppCompatTextView payableTextView;

    @NonNull
    public final AppCompatTextView submitButton;

    @NonNull
    public final AppCompatTextView view4;

    @NonNull
    public final AppCompatTextView view7;

    /**
     * A separate EditText field from amountEditText above; each holds its own view.
     */
    @NonNull
    public final EditText etAmount;

    /**
     * The field behind getHandler and setHandler; it is null until setHandler runs.
     */
    @Bindable
    protected ScanPayViewModel mModel;

    /**
     * Assigns the thirteen views in parameter order. Many parameters are AppCompatTextView, so a
     * caller that swaps two of them still compiles but binds the wrong views.
     */
    protected ActivityScanPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView allowanceTextView, AppCompatEditText amountEditText, AppCompatImageView storeImage, ActivityBaseBinding activityBase, View lineTitle, AppCompatTextView couponLabelView, AppCompatTextView discountTextView, AppCompatTextView orderTitleTextView, AppCompatTextView payableTextView, AppCompatTextView submitButton, AppCompatTextView view4, AppCompatTextView view7, EditText etAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowanceTextView = allowanceTextView;
        this.amountEditText = amountEditText;
        this.storeImage = storeImage;
        this.activityBase = activityBase;
        this.lineTitle = lineTitle;
        this.couponLabelView = couponLabelView;
        this.discountTextView = discountTextView;
        this.orderTitleTextView = orderTitleTextView;
        this.payableTextView = payableTextView;
        this.submitButton = submitButton;
        this.view4 = view4;
        this.view7 = view7;
        this.etAmount = etAmount;
    }

    /**
     * The subclass decides whether setting the handler triggers a rebind.
     */
    public abstract void setHandler(@Nullable ScanPayViewModel handler);

    @Nullable
    public ScanPayViewModel getHandler() {
        // Returns null before setHandler has been called.
        return mModel;
    }
}
