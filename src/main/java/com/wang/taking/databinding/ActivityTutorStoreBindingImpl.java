/*
 * Seven click listeners, numbered 1 to 7, are created in the constructor and attached to their
 * views in the first binding pass. Each click returns to _internalCallbackOnClick with its number,
 * which forwards to whatever presenter is held at that moment: goBack, showRecommend, onShopClick,
 * or setSortType with a fixed key. setVariable accepts only variable id 4, and setPresenter
 * reports changes under that same id. No view shows presenter data, so flag 0x1 from setPresenter
 * triggers no view update.
 */
package com.wang.taking.databinding;

import app.contract.BasePresenter;

import ixneria.TutorStorePresenter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.view.CustomRecyclerView;

import com.wang.taking.generated.callback.OnClickListener;

/**
 * Binds the tutor store screen to a TutorStorePresenter. It has back, recommendation-tab and
 * own-shop-tab clicks and four sort buttons.
 */
public class ActivityTutorStoreBindingImpl extends ActivityTutorStoreBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 16; slots 0 to 7 are the eight views whose layout tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298099, 8);
        sViewsWithIds.put(2131297740, 9);
        sViewsWithIds.put(2131296486, 10);
        sViewsWithIds.put(2131298760, 11);
        sViewsWithIds.put(2131298755, 12);
        sViewsWithIds.put(2131298756, 13);
        sViewsWithIds.put(2131298757, 14);
        sViewsWithIds.put(2131298735, 15);
        sViewsWithIds.put(2131298288, 16);
    }
    // listeners
    private final View.OnClickListener mCallback93;
    private final View.OnClickListener mCallback91;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback90;

    public ActivityTutorStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots, indexes 0 to 16, are filled before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTutorStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the parent as rootLayout, so no separate root field is kept
        // here.
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[10]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[16]
            , (ConstraintLayout) bindings[15]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clearing these placeholder tags leaves setTag on each view free for app code.
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.ownShopTab.setTag(null);
        this.recommendSortView.setTag(null);
        this.salesSortView.setTag(null);
        this.updateTimeSortView.setTag(null);
        this.priceSortView.setTag(null);
        this.recommendTab.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new OnClickListener(this, 5);
        mCallback91 = new OnClickListener(this, 3);
        mCallback89 = new OnClickListener(this, 1);
        mCallback97 = new OnClickListener(this, 7);
        mCallback95 = new OnClickListener(this, 6);
        mCallback92 = new OnClickListener(this, 4);
        mCallback90 = new OnClickListener(this, 2);
        // Sets flag 0x2 in place of the all-ones initial value, so the first pass attaches all
        // seven listeners.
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
        // Any other id returns false and leaves the presenter unchanged; a non-null value of
        // another type fails the cast.
        if (4 == variableId) {
            setPresenter((TutorStorePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(TutorStorePresenter Presenter) {
        // Stored before flagging so a pass already scheduled uses it; listeners read this field at
        // click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps changes made during the pass for a
        // later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 after setPresenter alone skip this block; only a full invalidation
        // reattaches the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback89);
            this.recommendTab.setOnClickListener(mCallback90);
            this.ownShopTab.setOnClickListener(mCallback91);
            this.priceSortView.setOnClickListener(mCallback97);
            this.recommendSortView.setOnClickListener(mCallback92);
            this.salesSortView.setOnClickListener(mCallback93);
            this.updateTimeSortView.setOnClickListener(mCallback95);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mPresenter once, so the field changing to null between the check and
        // the call cannot affect that click.
        switch (sourceId) {
            case 1: {
                BasePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.goBack();
                }
                break;
            }
            case 2: {
                // recommendTab's click calls showRecommend. Like every case, it does nothing while
                // no presenter is set.
                TutorStorePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.showRecommend();
                }
                break;
            }
            case 3: {
                // ownShopTab's click calls onShopClick.
                TutorStorePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onShopClick();
                }
                break;
            }
            // Sort cases 4 to 7 pass the keys "recom", "sales", "up_time" and "price"; for
            // example, a click on salesSortView arrives as source 5 and calls
            // setSortType("sales").
            case 4: {
                TutorStorePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setSortType("recom");
                }
                break;
            }
            case 5: {
                TutorStorePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setSortType("sales");
                }
                break;
            }
            case 6: {
                TutorStorePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setSortType("up_time");
                }
                break;
            }
            case 7: {
                TutorStorePresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setSortType("price");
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
