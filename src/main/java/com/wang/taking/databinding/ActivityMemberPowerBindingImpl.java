/*
 * Binds a member-power screen layout to a MemberPowerViewModel. The constructor finds the views
 * and calls invalidateAll, so the first executeBindings attaches one click listener to imageView.
 * A click arrives in _internalCallbackOnClick, which calls goBack on whatever view model is set at
 * that moment. Pending work is kept as bits in mDirtyFlags, guarded by this object's lock: 0x1
 * marks a new view model and 0x2 a full rebind. No observable fields are watched, so only
 * setViewModel and invalidateAll schedule rebinds.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.MemberPowerViewModel;

import app.contract.BasePresenter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivityMemberPowerBindingImpl extends ActivityMemberPowerBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
     * root and imageView, are found through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296499, 2);
        sViewsWithIds.put(2131298827, 3);
        sViewsWithIds.put(2131298836, 4);
        sViewsWithIds.put(2131298839, 5);
        sViewsWithIds.put(2131297682, 6);
        sViewsWithIds.put(2131298288, 7);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, imageView and the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMemberPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is registered. Each slot is cast to the
        // view type the parent constructor expects, in its parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback1 = new OnClickListener(this, 1);
        // Comes after mClickCallback1 is created, so the first full rebind has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bit is folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is known here. Any other id returns false and changes
            // nothing, and an object of the wrong type fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((MemberPowerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(MemberPowerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // hasPendingBindings reports true from here until the next executeBindings clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full rebind. A new view model needs no rebind here,
        // because _internalCallbackOnClick reads mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mClickCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BasePresenter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click is silently ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.goBack();
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mClickCallback1;
}
