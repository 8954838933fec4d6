/*
 * Abstract holder for ten views of a second welfare step screen: nine TextViews, several of them
 * named as buttons, and one ImageView, each assigned once from the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout sign_welfare_step2_layout.
 */
public abstract class SignWelfareStep2LayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView getGiftButton;

    /**
     * This is the only ImageView; every other field is a TextView.
     */
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvGetRed;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvShare;

    /**
     * Parameters arrive in field order, which for this class matches the slot order 1 to 10 in the
     * subclass id table.
     */
    protected SignWelfareStep2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText, TextView closeButton, TextView descText, TextView getGiftButton, ImageView ivDelete, TextView shareButton, TextView title, TextView tvGetRed, TextView tvMoney, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.closeButton = closeButton;
        this.descText = descText;
        this.getGiftButton = getGiftButton;
        this.ivDelete = ivDelete;
        this.shareButton = shareButton;
        this.title = title;
        this.tvGetRed = tvGetRed;
        this.tvMoney = tvMoney;
        this.tvShare = tvShare;
    }
}
