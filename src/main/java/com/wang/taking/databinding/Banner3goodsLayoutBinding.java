package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout banner_3goods_layout (BannerFragment): three goods slots h, i, j, each with its
 * picture (b, c, d), deposit mark (e, f, g), boutique mark (k, l, m), name (n, o, p), price (q, r, s) and
 * member subsidy (t, u, v).
 */
public abstract class Banner3goodsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final LinearLayout h;
    @NonNull
    public final LinearLayout i;
    @NonNull
    public final LinearLayout j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    @NonNull
    public final TextView q;
    @NonNull
    public final TextView r;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView t;
    @NonNull
    public final TextView u;
    @NonNull
    public final TextView v;

    protected Banner3goodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView b, ImageView c, ImageView d, TextView e, TextView f, TextView g, LinearLayout h, LinearLayout i, LinearLayout j, TextView k, TextView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r, TextView s, TextView t, TextView u, TextView v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }
}
