/*
 * Declares the views of activity_recharge_award, one EditText among six other views, and a
 * bindable RechargeAwardPresenter kept in mPresenter. The protected constructor stores the views
 * in public final fields; setPresenter is left to a subclass and getPresenter reads the field
 * back.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.income.RechargeAwardPresenter;

/**
 * Base binding for layout activity_recharge_award.
 */
public abstract class ActivityRechargeAwardBinding extends ViewDataBinding {
    @NonNull
    public final View b;

    @NonNull
    public final EditText c;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    /**
     * Null until setPresenter runs; the subclass reads this field when binding and when text is
     * typed.
     */
    @Bindable
    protected RechargeAwardPresenter mPresenter;

    /**
     * Five of the seven view parameters are TextViews, so their order alone decides which field
     * gets which view.
     */
    protected ActivityRechargeAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, EditText c, TextView f, TextView g, TextView i, TextView j, TextView k) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    public abstract void setPresenter(@Nullable RechargeAwardPresenter presenter);

    @Nullable
    public RechargeAwardPresenter getPresenter() {
        return mPresenter;
    }
}
