/*
 * Collects the five views of the add-dish layout by id into a bindings array and hands them to the
 * base binding in its constructor order. A dirty flag tracks pending rebinds. The constructor
 * invalidates, and executeBindings clears the flag without writing to any view.
 */
package com.wang.taking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wang.taking.R;

public class ActivityCookAddDishBindingImpl extends ActivityCookAddDishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Null, because no layouts are included.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Slots 1 to 5 follow the order of the puts here, not the order of the base constructor's
        // parameters. Slot 0 is reserved for the root layout.
        viewIdMap.put(R.id.recycle_view_category, 1);
        viewIdMap.put(R.id.recycle_view_dishes, 2);
        viewIdMap.put(R.id.tv_total_price, 3);
        viewIdMap.put(R.id.layout_check_out, 4);
        viewIdMap.put(R.id.tv_total_num, 5);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityCookAddDishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ActivityCookAddDishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot. For example, layoutCheckOut comes first but reads slot
        // 4, and tvTotalPrice comes last but reads slot 3, matching the puts in the static block.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, so invalidation sets only bit 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from invalidation until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
