/*
 * Binds a performance screen to a MinePerformanceViewModel, where only click handling depends on
 * the view model. The constructor maps 24 views, creates three click callbacks and calls
 * invalidateAll. The first executeBindings then attaches the callbacks to the start-date layout,
 * the end-date layout and the image in slot 1. Clicks come back through _internalCallbackOnClick,
 * which uses the view model set at click time: source 1 calls goBack, 2 shows the start date
 * picker and 3 the end date picker. mDirtyFlags holds 0x1 for a new view model and 0x2 for a full
 * rebind.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.MinePerformanceViewModel;

import app.contract.BasePresenter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivityMinePerformanceBindingImpl extends ActivityMinePerformanceBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 20 view ids to slots 4 to 23. Slots 0 to 3 (the root, the image, and the start and end
     * date layouts) are found through layout tags, which the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297498, 4);
        sViewsWithIds.put(2131299580, 5);
        sViewsWithIds.put(2131297421, 6);
        sViewsWithIds.put(2131298954, 7);
        sViewsWithIds.put(2131297499, 8);
        sViewsWithIds.put(2131299103, 9);
        sViewsWithIds.put(2131298594, 10);
        sViewsWithIds.put(2131298910, 11);
        sViewsWithIds.put(2131298827, 12);
        sViewsWithIds.put(2131298911, 13);
        sViewsWithIds.put(2131299097, 14);
        sViewsWithIds.put(2131297683, 15);
        sViewsWithIds.put(2131297684, 16);
        sViewsWithIds.put(2131297685, 17);
        sViewsWithIds.put(2131297686, 18);
        sViewsWithIds.put(2131297687, 19);
        sViewsWithIds.put(2131298863, 20);
        sViewsWithIds.put(2131299057, 21);
        sViewsWithIds.put(2131298836, 22);
        sViewsWithIds.put(2131297478, 23);
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot-1 image is not a field of the parent binding, so it is held here to receive the
     * goBack listener.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ActivityMinePerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots: four tagged views plus the 20 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMinePerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is registered. Slots are passed in the
        // parent constructor's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            );
        this.startDateLayout.setTag(null);
        this.endDateLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback3 = new OnClickListener(this, 2);
        mClickCallback4 = new OnClickListener(this, 3);
        mClickCallback5 = new OnClickListener(this, 1);
        // Runs after the callbacks exist, so the first full rebind has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed into the full rebind.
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
            // Only the viewModel id is accepted. Other ids return false, and an object of another
            // type fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((MinePerformanceViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(MinePerformanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, which executeBindings ignores. hasPendingBindings still reports
            // true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that bits set during this pass survive to the next one.
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. _internalCallbackOnClick reads mViewModel at click
        // time, so a later view model still receives the clicks.
        if ((dirtyFlags & 0x2L) != 0) {
            this.startDateLayout.setOnClickListener(mClickCallback3);
            this.endDateLayout.setOnClickListener(mClickCallback4);
            this.mboundView1.setOnClickListener(mClickCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel once and ignores the click when it is null. An unknown source
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BasePresenter viewModel = mViewModel;



                // This case holds the view model as a BasePresenter and calls goBack through that
                // type. This compiles only because MinePerformanceViewModel is assignable to
                // BasePresenter.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MinePerformanceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from startDateLayout through mClickCallback3.
                    viewModel.showStartDatePicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                MinePerformanceViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from endDateLayout through mClickCallback4.
                    viewModel.showEndDatePicker();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mClickCallback3;
    private final android.view.View.OnClickListener mClickCallback4;
    private final android.view.View.OnClickListener mClickCallback5;
}
