/*
 * Abstract holder for a single RecyclerView, assigned once from the constructor.
 */
package com.wang.taking.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout view_recyclerview: a category tab's list (CateIndex).
 */
public abstract class ViewRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the view found under the id recycler_view, with zero local fields
     * because nothing is observed.
     */
    protected ViewRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
