/*
 * Binds the factory application form to a FactoryApplyPresenter. Five click listeners share one
 * callback, each tagged with a source id, and _internalCallbackOnClick switches on that id to call
 * submitApply, togglePasswordVisibility, sendVerifyCode, or switchSettleType with 1 or 2. The
 * listeners are attached only on the full bind selected by invalidateAll's bit 0x4. Setting a
 * presenter (bit 0x2) only passes it to the included binding as its handler. Dirty bits are set
 * under the instance lock and taken and cleared in executeBindings, which finishes by running the
 * included binding.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.FactoryApplyPresenter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivityFactoryApplyBindingImpl extends ActivityFactoryApplyBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the root in slot 0 includes "activity_base", bound into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {6},
            new int[] {2131492920});
        // Views found by id go to slots 7 to 11: the four text inputs and loginUrlText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296914, 7);
        sViewsWithIds.put(2131296916, 8);
        sViewsWithIds.put(2131296911, 9);
        sViewsWithIds.put(2131296918, 10);
        sViewsWithIds.put(2131299112, 11);
    }
    /**
     * Each listener wraps this binding with the source id that tells the shared callback which
     * view fired.
     */
    private final View.OnClickListener submitApplyListener;
    private final View.OnClickListener togglePasswordListener;
    private final View.OnClickListener settleTypeOneListener;
    private final View.OnClickListener sendCodeListener;
    private final View.OnClickListener settleTypeTwoListener;

    public ActivityFactoryApplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which onFieldChange uses for the included binding.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[0]
            , (Button) bindings[5]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[10]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (ActivityBaseBinding) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[11]
            );
        this.container.setTag(null);
        this.submitButton.setTag(null);
        this.sendCodeText.setTag(null);
        this.passwordToggleIcon.setTag(null);
        // Links the included binding so executeBindingsOn can drive it.
        setContainedBinding(this.includedBase);
        this.leftTab.setTag(null);
        this.rightTab.setTag(null);
        setRootTag(root);
        // Source ids: 5 submit, 2 password toggle, 3 settle type 1, 1 send code, 4 settle type 2;
        // changing one means changing its case in _internalCallbackOnClick.
        submitApplyListener = new OnClickListener(this, 5);
        togglePasswordListener = new OnClickListener(this, 2);
        settleTypeOneListener = new OnClickListener(this, 3);
        sendCodeListener = new OnClickListener(this, 1);
        settleTypeTwoListener = new OnClickListener(this, 4);
        // Queues the first bind with bit 0x4 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks 0x4 and 0x6, so this one bit selects a full bind.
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
            setViewModel((FactoryApplyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FactoryApplyPresenter viewModel) {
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
    /**
     * Bit 0x1 is in neither mask in executeBindings, so it only marks pending work;
     * executeBindingsOn still runs the included binding.
     */
    private boolean onIncludedChanged(ActivityBaseBinding included, int fieldId) {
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
            // Swapping the flags to zero inside the lock keeps changes made during this bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FactoryApplyPresenter viewModel = this.viewModel;
        // Only invalidateAll sets 0x4, so the click listeners are attached on the first bind and
        // again after any full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(submitApplyListener);
            // sendCodeText gets sendCodeListener (id 1), and passwordToggleIcon gets
            // togglePasswordListener (id 2).
            this.sendCodeText.setOnClickListener(sendCodeListener);
            this.passwordToggleIcon.setOnClickListener(togglePasswordListener);
            this.leftTab.setOnClickListener(settleTypeOneListener);
            this.rightTab.setOnClickListener(settleTypeTwoListener);
        }
        // 0x6 is a new presenter or a full invalidation; a null presenter is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedBase.setHandler(viewModel);
        }
        executeBindingsOn(includedBase);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        FactoryApplyPresenter viewModel = this.viewModel;



        switch(sourceId) {
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submitApply();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.togglePasswordVisibility();
                }
                break;
            }
            // Case 3 comes from leftTab and picks settle type 1.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchSettleType(1);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.sendVerifyCode();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchSettleType(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBase
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
