/*
 * Exposes the 36 views of the tutor screen as public final fields and holds one bindable
 * MyTutorPresenter in mVm. A subclass's setViewModel writes mVm and getViewModel reads it. The
 * constructor takes every view already looked up and stores each under the parameter of the same
 * name. The seven numbered menu-item fields do not share a type: first, fourth and fifth are plain
 * Views, second and seventh are ImageViews, and third and sixth are ConstraintLayouts.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.MyTutorPresenter;

/**
 * Base binding for layout activity_my_tutor.
 */
public abstract class ActivityMyTutorBinding extends ViewDataBinding {
    @NonNull
    public final View fifthMenuItem;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final ImageView secondMenuItem;

    @NonNull
    public final ImageView seventhMenuItem;

    @NonNull
    public final View firstMenuItem;

    @NonNull
    public final View fourthMenuItem;

    @NonNull
    public final ConstraintLayout sixthMenuItem;

    @NonNull
    public final ConstraintLayout thirdMenuItem;

    /**
     * b (ConstraintLayout) and B (TextView), c and C, d and D, and f and F are distinct fields
     * because Java names are case-sensitive. Mixing them up only shows as a compile error when the
     * call does not fit the other field's type.
     */
    @NonNull
    public final ConstraintLayout b;

    @NonNull
    public final LinearLayout f;

    @NonNull
    public final ConstraintLayout g;

    @NonNull
    public final LinearLayout l;

    @NonNull
    public final TextView A;

    @NonNull
    public final TextView B;

    @NonNull
    public final TextView C;

    @NonNull
    public final TextView D;

    @NonNull
    public final TextView E;

    @NonNull
    public final TextView F;

    @NonNull
    public final TextView I;

    @NonNull
    public final TextView J;

    @NonNull
    public final TextView K;

    @NonNull
    public final TextView m;

    @NonNull
    public final TextView n;

    @NonNull
    public final TextView o;

    @NonNull
    public final TextView p;

    /**
     * tvName, tvPhoneNumber, tvTitle and tvWxNumber each have a second field ending in 2. Each
     * copy is a separate TextView and must be set on its own.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPhoneNumber2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView view2;

    @NonNull
    public final TextView tvWxNumber;

    @NonNull
    public final TextView tvWxNumber2;

    @Bindable
    protected MyTutorPresenter mVm;

    /**
     * There are 22 TextView parameters, and argument order is the only thing that ties each view
     * to its field; a swapped pair compiles without any warning.
     */
    protected ActivityMyTutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View fifthMenuItem, ImageView ivBack, ImageView c, ImageView d, ImageView secondMenuItem, ImageView seventhMenuItem, View firstMenuItem, View fourthMenuItem, ConstraintLayout sixthMenuItem, ConstraintLayout thirdMenuItem, ConstraintLayout b, LinearLayout f, ConstraintLayout g, LinearLayout l, TextView A, TextView B, TextView C, TextView D, TextView E, TextView F, TextView I, TextView J, TextView K, TextView m, TextView n, TextView o, TextView p, TextView tvName, TextView tvName2, TextView tvPhoneNumber, TextView tvPhoneNumber2, TextView tvTitle, TextView tvTitle2, TextView view2, TextView tvWxNumber, TextView tvWxNumber2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthMenuItem = fifthMenuItem;
        this.ivBack = ivBack;
        this.c = c;
        this.d = d;
        this.secondMenuItem = secondMenuItem;
        this.seventhMenuItem = seventhMenuItem;
        this.firstMenuItem = firstMenuItem;
        this.fourthMenuItem = fourthMenuItem;
        this.sixthMenuItem = sixthMenuItem;
        this.thirdMenuItem = thirdMenuItem;
        this.b = b;
        this.f = f;
        this.g = g;
        this.l = l;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.I = I;
        this.J = J;
        this.K = K;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPhoneNumber2 = tvPhoneNumber2;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.view2 = view2;
        this.tvWxNumber = tvWxNumber;
        this.tvWxNumber2 = tvWxNumber2;
    }

    public abstract void setViewModel(@Nullable MyTutorPresenter viewModel);

    @Nullable
    public MyTutorPresenter getViewModel() {
        // Returns mVm, which is null until setViewModel has stored a presenter.
        return mVm;
    }
}
