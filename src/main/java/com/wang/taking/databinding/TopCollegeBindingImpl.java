/*
 * Builds the college header binding from an inflated view. The static table numbers the nine ids
 * in layout order, mapBindings fills a ten-entry array with the root at slot 0, and the private
 * constructor casts each slot into the base class, whose parameters come in a different order.
 * There are no variables or observables, so the dirty flag only records a requested pass.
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
import com.wang.taking.R;
import com.wang.taking.view.gallery.RoundBannerViewPager;

/**
 * The header layout has no binding expressions; its views are found by id and nothing is tracked.
 */
public class TopCollegeBindingImpl extends TopCollegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        // rvModel takes slot 2 here but is the sixth view argument below, so keep table order and
        // constructor order apart when editing.
        sViewsWithIds.put(R.id.rvModel, 2);
        sViewsWithIds.put(R.id.image0, 3);
        sViewsWithIds.put(R.id.image1, 4);
        sViewsWithIds.put(R.id.image2, 5);
        sViewsWithIds.put(R.id.rvActivity, 6);
        sViewsWithIds.put(R.id.tvNewMore, 7);
        sViewsWithIds.put(R.id.tvRecommend, 8);
        sViewsWithIds.put(R.id.rvRecommend, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TopCollegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten covers the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TopCollegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor: slot 1 is the banner, slots 3 to 5 are the
        // images, slot 6 is rvActivity, slot 2 is rvModel, slot 9 is rvRecommend, and slots 7 and
        // 8 are the two texts.
        super(bindingComponent, root, 0
            , (RoundBannerViewPager) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and requests a pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            // Every id is rejected, because the header declares no variables.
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
