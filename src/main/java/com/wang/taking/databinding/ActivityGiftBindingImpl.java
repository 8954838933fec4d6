/*
 * Binds the gift layout, which has no variables or expressions. The views are found by id and
 * handed to the base class, and the only state kept is a dirty flag. invalidateAll sets the flag
 * and requests a rebind. executeBindings only clears it, so after the first pass
 * hasPendingBindings turns false and stays false until the next invalidateAll.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;

public class ActivityGiftBindingImpl extends ActivityGiftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids fill slots 1 to 10 of the bindings array, and slot 0 holds the root. That is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.iconView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.editTextCard, 6);
        sViewsWithIds.put(R.id.nameEditText, 7);
        sViewsWithIds.put(R.id.descriptionText, 8);
        sViewsWithIds.put(R.id.codeEditText, 9);
        sViewsWithIds.put(R.id.confirmButton, 10);
    }
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ActivityGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGiftBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (EditText) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // The root is kept privately as a LinearLayout, so the layout's root view must be a
        // LinearLayout or the cast fails.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, since this layout declares no variables.
        return true;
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough here. Nothing reads its value except hasPendingBindings,
            // which only tests for nonzero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass. The lock matches the one
            // used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
