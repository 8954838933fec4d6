/*
 * Holds eight views of the sign-order share dialog as public final fields: close and paste as
 * plain Views, a content text view, three images and two label text views. The protected
 * constructor sets each once, in the order close, content, iconFirst, iconSecond, img, labelFirst,
 * labelSecond, paste.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_sign_order_share.
 */
public abstract class DialogSignOrderShareBinding extends ViewDataBinding {
    @NonNull
    public final View close;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView labelFirst;

    @NonNull
    public final TextView labelSecond;

    @NonNull
    public final View paste;

    /**
     * Same-typed arguments such as the three images or the two labels differ only by position, so
     * the caller's order decides which view each field gets.
     */
    protected DialogSignOrderShareBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, TextView content, ImageView iconFirst, ImageView iconSecond, ImageView img, TextView labelFirst, TextView labelSecond, View paste) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.img = img;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.paste = paste;
    }
}
