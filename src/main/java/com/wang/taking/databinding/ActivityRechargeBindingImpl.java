/*
 * Resolves the five views of activity_recharge by id into a six-slot array, slot 0 being the root
 * LinearLayout, and passes slots 1 to 5 to the base class. It keeps a single dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set. The binding itself never writes anything to the views.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;

/**
 * A binding without variables or expressions for activity_recharge. It locates five views and keeps
 * only the pending flag.
 */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because mapBindings puts the root in slot 0; the size 6 passed below
        // must be one more than the highest index.
        sViewsWithIds.put(R.id.balanceText, 1);
        sViewsWithIds.put(R.id.amountInput, 2);
        sViewsWithIds.put(R.id.rechargeButton, 3);
        sViewsWithIds.put(R.id.awardButton, 4);
        sViewsWithIds.put(R.id.rulesText, 5);
    }
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 1 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The casts must match the layout; a view of another class under one of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues one pass that does no view work but clears the flag, so hasPendingBindings turns
        // false afterwards.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock the other methods use; there is nothing else to
            // apply.
            mDirtyFlags = 0;
        }
    }
}
