/*
 * Binds the mine layout, where seventeen views each forward clicks to the view model with a fixed
 * menu number. The constructor takes a thirty-slot array from mapBindings, passes thirteen views
 * to the base class, and keeps the root and sixteen numbered views private. It also builds
 * seventeen OnClickListener callbacks, numbered 1 to 17, that report back to this object.
 * invalidateAll schedules executeBindings, which attaches callback N to the view in slot N. On a
 * click, _internalCallbackOnClick reads the current mViewModel and calls openMenuTarget with the
 * number for that source.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.generated.callback.OnClickListener;
import ixneria.IxneRiaFragment;

/**
 * Binds the mine layout to its IxneRiaFragment presenter. Each menu view calls viewModel.openMenuTarget with its own number through one shared callback.
 */
public class FragmentIxneRiaBindingImpl extends FragmentIxneRiaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Mapped ids take slots 18 to 29; they follow the root at 0 and the seventeen click-bound
        // views at 1 to 17, which are not in this table.
        sViewsWithIds.put(R.id.v, 18);
        sViewsWithIds.put(R.id.w, 19);
        sViewsWithIds.put(R.id.t, 20);
        sViewsWithIds.put(R.id.x, 21);
        sViewsWithIds.put(R.id.k, 22);
        sViewsWithIds.put(R.id.j, 23);
        sViewsWithIds.put(R.id.A, 24);
        sViewsWithIds.put(R.id.D, 25);
        sViewsWithIds.put(R.id.B, 26);
        sViewsWithIds.put(R.id.z, 27);
        sViewsWithIds.put(R.id.C, 28);
        sViewsWithIds.put(R.id.n, 29);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public FragmentIxneRiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root, seventeen clickable views and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentIxneRiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the thirteen base fields, i is the only one taken from a click-bound slot (1); the
        // rest come from slots 18 to 29.
        super(bindingComponent, root, 0
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[25]
            , (ImageView) bindings[1]
            , (View) bindings[23]
            , (View) bindings[22]
            , (RecyclerView) bindings[29]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[21]
            , (TextView) bindings[27]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each click-bound view, i included, has the marker tag that mapBindings used to find it
        // cleared.
        this.i.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        // Registers this binding on the root so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each callback carries a source id from 1 to 17 and routes clicks to
        // _internalCallbackOnClick on this binding; the id equals the slot of the view that
        // receives it.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        mCallback13 = new OnClickListener(this, 13);
        mCallback14 = new OnClickListener(this, 14);
        mCallback15 = new OnClickListener(this, 15);
        mCallback16 = new OnClickListener(this, 16);
        mCallback17 = new OnClickListener(this, 17);
        // Called only after all callbacks exist, because the rebind it schedules hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings checks before attaching the callbacks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings clears the bits.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and other ids return false; a value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((IxneRiaFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IxneRiaFragment ViewModel) {
        // Only the reference is stored. The callbacks read mViewModel at click time, so a new view
        // model takes effect on the next click without any rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a concurrent invalidateAll is not
            // lost; it sets the bit again and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxneRiaFragment viewModel = mViewModel;
        // The callbacks are final and never change, so they are attached only when bit 0x2 from
        // invalidateAll is present, which the constructor's call guarantees for the first rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.i.setOnClickListener(mCallback1);
            // Each view gets the callback numbered like its slot, for example mboundView2 gets
            // mCallback2, so _internalCallbackOnClick sees source 2.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView14.setOnClickListener(mCallback14);
            this.mboundView15.setOnClickListener(mCallback15);
            this.mboundView16.setOnClickListener(mCallback16);
            this.mboundView17.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor. Each case turns
        // it into a menu number that often differs: source 1 sends 2 and source 2 sends 1. Any
        // number outside 1 to 17 matches no case, so such a click does nothing.
        switch(sourceId) {
            // Source 1 is the ImageView i, and it opens menu 2.
            case 1: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click before setViewModel, or after it was given null, is ignored; every case
                // below has the same guard.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(2);
                }
                break;
            }
            // Source 2, the TextView mboundView2, opens menu 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(1);
                }
                break;
            }
            // Sources 3, 4 and 5 are the TextViews mboundView3 to mboundView5 and open menus 12,
            // 13 and 17, so this one opens 12.
            case 3: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(12);
                }
                break;
            }
            // Source 4, mboundView4, opens menu 13.
            case 4: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(13);
                }
                break;
            }
            // Source 5, mboundView5, opens menu 17, the highest number sent.
            case 5: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(17);
                }
                break;
            }
            // Sources 6 to 9 are the LinearLayouts mboundView6 to mboundView9 and open menus 3 to
            // 6 in order, so source 6 opens 3.
            case 6: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(3);
                }
                break;
            }
            // Source 7, mboundView7, opens menu 4.
            case 7: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(4);
                }
                break;
            }
            // Source 8, mboundView8, opens menu 5.
            case 8: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(5);
                }
                break;
            }
            // Source 9, mboundView9, opens menu 6.
            case 9: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(6);
                }
                break;
            }
            // Source 10, the last LinearLayout, opens menu 8, while source 11 opens 7, so these
            // two are swapped compared with slot order.
            case 10: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(8);
                }
                break;
            }
            // Source 11, the TextView mboundView11, opens menu 7.
            case 11: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(7);
                }
                break;
            }
            // Sources 12 to 14 open menus 9 to 11, three below the source number; source 12 opens
            // 9.
            case 12: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(9);
                }
                break;
            }
            // Source 13, mboundView13, opens menu 10.
            case 13: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(10);
                }
                break;
            }
            // Source 14, mboundView14, opens menu 11.
            case 14: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(11);
                }
                break;
            }
            // Sources 15 to 17 open menus 14 to 16, one below the source number; source 15 opens
            // 14.
            case 15: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(14);
                }
                break;
            }
            // Source 16, mboundView16, opens menu 15.
            case 16: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(15);
                }
                break;
            }
            // Source 17, the TextView mboundView17, opens menu 16.
            case 17: {
                // localize variables for thread safety
                // viewModel
                IxneRiaFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openMenuTarget(16);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
