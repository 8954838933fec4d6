/*
 * Connects activity_recharge_award to a RechargeAwardPresenter, with the text of c two-way bound
 * to presenter.amountLiveData. Construction maps seven ids into an eight-slot array whose slot 0
 * is the root, passes slots 1 to 7 to the base class and calls invalidateAll to queue the first
 * bind. Setters and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind; executeBindings takes and clears the bits, pushes the amount into c when either bit is
 * set, and installs the text watcher only for bit 0x2. The watcher writes typed text back into
 * amountLiveData whenever a presenter is present.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.income.RechargeAwardPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;

/**
 * The layout has no binding expressions; its views are found by id and the variable is only stored.
 */
public class ActivityRechargeAwardBindingImpl extends ActivityRechargeAwardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so indices
        // start at 1 and the array size passed to mapBindings is 8.
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.c, 2);
        sViewsWithIds.put(R.id.f, 3);
        sViewsWithIds.put(R.id.g, 4);
        sViewsWithIds.put(R.id.i, 5);
        sViewsWithIds.put(R.id.j, 6);
        sViewsWithIds.put(R.id.k, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRechargeAwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view in one pass over the hierarchy before the private constructor runs,
        // so the base constructor receives finished references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable, so changes made to amountLiveData
        // elsewhere reach c only when setPresenter or invalidateAll triggers a pass.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried for view lookup; setRootTag then ties this binding to
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; it sets flag 0x2, which is what
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; since executeBindings tests the text with
                // mask 0x3, 0x2 & 0x3 = 0x2 is non-zero, so this one flag drives both the text
                // update and the watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from a setter call or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is recognised; any other id returns false and leaves state
        // untouched, and a non-null value of another type throws ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setPresenter((RechargeAwardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RechargeAwardPresenter Presenter) {
        // The field is written before the flag so a pass triggered by this request reads the new
        // presenter. Example: from flags 0, setting 0x1 gives 0x1 & 0x3 = 1, so the text is
        // refreshed, while 0x1 & 0x2 = 0 leaves the watcher as it was.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    // The two-way binding of c's text to presenter.amountLiveData: what is typed goes into the amount.
    private final androidx.databinding.InverseBindingListener candroidTextAttrChanged = () -> {
        // Reads mPresenter at the moment of the edit, so the watcher follows presenter swaps; with
        // no presenter the typed text is dropped.
        RechargeAwardPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.amountLiveData.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(c));
        }
    };

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, then views are updated outside it; a
            // setter running meanwhile sets a fresh bit and issues its own rebind request, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeAwardPresenter presenter = mPresenter;
        // A null presenter skips the update and leaves whatever text c already shows.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.c, (CharSequence) presenter.amountLiveData.getValue());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on flag 0x2, set by invalidateAll, so presenter changes alone do not
            // re-register the listener; the three nulls leave the before, on and after text-change
            // callbacks empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.c, null, null, null, candroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
