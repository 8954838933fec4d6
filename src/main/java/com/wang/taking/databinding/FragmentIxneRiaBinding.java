/*
 * Holds thirteen views of the layout as public final fields, plus one bindable variable typed as
 * IxneRiaFragment. The generated subclass casts each view from its mapBindings array and passes it
 * to the constructor. setViewModel is left abstract for the subclass, and getViewModel returns
 * what that method stored.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ixneria.IxneRiaFragment;

/**
 * Base binding for the mine tab (layout fragment_ant_center): avatar, name, id and level texts, order badges and the function list.
 */
public abstract class FragmentIxneRiaBinding extends ViewDataBinding {
    @NonNull
    public final TextView A;

    @NonNull
    public final TextView B;

    @NonNull
    public final TextView C;

    @NonNull
    public final TextView D;

    @NonNull
    public final ImageView i;

    @NonNull
    public final View j;

    @NonNull
    public final View k;

    @NonNull
    public final RecyclerView n;

    @NonNull
    public final TextView t;

    @NonNull
    public final TextView v;

    @NonNull
    public final TextView w;

    @NonNull
    public final View x;

    @NonNull
    public final TextView z;

    /**
     * Null until setViewModel is called; the subclass's click callbacks check for null before
     * using it.
     */
    @Bindable
    protected IxneRiaFragment mViewModel;

    /**
     * Parameters come in field-name order, uppercase before lowercase, and not in array-slot
     * order.
     */
    protected FragmentIxneRiaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView A, TextView B, TextView C, TextView D, ImageView i, View j, View k, RecyclerView n, TextView t, TextView v, TextView w, View x, TextView z) {
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.i = i;
        this.j = j;
        this.k = k;
        this.n = n;
        this.t = t;
        this.v = v;
        this.w = w;
        this.x = x;
        this.z = z;
    }

    /**
     * In the subclass this only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public abstract void setViewModel(@Nullable IxneRiaFragment viewModel);

    @Nullable
    public IxneRiaFragment getViewModel() {
        return mViewModel;
    }
}
