/*
 * Binds the data screen to a MyDataViewModel, with no included layout and no observed fields. The
 * constructor maps 27 view slots, builds four click listeners and requests a full rebind.
 * executeBindings attaches the listeners only when the full-rebind bit is set. A click reaches
 * _internalCallbackOnClick with its listener id. Id 1, on the back button, calls goBack, and ids 2
 * to 4, on the first, second and third page entries, call openDataPage(0) to openDataPage(2).
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.MyDataViewModel;

import app.contract.BasePresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

/**
 * Binding for the data screen. A back button and three page entries send clicks through
 * OnClickListener into _internalCallbackOnClick.
 */
public class ActivityMyDataBindingImpl extends ActivityMyDataBinding implements OnClickListener.Listener {
    /**
     * Always null for this layout, since it includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Read by mapBindings to place the views that carry no binding tag.
     */
    private static final SparseIntArray viewIndexes;
    // bit 0: view model set, bit 1: full rebind
    private long dirtyFlags;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Listener ids 1 to 4 are fixed in the constructor and must match the cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener1;

    static {
        includedLayouts = null;
        // view ids mapped to their binding indexes
        viewIndexes = new SparseIntArray();
        // Slots 5 to 26 come from this table. Slot 0 is the root, and the lower slots hold views
        // found through their layout tags.
        viewIndexes.put(2131296477, 5);
        viewIndexes.put(2131298735, 6);
        viewIndexes.put(2131297503, 7);
        viewIndexes.put(2131299484, 8);
        viewIndexes.put(2131297490, 9);
        viewIndexes.put(2131296921, 10);
        viewIndexes.put(2131297152, 11);
        viewIndexes.put(2131299043, 12);
        viewIndexes.put(2131298827, 13);
        viewIndexes.put(2131298836, 14);
        viewIndexes.put(2131298839, 15);
        viewIndexes.put(2131299098, 16);
        viewIndexes.put(2131299120, 17);
        viewIndexes.put(2131298951, 18);
        viewIndexes.put(2131297690, 19);
        viewIndexes.put(2131298840, 20);
        viewIndexes.put(2131297689, 21);
        viewIndexes.put(2131298841, 22);
        viewIndexes.put(2131298288, 23);
        viewIndexes.put(2131297463, 24);
        viewIndexes.put(2131299033, 25);
        viewIndexes.put(2131299032, 26);
    }

    public ActivityMyDataBindingImpl(DataBindingComponent bindingComponent,
                                     View root) {
        // 27 slots is the highest index used, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIndexes));
    }

    private ActivityMyDataBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // invalidateAll at the end of the constructor overwrites this with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.ivBack.setTag(null);
        this.thirdPageEntry.setTag(null);
        this.secondPageEntry.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstPageEntry.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new OnClickListener(this, 4);
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        clickListener1 = new OnClickListener(this, 1);
        // Schedules the first bind, which is what attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the only bit that executeBindings acts on.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since there is no included binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so the caller can tell that the variable was not taken.
        boolean variableSet = true;
        // 4 is the id of the view model variable
        if (BR.viewModel == variableId) {
            setViewModel((MyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set during binding trigger a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A model change sets only bit 0 and skips this block. The listeners need no update
        // because they read mVm when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

                this.ivBack.setOnClickListener(clickListener1);
            // The listener ids are one above the page index because id 1 belongs to the back
            // button. For example, thirdPageEntry carries listener 4, which calls openDataPage(2).
            this.thirdPageEntry.setOnClickListener(clickListener4);
            this.secondPageEntry.setOnClickListener(clickListener3);
            this.firstPageEntry.setOnClickListener(clickListener2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The clicked view is not used. Each case reads mVm at click time and ignores the click
        // while no model is set.
        switch(sourceId) {
            case 1: {
                // Here mVm is held as a BasePresenter to call goBack. The other cases hold it as a
                // MyDataViewModel.
                BasePresenter vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.goBack();
                }
                break;
            }
            case 2: {
                MyDataViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm.openDataPage(0)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.openDataPage(0);
                }
                break;
            }
            case 3: {
                MyDataViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm.openDataPage(1)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.openDataPage(1);
                }
                break;
            }
            case 4: {
                MyDataViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm.openDataPage(2)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.openDataPage(2);
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(MyDataViewModel vm) {
        // No view reads the model while binding. _internalCallbackOnClick reads mVm at click time, so a new
        // model takes effect on the next click.
        this.mVm = vm;
        synchronized(this) {
            // Bit 0 drives no work in executeBindings, so the rebind it requests only clears the
            // flags.
            dirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that the view model property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
