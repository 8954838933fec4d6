/*
 * Exposes fourteen views of activity_refund_applying as public final fields, among them a
 * SwipeRecyclerView, and one bindable variable of type RefundApplyActivity held in mComment. The
 * protected constructor assigns the views once; the variable is written through the abstract
 * setComment and read by getComment.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.order.RefundApplyActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base binding for layout activity_refund_applying.
 */
public abstract class ActivityRefundApplyingBinding extends ViewDataBinding {
    @NonNull
    public final TextView A;

    @NonNull
    public final TextView B;

    @NonNull
    public final TextView C;

    @NonNull
    public final ImageView b;

    @NonNull
    public final View h;

    @NonNull
    public final TextView i;

    @NonNull
    public final SwipeRecyclerView j;

    @NonNull
    public final View l;

    @NonNull
    public final TextView u;

    @NonNull
    public final TextView v;

    @NonNull
    public final TextView w;

    @NonNull
    public final TextView x;

    @NonNull
    public final TextView y;

    @NonNull
    public final TextView z;

    @Bindable
    protected RefundApplyActivity mComment;

    /**
     * Ten TextView parameters and two plain View parameters share types here, so their order is
     * the only link between argument and field; a swap compiles yet binds the wrong view.
     */
    protected ActivityRefundApplyingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView A, TextView B, TextView C, ImageView b, View h, TextView i, SwipeRecyclerView j, View l, TextView u, TextView v, TextView w, TextView x, TextView y, TextView z) {
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A;
        this.B = B;
        this.C = C;
        this.b = b;
        this.h = h;
        this.i = i;
        this.j = j;
        this.l = l;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public abstract void setComment(@Nullable RefundApplyActivity comment);

    /**
     * Returns the last stored value, or null if setComment has not been called.
     */
    @Nullable
    public RefundApplyActivity getComment() {
        return mComment;
    }
}
