/*
 * Connects a layout that includes activity_base to a ProfileModifyViewModel. Five views report
 * clicks as viewModel.onOptionClick with an option number from 0 to 4, and the view model is given
 * to the included binding as its handler. dirtyFlags holds 0x1 for a new view model and 0x2 for a
 * full rebind. executeBindings reads and clears them, attaches listeners on 0x2, sets the handler
 * on either bit, and always ends by running the included binding's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach the included binding as well.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wang.taking.generated.callback.OnClickListener;

import presenter.ProfileModifyViewModel;

public class ActivityProfileModifyBindingImpl extends ActivityProfileModifyBinding implements OnClickListener.Listener {

    /**
     * Declares activity_base as included at slot 6, inside the root view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts viewIdMapLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMapLayouts = new ViewDataBinding.IncludedLayouts(20);
        viewIdMapLayouts.setIncludes(0, new String[]{"activity_base"}
                , new int[]{ 6}
                , new int[]{2131492920});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131299580, 7);
        viewIdMap.put(2131299581, 8);
        viewIdMap.put(2131299582, 9);
        viewIdMap.put(2131297377, 10);
        viewIdMap.put(2131297273, 11);
        viewIdMap.put(2131299424, 12);
        viewIdMap.put(2131297683, 13);
        viewIdMap.put(2131298827, 14);
        viewIdMap.put(2131297684, 15);
        viewIdMap.put(2131298836, 16);
        viewIdMap.put(2131297685, 17);
        viewIdMap.put(2131298839, 18);
        viewIdMap.put(2131299372, 19);
    }



    /**
     * Slot 0, the root view; it is held only so its tag can be cleared.
     */
    private final LinearLayout rootLayout;
    /**
     * Slot 6. Invalidation, pending checks, the lifecycle owner and the handler are all forwarded
     * to it.
     */
    private final ActivityBaseBinding includedBaseBinding;
    /**
     * Ids 1 to 5, created once and attached only in a full-rebind pass.
     */
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener2;

    public ActivityProfileModifyBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 to 5 are the six views whose tags are cleared, 6 is the include, and 7 to 19
        // are the 13 ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, viewIdMapLayouts, viewIdMap ));
    }

    private ActivityProfileModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange returning false. Each cast must match
        // the view type at its slot.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[ 1]
                , (android.widget.ImageView) bindings[ 11]
                , (android.widget.ImageView) bindings[ 10]
                , (android.widget.LinearLayout) bindings[ 2]
                , (android.widget.LinearLayout) bindings[ 3]
                , (android.view.View) bindings[ 13]
                , (android.view.View) bindings[ 15]
                , (android.view.View) bindings[ 17]
                , (android.widget.TextView) bindings[ 14]
                , (android.widget.TextView) bindings[ 16]
                , (android.widget.TextView) bindings[ 18]
                , (android.widget.TextView) bindings[ 4]
                , (android.widget.TextView) bindings[ 19]
                , (android.widget.TextView) bindings[ 12]
                , (android.widget.TextView) bindings[ 5]
                , (android.widget.ImageView) bindings[ 7]
                , (android.widget.ImageView) bindings[ 8]
                , (android.widget.ImageView) bindings[ 9]
        );
        this.option2Layout.setTag(null);
        this.option3Layout.setTag(null);
        this.option4Layout.setTag(null);
        this.includedBaseBinding = (ActivityBaseBinding) bindings[6];
        // Makes the included binding a child of this one; executeBindings later runs its pending
        // work through executeBindingsOn.
        setContainedBinding(this.includedBaseBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.option0Text.setTag(null);
        this.option1Text.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ids map to options: 1 to 2, 2 to 3, 3 to 4, 4 to 0, and 5 to 1.
        this.clickListener5 = new OnClickListener(this, 5);
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener2 = new OnClickListener(this, 2);
        // Called last so the first pass finds the listeners already built.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-rebind bit 0x2.
            this.dirtyFlags = 0x2L;
        }
        // The included layout is fully rebound along with this one.
        includedBaseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too.
        if (includedBaseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Other types fail the cast; null passes and clears the view model.
            setViewModel((ProfileModifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileModifyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 only leads to setHandler in the next pass. The listeners read this.viewModel
            // at click time and stay attached.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBaseBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so flags set during binding survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileModifyViewModel viewModel = this.viewModel;
        // Full rebind only; for example, flags 0x1 skip these five calls.
        if ((dirtyFlags & 0x2L) != 0) {
            this.option2Layout.setOnClickListener(this.clickListener1);
            this.option3Layout.setOnClickListener(this.clickListener2);
            this.option4Layout.setOnClickListener(this.clickListener3);
            this.option0Text.setOnClickListener(this.clickListener4);
            this.option1Text.setOnClickListener(this.clickListener5);
        }
        // 0x3 matches either bit, so a new view model or a full rebind both hand the current
        // viewModel, possibly null, to the included binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includedBaseBinding.setHandler(viewModel);
        }
        // Runs on every pass so the included layout applies its own pending bindings here.
        executeBindingsOn(this.includedBaseBinding);
    }
    // Routes clicks from the listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once before the switch so each case checks and calls the same reference. With no
        // view model, a click does nothing.
        ProfileModifyViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                boolean viewModelNotNull = false;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    // A tap on option2Layout runs clickListener1 and lands here with source id 1.
                    viewModel.onOptionClick(2);
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = false;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    // option3Layout, via clickListener2.
                    viewModel.onOptionClick(3);
                }
                break;
            }
            case 3: {
                boolean viewModelNotNull = false;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    // option4Layout, via clickListener3.
                    viewModel.onOptionClick(4);
                }
                break;
            }
            case 4: {
                boolean viewModelNotNull = false;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    // option0Text uses clickListener4, so option 0 comes from source id 4, not 0.
                    viewModel.onOptionClick(0);
                }
                break;
            }
            case 5: {
                boolean viewModelNotNull = false;


                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    // option1Text, via clickListener5.
                    viewModel.onOptionClick(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
