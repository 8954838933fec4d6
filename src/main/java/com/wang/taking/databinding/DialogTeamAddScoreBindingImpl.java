/*
 * Finds the dialog's views once, when the binding is built, and hands them to the base class. A
 * static table maps each view id to a slot in the array that mapBindings fills from the inflated
 * tree; slot 0 holds the root LinearLayout. The layout declares no variables or expressions, so
 * the dirty flag only marks that a rebind is due. invalidateAll sets the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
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
import com.wang.taking.R;

/**
 * The layout has no binding expressions; its views are found by id.
 */
public class DialogTeamAddScoreBindingImpl extends DialogTeamAddScoreBinding {

    /**
     * Null because the layout pulls in no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow the base constructor's parameters in the same order, so each cast
        // below lines up with its parameter. Slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.backgroundLayout, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.inviteText, 5);
        sViewsWithIds.put(R.id.invited, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.layoutScore, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.nickNameText, 10);
        sViewsWithIds.put(R.id.overlayView, 11);
        sViewsWithIds.put(R.id.score, 12);
        sViewsWithIds.put(R.id.scoreText, 13);
        sViewsWithIds.put(R.id.tvLook, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogTeamAddScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is 14 id slots plus the root slot. An id that is absent from the
        // inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogTeamAddScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then ties this binding to the root view, so a later
        // lookup from that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * One bit is enough because the binding has nothing to track piece by piece. The lock keeps
     * this write consistent with executeBindings running on another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction onward: the field starts with all bits set and invalidateAll sets it
     * to 1. Only executeBindings brings it back to zero.
     */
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
     * No variables exist, so every id is rejected and false is returned for any value, null
     * included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * With zero local fields registered, no observable change can reach this method, and returning
     * false asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags under the lock. No expressions exist, so nothing is written to
     * the views.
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
