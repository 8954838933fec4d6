/*
 * Holds final references to the views of the activity_prize layout plus one bindable
 * PrizePresenter. A subclass resolves the inflated views and hands them to the protected
 * constructor, which stores each in a public final field so screen code can reach views without id
 * lookups. The presenter is the only state that changes afterwards: it is written through the
 * abstract setViewModel, implemented by a subclass, and read back through getViewModel.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.PrizePresenter;
import com.wang.taking.view.NestedScrollWebView;
import com.wang.taking.view.WheelOfFortuneView;

/**
 * Base binding for layout activity_prize.
 */
public abstract class ActivityPrizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView b;

    @NonNull
    public final TextView option10Text;

    @NonNull
    public final ImageView c;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Typed as another binding class, ActivityBaseBinding, so callers go through its own fields to
     * reach the views it holds rather than getting a single view.
     */
    @NonNull
    public final ActivityBaseBinding baseBinding;

    @NonNull
    public final ConstraintLayout i;

    @NonNull
    public final WheelOfFortuneView h;

    @NonNull
    public final NestedScrollView j;

    @NonNull
    public final TextView option11Text;

    @NonNull
    public final TextView option12Text;

    @NonNull
    public final TextView option13Text;

    @NonNull
    public final TextView m;

    @NonNull
    public final NestedScrollWebView k;

    @NonNull
    public final View l;

    @NonNull
    public final WebView n;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final WheelOfFortuneView wheelView;

    @Bindable
    protected PrizePresenter presenter;

    /**
     * Parameter order must match the order the subclass passes views in: five TextViews, two
     * ImageViews and two WheelOfFortuneViews share types here, so a swapped pair still compiles
     * but wires fields to the wrong views.
     */
    protected ActivityPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView b, TextView option10Text, ImageView c, RelativeLayout rootLayout, ActivityBaseBinding baseBinding, ConstraintLayout i, WheelOfFortuneView h, NestedScrollView j, TextView option11Text, TextView option12Text, TextView option13Text, TextView m, NestedScrollWebView k, View l, WebView n, RecyclerView recyclerView, WheelOfFortuneView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.option10Text = option10Text;
        this.c = c;
        this.rootLayout = rootLayout;
        this.baseBinding = baseBinding;
        this.i = i;
        this.h = h;
        this.j = j;
        this.option11Text = option11Text;
        this.option12Text = option12Text;
        this.option13Text = option13Text;
        this.m = m;
        this.k = k;
        this.l = l;
        this.n = n;
        this.recyclerView = recyclerView;
        this.wheelView = wheelView;
    }

    /**
     * Implemented by a subclass; although named for a view model, it targets the field named
     * presenter, which is what getViewModel returns.
     */
    public abstract void setViewModel(@Nullable PrizePresenter viewModel);

    /**
     * Returns null until a presenter has been stored, or after null was stored.
     */
    @Nullable
    public PrizePresenter getViewModel() {
        return presenter;
    }
}
