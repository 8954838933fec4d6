/*
 * Binds the income screen layout to an IncomeViewModel presenter. The constructor sorts the
 * inflated views into numbered slots, passes the views with ids to the parent class and keeps five
 * tagged views of its own. setPresenter raises a dirty bit and asks for a rebind. executeBindings
 * then clears the bits, hands the presenter to the included base layout as its handler and, on a
 * full invalidation, attaches four click listeners. Clicks come back through
 * _internalCallbackOnClick, which turns each listener id into a presenter call.
 */
package com.wang.taking.databinding;

import app.income.IncomeViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.generated.callback.OnClickListener;

import com.wang.taking.BR;
import com.wang.taking.R;

public class ActivityIncomeBindingImpl extends ActivityIncomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes activity_base, and that include's binding is stored in slot 5
        // of the array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"activity_base"}, new int[]{5}, new int[]{R.layout.activity_base});
        // Views found by resource id go to fixed slots 6 to 19. The casts in the private
        // constructor read these same slots, so a slot changed here must change there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_refresh, 6);
        sViewsWithIds.put(R.id.btn_shop_rule, 7);
        sViewsWithIds.put(R.id.num_today, 8);
        sViewsWithIds.put(R.id.num_yesterday, 9);
        sViewsWithIds.put(R.id.num_total, 10);
        sViewsWithIds.put(R.id.num_month, 11);
        sViewsWithIds.put(R.id.rc_incomes, 12);
        sViewsWithIds.put(R.id.btn_total_rule, 13);
        sViewsWithIds.put(R.id.totalTab, 14);
        sViewsWithIds.put(R.id.monthTab, 15);
        sViewsWithIds.put(R.id.sellMoneyView, 16);
        sViewsWithIds.put(R.id.wantingMoneyView, 17);
        sViewsWithIds.put(R.id.emptyView, 18);
        sViewsWithIds.put(R.id.backgroundView, 19);
    }

    private final LinearLayoutCompat mboundView0;
    private final LinearLayoutCompat mboundView1;
    private final AppCompatImageView mboundView2;
    private final LinearLayoutCompat mboundView3;
    private final AppCompatImageView mboundView4;
    // callback
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivityIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 covers every slot: 0 to 4 for the views kept here, 5 for the include and 6 to 19
        // for the views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and local field 0 is the included base
        // binding. The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[6]
                , (LinearLayoutCompat) bindings[7]
                , (ActivityBaseBinding) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (RecyclerView) bindings[12]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (View) bindings[18]
                , (AppCompatImageView) bindings[19]
                );
        this.mDirtyFlags = -1L;
        // Links the included base binding to this one so it is invalidated and executed together
        // with it.
        setContainedBinding(this.baseLayout);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // The tag only marked this view for mapping, so it is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Every mask tested in executeBindings contains 0x4, so
            // this bit alone reruns each branch.
            mDirtyFlags = 0x4L;
        }
        baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.presenter is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((IncomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IncomeViewModel presenter) {
        // Bit 0x2 makes the next pass give the new presenter to the base layout. The listeners are
        // not re-attached, because they read mPresenter at click time.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBase((ActivityBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBase(ActivityBaseBinding ActivityBase, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind.
        // Single-field changes return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // leaves fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x6 means presenter or invalidate-all. After setPresenter alone the flags are 0x2: 0x2 &
        // 0x6 = 2 updates the handler, while 0x2 & 0x4 = 0 skips the listener block.
        if ((dirtyFlags & 0x6L) != 0) {
            baseLayout.setHandler(mPresenter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        // Runs the include's pending bindings after its handler has been set above.
        executeBindingsOn(baseLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewClickedOn) {
        // Read once per click. With no presenter set, every click does nothing.
        IncomeViewModel presenter = this.mPresenter;
        switch (sourceId) {
            // Id 1 (mboundView1) switches to tab 1, id 2 (mboundView2) opens the month rule, id 3
            // (mboundView3) switches to tab 2 and id 4 (mboundView4) opens the total rule.
            case 1:
                if (presenter != null) {
                    presenter.switchTab(1);
                }
                break;
            case 2:
                if (presenter != null) {
                    presenter.openMonthRule();
                }
                break;
            case 3:
                if (presenter != null) {
                    presenter.switchTab(2);
                }
                break;
            case 4:
                if (presenter != null) {
                    presenter.openTotalRule();
                }
                break;
        }
    }

    /* flag mapping
        flag 0 (0x1L): base
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/

}
