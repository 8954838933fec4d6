/*
 * Pulls the inflated activity_stock_display views into the base class fields and keeps the
 * presenter so it can be read back later. The constructor asks mapBindings for a seven-slot array:
 * the root in slot 0 and six views with ids in slots 1 to 6. It hands slots 1 to 6 to the base
 * constructor and keeps slot 0 as the root. invalidateAll sets flag 0x2 and schedules a rebind,
 * whose executeBindings pass only clears the flags, so hasPendingBindings turns false once that
 * pass has run.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.BR;
import com.wang.taking.R;
import presenter.StockHandler;

/**
 * The layout has no binding expressions; its views are found by id and the variable is only stored.
 */
public class ActivityStockDisplayBindingImpl extends ActivityStockDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. The order must match the casts in the
        // private constructor, so b lands in slot 1 and p in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.d, 2);
        sViewsWithIds.put(R.id.f, 3);
        sViewsWithIds.put(R.id.h, 4);
        sViewsWithIds.put(R.id.n, 5);
        sViewsWithIds.put(R.id.p, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStockDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root in slot 0 plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStockDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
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
            setViewModel((StockHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StockHandler ViewModel) {
        // Sets no flag and requests no rebind; the model only needs to be readable through
        // getViewModel.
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
            // Reading and zeroing under the lock pairs with hasPendingBindings, which checks the
            // same field under the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockHandler viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
