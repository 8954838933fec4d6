/*
 * Finds the twenty-one id'd views of banner_3goods_layout and hands them to
 * Banner3goodsLayoutBinding; nothing is bound from data. The id table assigns slots 1 to 21,
 * mapBindings fills a 22-slot array with the root at 0, and the private constructor passes slots 1
 * to 21 to fields b through v in that order. With no variables, setVariable refuses every id and
 * executeBindings only clears the single dirty bit that invalidateAll sets.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;

/**
 * The layout declares no variables, so setVariable and onFieldChange both always return false.
 */
public class Banner3goodsLayoutBindingImpl extends Banner3goodsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot order must match the constructor's casts: banner_goods_b is slot 1 and becomes
        // b, and banner_goods_v is slot 21 and becomes v. Reordering either list would put a view
        // into the wrong field or fail a cast.
        sViewsWithIds.put(R.id.banner_goods_b, 1);
        sViewsWithIds.put(R.id.banner_goods_c, 2);
        sViewsWithIds.put(R.id.banner_goods_d, 3);
        sViewsWithIds.put(R.id.banner_goods_e, 4);
        sViewsWithIds.put(R.id.banner_goods_f, 5);
        sViewsWithIds.put(R.id.banner_goods_g, 6);
        sViewsWithIds.put(R.id.banner_goods_h, 7);
        sViewsWithIds.put(R.id.banner_goods_i, 8);
        sViewsWithIds.put(R.id.banner_goods_j, 9);
        sViewsWithIds.put(R.id.banner_goods_k, 10);
        sViewsWithIds.put(R.id.banner_goods_l, 11);
        sViewsWithIds.put(R.id.banner_goods_m, 12);
        sViewsWithIds.put(R.id.banner_goods_n, 13);
        sViewsWithIds.put(R.id.banner_goods_o, 14);
        sViewsWithIds.put(R.id.banner_goods_p, 15);
        sViewsWithIds.put(R.id.banner_goods_q, 16);
        sViewsWithIds.put(R.id.banner_goods_r, 17);
        sViewsWithIds.put(R.id.banner_goods_s, 18);
        sViewsWithIds.put(R.id.banner_goods_t, 19);
        sViewsWithIds.put(R.id.banner_goods_u, 20);
        sViewsWithIds.put(R.id.banner_goods_v, 21);
    }

    public Banner3goodsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 22 is the root plus the 21 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private Banner3goodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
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
            );
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be found later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses; it replaces the all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
