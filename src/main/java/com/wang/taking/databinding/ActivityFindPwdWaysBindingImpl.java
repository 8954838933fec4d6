/*
 * Binds the recovery options layout to a LoginViewModel. Only the included activity_base binding
 * is bound. A view model change sets bit 0x1 and invalidateAll sets 0x2; when either is set,
 * executeBindings hands the view model to the included binding as its handler and then runs that
 * binding. The two option text views are only mapped, and nothing is observed, so onFieldChange
 * always returns false.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.login2.LoginViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityFindPwdWaysBindingImpl extends ActivityFindPwdWaysBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root container in slot 0 includes "activity_base" into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {2131492920});
        // Slots 2 and 3 are the option text views, found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298138, 2);
        sViewsWithIds.put(2131297962, 3);
    }
    private final ActivityBaseBinding includedBase;

    public ActivityFindPwdWaysBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFindPwdWaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the root container from slot 0 is passed up as container.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        // Kept in a private field and linked so executeBindingsOn runs it.
        this.includedBase = (ActivityBaseBinding) bindings[1];
        setContainedBinding(this.includedBase);
        setRootTag(root);
        // Sets 0x2 so the first bind passes the view model on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 lies within mask 0x3, so the next bind updates the handler.
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set during this bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        // 0x3 covers a view model change and a full invalidation; null is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.includedBase.setHandler(viewModel);
        }
        executeBindingsOn(includedBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
