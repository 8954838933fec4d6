/*
 * Holds ten views of the goods dialog as public final fields: a close view, a content
 * LinearLayout, three images, four text views and a plain part1 view. Each is set once by the
 * protected constructor from views a subclass has already located.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout dialog_show_good.
 */
public abstract class DialogShowGoodBinding extends ViewDataBinding {
    @NonNull
    public final View close;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View part1;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceText;

    /**
     * The four TextView parameters name, nameText, price and priceText share a type, so the
     * compiler cannot catch a caller that passes them in the wrong order.
     */
    protected DialogShowGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, LinearLayout contentLayout, ImageView imageFirst, ImageView imageSecond, ImageView img, TextView name, TextView nameText, View part1, TextView price, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.contentLayout = contentLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.img = img;
        this.name = name;
        this.nameText = nameText;
        this.part1 = part1;
        this.price = price;
        this.priceText = priceText;
    }
}
