/*
 * Binds the company screen, which includes the shared base layout, to a FactoryPresenter. The
 * constructor maps the inflated views, registers the included base binding as observed field 0,
 * builds four click listeners and requests a full rebind. Setting the presenter raises a dirty
 * bit, and executeBindings then hands it to the base binding as its handler. The listeners are
 * attached to the four rows only on a full rebind. A click reaches _internalCallbackOnClick with
 * its listener id and is forwarded to whatever presenter is set at that moment.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.FactoryPresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wang.taking.generated.callback.OnClickListener;

/**
 * Binding for the company screen. Four entry rows send clicks through OnClickListener to _internalCallbackOnClick,
 * and each click becomes a navigate index on the view model.
 */
public class ActivityMyCompanyBindingImpl extends ActivityMyCompanyBinding implements OnClickListener.Listener {
    /**
     * Tells mapBindings where activity_base sits in this layout so that it builds the nested
     * binding for it.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Shared by all instances and read by mapBindings to place views that carry no binding tag.
     */
    private static final SparseIntArray viewIndexes;
    // bit 0: included base layout changed, bit 1: view model set, bit 2: full rebind
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Listener ids 1 to 4 are fixed in the constructor and _internalCallbackOnClick switches on
     * the same ids, so a change to one must be matched in the other.
     */
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener1;

    static {
        // Sized 8 to match the slot count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // the activity_base layout is included at binding index 5
        includedLayouts.setIncludes(0, new String[]{"activity_base"}, new int[]{5}, new int[]{2131492920});
        // view ids mapped to their binding indexes
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131297146, 6);
        viewIndexes.put(2131299083, 7);
    }

    public ActivityMyCompanyBindingImpl(DataBindingComponent bindingComponent,
                                        View root) {
        // mapBindings returns 8 slots: 0 is the root, 1 to 4 are the tagged rows, 5 is the
        // included base binding, and 6 and 7 come from viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexes));
    }

    private ActivityMyCompanyBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields, and the included base binding is field 0,
        // which is why onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.wang.taking.databinding.ActivityBaseBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Marks everything dirty during construction. invalidateAll at the end replaces this with
        // the full-rebind bit alone.
        this.dirtyFlags = -1L;
        // Links the base binding to this one so that its changes reach onFieldChange.
        setContainedBinding(this.baseBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.layoutRed.setTag(null);
        this.layoutPurple.setTag(null);
        this.layoutBlue.setTag(null);
        this.layoutYellow.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new OnClickListener(this, 4);
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        clickListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing drops any pending bits, because a full rebind
                // covers them all.
                dirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so both sides rebind together.
        baseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (baseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so the caller can tell that the variable was not taken.
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (BR.viewModel == variableId) {
            setViewModel((FactoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included base layout observes the same lifecycle.
        baseBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActivityBaseChanged((com.wang.taking.databinding.ActivityBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onActivityBaseChanged(com.wang.taking.databinding.ActivityBaseBinding ActivityBase, int fieldId) {
        // Only field id 0 sets bit 0. Any other field id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made during binding
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FactoryPresenter viewModel = mViewModel;

        // 0x6 covers bits 1 and 2, so a new presenter or a full rebind passes mViewModel, possibly
        // null, to the base binding. Bit 0 alone does not.
        if ((dirtyFlags & 0x6L) != 0) {

                this.baseBinding.setHandler(viewModel);
        }
        // The listeners never change, so they are attached only on a full rebind. For example,
        // flags 0x2 from setViewModel skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

                this.layoutRed.setOnClickListener(clickListener1);
            this.layoutPurple.setOnClickListener(clickListener2);
            this.layoutBlue.setOnClickListener(clickListener3);
            this.layoutYellow.setOnClickListener(clickListener4);
        }
        // Runs the included binding's pending work on every pass, including one where only bit 0
        // was set.
        executeBindingsOn(baseBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The clicked view is not used. Each case reads mViewModel at click time and does nothing
        // while no presenter is set. For example, layoutRed carries listener 1, so tapping it
        // calls navigate(0).
        switch(sourceId) {
            case 1: {
                FactoryPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(0);
                }
                break;
            }
            case 2: {
                FactoryPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(1);
                }
                break;
            }
            case 3: {
                FactoryPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(2);
                }
                break;
            }
            case 4: {
                FactoryPresenter viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigate(3);
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(FactoryPresenter ViewModel) {

        // Stored before the dirty bit is raised, so the next executeBindings reads the new
        // presenter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
