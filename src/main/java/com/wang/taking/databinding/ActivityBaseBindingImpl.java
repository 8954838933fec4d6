/*
 * Binds the shared title-bar layout to a BasePresenter. The back image gets a click listener, and
 * three observables on the presenter drive the title text, the back image's badge and the right
 * text's visibility. Observable changes reach onFieldChange, which sets one dirty bit per
 * observable; setHandler sets another bit, and invalidateAll sets a bit that forces everything.
 * executeBindings reads the presenter once, then re-registers and reads only the observables whose
 * masks match before writing the views. Each view update's mask combines its own observable's bit
 * with the handler bit and the full-refresh bit.
 */
package com.wang.taking.databinding;

import app.contract.BasePresenter;

import com.wang.taking.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivityBaseBindingImpl extends ActivityBaseBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ids of views without binding expressions
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are views found by id with no binding expression; slots 0 to 3 carry
        // binding tags.
        sViewsWithIds.put(2131298747, 4);
        sViewsWithIds.put(2131297682, 5);
        sViewsWithIds.put(com.wang.taking.R.id.shareButton, 6);
        sViewsWithIds.put(com.wang.taking.R.id.rightView, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0, 1 and 2 for the title, badge and
        // visibility observables used by updateRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.titleBar.setTag(null);
        this.imageBack.setTag(null);
        this.rightText.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 exists, because the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only here and in the field's initial value. Every mask in
                // executeBindings includes it, so this forces a full pass.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((BasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(BasePresenter Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x8 is part of the title, badge and visibility masks but not of the listener
            // test. A new presenter therefore re-reads all three observables without touching the
            // click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is title, 1 is badge, and 2 is
        // count, which holds the visibility observable.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBadge((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what observables report for a change of their whole value. Returning
            // true lets the base class schedule a rebind, while any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBadge(androidx.databinding.ObservableInt Badge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> title = null;
        androidx.databinding.ObservableInt badge = null;
        androidx.databinding.ObservableInt handlerVisibility = null;
        java.lang.String titleGet = null;
        int badgeGet = 0;
        int handlerVisibilityGet = 0;
        // 0x1f is the union of all five bits, so any dirty bit enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {




                // read handler
                BasePresenter handler = this.handler;


                // 0x19 = 0x10 | 0x8 | 0x1, which matches a full refresh, a new handler or a
                // changed text.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (handler != null) {
                            // read handler.text
                            title = handler.text;
                        }
                        // Registers title in observer slot 0, replacing whatever was observed
                        // there, so later changes to it reach onChangeTitle.
                        updateRegistration(0, title);

                        if (title != null) {
                            // read handler.text.get()
                            titleGet = title.get();
                        }
                }
                // 0x1a = 0x10 | 0x8 | 0x2. Example: when handler.messageResId changes, the flags
                // become 0x2. Then 0x2 & 0x1a is non-zero while 0x2 & 0x19 and 0x2 & 0x1c are 0,
                // so only the badge is re-read.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (handler != null) {
                            // read handler.messageResId
                            badge = handler.messageResId;
                        }
                        updateRegistration(1, badge);

                        if (badge != null) {
                            // read handler.messageResId.get()
                            badgeGet = badge.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (handler != null) {
                            // read handler.visibility
                            handlerVisibility = handler.visibility;
                        }
                        // With a null handler the visibility observable is null and
                        // handlerVisibilityGet stays 0, which is View.VISIBLE.
                        updateRegistration(2, handlerVisibility);

                        if (handlerVisibility != null) {
                            // read handler.visibility.get()
                            handlerVisibilityGet = handlerVisibility.get();
                        }
                }
        }
        // The listener is attached only on a full refresh, because it reads the presenter at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageBack.setOnClickListener(mCallback1);
        }
        // The view writes below use the same masks as the reads above, so a view is written only
        // when its value was re-read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            image2.ViewBindingAdapters.setMessageResId(this.imageBack, badgeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.rightText.setVisibility(handlerVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, titleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // handler
        BasePresenter handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Only one listener exists, so sourceId is not checked. The presenter is copied to a local
        // before the null test, and a click with no presenter set is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.text
        flag 1 (0x2L): handler.messageResId
        flag 2 (0x4L): handler.visibility
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
