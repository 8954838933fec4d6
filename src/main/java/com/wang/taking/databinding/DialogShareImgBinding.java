/*
 * Holds the share-image dialog's title text, description text and image view as public final
 * fields, set once by the protected constructor. The parameters run descriptionText, imageView,
 * titleText, and the subclass passes its slots in that order.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_share_img.
 */
public abstract class DialogShareImgBinding extends ViewDataBinding {
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    protected DialogShareImgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
