/*
 * Connects the sign-in layout's views to a SignRequestViewModel held as the presenter, and routes
 * clicks on five of those views to navigateByCode. The constructor fills a 23-slot view array from
 * the root. It hands slots 1 to 17 to the base class, keeps slot 0 and slots 18 to 22 itself, then
 * marks the bindings dirty. The first executeBindings pass attaches one listener per kept view,
 * each carrying a fixed source id. A click then reaches _internalCallbackOnClick, which forwards
 * that id to whatever presenter is set at that moment.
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
import com.wang.taking.view.marqueeview.MarqueeView;

/**
 * The layout's views are found by id; its five entries (tags binding_18 to binding_22: the score's record, the
 * rules, the seckill goods, the team and the shared orders) send their clicks to the presenter's
 * navigateByCode (4, 0, 1, 2, 3).
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding implements com.wang.taking.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null here and fills only views that belong
     * directly to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 17 reach
        // the base class's fields in this order, so an id's number must match the cast at the same
        // position in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivExpand, 1);
        sViewsWithIds.put(R.id.ivSeckill, 2);
        sViewsWithIds.put(R.id.layoutEmptyOrder, 3);
        sViewsWithIds.put(R.id.layoutExpand, 4);
        sViewsWithIds.put(R.id.marqueeView, 5);
        sViewsWithIds.put(R.id.progressFill, 6);
        sViewsWithIds.put(R.id.rvGoods, 7);
        sViewsWithIds.put(R.id.rvOrder, 8);
        sViewsWithIds.put(R.id.rvSign, 9);
        sViewsWithIds.put(R.id.rvTeam, 10);
        sViewsWithIds.put(R.id.signPanel, 11);
        sViewsWithIds.put(R.id.tvExpand, 12);
        sViewsWithIds.put(R.id.tvRedpack, 13);
        sViewsWithIds.put(R.id.tvScore, 14);
        sViewsWithIds.put(R.id.tvSeckillPrice, 15);
        sViewsWithIds.put(R.id.tvSignDays, 16);
        sViewsWithIds.put(R.id.tvSignTip, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 18 to 22 have no entry in sViewsWithIds, so mapBindings finds them by tag. They are
     * kept here because only this class attaches their listeners.
     */
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers slot 0 for the root plus the highest slot index 22; a smaller size
        // would leave the tagged views out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (MarqueeView) bindings[5]
            , (View) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            );
        // Slot 0 is the layout's root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings read, leaving the view's tag free;
        // the same is done for each kept view below.
        this.mboundView0.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        // Registers this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so all view fields are set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and executeBindings tests just that bit, so this alone
                // makes the next pass attach the listeners again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.presenter == variableId) {
            setPresenter((SignRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SignRequestViewModel Presenter) {
        // Only stores the reference; no dirty bit or rebind is needed. The click path reads
        // mPresenter at click time, so a presenter set after binding still receives clicks.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count passed to super is 0, so
        // no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock that invalidateAll uses. A
            // concurrent invalidation therefore either lands in this pass or leaves its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignRequestViewModel presenter = mPresenter;
        // Bit 0x2 is set only by invalidateAll, so the listeners are attached on the first pass
        // and after each later invalidation, as new objects each time.
        if ((dirtyFlags & 0x2L) != 0) {
            // the source ids are the codes navigateByCode takes
            this.mboundView18.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 4));
            this.mboundView19.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 0));
            this.mboundView20.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 1));
            this.mboundView21.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 2));
            this.mboundView22.setOnClickListener(new com.wang.taking.generated.callback.OnClickListener(this, 3));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading the field once gives one reference for both the null check and the call. With no
        // presenter the click is dropped. Otherwise sourceId passes through unchanged: a click on
        // mboundView20, for example, calls navigateByCode(1).
        SignRequestViewModel presenter = mPresenter;
        if (presenter != null) {
            presenter.navigateByCode(sourceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
