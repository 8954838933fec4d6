/*
 * Binds the phone-based password reset layout. Its only data binding passes the
 * ResetPasswordViewModel to the included activity_base binding as its handler; the code view,
 * divider and text views are only mapped into fields. A view model change sets bit 0x2 and
 * invalidateAll sets 0x4, and when either is present executeBindings resets the handler before
 * running the included binding.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.login2.ResetPasswordViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wang.taking.view.CodeEditView;

public class ActivityFindPwdByPhoneBindingImpl extends ActivityFindPwdByPhoneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root in slot 0 includes "activity_base" into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {2131492920});
        // Slots 2 to 5 are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297682, 2);
        sViewsWithIds.put(2131299124, 3);
        sViewsWithIds.put(2131299368, 4);
        sViewsWithIds.put(2131296925, 5);
    }
    /**
     * The root ConstraintLayout from slot 0.
     */
    private final ConstraintLayout rootLayout;

    public ActivityFindPwdByPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFindPwdByPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the included binding.
        super(bindingComponent, root, 1
            , (CodeEditView) bindings[5]
            , (ActivityBaseBinding) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Links the included binding so executeBindingsOn runs it.
        setContainedBinding(this.includedBase);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first bind passes the view model on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone already falls in mask 0x6, so assigning it replaces any earlier bits.
                mDirtyFlags = 0x4L;
        }
        includedBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or the included one has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel viewModel) {
        // Bit 0x2 falls in mask 0x6, so the next bind resets the handler.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding shares the lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(ActivityBaseBinding included, int fieldId) {
        // Reacts only to a whole-object change; bit 0x1 is outside mask 0x6, so it marks pending
        // work without a handler update.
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
            // Taking and clearing the flags under the lock keeps bits set during this bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel viewModel = this.viewModel;
        // 0x6 is a view model change or a full invalidation; null is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedBase.setHandler(viewModel);
        }
        executeBindingsOn(includedBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBase
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
