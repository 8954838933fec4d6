/*
 * Binds a list layout whose root includes activity_base. setViewModel stores a BasePresenter and
 * marks bit 0x1, and executeBindings passes it to the base binding as that binding's handler. The
 * base binding is held privately here rather than exposed through the parent class.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.contract.BasePresenter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;

public class ActivityListBindingImpl extends ActivityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes activity_base, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {R.layout.activity_base});
        // The recycler view goes into slot 2 and the header layout into slot 3. With slots 0 and 1
        // that gives the 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
    }
    // views
    @NonNull
    private final ActivityBaseBinding activityBase;

    public ActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so changes inside the base binding are not tracked here.
        // The root view in slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // Kept in a private field because the parent class does not declare it.
        this.activityBase = (ActivityBaseBinding) bindings[1];
        setContainedBinding(this.activityBase);
        // rootLayout is the view at slot 0, so its mapping tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The mask 0x3 below contains it, so the handler is
                // reset.
                mDirtyFlags = 0x2L;
        }
        activityBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((BasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model, and the next executeBindings passes it on to the base
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasePresenter viewModel = this.viewModel;

        // 0x3 covers both bits, so setViewModel and invalidateAll each push the handler.
        if ((dirtyFlags & 0x3L) != 0) {
            activityBase.setHandler(viewModel);
        }
        // Flushes the include after its handler is set.
        executeBindingsOn(activityBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
