/*
 * Holds the single WebView of the item_goods_part_3 layout as a public final field, assigned once
 * by the protected constructor without a null check.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout item_goods_part_3.
 */
public abstract class ItemGoodsPart3Binding extends ViewDataBinding {
    @NonNull
    public final WebView cornersWebView;

    protected ItemGoodsPart3Binding(Object _bindingComponent, View _root, int _localFieldCount, WebView cornersWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cornersWebView = cornersWebView;
    }
}
