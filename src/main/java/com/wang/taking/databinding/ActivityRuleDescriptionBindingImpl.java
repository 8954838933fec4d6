/*
 * Binds the rule-description layout: slot 0 is the root, slot 1 an included base layout, and slots
 * 2 and 3 the title and the web view. setModel stores an HdDetailData, sets bit 0x1 and requests a
 * rebind. executeBindings passes the stored model to the included binding as its handler whenever
 * the model bit or the full-rebind bit is pending. The model's contents are not observed, so only
 * replacing the model starts a new pass. The included binding shares this binding's invalidation,
 * pending state and lifecycle owner.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewmodel.HdDetailData;

public class ActivityRuleDescriptionBindingImpl extends ActivityRuleDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the included base layout and the two views from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {2131492920});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298882, 2);
        sViewsWithIds.put(2131299718, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.wang.taking.databinding.ActivityBaseBinding mboundView1;
    // dirty flags: 0x1 model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActivityRuleDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRuleDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title and web view are picked by slot and handed to the base class, which stores
        // them as public fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.wang.taking.view.NestedScrollWebView) bindings[3]
            );
        this.mboundView1 = (com.wang.taking.databinding.ActivityBaseBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sets the handler even if setModel is never called; in that case the
        // included binding receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; a null passes the cast, but an object that is not an
        // HdDetailData throws ClassCastException.
        if (BR.model == variableId) {
            setModel((HdDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HdDetailData Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the model change before the view refresh is
        // scheduled.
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
        // Local field count is 0, so no field change is ever routed here; the method reports
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HdDetailData model = this.model;
        // Bit 0x1 for a new model or 0x2 for full rebind is enough to hand the model on again.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setHandler(model);
        }
        // Invoked on every pass, so pending work inside the included binding is applied too.
        executeBindingsOn(mboundView1);
    }
}
