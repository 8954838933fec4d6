/*
 * Builds the binding for an inflated dialog_new_user_subsidy root. The id table guides mapBindings
 * into a ten-slot array, and the constructor casts slots 1 to 9 into the nine base fields. It
 * keeps slot 0 as the root LinearLayout and queues a first rebind. No variables or observed fields
 * exist, so the dirty-flag cycle only goes from pending to cleared, with each step taken under
 * this object's lock.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wang.taking.R;

/**
 * The layout has no binding expressions; its views are found by id.
 */
public class DialogNewUserSubsidyBindingImpl extends DialogNewUserSubsidyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table fixes the slot of each view. For example, btnRed goes to slot 3, which the
        // constructor casts to Button, and imgClose goes to slot 7, cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCoupon, 1);
        sViewsWithIds.put(R.id.btnIKnow, 2);
        sViewsWithIds.put(R.id.btnRed, 3);
        sViewsWithIds.put(R.id.firstImageView, 4);
        sViewsWithIds.put(R.id.fourthImageView, 5);
        sViewsWithIds.put(R.id.imgBg, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.secondImageView, 8);
        sViewsWithIds.put(R.id.thirdImageView, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogNewUserSubsidyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at 0 plus the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogNewUserSubsidyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 must be Buttons and slots 4 to 9 ImageViews; a view of another type with
        // the same id makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout's plain tag is dropped before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the all-ones flag from the field initializer to 0x1, and the requested
        // rebind clears it.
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
            // The result is true while any bit is set, from construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so the value is always ignored.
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
            dirtyFlags = mDirtyFlags;
            // Only the pending flag is reset; the views keep whatever the layout and the callers
            // gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag mapping end*/
    //end
}
