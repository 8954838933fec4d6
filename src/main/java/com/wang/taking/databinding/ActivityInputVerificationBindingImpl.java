/*
 * Binds the verification-code input layout. The root includes activity_base, and eight views are
 * found by id and exposed through the parent class. setModel stores a LoginViewModel and marks it
 * dirty. executeBindings passes it to the base binding as that binding's handler. Nothing else is
 * bound, so the exposed views are left for other code to wire up.
 */
package com.wang.taking.databinding;

import app.login2.LoginViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.view.CodeEditView;

public class ActivityInputVerificationBindingImpl extends ActivityInputVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes activity_base, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {1},
            new int[] {R.layout.activity_base});
        // Views with ids take slots 2 to 9. Together with slots 0 and 1 that is the count of 10
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_tel, 2);
        sViewsWithIds.put(R.id.textAdmin, 3);
        sViewsWithIds.put(R.id.txt_left_time, 4);
        sViewsWithIds.put(R.id.codeInput, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
        sViewsWithIds.put(R.id.btnSkip_s, 7);
        sViewsWithIds.put(R.id.txtSkip, 8);
        sViewsWithIds.put(R.id.btnSend, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityInputVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInputVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the base binding. The casts follow the parent constructor's
        // parameter order, not slot order, so each cast must match the view type at its slot.
        super(bindingComponent, root, 1
            , (CodeEditView) bindings[6]
            , (ImageView) bindings[7]
            , (ActivityBaseBinding) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mDirtyFlags = -1L;
        // Ties the included binding to this one so they are invalidated and executed together.
        setContainedBinding(this.activityBase);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices, because the single mask 0x6 in executeBindings contains
                // it.
                mDirtyFlags = 0x4L;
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
        if (activityBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id accepted is BR.model. Any other id returns false.
        if (BR.model == variableId) {
            setModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoginViewModel ViewModel) {
        // Stored in the viewModel field. Bit 0x2 makes the next pass hand it to the base binding.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBase((ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBase(ActivityBaseBinding ActivityBase, int fieldId) {
        // Only BR._all changes set bit 0x1 and ask for a rebind. Bit 0x1 is not in the handler
        // mask, so the rebind just flushes the include.
        if (fieldId == BR._all) {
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
        // Copy and clear under the lock, so bits raised during binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;

        // 0x6 is model or invalidate-all. setModel alone gives 0x2, and 0x2 & 0x6 = 2 runs this.
        if ((dirtyFlags & 0x6L) != 0) {
            activityBase.setHandler(viewModel);
        }
        // The include is flushed after its handler is set.
        executeBindingsOn(activityBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): base
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
