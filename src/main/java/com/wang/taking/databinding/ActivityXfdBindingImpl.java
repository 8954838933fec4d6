/*
 * Binds the activity_xfd layout. mapBindings fills six slots: four id'd views go to the base
 * fields, while the root and the text view at slot 5 stay private. The first executeBindings after
 * invalidateAll attaches mCallback1 to that text view. A click then comes back into
 * _internalCallbackOnClick, which forwards to whatever presenter is current at that moment.
 * setViewModel only stores the presenter, so swapping presenters needs no rebind.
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
import app.income.XfdRecordPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;

/**
 * Its views are found by id; the buy button (tag binding_5) calls the view model's openBuy.
 */
public class ActivityXfdBindingImpl extends ActivityXfdBinding implements com.wang.taking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tvUseRule, 3);
        sViewsWithIds.put(R.id.tvXfdMoney, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Has no id, so mapBindings finds it through its layout tag, and it is kept here rather than
     * in the base class.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Created once in the constructor with source id 1 and reused; each click on mboundView5 calls
     * back into this binding.
     */
    private final View.OnClickListener mCallback1;

    public ActivityXfdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four id'd views and mboundView5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityXfdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the listener exists when the first executeBindings
        // attaches it.
        mCallback1 = new com.wang.taking.generated.callback.OnClickListener(this, 1);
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
        if (BR.viewModel == variableId) {
            setViewModel((XfdRecordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable XfdRecordPresenter ViewModel) {
        this.mViewModel = ViewModel;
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
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first bind and
        // on later full invalidations, not when the presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to a local so a concurrent setViewModel cannot null it between the check and the
        // call; with no presenter set, a click does nothing. sourceId is not checked because this
        // binding has a single callback.
        XfdRecordPresenter viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openBuy();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
