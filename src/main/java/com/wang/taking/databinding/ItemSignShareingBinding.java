/*
 * Holds nine views of one layout as public final fields, filled once by the protected constructor
 * from arguments that a subclass supplies and never reassigned afterwards.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.iwgang.countdownview.CountdownView;

/**
 * Base binding for layout item_sign_shareing.
 */
public abstract class ItemSignShareingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView b;

    /**
     * Typed only as View, as l is, so the layout may use any widget type for it.
     */
    @NonNull
    public final View d;

    @NonNull
    public final RecyclerView e;

    @NonNull
    public final RecyclerView f;

    @NonNull
    public final ProgressBar g;

    @NonNull
    public final CountdownView h;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final View l;

    /**
     * Each view argument is stored in the field of the same name; _localFieldCount goes to
     * ViewDataBinding as the number of observed fields the subclass tracks.
     */
    protected ItemSignShareingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView b, View d, RecyclerView e, RecyclerView f, ProgressBar g, CountdownView h, TextView i, TextView j, View l) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.l = l;
    }
}
