/*
 * Binds the order comment screen, which includes the shared base layout, to an
 * OrderCommentPresenter. The constructor maps 10 view slots, registers the included base binding
 * as observed field 0 and requests a full rebind. The only binding work is passing the presenter
 * to the base binding as its handler and then running the base binding's own pending bindings. No
 * listeners or view values are set here.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.order.OrderCommentPresenter;

public class ActivityNewOrderCommentBindingImpl extends ActivityNewOrderCommentBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexes;
    // bit 0: included base layout changed, bit 1: comment presenter set, bit 2: full rebind
    private long dirtyFlags;
    private final android.widget.LinearLayout rootLayout;

    static {
        // Sized 10 to match the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // the activity_base layout is included at binding index 1
        includedLayouts.setIncludes(0, new String[]{"activity_base"}, new int[]{1}, new int[]{2131492920});
        // view ids mapped to their binding indexes
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131298288, 2);
        viewIndexes.put(2131298093, 3);
        viewIndexes.put(2131298623, 4);
        viewIndexes.put(2131299071, 5);
        viewIndexes.put(2131298225, 6);
        viewIndexes.put(2131298923, 7);
        viewIndexes.put(2131298227, 8);
        viewIndexes.put(2131299049, 9);
    }

    public ActivityNewOrderCommentBindingImpl(DataBindingComponent bindingComponent,
                                              View root) {
        // Slot 0 is the root, slot 1 is the included base binding, and slots 2 to 9 come from
        // viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexes));
    }

    private ActivityNewOrderCommentBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields. The base binding is field 0, which matches
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.wang.taking.databinding.ActivityBaseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.wang.taking.view.ratingbar.AndRatingBar) bindings[6]
            , (com.wang.taking.view.ratingbar.AndRatingBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.dirtyFlags = -1L;
        // Links the base binding to this one so that its changes reach onFieldChange.
        setContainedBinding(this.baseBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with the full-rebind bit, which covers them.
                dirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so both sides rebind together.
        baseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included one has work to do.
        if (baseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so the caller can tell that the variable was not taken.
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (BR.comment == variableId) {
            setComment((OrderCommentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes the same lifecycle.
        baseBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActivityBaseChanged((com.wang.taking.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onActivityBaseChanged(com.wang.taking.databinding.ActivityBaseBinding ActivityBase, int fieldId) {
        // Only field id 0 sets bit 0. Any other field id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes made during binding trigger another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderCommentPresenter comment = mComment;

        // Worked case: after setComment the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // handler is set. After only a base change the flags are 0x1, and 0x1 & 0x6 is 0, so only
        // the line below runs.
        if ((dirtyFlags & 0x6L) != 0) {

                this.baseBinding.setHandler(comment);
        }
        // Runs the base binding's pending work on every pass.
        executeBindingsOn(baseBinding);
    }
    @Override
    public void setComment(OrderCommentPresenter Comment) {

        // Stored before the dirty bit is raised, so the next executeBindings reads the new
        // presenter.
        this.mComment = Comment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding that the comment property changed.
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
}
