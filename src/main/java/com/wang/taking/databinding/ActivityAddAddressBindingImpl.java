/*
 * Connects the add-address layout to an AddressPresenter. The constructor maps eight view slots,
 * registers the included title-bar binding and requests a first bind. executeBindings then
 * attaches two click listeners and passes the handler on to the title bar, choosing its work from
 * the bits that invalidateAll and setHandler set in mDirtyFlags. A tap reaches
 * _internalCallbackOnClick, which reads the handler current at that moment and forwards a fixed
 * view code.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.generated.callback.OnClickListener;
import presenter.AddressPresenter;

/**
 * Binding of activity_add_address: the area row (binding_5) calls handler.onViewClick(0) and the save
 * button (binding_6) handler.onViewClick(2).
 */
public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root includes activity_base (the title bar) in the last slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 7, inside root slot 0, receives the included activity_base binding, and the
        // constructor casts it to ActivityBaseBinding as mboundView7Base.
        sIncludes.setIncludes(0, new String[]{"activity_base"}, new int[]{7}, new int[]{R.layout.activity_base});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the text views matched by id. The constructor hands them to the base
        // class in this order.
        sViewsWithIds.put(R.id.addressText, 1);
        sViewsWithIds.put(R.id.areaText, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.phoneText, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final ActivityBaseBinding mboundView7Base;
    /**
     * The ids 1 and 2 given to these listeners come back as sourceId in _internalCallbackOnClick,
     * where they become view codes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 is the root LinearLayout, 1 to 4 are the text views, 5 and
        // 6 are the clickable views, and 7 is the included title-bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local-field count means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7Base = (ActivityBaseBinding) bindings[7];
        // Marks the title-bar binding as contained by this one, so executeBindingsOn can run its
        // pending work inside this binding's pass.
        setContainedBinding(this.mboundView7Base);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets flag 0x2 so the first pass attaches both listeners and hands the handler to the
        // title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value rather than ORing into it. 0x2 on its own
                // still passes both the 0x2 and the 0x3 tests in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView7Base.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, because that work runs from this
        // binding's pass.
        return mboundView7Base.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, which tells the caller the
        // variable does not belong to this layout.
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
            // Flag 0x1 only re-sends the handler to the title bar. The listeners do not need
            // rebinding because the click path reads mHandler at tap time.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7Base.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setHandler arriving during the pass
            // therefore sets a fresh bit for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
        // Mask 0x3 covers the handler flag (0x1) and full invalidation (0x2). After setHandler
        // alone the flags are 0x1, so only this branch runs and the listeners are not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView7Base.setHandler(mHandler);
        }
        // Runs the title bar's own pending bindings after its handler has been set above.
        executeBindingsOn(mboundView7Base);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once into a local. A null handler makes the tap do nothing.
        AddressPresenter handler = mHandler;
        if (handler != null) {
            // Any sourceId other than 1 maps to code 2, so a further listener id would also report
            // 2 unless this expression changes.
            handler.onViewClick(sourceId == 1 ? 0 : 2);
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
