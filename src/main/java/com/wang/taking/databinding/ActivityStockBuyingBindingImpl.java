/*
 * Binds the stock-buying screen's views and sends five click sources to the presenter's navigate
 * method. The constructor pulls ten views out of the inflated tree through mapBindings, creates
 * one callback per clickable view and calls invalidateAll, which sets flag 0x2 and asks for a
 * rebind. The executeBindings pass then attaches the five listeners. A click lands in
 * _internalCallbackOnClick, which reads mViewModel at that moment, so a presenter set after
 * binding still receives clicks without a new rebind.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
 * Binding of activity_stock_buying: the agreement tick calls viewModel.navigate(0), the agreement's
 * name navigate(1), the buy button navigate(10), plus (binding_8) navigate(11), minus (binding_7) navigate(12).
 */
public class ActivityStockBuyingBindingImpl extends ActivityStockBuyingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array: the ids take slots 1 to 6, slot 0 is the
        // root, and slots 7 to 9 hold views found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreeIcon, 1);
        sViewsWithIds.put(R.id.amountText, 2);
        sViewsWithIds.put(R.id.buyLayout, 3);
        sViewsWithIds.put(R.id.canBuyText, 4);
        sViewsWithIds.put(R.id.confirmLayout, 5);
        sViewsWithIds.put(R.id.redPacketText, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Each callback carries the source id passed to it in the constructor, 1 to 5, and that id
     * comes back as sourceId in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public ActivityStockBuyingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root, six views with ids, and the three TextViews in slots 7
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStockBuyingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag that let mapBindings find each view is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        setRootTag(root);
        // Must run after the callbacks exist, because the rebind it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are dropped and only the
                // full-rebind flag stays.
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
        // Only stores the reference and sets no flag. No view reads the model while binding, and
        // clicks read mViewModel when they happen.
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
            // Copying and zeroing inside the lock means a flag set at the same time is kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll leads here, so listeners are attached on the first
        // pass and after each invalidateAll, not on a plain setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {
            this.agreeIcon.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback2);
            this.buyLayout.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        StockBuyPresenter viewModel = mViewModel;
        // A click before any presenter is set does nothing.
        if (viewModel == null) {
            return;
        }
        // A sourceId outside 1 to 5 matches no case and is ignored.
        switch (sourceId) {
            case 1:
                viewModel.navigate(0);
                break;
            case 2:
                viewModel.navigate(1);
                break;
            case 3:
                viewModel.navigate(10);
                break;
            case 4:
                viewModel.navigate(11);
                break;
            case 5:
                viewModel.navigate(12);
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
