/*
 * Shows a monthly income formula as five text views. Their visibility follows an ObservableInt
 * from the month state model, and their text comes from a Formula. Two setters store the month
 * state and the formula and mark dirty bits. Changes to the observed visibility value or to the
 * base binding mark their own bits through onFieldChange. executeBindings snapshots the bits,
 * reads only the inputs whose masks are dirty, then pushes handler, visibility and text in that
 * order before flushing the include.
 */
package com.wang.taking.databinding;

import app.income.IncomeMonthDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.entity.Formula;

public class ActivityIncomeMonthDetailBindingImpl extends ActivityIncomeMonthDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes activity_base in slot 6. The five text views take slots 1 to
        // 5 through their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {6},
            new int[] {R.layout.activity_base});
        // No view is found by id here; every bound view comes from tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;

    public ActivityIncomeMonthDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slot 0 for the root, 1 to 5 for the text views and 6 for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeMonthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is monthState.formulaVisibility and 1 is the base
        // binding.
        super(bindingComponent, root, 2
            , (ActivityBaseBinding) bindings[6]
            );
        this.mDirtyFlags = -1L;
        setContainedBinding(this.activityBase);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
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
        if (activityBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.monthState and BR.formula. Any other id returns false.
        if (BR.monthState == variableId) {
            setMonthState((IncomeMonthDetailViewModel) variable);
        }
        else if (BR.formula == variableId) {
            setFormula((Formula) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthState(@Nullable IncomeMonthDetailViewModel MonthState) {
        this.monthState = MonthState;
        synchronized(this) {
            // Bit 0x4 refreshes both the base layout's handler (mask 0x14) and the visibility read
            // (mask 0x15).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.monthState);
        super.requestRebind();
    }
    @Override
    public void setFormula(@Nullable Formula Formula) {
        this.formula = Formula;
        synchronized(this) {
            // Bit 0x8 only affects the text branch, whose mask is 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.formula);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids here match the order used with updateRegistration: 0 for the visibility
        // value, 1 for the base binding.
        switch (localFieldId) {
            case 0 :
                return onChangeMonthStateFormulaVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeBase((ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the observed ObservableInt sets bit 0x1, which mask 0x15 picks up, so only
     * visibility is recomputed.
     */
    private boolean onChangeMonthStateFormulaVisibility(ObservableInt MonthStateFormulaVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask below. Returning true still schedules a rebind, which flushes the
     * include.
     */
    private boolean onChangeBase(ActivityBaseBinding ActivityBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set meanwhile wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncomeMonthDetailViewModel monthState = this.monthState;
        Formula formula = this.formula;
        String formulaThisMallMoney = null;
        // Stays 0 when the model or its ObservableInt is null. 0 equals View.VISIBLE, so the rows
        // then show.
        int monthStateFormulaVisibilityGet = 0;
        String formulaThisShareMoney = null;
        String formulaThisDsMoney = null;
        ObservableInt monthStateFormulaVisibility = null;
        String formulaThisShareDs = null;
        String formulaThisValidMoney = null;

        // 0x15 is invalidate-all, monthState or formulaVisibility. A visibility change alone gives
        // 0x1 & 0x15 = 1, so this runs while the formula text is left alone.
        if ((dirtyFlags & 0x15L) != 0) {


                if (monthState != null) {
                    // read monthState.formulaVisibility
                    monthStateFormulaVisibility = monthState.formulaVisibility;
                }
                // Moves observation of local field 0 to the current ObservableInt. If the value is
                // null, the old registration is dropped, and later changes to a replaced model's
                // value no longer trigger a rebind.
                updateRegistration(0, monthStateFormulaVisibility);


                // The int is passed straight to setVisibility, so the model must hold View
                // visibility constants.
                if (monthStateFormulaVisibility != null) {
                    // read monthState.formulaVisibility.get()
                    monthStateFormulaVisibilityGet = monthStateFormulaVisibility.get();
                }
        }
        // 0x18 is invalidate-all or formula. When only monthState changes (0x4), the texts are not
        // rebuilt.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null formula every string stays null. After the suffix step four of them
                // read "null元", and formulaThisShareDs stays null.
                if (formula != null) {
                    // read formula.thisDsMoney
                    formulaThisDsMoney = formula.getThis_ds_money();
                    // read formula.thisShareMoney
                    formulaThisShareMoney = formula.getThis_share_money();
                    // read formula.thisShareDs
                    formulaThisShareDs = formula.getThis_share_ds();
                    // read formula.thisValidMoney
                    formulaThisValidMoney = formula.getThis_valid_money();
                    // read formula.thisMallMoney
                    formulaThisMallMoney = formula.getThis_mall_money();
                }


                // read formula.thisDsMoney + "元"
                formulaThisDsMoney = formulaThisDsMoney + "元";
                // read formula.thisShareMoney + "元"
                formulaThisShareMoney = formulaThisShareMoney + "元";
                // read formula.thisValidMoney + "元"
                formulaThisValidMoney = formulaThisValidMoney + "元";
                // read formula.thisMallMoney + "元"
                formulaThisMallMoney = formulaThisMallMoney + "元";
        }
        // 0x14 is invalidate-all or monthState. A visibility-only change skips resetting the
        // handler.
        if ((dirtyFlags & 0x14L) != 0) {
            activityBase.setHandler(monthState);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // All five rows share one visibility value, so they show or hide together.
            this.mboundView1.setVisibility(monthStateFormulaVisibilityGet);
            this.mboundView2.setVisibility(monthStateFormulaVisibilityGet);
            this.mboundView3.setVisibility(monthStateFormulaVisibilityGet);
            this.mboundView4.setVisibility(monthStateFormulaVisibilityGet);
            this.mboundView5.setVisibility(monthStateFormulaVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Slots 1 to 5 show mall, valid, share money, share ds and ds money. Only the fourth
            // has no "元" suffix.
            TextViewBindingAdapter.setText(this.mboundView1, formulaThisMallMoney);
            TextViewBindingAdapter.setText(this.mboundView2, formulaThisValidMoney);
            TextViewBindingAdapter.setText(this.mboundView3, formulaThisShareMoney);
            TextViewBindingAdapter.setText(this.mboundView4, formulaThisShareDs);
            TextViewBindingAdapter.setText(this.mboundView5, formulaThisDsMoney);
        }
        // Flushes the include last, after its handler may have changed above.
        executeBindingsOn(activityBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthState.formulaVisibility
        flag 1 (0x2L): base
        flag 2 (0x4L): monthState
        flag 3 (0x8L): formula
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
