/*
 * Wires the refund detail screen's views into its binding without applying any values. The static
 * table gives 22 view ids the slots 1 to 22 of the bindings array. mapBindings fills that array
 * from the inflated root, and the private constructor casts each slot into the matching base-class
 * field. The dirty flags, read and written under synchronized(this), link invalidateAll,
 * hasPendingBindings and executeBindings. setViewModel stores the presenter without touching those
 * flags.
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
import androidx.recyclerview.widget.RecyclerView;
import app.order.RefundPlanPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;

/**
 * The layout has no binding expressions; its views are found by id and the variable is only stored.
 */
public class ActivityRefundDetailBindingImpl extends ActivityRefundDetailBinding {

    /**
     * Null because the layout pulls in no other layouts through include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1. If a slot number here disagrees with the casts in the private
        // constructor, the wrong view is cast and a ClassCastException is thrown at inflation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoods, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.layoutPlatformIn, 3);
        sViewsWithIds.put(R.id.layoutRefundFinish, 4);
        sViewsWithIds.put(R.id.layoutRefundProgress, 5);
        sViewsWithIds.put(R.id.layoutRefundResult, 6);
        sViewsWithIds.put(R.id.rvReason, 7);
        sViewsWithIds.put(R.id.tvApplyTime, 8);
        sViewsWithIds.put(R.id.tvGoodsName, 9);
        sViewsWithIds.put(R.id.tvGoodsSpec, 10);
        sViewsWithIds.put(R.id.tvPayRefund, 11);
        sViewsWithIds.put(R.id.tvPayRefund2, 12);
        sViewsWithIds.put(R.id.tvPostagePrice, 13);
        sViewsWithIds.put(R.id.tvPostageRefund, 14);
        sViewsWithIds.put(R.id.tvReason, 15);
        sViewsWithIds.put(R.id.tvRedpackRefund, 16);
        sViewsWithIds.put(R.id.tvRedpackRefund2, 17);
        sViewsWithIds.put(R.id.tvRefundMoney, 18);
        sViewsWithIds.put(R.id.tvRefundSn, 19);
        sViewsWithIds.put(R.id.tvRefundTime, 20);
        sViewsWithIds.put(R.id.tvStatus, 21);
        sViewsWithIds.put(R.id.viewStatusBg, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRefundDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slot 0 for the root LinearLayout plus the 22 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields to watch. It matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (View) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks a full rebind as pending and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 of the mapping below, the full-rebind marker. Assigning it rather
                // than OR-ing replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value that is not a
        // RefundPlanPresenter throws ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((RefundPlanPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RefundPlanPresenter ViewModel) {
        // Sets no dirty bit and requests no rebind, so the stored presenter reaches no view
        // through this binding.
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
            // Copying and clearing the flags in one locked step means an invalidation that arrives
            // during the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefundPlanPresenter viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
