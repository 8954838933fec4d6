/*
 * Holds six views of a list item layout as public final fields, set once by the protected
 * constructor from the views that a subclass finds and passes in.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout marque_item.
 */
public abstract class MarqueItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;

    /**
     * A LinearLayout field of its own, separate from the binding's root.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvJoin;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTime;

    /**
     * Each argument is stored by name; the four TextViews share a type, so a subclass passing them
     * in the wrong order would not fail.
     */
    protected MarqueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, LinearLayout llRoot, TextView tvJoin, TextView tvName, TextView tvNumber, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llRoot = llRoot;
        this.tvJoin = tvJoin;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
    }
}
