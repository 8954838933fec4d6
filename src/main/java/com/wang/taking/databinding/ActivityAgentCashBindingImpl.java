/*
 * Binds the agent cash layout. The constructor maps five slots, registers the included title bar
 * and requests a first bind. That bind attaches a single click listener to tvConfirm and then runs
 * the title bar's bindings. A tap on tvConfirm calls checkAmount on the presenter current at that
 * moment. setViewModel only stores the presenter, so no rebind follows from it.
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
import app.income.AgentCashPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.generated.callback.OnClickListener;
import com.wang.taking.databinding.LayoutTitleBarBinding;

/**
 * The layout has no binding expressions; its views are found by id and the variable is only stored.
 */
public class ActivityAgentCashBindingImpl extends ActivityAgentCashBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, inside root slot 0, receives the layout_title_bar binding, which becomes the
        // titleBar field.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.wang.taking.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are the views found by id: etMoney, tvConfirm and tvMaxMoney.
        sViewsWithIds.put(R.id.etMoney, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.tvMaxMoney, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAgentCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAgentCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (LayoutTitleBarBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field initializers run right after the super call. The listener therefore exists before the
     * constructor's invalidateAll schedules the first pass.
     */
    private final View.OnClickListener mCallback1 = new OnClickListener(this, 1);

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AgentCashPresenter viewModel = mViewModel;
        if (viewModel != null) {
            // A tap with no presenter set does nothing.
            viewModel.checkAmount();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is what attaches the confirm listener in executeBindings.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar keeps this binding pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AgentCashPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AgentCashPresenter ViewModel) {
        // No dirty bit is set and no rebind is requested. The new presenter still takes effect on
        // the next tap because the callback reads mViewModel then.
        this.mViewModel = ViewModel;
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
            mDirtyFlags = 0;
        }
        AgentCashPresenter viewModel = mViewModel;
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // Confirm checks the amount and asks for the pay password.
            this.tvConfirm.setOnClickListener(mCallback1);
        }
        // Runs the included title bar's pending bindings from this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
