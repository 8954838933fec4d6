/*
 * Builds the binding for a screen with a view pager, tab layout, title text and search input.
 * mapBindings gathers the root and five views by id into a six-slot array, and the constructor
 * casts slots 1 to 5 to their widget types for the base class. invalidateAll then schedules one
 * pass. The layout declares no variables, so that pass only resets the flags.
 */
package com.wang.taking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wang.taking.R;

public class ActivityCookChefBindingImpl extends ActivityCookChefBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // These numbers index the bindings array; slot 0 is the root LinearLayout, so the five id
        // views take slots 1 to 5 in the order the constructor reads them.
        viewIdMap.put(R.id.root_layout, 1);
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.title_view, 4);
        viewIdMap.put(R.id.search_input, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCookChefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // Six slots: the root plus five id views.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ActivityCookChefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // when the binding is created.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is a single dirty bit. Setting it and calling requestRebind schedules a
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so this only clears the pending state.
        synchronized (this) {
            // The flags are not copied first, because there is no bit to test.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
