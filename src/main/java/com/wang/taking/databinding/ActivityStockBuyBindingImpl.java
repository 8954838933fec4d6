/*
 * Binds the stock-buy layout to a StockBuyPresenter and turns clicks on four views into navigate
 * calls. The constructor maps a 12-slot array, hands slots 1 to 8 to the base class, keeps the
 * root and the tagged slots 9 to 11, and builds four listeners once, with source ids 1 to 4.
 * executeBindings attaches those same listeners on its first pass. On a click,
 * _internalCallbackOnClick reads the current presenter and translates the source id into a
 * navigate code through a switch.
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
import com.wang.taking.generated.callback.OnClickListener;
import app.income.StockBuyPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;

/**
 * Binding of activity_stock_buy: the quota detail (binding_9) calls viewModel.navigate(2), the records
 * (binding_10) navigate(3), the rules (binding_11) navigate(5), the buy button (n) navigate(4).
 */
public class ActivityStockBuyBindingImpl extends ActivityStockBuyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8 in the same order as the base constructor's view parameters.
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.n, 2);
        sViewsWithIds.put(R.id.o, 3);
        sViewsWithIds.put(R.id.p, 4);
        sViewsWithIds.put(R.id.q, 5);
        sViewsWithIds.put(R.id.r, 6);
        sViewsWithIds.put(R.id.s, 7);
        sViewsWithIds.put(R.id.t, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 9 to 11 are found by tag rather than by id, and only this class uses them.
     */
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    /**
     * Built once in the constructor and reused, so every rebind attaches the same listener
     * objects.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityStockBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root at slot 0 plus the highest tagged slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStockBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        // The numbers are source ids, not navigate codes; _internalCallbackOnClick maps them, so
        // source 3, for example, becomes navigate(5).
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        setRootTag(root);
        // Called after the callbacks exist, so the first executeBindings pass never attaches a
        // null listener.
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
            setViewModel((StockBuyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StockBuyPresenter ViewModel) {
        // Only stored; the click path reads mViewModel when it fires, so no rebind is needed.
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
        // Only the bit set by invalidateAll attaches the listeners; setting the view model never
        // sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView9.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback3);
            // Attaches mCallback4 to the base class's view n, so a click on n ends in navigate(4).
            this.n.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        StockBuyPresenter viewModel = mViewModel;
        // Without a presenter, every click is dropped before the switch.
        if (viewModel == null) {
            return;
        }
        // Source ids 1, 2, 3 and 4 map to navigate codes 2, 3, 5 and 4; an id outside 1 to 4
        // matches no case and does nothing.
        switch (sourceId) {
            case 1:
                viewModel.navigate(2);
                break;
            case 2:
                viewModel.navigate(3);
                break;
            case 3:
                viewModel.navigate(5);
                break;
            case 4:
                viewModel.navigate(4);
                break;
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
