/*
 * Connects activity_tyd to its two included layout_tyd_data bindings. The constructor finds 24
 * slots, registers both includes as contained bindings and requests a first rebind. From then on
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * includes. The two copies therefore refresh, report pending work and follow the same lifecycle
 * together with this binding.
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
import app.income.TydPresenter;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.databinding.LayoutTydDataBinding;

/**
 * The layout has no binding expressions; its views are found by id and the variable is only stored.
 */
public class ActivityTydBindingImpl extends ActivityTydBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, the two includes at 1 and 2, and the id views at 3 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Both entries name the same layout and differ only in their slots, so slot 1 becomes
        // monthData and slot 2 becomes yearData in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tyd_data", "layout_tyd_data"},
            new int[] {1, 2},
            new int[] {com.wang.taking.R.layout.layout_tyd_data, com.wang.taking.R.layout.layout_tyd_data});
        // Ids map to slots 3 to 23, which the constructor passes on in the order the base
        // constructor expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.month_date, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.ranking, 7);
        sViewsWithIds.put(R.id.tvCompleteRate, 8);
        sViewsWithIds.put(R.id.tvEndTime, 9);
        sViewsWithIds.put(R.id.tv_full_month, 10);
        sViewsWithIds.put(R.id.tv_full_year, 11);
        sViewsWithIds.put(R.id.tvInviteCode, 12);
        sViewsWithIds.put(R.id.tvMonthTitle, 13);
        sViewsWithIds.put(R.id.tvNickname, 14);
        sViewsWithIds.put(R.id.tvServiceSn, 15);
        sViewsWithIds.put(R.id.tvShopName, 16);
        sViewsWithIds.put(R.id.tvStartTime, 17);
        sViewsWithIds.put(R.id.tvTargetCompleteMoney, 18);
        sViewsWithIds.put(R.id.tvTargetMoney, 19);
        sViewsWithIds.put(R.id.tvUsableMoney, 20);
        sViewsWithIds.put(R.id.tvYearTitle, 21);
        sViewsWithIds.put(R.id.withdraw, 22);
        sViewsWithIds.put(R.id.year_date, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTydBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 24-entry array from the root's tree and creates the two include
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTydBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (LayoutTydDataBinding) bindings[1]
            , (View) bindings[5]
            , (ProgressBar) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (View) bindings[22]
            , (LayoutTydDataBinding) bindings[2]
            , (View) bindings[23]
            );
        // The root has no id, so it is kept here from slot 0 and its lookup tag is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering both includes ties their rebinds to this binding.
        setContainedBinding(this.monthData);
        setContainedBinding(this.yearData);
        setRootTag(root);
        // Called last, after both includes are registered, so the first refresh invalidates them
        // as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and invalidating the includes too makes the next
                // pass refresh all three layouts.
                mDirtyFlags = 0x2L;
        }
        monthData.invalidateAll();
        yearData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no bits of its own set, pending work may still sit in either
        // include, and the first one found makes the answer true.
        if (monthData.hasPendingBindings()) {
            return true;
        }
        if (yearData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so any observation inside them follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        monthData.setLifecycleOwner(lifecycleOwner);
        yearData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((TydPresenter) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TydPresenter Presenter) {
        // Only stores the presenter; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change made during this pass waits
            // for the next one.
            mDirtyFlags = 0;
        }
        TydPresenter presenter = mPresenter;
        // Each include runs its own pending bindings here, the month copy first and then the year
        // copy.
        executeBindingsOn(monthData);
        executeBindingsOn(yearData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
