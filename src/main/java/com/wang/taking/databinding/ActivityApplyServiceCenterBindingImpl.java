/*
 * Wires the apply-service-center layout's views to typed fields and attaches click listeners that
 * forward taps to a ServiceCenterPresenter. The constructor maps the inflated view tree into slots
 * and hands them to the superclass. It then creates the listeners and calls invalidateAll, which
 * schedules executeBindings. Dirty bits in mDirtyFlags decide what executeBindings does: bit 0x2,
 * set by invalidateAll, attaches the listeners, while bit 0x1, set by setViewModel, starts a
 * rebind that changes no view. Clicks read the presenter field when they happen, so a new
 * presenter takes effect without reattaching any listener.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.ServiceCenterPresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

/**
 * Binds the apply-service-center screen. Four clickable views all route to one onClick switch,
 * keyed by the source id given to each OnClickListener.
 */
public class ActivityApplyServiceCenterBindingImpl extends ActivityApplyServiceCenterBinding
    implements OnClickListener.Listener {

    /**
     * No include tags are bound in this layout, so mapBindings receives null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ids of views without binding expressions
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. These slots hold views with
        // no binding expression and are found by id, while slots 0 to 4 are found through the
        // layout's binding tags.
        sViewsWithIds.put(2131298735, 5);
        sViewsWithIds.put(2131299579, 6);
        sViewsWithIds.put(2131299584, 7);
        sViewsWithIds.put(2131299578, 8);
        sViewsWithIds.put(2131299583, 9);
        sViewsWithIds.put(2131298099, 10);
        sViewsWithIds.put(2131298827, 11);
        sViewsWithIds.put(2131297683, 12);
        sViewsWithIds.put(2131298288, 13);
        sViewsWithIds.put(2131298100, 14);
        sViewsWithIds.put(2131298836, 15);
        sViewsWithIds.put(2131297684, 16);
        sViewsWithIds.put(2131298839, 17);
        sViewsWithIds.put(2131298882, 18);
        sViewsWithIds.put(com.wang.taking.R.id.titleText, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root once and fills a 22-slot array, indices 0 to 21, which the
     * private constructor then casts into fields.
     */
    public ActivityApplyServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityApplyServiceCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the binding observes no Observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the binding tags that mapBindings relied on frees the views' tags for other
        // use; this must run after super has stored the views in their fields.
        this.textThirdService.setTag(null);
        this.imageBack.setTag(null);
        this.imageFirstService.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSecondService.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 goes
        // back, and 2 to 4 open services 0 to 2.
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Must run after the listeners are created, because the first executeBindings pass reads
        // these fields to attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x2; dropping bit 0x1 loses nothing
                // because no branch reads it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The field starts with all bits set, so a pending pass is
            // reported even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the BR.viewModel id is accepted; any other id returns false and leaves state
        // unchanged. A value of the wrong type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ServiceCenterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ServiceCenterPresenter Handler) {
        // Stores the presenter and marks bit 0x1. executeBindings has no branch for that bit, so
        // the rebind requested here only clears the flags, and the next click uses the new
        // presenter.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock, so a flag set during this pass is
        // kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so all four listeners are attached. A
        // later setViewModel leaves 0x1, this test fails, and the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textThirdService.setOnClickListener(mCallback4);
            this.imageBack.setOnClickListener(mCallback1);
            this.imageFirstService.setOnClickListener(mCallback2);
            this.textSecondService.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the handler into a local once, so a concurrent setViewModel(null) cannot
        // land between the check and the call. With no handler set, a click does nothing.
        switch(sourceId) {
            // Source 1 belongs to imageBack.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ServiceCenterPresenter handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.goBack();
                }
                break;
            }
            // Sources 2, 3 and 4 come from imageFirstService, textSecondService and
            // textThirdService, and pass indexes 0, 1 and 2 to navigateService.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ServiceCenterPresenter handler1 = this.handler;



                handlerJavaLangObjectNull = (handler1) != (null);
                if (handlerJavaLangObjectNull) {



                    handler1.navigateService(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                ServiceCenterPresenter handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.navigateService(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ServiceCenterPresenter handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.navigateService(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
