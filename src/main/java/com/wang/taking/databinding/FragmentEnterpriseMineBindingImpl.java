/*
 * Turns an inflated fragment_enterprise_mine tree into a FragmentEnterpriseMineBinding. The static
 * id table assigns img_header, tv_name and seven layout_ rows to slots 1 to 9, and mapBindings
 * fills a ten-slot array with the root ScrollView at slot 0. The private constructor casts each
 * slot to its view type for the base class. Construction ends in invalidateAll. With no variables,
 * setVariable rejects every id and executeBindings only consumes the dirty flags.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.R;

/**
 * The layout has no binding expressions; its views are found by id.
 */
public class FragmentEnterpriseMineBindingImpl extends FragmentEnterpriseMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here is the argument order of the base constructor: 1 is the image, 2 the
        // name, and 3 to 9 are coupon discount, coupon meals, consume, enterprise, invoice,
        // collect and footprint.
        sViewsWithIds.put(R.id.img_header, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.layout_coupon_discount, 3);
        sViewsWithIds.put(R.id.layout_coupon_meals, 4);
        sViewsWithIds.put(R.id.layout_consume, 5);
        sViewsWithIds.put(R.id.layout_enterprise, 6);
        sViewsWithIds.put(R.id.layout_invoice, 7);
        sViewsWithIds.put(R.id.layout_collect, 8);
        sViewsWithIds.put(R.id.layout_footprint, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentEnterpriseMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and nine mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEnterpriseMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            );
        // The root here is a ScrollView, not a LinearLayout; if the layout's root type changes,
        // this cast throws ClassCastException.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // The initial all-ones value and the 0x1 from invalidateAll both make this true; only
            // executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No id is recognised, so the result is false for every id.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one synchronized block. An invalidateAll on another
            // thread therefore lands either before the clear and is consumed, or after it and
            // stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag mapping end*/
    //end
}
