/*
 * Connects the address-manager layout to an AddressPresenter. The constructor maps five slots,
 * registers the included title bar and requests a first bind. executeBindings attaches one click
 * listener on a full invalidation and re-sends the handler to the title bar whenever the handler
 * or everything is dirty. A tap forwards code 3 to the handler current at that moment.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.generated.callback.OnClickListener;
import presenter.AddressPresenter;

/**
 * Binding of activity_address_manager: the add button (binding_3) calls handler.onViewClick(3).
 */
public class ActivityAddressManagerBindingImpl extends ActivityAddressManagerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root includes activity_base (the title bar) in the last slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 4, inside root slot 0, receives the included activity_base binding, which the
        // constructor reads as mboundView4Base.
        sIncludes.setIncludes(0, new String[]{"activity_base"}, new int[]{4}, new int[]{R.layout.activity_base});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the views found by id. They are passed to the base class as
        // addressList and backIcon.
        sViewsWithIds.put(R.id.addressList, 1);
        sViewsWithIds.put(R.id.backIcon, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final ActivityBaseBinding mboundView4Base;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAddressManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root, 1 and 2 are the id views, 3 is the clickable
        // view, and 4 is the title-bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddressManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4Base = (ActivityBaseBinding) bindings[4];
        // Registering the title bar as contained lets executeBindingsOn below run its bindings in
        // this pass.
        setContainedBinding(this.mboundView4Base);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Sets flag 0x2 so the first pass wires the listener and sends the handler to the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView4Base.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title-bar work counts as pending here too.
        return mboundView4Base.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((AddressPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddressPresenter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only the title bar needs the new handler. The listener reads mHandler itself when
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4Base.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock keeps a handler change made during the pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // For example, flags 0x1 after setHandler match 0x3 but not 0x2, so only the handler is
        // re-sent.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView4Base.setHandler(mHandler);
        }
        executeBindingsOn(mboundView4Base);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no handler set, the tap is ignored.
        AddressPresenter handler = mHandler;
        if (handler != null) {
            // Only one listener exists, so sourceId is not checked.
            handler.onViewClick(3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
