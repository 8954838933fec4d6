/*
 * Holds the one LinearLayout of the item_goods_part_4 layout as a public final field, set once by
 * the protected constructor with no null check.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout item_goods_part_4.
 */
public abstract class ItemGoodsPart4Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    protected ItemGoodsPart4Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }
}
