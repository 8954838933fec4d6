/*
 * Connects five clickable views of a data screen to a SubsidyPresenter: backView, mboundView1,
 * todayDataEarningsView, withdrawView and refreshView. The constructor locates 26 views with
 * mapBindings, creates listeners numbered 1 to 5 and requests a first pass, in which
 * executeBindings attaches them. Each click returns to _internalCallbackOnClick with its number; 1
 * calls goBack, and 2 to 5 call navigate with 4 to 7 on the presenter held at that moment.
 * mDirtyFlags, guarded by this, holds the pending work, and only its 0x2 bit leads to view
 * changes.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.SubsidyPresenter;

import app.contract.BasePresenter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivitySubsidyMyDataBindingImpl extends ActivitySubsidyMyDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 25; slots 0 to 5 are the six views whose layout tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296499, 6);
        sViewsWithIds.put(2131297454, 7);
        sViewsWithIds.put(2131296633, 8);
        sViewsWithIds.put(2131298965, 9);
        sViewsWithIds.put(2131298966, 10);
        sViewsWithIds.put(2131297473, 11);
        sViewsWithIds.put(2131297467, 12);
        sViewsWithIds.put(2131298827, 13);
        sViewsWithIds.put(2131299099, 14);
        sViewsWithIds.put(2131297683, 15);
        sViewsWithIds.put(2131298836, 16);
        sViewsWithIds.put(2131299101, 17);
        sViewsWithIds.put(2131297684, 18);
        sViewsWithIds.put(2131298839, 19);
        sViewsWithIds.put(2131298918, 20);
        sViewsWithIds.put(2131297685, 21);
        sViewsWithIds.put(2131298840, 22);
        sViewsWithIds.put(2131298931, 23);
        sViewsWithIds.put(2131297686, 24);
        sViewsWithIds.put(2131298841, 25);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Held here rather than in the parent class so executeBindings can attach source 2's listener
     * to it; it comes from slot 2, not slot 1.
     */
    private final AppCompatTextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback29;

    public ActivitySubsidyMyDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is the slot count, matching indexes 0 to 25 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidyMyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (LinearLayoutCompat) bindings[11]
            , (View) bindings[15]
            , (View) bindings[18]
            , (View) bindings[21]
            , (View) bindings[24]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[17]
            );
        // Each of these views had a layout tag used to find it; clearing it leaves setTag free for
        // app code.
        this.refreshView.setTag(null);
        this.backView.setTag(null);
        this.todayDataEarningsView.setTag(null);
        this.withdrawView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        mCallback27 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 4);
        // Starts binding with flag 0x2 only, replacing the all-ones initial value, so the first
        // pass attaches all five listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((SubsidyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(SubsidyPresenter Presenter) {
        // Stored before the flag is set so any pass already scheduled sees it; flag 0x1 alone
        // leads to no view update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps a change made mid-pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; for example, flags 0x1 from
        // setPresenter skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.refreshView.setOnClickListener(mCallback30);
            this.backView.setOnClickListener(mCallback26);
            this.todayDataEarningsView.setOnClickListener(mCallback28);
            this.withdrawView.setOnClickListener(mCallback29);
            this.mboundView1.setOnClickListener(mCallback27);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case reads mPresenter into a local once and does nothing while it is null; an id
        // outside 1 to 5 falls to default.
        switch (sourceId) {
            case 1: {
                BasePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.goBack();
                }
                break;
            }
            case 2: {
                SubsidyPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Example: a click on mboundView1 uses source 2 and calls navigate(4); sources
                    // 3, 4 and 5 pass 5, 6 and 7.
                    presenter.navigate(4);
                }
                break;
            }
            case 3: {
                SubsidyPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.navigate(5);
                }
                break;
            }
            case 4: {
                SubsidyPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.navigate(6);
                }
                break;
            }
            case 5: {
                SubsidyPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.navigate(7);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
