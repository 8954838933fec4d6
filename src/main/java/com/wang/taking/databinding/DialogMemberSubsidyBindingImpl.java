/*
 * Builds the binding for an inflated dialog_member_subsidy root. The static table sends ten ids to
 * slots 1 to 10 of an eleven-slot array, and the constructor casts those slots into the base
 * fields. It then clears the root's tag, records the binding on the root and queues a first
 * rebind. Because setVariable and onFieldChange both return false, a rebind only brings
 * mDirtyFlags to zero.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

public class DialogMemberSubsidyBindingImpl extends DialogMemberSubsidyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root's, so the ten ids use slots 1 through 10 in the order the base
        // constructor expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.tv4, 4);
        sViewsWithIds.put(R.id.tvMore1, 5);
        sViewsWithIds.put(R.id.tvNext, 6);
        sViewsWithIds.put(R.id.tvPrice1, 7);
        sViewsWithIds.put(R.id.tvPrice2, 8);
        sViewsWithIds.put(R.id.tvPrice3, 9);
        sViewsWithIds.put(R.id.tvPrice4, 10);
    }

    public DialogMemberSubsidyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots equals the highest index 10 plus one. A new view needs both a table entry
        // and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogMemberSubsidyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be a RecyclerView and slot 1 an ImageView; the other eight slots must be
        // TextViews, or the casts throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's plain tag is cleared, this ties the binding to the root view so it can
        // be found from it.
        setRootTag(root);
        // This replaces the all-ones initial flag with 0x1 and asks for a rebind on a later frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is made under the lock that invalidateAll and executeBindings also hold
            // when they write the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is declined, because this layout defines no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clearing is needed; there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Because field initializers run after the super constructor, this all-ones value exists only
     * until invalidateAll sets 0x1 later in construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
