/*
 * Binds a report screen whose root contains an included base layout, and hands the ReportSubmit
 * view model to that included binding as its handler. setViewModel stores the model, sets dirty
 * bit 0x2 and requests a rebind. executeBindings later takes the pending bits under the lock and
 * forwards the model only when the model bit or the full-rebind bit is set. Invalidation,
 * pending-binding checks and the lifecycle owner are passed on to the included binding, so both
 * refresh together.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.goods.ReportSubmit;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the included base layout at 1, and the seven views from the
        // id table below at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {2131492920});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299091, 2);
        sViewsWithIds.put(2131298398, 3);
        sViewsWithIds.put(2131296919, 4);
        sViewsWithIds.put(2131298895, 5);
        sViewsWithIds.put(2131299073, 6);
        sViewsWithIds.put(2131298394, 7);
        sViewsWithIds.put(2131299027, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the nine-element array from the view tree using the two tables above;
        // the private constructor then takes the typed views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observed slot, the included base layout, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.wang.taking.databinding.ActivityBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.activityBase);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full rebind covers every other bit; 0x4
                // alone is enough, since executeBindings tests 0x6 and so still forwards the
                // model.
                mDirtyFlags = 0x4L;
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
        // Id 4 is the only variable accepted, the same id that setViewModel announces; any other
        // id changes nothing and returns false, so the caller knows it was not applied.
        if (4 == variableId) {
            setViewModel((ReportSubmit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportSubmit ViewModel) {
        // Null is accepted and reaches the included binding as a null handler on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityBase((com.wang.taking.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityBase(com.wang.taking.databinding.ActivityBaseBinding ActivityBase, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id returns false and leaves the
        // flags as they are.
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
            // Copied and cleared under the lock, so a change made during binding sets its bit
            // again and is handled in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportSubmit viewModel = mViewModel;
        // 0x6 is the view-model bit plus the full-rebind bit, so a change reported only by the
        // included layout (0x1) skips setHandler; after setViewModel the flags are 0x2, and 0x2 &
        // 0x6 is non-zero.
        if ((dirtyFlags & 0x6L) != 0) {
            activityBase.setHandler(viewModel);
        }
        // Runs on every pass so the included binding applies its own pending work as well.
        executeBindingsOn(activityBase);
    }
    // dirty flags: 0x1 activityBase, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
