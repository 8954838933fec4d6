/*
 * Gives direct field access to the eleven views of the invite layout: back and store images, info,
 * address, navigation and call texts, and the name, store and invite texts with two edit icons. It
 * declares no bindable variable, so the subclass only locates views and has no presenter or model
 * to push into them.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout activity_invite: the invitation card with its editable name and signature lines.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgStore;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvNav;

    @NonNull
    public final TextView tvCallphone;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView imgEdit1;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final ImageView imgEdit2;

    @NonNull
    public final TextView tvInvite;

    /**
     * The eleven views arrive in a fixed order, with ImageView and TextView parameters alternating
     * in places, so a swapped pair of the same type compiles but binds the wrong view. The first
     * three arguments pass through to ViewDataBinding.
     */
    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgStore, TextView tvInfo, TextView tvAddress, TextView tvNav, TextView tvCallphone, TextView tvName, ImageView imgEdit1, TextView tvStore, ImageView imgEdit2, TextView tvInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgStore = imgStore;
        this.tvInfo = tvInfo;
        this.tvAddress = tvAddress;
        this.tvNav = tvNav;
        this.tvCallphone = tvCallphone;
        this.tvName = tvName;
        this.imgEdit1 = imgEdit1;
        this.tvStore = tvStore;
        this.imgEdit2 = imgEdit2;
        this.tvInvite = tvInvite;
    }
}
