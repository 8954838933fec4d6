/*
 * Connects a goods item layout that has no binding expressions to the typed view fields of its
 * base binding. The static block gives 39 view ids the array slots 1 to 39. The public constructor
 * has mapBindings walk the root into a 40-slot array, with slot 0 being the root, and the private
 * constructor casts each slot into the base. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags: construction sets it and schedules a rebind, and the rebind only clears it,
 * because no view value is written here.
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
import androidx.viewpager.widget.ViewPager;
import com.wang.taking.R;

/**
 * The layout has no binding expressions; its views are found by id.
 */
public class ItemGoodsPart1BindingImpl extends ItemGoodsPart1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be distinct and lie in 1 to 39, because slot 0 belongs to the root and 40 is
        // the array size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCollect, 1);
        sViewsWithIds.put(R.id.layoutAddress, 2);
        sViewsWithIds.put(R.id.layoutBigData, 3);
        sViewsWithIds.put(R.id.layoutCollect, 4);
        sViewsWithIds.put(R.id.layoutCoupon, 5);
        sViewsWithIds.put(R.id.layoutExtraSales, 6);
        sViewsWithIds.put(R.id.layoutNotice, 7);
        sViewsWithIds.put(R.id.layoutPrice, 8);
        sViewsWithIds.put(R.id.layoutPriceBar, 9);
        sViewsWithIds.put(R.id.layoutRules, 10);
        sViewsWithIds.put(R.id.layoutSpec, 11);
        sViewsWithIds.put(R.id.layoutSpell, 12);
        sViewsWithIds.put(R.id.layoutSpellList, 13);
        sViewsWithIds.put(R.id.layoutTimePrice, 14);
        sViewsWithIds.put(R.id.llCouponList, 15);
        sViewsWithIds.put(R.id.rvPintuan, 16);
        sViewsWithIds.put(R.id.tvAddress, 17);
        sViewsWithIds.put(R.id.tvExpress, 18);
        sViewsWithIds.put(R.id.tvGoodsAddress, 19);
        sViewsWithIds.put(R.id.tvGoodsName, 20);
        sViewsWithIds.put(R.id.tvHour, 21);
        sViewsWithIds.put(R.id.tvMarketPrice, 22);
        sViewsWithIds.put(R.id.tvMemberSubsidy, 23);
        sViewsWithIds.put(R.id.tvMinutes, 24);
        sViewsWithIds.put(R.id.tvNotice, 25);
        sViewsWithIds.put(R.id.tvOriginalPrice, 26);
        sViewsWithIds.put(R.id.tvPintuanRule, 27);
        sViewsWithIds.put(R.id.tvPrice, 28);
        sViewsWithIds.put(R.id.tvRedMoney, 29);
        sViewsWithIds.put(R.id.tvRules, 30);
        sViewsWithIds.put(R.id.tvSecond, 31);
        sViewsWithIds.put(R.id.tvSpellCount, 32);
        sViewsWithIds.put(R.id.tvStock, 33);
        sViewsWithIds.put(R.id.tvTimeLabel, 34);
        sViewsWithIds.put(R.id.tvTimePrice, 35);
        sViewsWithIds.put(R.id.tvTimeSubsidy, 36);
        sViewsWithIds.put(R.id.tvWelfare, 37);
        sViewsWithIds.put(R.id.viewPager, 38);
        // layoutSection1 holds the last slot although its id sorts between layoutRules and
        // layoutSpec, so the constructor reads bindings[39] at that point in its argument list.
        sViewsWithIds.put(R.id.layoutSection1, 39);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGoodsPart1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 covers the root in slot 0 plus the 39 mapped slots; a new id above needs this raised
        // to keep its slot inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPart1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, matching onFieldChange, which handles none.
        // Arguments run in alphabetical order of the mapped ids, not slot order. Most of them
        // share the LinearLayout or TextView type, so a swapped index still compiles and wires the
        // wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (ViewPager) bindings[38]
            );
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
        // root view so it can be found from it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, since it schedules executeBindings.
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

    /**
     * No variables exist in this layout, so every id gets false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flag under the same lock as invalidateAll, so an invalidation made
     * meanwhile is not lost between the read and the reset.
     */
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
