/*
 * Binds the tutor screen to a MyTutorPresenter, with no included layout and no observed fields.
 * The constructor maps 37 view slots, builds eight click listeners and requests a full rebind.
 * executeBindings attaches the listeners to the back button and the seven menu items only when the
 * full-rebind bit is set. _internalCallbackOnClick turns listener id 1 into goBack and ids 2 to 8
 * into onMenuClick(0) to onMenuClick(6). The presenter lives in mVm and is read only when a click
 * arrives.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.MyTutorPresenter;

import app.contract.BasePresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

/**
 * Binding for the tutor screen. A back button and seven menu items send clicks through
 * OnClickListener into _internalCallbackOnClick.
 */
public class ActivityMyTutorBindingImpl extends ActivityMyTutorBinding implements OnClickListener.Listener {
    /**
     * Always null here, since the layout includes no other layouts.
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
     * Ids 1 to 8 are fixed in the constructor and must match the cases in
     * _internalCallbackOnClick. They are declared out of numeric order, but only the id passed to
     * each matters.
     */
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener8;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener7;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener3;

    static {
        includedLayouts = null;
        // view ids mapped to their binding indexes
        viewIndexes = new SparseIntArray();
        // Slots 9 to 36 come from this table. Slot 0 is the root, and slots 1 to 8 hold views
        // found through their layout tags.
        viewIndexes.put(2131296499, 9);
        viewIndexes.put(2131298734, 10);
        viewIndexes.put(2131297737, 11);
        viewIndexes.put(2131298541, 12);
        viewIndexes.put(2131297185, 13);
        viewIndexes.put(2131297165, 14);
        viewIndexes.put(2131299091, 15);
        viewIndexes.put(2131298948, 16);
        viewIndexes.put(2131297682, 17);
        viewIndexes.put(2131298827, 18);
        viewIndexes.put(2131298976, 19);
        viewIndexes.put(2131298836, 20);
        viewIndexes.put(2131298998, 21);
        viewIndexes.put(2131298839, 22);
        viewIndexes.put(2131299115, 23);
        viewIndexes.put(2131297729, 24);
        viewIndexes.put(2131297871, 25);
        viewIndexes.put(2131297186, 26);
        viewIndexes.put(2131297166, 27);
        viewIndexes.put(2131299093, 28);
        viewIndexes.put(2131298949, 29);
        viewIndexes.put(2131297684, 30);
        viewIndexes.put(2131298840, 31);
        viewIndexes.put(2131298978, 32);
        viewIndexes.put(2131298841, 33);
        viewIndexes.put(2131298999, 34);
        viewIndexes.put(2131298842, 35);
        viewIndexes.put(2131299116, 36);
    }

    public ActivityMyTutorBindingImpl(DataBindingComponent bindingComponent,
                                      View root) {
        // 37 slots is the highest index used, 36, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, includedLayouts, viewIndexes));
    }

    private ActivityMyTutorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            );
        // invalidateAll at the end of the constructor overwrites this with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the back button, the root and the seven
        // menu items.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seventhMenuItem.setTag(null);
        this.fourthMenuItem.setTag(null);
        this.secondMenuItem.setTag(null);
        this.fifthMenuItem.setTag(null);
        this.thirdMenuItem.setTag(null);
        this.sixthMenuItem.setTag(null);
        this.firstMenuItem.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new OnClickListener(this, 2);
        clickListener8 = new OnClickListener(this, 8);
        clickListener6 = new OnClickListener(this, 6);
        clickListener4 = new OnClickListener(this, 4);
        clickListener1 = new OnClickListener(this, 1);
        clickListener7 = new OnClickListener(this, 7);
        clickListener5 = new OnClickListener(this, 5);
        clickListener3 = new OnClickListener(this, 3);
        // Schedules the first bind, which attaches all eight listeners.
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
            setViewModel((MyTutorPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears under the lock, so bits set while binding lead to another pass
            // instead of being dropped.
            this.dirtyFlags = 0;
        }
        // A presenter change sets only bit 0 and skips this block. The listeners stay valid
        // because they read mVm at click time.
        if ((dirtyFlags & 0x2L) != 0) {

                // The back button takes listener 1, which is why the menu items start at 2.
                this.ivBack.setOnClickListener(clickListener1);
            // Each menu item takes the listener one above its position. For example, the seventh
            // item takes listener 8, which _internalCallbackOnClick turns into onMenuClick(6).
            this.seventhMenuItem.setOnClickListener(clickListener8);
            this.fourthMenuItem.setOnClickListener(clickListener5);
            this.secondMenuItem.setOnClickListener(clickListener3);
            this.fifthMenuItem.setOnClickListener(clickListener6);
            this.thirdMenuItem.setOnClickListener(clickListener4);
            this.sixthMenuItem.setOnClickListener(clickListener7);
            // For example, firstMenuItem takes listener 2, and fourthMenuItem takes listener 5,
            // which becomes onMenuClick(3).
            this.firstMenuItem.setOnClickListener(clickListener2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The clicked view is not used. Every case reads mVm at click time and ignores the click
        // while no presenter is set.
        switch(sourceId) {
            case 1: {
                // Here mVm is held as a BasePresenter to call goBack. Cases 2 to 8 hold it as a
                // MyTutorPresenter.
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
                MyTutorPresenter vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm.onMenuClick(0)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onMenuClick(0);
                }
                break;
            }
            case 3: {
                MyTutorPresenter vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm.onMenuClick(1)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onMenuClick(1);
                }
                break;
            }
            case 4: {
                MyTutorPresenter vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm.onMenuClick(2)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onMenuClick(2);
                }
                break;
            }
            case 5: {
                MyTutorPresenter vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm.onMenuClick(3)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onMenuClick(3);
                }
                break;
            }
            case 6: {
                MyTutorPresenter vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm.onMenuClick(4)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onMenuClick(4);
                }
                break;
            }
            case 7: {
                MyTutorPresenter vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm.onMenuClick(5)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onMenuClick(5);
                }
                break;
            }
            case 8: {
                MyTutorPresenter vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm.onMenuClick(6)

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onMenuClick(6);
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(MyTutorPresenter vm) {
        // No view reads the model while binding. _internalCallbackOnClick reads mVm at click time, so a new
        // model takes effect on the next click.
        this.mVm = vm;
        synchronized(this) {
            // Bit 0 drives no work in executeBindings, so the requested rebind only clears the
            // flags.
            dirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that the view model property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
