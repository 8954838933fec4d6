/*
 * Binds a screen made of the shared base layout and a RecyclerView to an HdDetailData value. The
 * constructor maps three slots, registers the included base binding as observed field 0 and
 * requests a full rebind. executeBindings passes the data to the base binding as its handler when
 * it has been set or on a full rebind, then runs the base binding's own pending work. The
 * RecyclerView is only mapped here, never bound.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewmodel.HdDetailData;

public class ActivityNewUserHdDetailBindingImpl extends ActivityNewUserHdDetailBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexes;
    // bit 0: included base layout changed, bit 1: detail data set, bit 2: full rebind
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Sized 3 to match the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // the activity_base layout is included at binding index 1
        includedLayouts.setIncludes(0, new String[]{"activity_base"}, new int[]{1}, new int[]{2131492920});
        // view id mapped to its binding index
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131298288, 2);
    }

    public ActivityNewUserHdDetailBindingImpl(DataBindingComponent bindingComponent,
                                              View root) {
        // Slot 0 is the root, slot 1 is the included base binding, and slot 2 is the RecyclerView
        // from viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }

    private ActivityNewUserHdDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields, which is the base binding handled as case
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.wang.taking.databinding.ActivityBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.dirtyFlags = -1L;
        // Links the base binding to this one so that its changes reach onFieldChange.
        setContainedBinding(this.baseBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces pending bits with the full-rebind bit, which covers them.
                dirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so both sides rebind together.
        baseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (baseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so the caller can tell that the variable was not taken.
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (BR.hdDetail == variableId) {
            setHdDetail((HdDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle.
        baseBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActivityBaseChanged((com.wang.taking.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onActivityBaseChanged(com.wang.taking.databinding.ActivityBaseBinding ActivityBase, int fieldId) {
        // Only field id 0 sets bit 0. Any other field id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears under the lock, so changes made during binding trigger another
            // pass.
            this.dirtyFlags = 0;
        }
        HdDetailData hdDetail = mHdDetail;

        // Set data (0x2) or a full rebind (0x4) passes mHdDetail, possibly null, to the base
        // binding. A base change alone (0x1) does not.
        if ((dirtyFlags & 0x6L) != 0) {

                this.baseBinding.setHandler(hdDetail);
        }
        // Runs the base binding's pending work on every pass.
        executeBindingsOn(baseBinding);
    }
    @Override
    public void setHdDetail(HdDetailData HdDetail) {

        // Stored before the dirty bit is raised, so the next executeBindings reads the new value.
        this.mHdDetail = HdDetail;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hdDetail);
        super.requestRebind();
    }
}
