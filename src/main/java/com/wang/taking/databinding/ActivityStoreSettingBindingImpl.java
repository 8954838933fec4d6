/*
 * Ties the store-setting layout to its presenter. The constructor finds the views by id and the
 * included title bar, and setting the presenter marks a dirty bit and schedules a rebind. On that
 * rebind executeBindings hands the presenter to the title bar binding and then runs that binding's
 * own pending work, so both layouts update in one pass.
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
import androidx.lifecycle.LifecycleOwner;

import com.wang.taking.BR;
import com.wang.taking.R;

import app.goods.StoreSettingPresenter;

public class ActivityStoreSettingBindingImpl extends ActivityStoreSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 the included title bar, 2 to 6 the views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1 of the root's bindings is filled with the binding of the included activity_base
        // layout rather than with a plain view.
        sIncludes.setIncludes(0,
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {R.layout.activity_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconArrow, 2);
        sViewsWithIds.put(R.id.iconEdit, 3);
        sViewsWithIds.put(R.id.textName, 4);
        sViewsWithIds.put(R.id.textStatus, 5);
        sViewsWithIds.put(R.id.textValue, 6);
    }
    @NonNull
    private final ActivityBaseBinding activityBase;

    public ActivityStoreSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 7 entries indexed by
        // the slots set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStoreSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.activityBase = (ActivityBaseBinding) bindings[1];
        // Registering the title bar as a contained binding links it to this one, so its rebinds
        // are driven from here.
        setContainedBinding(this.activityBase);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and executeBindings' 0x3 mask accepts it, so the
                // first pass hands the presenter to the title bar even while it is still null.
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
        // When this binding has no bits of its own set, pending work may still sit in the included
        // title bar.
        return activityBase.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((StoreSettingPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StoreSettingPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new presenter, and several sets before the next frame fold into
            // one rebind.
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
        // No observable fields are watched here, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a set that races with this pass
            // stays pending for the next one.
            mDirtyFlags = 0;
        }
        // The presenter is the title bar's handler: its back arrow closes the screen.
        if ((dirtyFlags & 0x3L) != 0) {
            activityBase.setHandler(mViewModel);
        }
        // Runs after setHandler so that the title bar binds with the new presenter in this same
        // pass.
        executeBindingsOn(activityBase);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
