/*
 * Abstract holder for five cart header views: a LinearLayout container, a RecyclerView and three
 * TextViews, each set once from the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the cart footer header: the invalid-goods list with its clear, count and collect texts.
 */
public abstract class TopShoppingCar02Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * Parameters come in field order, with recyclerView second even though it has the last slot in
     * the subclass table. Both lists must change together when views are added.
     */
    protected TopShoppingCar02Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView recyclerView, TextView textFirst, TextView textSecond, TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
