/*
 * Connects the subsidy-apply layout to its presenter through click listeners only. The constructor
 * finds eleven slots, wraps four click sources in listeners numbered 1 to 4 and requests a first
 * rebind, and that rebind attaches the listeners. A tap reaches _internalCallbackOnClick with the
 * listener's number, which reads whatever presenter is current at that moment. The presenter can
 * therefore be set before or after the first rebind.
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
import app.income.SubsidyPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.generated.callback.OnClickListener;

/**
 * Its views are found by id; the back icon, the agreement tick and link and the submit button (tags
 * binding_8 to binding_10 and agreeIcon) call the view model: goBack and navigate 0 to 2.
 */
public class ActivitySubsidyApplyBindingImpl extends ActivitySubsidyApplyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Slots 1 to 7 belong to views with ids; slots 0 and 8 to 10 are found through their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreeIcon, 1);
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.contentText, 3);
        sViewsWithIds.put(R.id.inviteCodeText, 4);
        sViewsWithIds.put(R.id.moneyText, 5);
        sViewsWithIds.put(R.id.nickNameText, 6);
        sViewsWithIds.put(R.id.titleText, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The views in slots 8 to 10 have no id and are kept only here, where they receive click
     * listeners.
     */
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    /**
     * Each listener carries a fixed source number that tells _internalCallbackOnClick which view
     * was tapped.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivitySubsidyApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the id views at 1 to 7 and the tagged views at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidyApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // The listeners are created once here and reused on every rebind.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so listeners are attached only
                // after a full refresh.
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
            setViewModel((SubsidyPresenter) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubsidyPresenter ViewModel) {
        // Only stores the presenter and requests no rebind, since clicks read this field at tap
        // time.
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
        // The listeners don't depend on the presenter, so a presenter change alone doesn't
        // reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
            this.agreeIcon.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SubsidyPresenter viewModel = mViewModel;
        // Clicks that arrive before a presenter is set are dropped.
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            viewModel.goBack();
        } else {
            // Source numbers 2 to 4 become indexes 0 to 2: a tap on agreeIcon (source 2) calls
            // navigate(0), and a tap on the slot-10 view (source 4) calls navigate(2).
            viewModel.navigate(sourceId - 2);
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
