/*
 * Connects the fragment_enterprise_home view tree to its base binding and accepts one variable,
 * the presenter. mapBindings fills a three-slot array: root at 0, img_banner at 1, recycler_view
 * at 2. The private constructor passes the ImageView and RecyclerView up, clears the root's tag
 * without keeping a reference to the root, and invalidates. setVariable maps BR.presenter onto
 * setPresenter, which stores the value in mPresenter; executeBindings reads no variable and only
 * resets mDirtyFlags.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.ui.enterprise.view.home.EnterpriseHomePresenter;

public class FragmentEnterpriseHomeBindingImpl extends FragmentEnterpriseHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_banner, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentEnterpriseHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentEnterpriseHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to root after the layout tag on bindings[0] has been cleared; no
        // field keeps the root itself.
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: setVariable(BR.presenter, p) stores p and returns true, and passing null with
        // that id clears the presenter. Any other id returns false and leaves mPresenter as it
        // was.
        if (BR.presenter == variableId) {
            setPresenter((EnterpriseHomePresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable EnterpriseHomePresenter presenter) {
        // Only the field changes: mDirtyFlags is left as it is and no rebind is requested.
        this.mPresenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field; with 0 local fields passed to super, nothing is
        // observed.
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
