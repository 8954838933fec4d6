/*
 * Builds the agent balance binding from an inflated tree. mapBindings collects the root, the title
 * bar binding, the balance text and two tagged views into one array, and the constructor splits
 * that array up. The constructor then marks the binding dirty, so the first executeBindings
 * attaches two click listeners. Each later click reads the stored presenter at that moment and
 * calls openCash or openYear on it. Storing a presenter never schedules a rebind.
 */
package com.wang.taking.databinding;

import com.wang.taking.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.income.AgentHomePresenter;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.databinding.LayoutTitleBarBinding;

/**
 * The layout has no binding expressions; its views are found by id and the variable is only stored.
 */
public class ActivityAgentSyBindingImpl extends ActivityAgentSyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes layout_title_bar; mapBindings puts its binding in slot 1,
        // which the constructor passes on as titleBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.wang.taking.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to the slot given here, so the balance text lands in slot 2; slots
        // 3 and 4 hold the tagged views.
        sViewsWithIds.put(R.id.tvBalance, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // binding_3 moves the balance out (openCash), binding_4 opens the yearly data (openYear).
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityAgentSyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, title bar binding, balance text and the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAgentSyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutTitleBarBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        // The source id, 1 or 2, is what _internalCallbackOnClick uses to choose the presenter
        // method.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Registers the title bar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only this bit, which attaches the click listeners.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title bar too, so a full invalidate rebinds both.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if either this binding's flags or the title bar have pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only the viewModel id is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AgentHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AgentHomePresenter ViewModel) {
        // Only stores the value, with no dirty flag and no rebind; clicks read mViewModel when
        // they happen, so a new presenter takes effect on the next tap.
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
            // Copies and clears the flags under the lock, so an invalidate that arrives during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgentHomePresenter viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AgentHomePresenter viewModel = mViewModel;
        // A click is ignored if no presenter is set, or if null was set.
        if (viewModel == null) {
            return;
        }
        // Id 1 comes from the view in slot 3 and id 2 from slot 4; any other id does nothing.
        if (sourceId == 1) {
            viewModel.openCash();
        } else if (sourceId == 2) {
            viewModel.openYear();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
