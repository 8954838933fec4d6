/*
 * Connects a screen's back button and two tab buttons to a SubsidyPresenter. The constructor
 * locates the views with mapBindings, creates three click listeners numbered 1 to 3 and requests a
 * first binding pass, during which executeBindings attaches them. A click comes back to
 * _internalCallbackOnClick with its number and acts on the presenter held at that moment, so
 * setting or replacing the presenter later needs no listener changes. mDirtyFlags, read and
 * written while synchronized on this, records what the next pass must redo.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.SubsidyPresenter;

import app.contract.BasePresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivitySubsidyGetBindingImpl extends ActivitySubsidyGetBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 to 16 of the bindings array by view id; slots 0 to 3 hold the views whose
     * layout tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296499, 4);
        sViewsWithIds.put(2131297454, 5);
        sViewsWithIds.put(2131298965, 6);
        sViewsWithIds.put(2131296633, 7);
        sViewsWithIds.put(2131298827, 8);
        sViewsWithIds.put(2131297677, 9);
        sViewsWithIds.put(2131298836, 10);
        sViewsWithIds.put(2131297678, 11);
        sViewsWithIds.put(2131297682, 12);
        sViewsWithIds.put(2131298288, 13);
        sViewsWithIds.put(com.wang.taking.R.id.rightTabButton, 14);
        sViewsWithIds.put(com.wang.taking.R.id.tvLeftTab, 15);
        sViewsWithIds.put(com.wang.taking.R.id.tvRightTab, 16);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    public ActivitySubsidyGetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 17 slots, which the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidyGetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[9]
            , (View) bindings[11]
            , (View) bindings[12]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags the layout used to mark these views leaves setTag on them free for app
        // code.
        this.backButton.setTag(null);
        this.leftTabButton.setTag(null);
        this.rightTabButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass
        // attaches the listeners.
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
        // Only flag 0x1 is set, which executeBindings never tests: clicks read mPresenter when
        // they happen, so nothing on screen is redrawn.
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
        // Taking and clearing the flags under one lock means a change made during the pass sets
        // new flags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPresenter alone the flags are 0x1, this test fails, and the pass only
        // clears them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback6);
            this.leftTabButton.setOnClickListener(mCallback5);
            this.rightTabButton.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mPresenter to a local once and drops the click while no presenter is
        // set; an unknown sourceId does nothing.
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
                    presenter.navigate(8);
                }
                break;
            }
            case 3: {
                SubsidyPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.navigate(9);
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
