/*
 * Builds the score income binding. mapBindings fills a nine-slot array with the root, seven views
 * found by id and one tagged text, and the constructor hands the id views to the base class. The
 * first executeBindings attaches listeners with source ids 0, 1 and 2 to the tagged text, the
 * score tab and the exchange tab. Each click passes its id straight to the presenter's navigate. A
 * presenter stored later takes effect on the next click without any rebind.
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
import app.income.PrizePresenter;
import com.wang.taking.BR;
import com.wang.taking.R;

/**
 * The layout's views are found by id; the exchange button (tag binding_8) and the two tabs send their clicks to
 * the view model's navigate (0, 1 the score records, 2 the exchanges).
 */
public class ActivityAntScoreIncomeBindingImpl extends ActivityAntScoreIncomeBinding implements com.wang.taking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root and slot 8 the tagged
        // text, so the id views take slots 1 to 7.
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.exchangeLine, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.scoreLine, 4);
        sViewsWithIds.put(R.id.tvExchangeTab, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
        sViewsWithIds.put(R.id.tvScoreTab, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView8;

    public ActivityAntScoreIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, seven id views and one tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAntScoreIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which attaches the listeners.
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
            setViewModel((PrizePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrizePresenter ViewModel) {
        // Sets no flag and requests no rebind; the callback reads this field on each click.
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
        PrizePresenter viewModel = mViewModel;
        // Only bit 0x2 attaches listeners; a pass after another invalidateAll builds new listener
        // objects that replace the old ones on the same views.
        if ((dirtyFlags & 0x2L) != 0) {
            // the source ids are the types navigate takes
            this.mboundView8.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 0));
            this.tvScoreTab.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 1));
            this.tvExchangeTab.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 2));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PrizePresenter viewModel = mViewModel;
        // The click is dropped if no presenter is set; otherwise a tap on the score tab, for
        // example, calls navigate(1).
        if (viewModel != null) {
            viewModel.navigate(sourceId);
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
