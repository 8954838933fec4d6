/*
 * Exposes the 32 views of the personal big-data screen as public final fields and holds one
 * bindable BigDataBuyPresenter in the field presenter. A subclass's setViewModel writes that field
 * and getViewModel reads it. The constructor receives each view already looked up and stores it
 * under the parameter of the same name.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.income.BigDataBuyPresenter;

/**
 * Base binding for layout activity_personal_big_data.
 */
public abstract class ActivityPersonalBigDataBinding extends ViewDataBinding {
    @NonNull
    public final CardView b;

    @NonNull
    public final CardView o;

    @NonNull
    public final ImageView backImage;

    /**
     * typeTwoCard is an ImageView but typeOneCard is a plain View, so code that handles both cards
     * alike must stay within View methods.
     */
    @NonNull
    public final ImageView typeTwoCard;

    /**
     * A field named View of type ImageView. In expression positions inside this class, such as
     * View.GONE, the simple name resolves to this field rather than to the android.view.View
     * class. Type positions, like the typeOneCard parameter, still mean android.view.View.
     */
    @NonNull
    public final ImageView View;

    /**
     * adapter and fragment are layouts here (a ConstraintLayout and a LinearLayoutCompat), not an
     * adapter or fragment object.
     */
    @NonNull
    public final ConstraintLayout adapter;

    @NonNull
    public final ConstraintLayout c;

    @NonNull
    public final LinearLayoutCompat fragment;

    @NonNull
    public final LinearLayoutCompat h;

    @NonNull
    public final LinearLayoutCompat i;

    @NonNull
    public final LinearLayout j;

    @NonNull
    public final View typeOneCard;

    @NonNull
    public final CardView k;

    @NonNull
    public final CardView l;

    /**
     * p through t are five RecyclerViews; each shows nothing until the caller gives it a layout
     * manager and an adapter.
     */
    @NonNull
    public final RecyclerView p;

    @NonNull
    public final RecyclerView q;

    @NonNull
    public final RecyclerView r;

    @NonNull
    public final RecyclerView s;

    @NonNull
    public final RecyclerView t;

    @NonNull
    public final AppCompatTextView n;

    @NonNull
    public final AppCompatTextView w;

    @NonNull
    public final TextView A;

    @NonNull
    public final TextView B;

    @NonNull
    public final AppCompatTextView x;

    @NonNull
    public final AppCompatTextView y;

    @NonNull
    public final AppCompatTextView z;

    /**
     * tvMonthPay and tvMonthPay2 are separate AppCompatTextViews and are set independently.
     */
    @NonNull
    public final AppCompatTextView tvMonthPay;

    @NonNull
    public final AppCompatTextView tvMonthPay2;

    @NonNull
    public final TextView C;

    @NonNull
    public final TextView D;

    @NonNull
    public final TextView G;

    @NonNull
    public final TextView v;

    @Bindable
    protected BigDataBuyPresenter presenter;

    /**
     * Argument order must match the fields. Many parameters share a type, so a swap compiles but
     * stores the wrong view.
     */
    protected ActivityPersonalBigDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView b, CardView o, ImageView backImage, ImageView typeTwoCard, ImageView View, ConstraintLayout adapter, ConstraintLayout c, LinearLayoutCompat fragment, LinearLayoutCompat h, LinearLayoutCompat i, LinearLayout j, View typeOneCard, CardView k, CardView l, RecyclerView p, RecyclerView q, RecyclerView r, RecyclerView s, RecyclerView t, AppCompatTextView n, AppCompatTextView w, TextView A, TextView B, AppCompatTextView x, AppCompatTextView y, AppCompatTextView z, AppCompatTextView tvMonthPay, AppCompatTextView tvMonthPay2, TextView C, TextView D, TextView G, TextView v) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.o = o;
        this.backImage = backImage;
        this.typeTwoCard = typeTwoCard;
        this.View = View;
        this.adapter = adapter;
        this.c = c;
        this.fragment = fragment;
        this.h = h;
        this.i = i;
        this.j = j;
        this.typeOneCard = typeOneCard;
        this.k = k;
        this.l = l;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.n = n;
        this.w = w;
        this.A = A;
        this.B = B;
        this.x = x;
        this.y = y;
        this.z = z;
        this.tvMonthPay = tvMonthPay;
        this.tvMonthPay2 = tvMonthPay2;
        this.C = C;
        this.D = D;
        this.G = G;
        this.v = v;
    }

    public abstract void setViewModel(@Nullable BigDataBuyPresenter viewModel);

    @Nullable
    public BigDataBuyPresenter getViewModel() {
        // Null until setViewModel has stored a presenter.
        return presenter;
    }
}
