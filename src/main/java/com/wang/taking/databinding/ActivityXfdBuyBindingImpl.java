/*
 * Binds the activity_xfd_buy layout and keeps etNum's text flowing into the presenter's amount.
 * mapBindings fills a three-slot array (root, btnBuy, etNum). invalidateAll sets bit 0x2, and the
 * first executeBindings uses it to install a text watcher whose listener writes each edit into
 * viewModel.amount. setViewModel stores the presenter and marks bit 0x1 for a rebind, but
 * executeBindings acts only on 0x2.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.income.XfdBuyPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;

/**
 * The layout has no binding expressions; its views are found by id and the variable is only stored.
 */
public class ActivityXfdBuyBindingImpl extends ActivityXfdBuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBuy, 1);
        sViewsWithIds.put(R.id.etNum, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityXfdBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityXfdBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((XfdBuyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable XfdBuyPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the viewModel bit from the flag table, so hasPendingBindings reports true
            // until the scheduled rebind runs and clears it.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    // The two-way binding of etNum's text to viewModel.amount: what is typed goes into amount.
    private final androidx.databinding.InverseBindingListener etNumandroidTextAttrChanged = () -> {
        // Read at the time of each edit, so a presenter set after the watcher was installed still
        // receives the text; with none set, the edit is dropped.
        XfdBuyPresenter viewModel = mViewModel;
        if (viewModel != null) {
            // getTextString returns the field's current text as a String, which replaces amount's
            // value on every change.
            viewModel.amount.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNum));
        }
    };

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
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes null for the before, on and after callbacks so only the attribute-changed
            // listener is attached. Because only invalidateAll sets 0x2, the watcher is installed
            // once per full invalidation rather than on each presenter change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, null, null, null, etNumandroidTextAttrChanged);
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
