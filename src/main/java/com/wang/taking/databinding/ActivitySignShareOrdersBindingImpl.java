/*
 * Binds the share-orders layout to a SignRequestViewModel handler. The constructor finds the root
 * and the two views with ids, then marks the bindings dirty. The first executeBindings pass puts
 * one listener with source id 21 on submitText. A click on it passes that id to the handler that
 * is current at click time, through navigateByCode; setHandler only stores the reference.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.scanpay.SignRequestViewModel;
import com.wang.taking.BR;
import com.wang.taking.R;

/**
 * The layout has no binding expressions; its views are found by id and the variable is only stored.
 */
public class ActivitySignShareOrdersBindingImpl extends ActivitySignShareOrdersBinding implements com.wang.taking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot whose cast in the private constructor hands it to the
        // base class: 1 to recyclerView, 2 to submitText.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.submitText, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySignShareOrdersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root at slot 0 plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySignShareOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one executeBindings checks before attaching the listener.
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
        if (BR.handler == variableId) {
            setHandler((SignRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SignRequestViewModel Handler) {
        // No rebind is requested because the click callback reads mHandler when it fires, so a
        // handler set late still gets clicks.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignRequestViewModel handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            // the rules button: code 21 of navigateByCode
            this.submitText.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 21));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null handler drops the click. Otherwise the source id 21 set in executeBindings is
        // passed straight to navigateByCode.
        SignRequestViewModel handler = mHandler;
        if (handler != null) {
            handler.navigateByCode(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
