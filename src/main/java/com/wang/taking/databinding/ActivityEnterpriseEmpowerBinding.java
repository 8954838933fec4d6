/*
 * Holds the single RecyclerView of its layout as a final field, set once by the protected
 * constructor after the ViewDataBinding base is built.
 */
package com.wang.taking.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for layout activity_enterprise_empower.
 */
public abstract class ActivityEnterpriseEmpowerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityEnterpriseEmpowerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
