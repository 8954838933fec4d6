/*
 * Connects the search screen's 28 id-tagged views, plus its RelativeLayout root, to the fields of
 * ActivitySearchRestaurantBinding. The constructor calls mapBindings once to fill a 29-slot array.
 * It casts each slot to the parent's parameter type, tags the root and requests a first binding
 * pass. No variables or observable fields are stored, so executeBindings only resets the dirty
 * flag. Every access to that flag is synchronized on this instance.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;

public class ActivitySearchRestaurantBindingImpl extends ActivitySearchRestaurantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given a fixed slot, from 1 to 28. Slot 0 holds the root, which is why the
        // constructor asks mapBindings for 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.edt, 3);
        sViewsWithIds.put(R.id.layout_filter, 4);
        sViewsWithIds.put(R.id.layout_pick_flavor, 5);
        sViewsWithIds.put(R.id.tv_all_flavor, 6);
        sViewsWithIds.put(R.id.img_flavor_arrow, 7);
        sViewsWithIds.put(R.id.layout_pick_location, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.img_pick_location, 10);
        sViewsWithIds.put(R.id.layout_pick_filter, 11);
        sViewsWithIds.put(R.id.tv_filter, 12);
        sViewsWithIds.put(R.id.img_pick_filter, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.layout_filter_content, 15);
        sViewsWithIds.put(R.id.layout_flavor, 16);
        sViewsWithIds.put(R.id.recycler_view_flavor, 17);
        sViewsWithIds.put(R.id.layout_location, 18);
        sViewsWithIds.put(R.id.tv_near, 19);
        sViewsWithIds.put(R.id.tv_area, 20);
        sViewsWithIds.put(R.id.recycler_view_distance, 21);
        sViewsWithIds.put(R.id.recycler_view_area, 22);
        sViewsWithIds.put(R.id.layout_filter_body, 23);
        sViewsWithIds.put(R.id.recycler_view_date, 24);
        sViewsWithIds.put(R.id.recycler_view_time, 25);
        sViewsWithIds.put(R.id.tv_reset, 26);
        sViewsWithIds.put(R.id.tv_confirm, 27);
        sViewsWithIds.put(R.id.view_blank, 28);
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

    public ActivitySearchRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 must stay one above the highest slot in the table. Otherwise mapBindings
        // cannot place the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySearchRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order rather than slot order. For
        // example, edt's slot 3 is first and becomes editText, while layout_filter_body's slot 23
        // is seventh and becomes layoutFilterBody. Each cast must match the view's type in the
        // layout, or it throws.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[28]
            );
        // Slot 0 is the root view. The cast throws if the layout's root stops being a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules a pass. That pass clears the flag, so
        // hasPendingBindings turns false afterwards.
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
            // Any nonzero flag means a pass is pending. Only invalidateAll sets the flag and only
            // executeBindings clears it.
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
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
