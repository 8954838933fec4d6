/*
 * Binds the pick menu screen's layout. The public constructor finds eleven ID-tagged views under
 * the root, passes them to the superclass in its parameter order, and marks the binding dirty. A
 * PickMenuViewModel can be set by variable id or directly, but executeBindings only clears the
 * dirty flags, so no view is written from the model here. A lock on the instance guards
 * mDirtyFlags across invalidateAll, hasPendingBindings and executeBindings.
 */
package com.wang.taking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;
import com.wang.taking.ui.enterprise.viewmodel.PickMenuViewModel;

public class ActivityPickMenuBindingImpl extends ActivityPickMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed, so mapBindings receives null for them.
        sIncludes = null;
        // Each view ID is mapped to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the IDs take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_bar, 1);
        sViewsWithIds.put(R.id.btn_finish, 2);
        sViewsWithIds.put(R.id.rv_category, 3);
        sViewsWithIds.put(R.id.rv_dishes, 4);
        sViewsWithIds.put(R.id.shop_cart_button, 5);
        sViewsWithIds.put(R.id.shop_cart_view, 6);
        sViewsWithIds.put(R.id.table_order_bar, 7);
        sViewsWithIds.put(R.id.table_order_layout, 8);
        sViewsWithIds.put(R.id.tv_table_name, 9);
        sViewsWithIds.put(R.id.tv_total_num, 10);
        sViewsWithIds.put(R.id.tv_total_price, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPickMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root plus the eleven IDs above. If a view ID is added to the
        // layout, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPickMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here. setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits already set are replaced by bit 1 alone
                // (value 2). That single bit is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whichever bit it is. After executeBindings
            // stores 0, this returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared for every other id, so callers learn whether this binding
        // took the variable.
        boolean variableSet = true;
        // variable id 3 is the view model
        if (3 == variableId) {
            // A non-null object of another type under id 3 makes this cast throw
            // ClassCastException. Null passes through and clears the model.
            setViewModel((PickMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickMenuViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole binding pass: no view is read or written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
