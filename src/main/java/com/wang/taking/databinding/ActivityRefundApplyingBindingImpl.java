/*
 * Resolves the fourteen views of activity_refund_applying into a fifteen-slot array, slot 0 being
 * the root LinearLayout, and passes slots 1 to 14 to the base class in its constructor's order.
 * The comment variable arrives through setVariable or setComment and is only stored: setComment
 * neither marks a flag nor requests a rebind, and executeBindings reads it without writing to any
 * view. Dirty state exists only for invalidateAll, which sets 0x2, queues a pass and keeps
 * hasPendingBindings true until that pass clears it.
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
import app.order.RefundApplyActivity;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The layout has no binding expressions; its views are found by id and the variable is only stored.
 */
public class ActivityRefundApplyingBindingImpl extends ActivityRefundApplyingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 14 follow the base constructor's parameter order; slot 0 is the root, so
        // mapBindings gets size 15.
        sViewsWithIds.put(R.id.A, 1);
        sViewsWithIds.put(R.id.B, 2);
        sViewsWithIds.put(R.id.C, 3);
        sViewsWithIds.put(R.id.b, 4);
        sViewsWithIds.put(R.id.h, 5);
        sViewsWithIds.put(R.id.i, 6);
        sViewsWithIds.put(R.id.j, 7);
        sViewsWithIds.put(R.id.l, 8);
        sViewsWithIds.put(R.id.u, 9);
        sViewsWithIds.put(R.id.v, 10);
        sViewsWithIds.put(R.id.w, 11);
        sViewsWithIds.put(R.id.x, 12);
        sViewsWithIds.put(R.id.y, 13);
        sViewsWithIds.put(R.id.z, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRefundApplyingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRefundApplyingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type, and a view of another class under that id
        // throws ClassCastException during construction; for example slot 7 must be a
        // SwipeRecyclerView because it becomes field j.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (SwipeRecyclerView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after every field is set; it marks 0x2 and queues a pass that only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the comment id is handled; any other id returns false, and a non-null value of
        // another type fails the cast with ClassCastException.
        if (BR.comment == variableId) {
            setComment((RefundApplyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable RefundApplyActivity Comment) {
        // Stores without touching mDirtyFlags or requesting a rebind, so if nothing was pending,
        // hasPendingBindings stays false after this call.
        this.mComment = Comment;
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
            // Flags are taken and zeroed under the lock; nothing derived from them is applied to
            // views.
            mDirtyFlags = 0;
        }
        RefundApplyActivity comment = mComment;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
