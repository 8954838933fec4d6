/*
 * Builds the tutor-goods binding from a six-slot array that mapBindings fills from the root: slot
 * 0 holds the root, slots 1 to 4 the sort TextViews, and slot 5 the list. The presenter is only
 * stored and no view is bound to it, so executeBindings just clears the dirty flag that
 * invalidateAll set.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.BR;
import com.wang.taking.R;

import presenter.TutorGoodsPresenter;

public class FragmentTutorGoodsBindingImpl extends FragmentTutorGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recom, 1);
        sViewsWithIds.put(R.id.tv_sales, 2);
        sViewsWithIds.put(R.id.tv_up_time, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        // The RecyclerView takes index 5 even though it is the first argument of the base-class
        // constructor. The casts in the private constructor map each index back to its parameter.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public FragmentTutorGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTutorGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value here makes hasPendingBindings return true until executeBindings
            // runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.presenter. The cast throws ClassCastException if an object of
        // another type is passed under that id.
        if (BR.presenter == variableId) {
            setPresenter((TutorGoodsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable TutorGoodsPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
