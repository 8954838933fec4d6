/*
 * Binds the reset-password layout, which includes a base layout at slot 1 and four identified
 * views at slots 2 to 5. setModel records a ResetPasswordViewModel, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock and gives the model
 * to the included binding as its handler. No observable fields are tracked, so onFieldChange
 * always reports no change. Invalidation, pending checks and the lifecycle owner pass through to
 * the included binding.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.login2.ResetPasswordViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityResetNewPwdBindingImpl extends ActivityResetNewPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included base layout at 1, and the four views from the id
        // table at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {2131492920});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298997, 2);
        sViewsWithIds.put(2131296959, 3);
        sViewsWithIds.put(2131297372, 4);
        sViewsWithIds.put(2131299075, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.wang.taking.databinding.ActivityBaseBinding mboundView1;
    // dirty flags: 0x1 model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActivityResetNewPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityResetNewPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (com.wang.taking.databinding.ActivityBaseBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 still forwards the model, because executeBindings tests the mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only id accepted; any other id returns false without touching state.
        if (BR.model == variableId) {
            setModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ResetPasswordViewModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields there is nothing to react to, so every call reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock; a setModel arriving mid-bind sets the bit again
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel model = this.model;
        // Mask 0x3 matches either the model bit or the full-rebind bit; after setModel the flags
        // are 0x1, and 0x1 & 0x3 is non-zero, so setHandler runs.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setHandler(model);
        }
        // Always called, so the included binding flushes its own pending bindings in this same
        // pass.
        executeBindingsOn(mboundView1);
    }
}
