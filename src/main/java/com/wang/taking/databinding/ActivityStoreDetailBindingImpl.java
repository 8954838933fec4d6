/*
 * Wires the store-detail screen: its own views, an included activity_base binding, and click
 * handling on collectButton and certificateRow. The constructor gets an eighteen-slot array from
 * mapBindings: views with ids in slots 1 to 15, the tagged certificateRow in 16 and the included
 * binding in 17. It registers that included binding with setContainedBinding. Unlike the stock
 * bindings beside it, setViewModel here sets flag 0x1 and requests a rebind, so each new presenter
 * reaches the child's setHandler and the listeners are attached again. invalidateAll,
 * hasPendingBindings and executeBindings all forward to the child, so both trees rebind together.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.goods.StoreDetailPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;

/**
 * Views found by id; the view model is the included title bar's handler (back, title), and the
 * follow button and the certificate row (binding_16) call its handleAction 0 and 1.
 */
public class ActivityStoreDetailBindingImpl extends ActivityStoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 matches the bindings array size. setIncludes(0, ...) records that the include sits
        // inside the root in slot 0 and that its binding goes in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"activity_base"},
            new int[] {17},
            new int[] {R.layout.activity_base});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addTimeText, 1);
        sViewsWithIds.put(R.id.addressText, 2);
        sViewsWithIds.put(R.id.collectButton, 3);
        sViewsWithIds.put(R.id.describeProgress, 4);
        sViewsWithIds.put(R.id.describeText, 5);
        sViewsWithIds.put(R.id.detailsText, 6);
        sViewsWithIds.put(R.id.goodsNumberText, 7);
        sViewsWithIds.put(R.id.logisticsProgress, 8);
        sViewsWithIds.put(R.id.logisticsText, 9);
        sViewsWithIds.put(R.id.logoImage, 10);
        sViewsWithIds.put(R.id.nicknameText, 11);
        sViewsWithIds.put(R.id.recommendText, 12);
        sViewsWithIds.put(R.id.scoreText, 13);
        sViewsWithIds.put(R.id.serviceProgress, 14);
        sViewsWithIds.put(R.id.serviceText, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ActivityBaseBinding activityBase;
    @NonNull
    private final TextView certificateRow;

    public ActivityStoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ProgressBar) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 16 has no id entry above, so this view is found by its tag rather than by id.
        this.certificateRow = (TextView) bindings[16];
        this.certificateRow.setTag(null);
        this.activityBase = (ActivityBaseBinding) bindings[17];
        // Links activityBase to this binding as its container; its pending work is then run from
        // this binding's executeBindings.
        setContainedBinding(this.activityBase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also covers the included layout.
        activityBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (activityBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StoreDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreDetailPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, and requestRebind then schedules
            // the pass that hands the new model to activityBase.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        StoreDetailPresenter viewModel = mViewModel;
        // 0x3 covers both bits: 0x1 after setViewModel and 0x2 after invalidateAll. For example,
        // setViewModel after the first pass leaves 0x1, and 0x1 & 0x3 = 1, so the handler and both
        // listeners are set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model is passed on as is; the listeners below ignore clicks while mViewModel
            // is null.
            activityBase.setHandler(viewModel);
            // The model is read at click time.
            this.collectButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.handleAction(0); });
            this.certificateRow.setOnClickListener(v -> { if (mViewModel != null) mViewModel.handleAction(1); });
        }
        // Runs after setHandler so the child's pass sees the new handler. It runs on every pass,
        // even when no flag here was set.
        executeBindingsOn(activityBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
