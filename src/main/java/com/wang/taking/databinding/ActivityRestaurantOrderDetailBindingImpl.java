/*
 * Connects the order-detail layout's views to the fields of ActivityRestaurantOrderDetailBinding.
 * The constructor has mapBindings collect the root and fourteen id-tagged views into one array. It
 * then casts each slot to the type the parent constructor expects, tags the root and requests a
 * first binding pass. No variables or observed fields are stored, so a binding pass only clears
 * the dirty flag. That flag, guarded by the instance lock, is the sole mutable state.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;

public class ActivityRestaurantOrderDetailBindingImpl extends ActivityRestaurantOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array. Slot 0 is left for the root, so these
        // ids take slots 1 to 14, and the constructor allocates 15.
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.layout_location, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.btn_call, 6);
        sViewsWithIds.put(R.id.img_call, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.recycle_view, 9);
        sViewsWithIds.put(R.id.recycle_view_2, 10);
        sViewsWithIds.put(R.id.cart_bottom, 11);
        sViewsWithIds.put(R.id.tv_pay_tip, 12);
        sViewsWithIds.put(R.id.tv_total_price, 13);
        sViewsWithIds.put(R.id.tv_status_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public ActivityRestaurantOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRestaurantOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so the slots are read out of sequence.
        // For example, btn_call's slot 6 comes first and cart_bottom's slot 11 comes second.
        // recycle_view_2's slot 10 becomes recycleViewSecond.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Raises the dirty flag and schedules executeBindings, which here only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings run. After that, only
            // invalidateAll makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
