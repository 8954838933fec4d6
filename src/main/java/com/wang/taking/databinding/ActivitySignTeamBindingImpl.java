/*
 * Binds the sign-team layout to a SignRequestViewModel. The constructor pulls a 10-slot view array
 * from the root, gives slots 1 to 6 to the base class, and keeps the root and the tagged views at
 * slots 7 to 9. After invalidateAll, the first executeBindings pass attaches four listeners, one
 * on tvInvite and three on the tagged views, each with its own source id. A click reaches
 * _internalCallbackOnClick, which passes that id unchanged to the view model current at that
 * moment.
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
import androidx.recyclerview.widget.RecyclerView;
import app.scanpay.SignRequestViewModel;
import com.wang.taking.BR;
import com.wang.taking.R;

/**
 * The layout's views are found by id; the invite button and the entries tagged binding_7 to binding_9 (the
 * rules, the team record, the strategy) send their clicks to the view model's navigateByCode (13, 11, 12, 14).
 */
public class ActivitySignTeamBindingImpl extends ActivitySignTeamBinding implements com.wang.taking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6 in the same order as the casts handed to the base constructor.
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.overlayView, 2);
        sViewsWithIds.put(R.id.rvTeam, 3);
        sViewsWithIds.put(R.id.secondOverlayView, 4);
        sViewsWithIds.put(R.id.tvInvite, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 7 to 9 are not in sViewsWithIds, so mapBindings finds them by tag; only this class
     * uses them.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivitySignTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root at slot 0 plus the highest tagged slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Lets the binding be retrieved from the root view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that executeBindings acts on, so the listeners are attached
                // on the next pass.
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
            setViewModel((SignRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignRequestViewModel ViewModel) {
        // Stores the reference without a rebind. Clicks read mViewModel when they fire, so setting
        // it after the first pass still works.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignRequestViewModel viewModel = mViewModel;
        // True only on the first pass and after later invalidateAll calls; each time, new listener
        // objects replace the old ones.
        if ((dirtyFlags & 0x2L) != 0) {
            // the source ids are the codes navigateByCode takes
            this.tvInvite.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 13));
            this.mboundView7.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 11));
            this.mboundView8.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 12));
            this.mboundView9.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 14));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // If no view model is set, the click is ignored. Otherwise the id passes through: a tap on
        // mboundView8, for example, calls navigateByCode(12).
        SignRequestViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.navigateByCode(sourceId);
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
