/*
 * Binds the modify-information layout, whose only bound behaviour is handing a ModifyInfoPresenter
 * to the included base layout as its handler. The included binding is kept in step with this one:
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to it. executeBindings
 * runs its pending work right after the handler is set. mDirtyFlags uses 0x1 for a change reported
 * by the included binding, 0x2 for a new presenter and 0x4 for a full rebind.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import profile.ModifyInfoPresenter;

public class ActivityModifyInformationBindingImpl extends ActivityModifyInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching mapBindings below. Slot 0, the root, includes the activity_base
        // layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {2131492920});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two listed ids fill slots 2 and 3.
        sViewsWithIds.put(2131299494, 2);
        sViewsWithIds.put(2131296966, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityModifyInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is watched as local field 0, which
        // onChangeBaseBinding handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.wang.taking.databinding.ActivityBaseBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebinds
        // are carried out through this binding.
        setContainedBinding(this.baseBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full rebind here also invalidates the included layout.
        baseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (baseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((ModifyInfoPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(ModifyInfoPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this one.
        baseBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseBinding((com.wang.taking.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * When only bit 0x1 is set, executeBindings skips setHandler but still runs the included
     * binding's pending work.
     */
    private boolean onChangeBaseBinding(com.wang.taking.databinding.ActivityBaseBinding BaseBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ModifyInfoPresenter viewModel = mViewModel;

        // 0x6 means a new presenter (0x2) or a full rebind (0x4). For example, after
        // setViewModel(p) the flags are 0x2, so p becomes the handler. A null presenter is passed
        // on as is.
        if ((dirtyFlags & 0x6L) != 0) {
                this.baseBinding.setHandler(viewModel);
        }
        // Runs after setHandler, so the included layout applies the new handler in this same pass.
        executeBindingsOn(baseBinding);
    }
}
