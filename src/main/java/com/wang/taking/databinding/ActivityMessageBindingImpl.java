/*
 * Binds a message screen to a NoteTypePresenter: three note-type rows with count badges, a search
 * box with a clear button, and a login text. Each of the presenter's seven observable fields owns
 * one bit of mDirtyFlags. Two more bits mark a new presenter (0x80) and a full rebind (0x100).
 * When an observable changes, onFieldChange sets its bit, and executeBindings rereads and
 * reapplies only the values whose mask overlaps the set bits. Clicks reach
 * _internalCallbackOnClick, which maps each source id to a presenter call on the presenter set at
 * click time.
 */
package com.wang.taking.databinding;

import ixneria.NoteTypePresenter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.generated.callback.OnClickListener;

public class ActivityMessageBindingImpl extends ActivityMessageBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to a slot in the bindings array; these nine views fill slots 10 to
     * 18. Slots 0 to 9 hold the ten views located by layout tag, whose tags the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298493, 10);
        sViewsWithIds.put(2131297573, 11);
        sViewsWithIds.put(2131297270, 12);
        sViewsWithIds.put(2131297271, 13);
        sViewsWithIds.put(2131297272, 14);
        sViewsWithIds.put(2131299342, 15);
        sViewsWithIds.put(2131297565, 16);
        sViewsWithIds.put(2131297548, 17);
        sViewsWithIds.put(R.id.contentLayout, 18);
    }
    private long mDirtyFlags = -1L;
    /**
     * The watcher currently attached to editText. It is kept so it can be removed before another
     * presenter's watcher is added.
     */
    private android.text.TextWatcher mBoundSearchWatcher;

    public ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: ten tagged views in slots 0 to 9, plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the seven observables that onFieldChange handles, ids 0 to
        // 6.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.editText.setTag(null);
        this.type2Layout.setTag(null);
        this.type1Layout.setTag(null);
        this.type3Layout.setTag(null);
        this.rootLayout.setTag(null);
        this.clearButton.setTag(null);
        this.loginText.setTag(null);
        this.type2Badge.setTag(null);
        this.type1Badge.setTag(null);
        this.type3Badge.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback3 = new OnClickListener(this, 5);
        mClickCallback2 = new OnClickListener(this, 3);
        mClickCallback1 = new OnClickListener(this, 1);
        mClickCallback4 = new OnClickListener(this, 4);
        mClickCallback5 = new OnClickListener(this, 2);
        // Must follow the five callbacks above, because only a full rebind (0x100) attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in the outer mask 0x1ff and in every inner mask, so a full rebind
                // rereads every value and attaches the listeners.
                mDirtyFlags = 0x100L;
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
            // Only the viewModel variable is accepted. Other ids return false, and an object that
            // is not a NoteTypePresenter fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((NoteTypePresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(NoteTypePresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every inner mask except the listener one (0x100). A new presenter
            // therefore rereads all seven observables and the search watcher but leaves the click
            // listeners as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so 0 is
        // type3BadgeExist and 6 is type3Count. Each handler sets one dirty bit and returns true to
        // ask for a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeType3BadgeExist((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeType2BadgeExist((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeType1BadgeExist((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeClearButton((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeType1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeType2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeType3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType3BadgeExist(androidx.databinding.ObservableInt ViewModelType3BadgeExist, int fieldId) {
        // fieldId 0 is how an ObservableInt or ObservableField reports a whole-value change
        // through set. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is read back by the masks 0x181 in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType2BadgeExist(androidx.databinding.ObservableInt ViewModelType2BadgeExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is read back by the masks 0x182 in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType1BadgeExist(androidx.databinding.ObservableInt ViewModelType1BadgeExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is read back by the masks 0x184 in executeBindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClearButton(androidx.databinding.ObservableInt ViewModelClearButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is read back by the masks 0x188, which drive the clear button's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType1(androidx.databinding.ObservableField<java.lang.String> ViewModelType1Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is read back by the masks 0x190, which drive type1Badge's text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType2(androidx.databinding.ObservableField<java.lang.String> ViewModelType2Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after type2Count.set(...), the flags are 0x20. Then 0x20 & 0x1a0 is
                    // nonzero, so only type2Count is reread and set on type2Badge, and every other
                    // section is skipped.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType3(androidx.databinding.ObservableField<java.lang.String> ViewModelType3Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is read back by the masks 0x1c0, which drive type3Badge's text.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that changes arriving during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // These default to 0 and keep that value when the presenter or its observable is null. 0
        // equals View.VISIBLE, so without a presenter the badges and the clear button are shown.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelType3BadgeExist = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelType2BadgeExist = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelType1BadgeExist = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonVisible = 0;
        androidx.databinding.ObservableInt viewModelType3BadgeExist = null;
        androidx.databinding.ObservableInt viewModelType2BadgeExist = null;
        androidx.databinding.ObservableInt viewModelType1BadgeExist = null;
        android.text.TextWatcher viewModelSearchWatcher = null;
        java.lang.String viewModelType1Count = null;
        java.lang.String viewModelType2Count = null;
        java.lang.String viewModelType3Count = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType3Count1 = null;
        androidx.databinding.ObservableInt viewModelClearButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType1Count1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType2Count1 = null;
        // Read once so the whole pass uses one presenter, even if setViewModel runs meanwhile.
        NoteTypePresenter viewModel = mViewModel;

        // 0x1ff covers all nine bits. Each inner mask is one field bit plus 0x80 and 0x100; for
        // example, 0x181 = 0x100 | 0x80 | 0x1.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type3BadgeExist
                        viewModelType3BadgeExist = viewModel.type3BadgeExist;
                    }
                    // Points local field 0 at the current presenter's observable, replacing any
                    // earlier registration, so an old presenter's field no longer triggers
                    // rebinds. Null leaves nothing registered.
                    updateRegistration(0, viewModelType3BadgeExist);


                    if (viewModelType3BadgeExist != null) {
                        // read viewModel.type3BadgeExist.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelType3BadgeExist = viewModelType3BadgeExist.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type2BadgeExist
                        viewModelType2BadgeExist = viewModel.type2BadgeExist;
                    }
                    updateRegistration(1, viewModelType2BadgeExist);


                    if (viewModelType2BadgeExist != null) {
                        // read viewModel.type2BadgeExist.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelType2BadgeExist = viewModelType2BadgeExist.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type1BadgeExist
                        viewModelType1BadgeExist = viewModel.type1BadgeExist;
                    }
                    updateRegistration(2, viewModelType1BadgeExist);


                    if (viewModelType1BadgeExist != null) {
                        // read viewModel.type1BadgeExist.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelType1BadgeExist = viewModelType1BadgeExist.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearButtonVisible
                        viewModelClearButtonVisible = viewModel.clearButtonVisible;
                    }
                    updateRegistration(3, viewModelClearButtonVisible);


                    if (viewModelClearButtonVisible != null) {
                        // read viewModel.clearButtonVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonVisible = viewModelClearButtonVisible.get();
                    }
            }
            // The search watcher is a plain field, not an observable, so only a new presenter or a
            // full rebind (0x180) rereads it.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchWatcher
                        viewModelSearchWatcher = viewModel.searchWatcher;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type1Count
                        viewModelType1Count1 = viewModel.type1Count;
                    }
                    // Registers type1Count as local field 4, which onFieldChange maps to
                    // onChangeType1 and bit 0x10.
                    updateRegistration(4, viewModelType1Count1);


                    if (viewModelType1Count1 != null) {
                        // read viewModel.type1Count.get()
                        viewModelType1Count = viewModelType1Count1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type2Count
                        viewModelType2Count1 = viewModel.type2Count;
                    }
                    updateRegistration(5, viewModelType2Count1);


                    if (viewModelType2Count1 != null) {
                        // read viewModel.type2Count.get()
                        viewModelType2Count = viewModelType2Count1.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type3Count
                        viewModelType3Count1 = viewModel.type3Count;
                    }
                    updateRegistration(6, viewModelType3Count1);


                    if (viewModelType3Count1 != null) {
                        // read viewModel.type3Count.get()
                        viewModelType3Count = viewModelType3Count1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Removing the previous watcher first stops editText from holding watchers of several
            // presenters. With a null presenter, no watcher is attached afterwards.
            this.editText.removeTextChangedListener(mBoundSearchWatcher);
            mBoundSearchWatcher = viewModelSearchWatcher;
            if (viewModelSearchWatcher != null) {
                this.editText.addTextChangedListener(viewModelSearchWatcher);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind; each handler looks up mViewModel when
            // clicked, so they still serve a later presenter.
            this.type2Layout.setOnClickListener(mClickCallback5);
            this.type1Layout.setOnClickListener(mClickCallback2);
            this.type3Layout.setOnClickListener(mClickCallback4);
            this.clearButton.setOnClickListener(mClickCallback1);
            this.loginText.setOnClickListener(mClickCallback3);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Receives the observable's int directly as a View visibility value, or 0 when it
            // could not be read.
            this.clearButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelClearButtonVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // A null count string can reach here when the presenter or type1Count is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type1Badge, viewModelType1Count);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The badge's visibility and its text are driven separately: 0x184 reacts to
            // type1BadgeExist, while 0x190 reacts to type1Count.
            this.type1Badge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelType1BadgeExist);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type2Badge, viewModelType2Count);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.type2Badge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelType2BadgeExist);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type3Badge, viewModelType3Count);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.type3Badge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelType3BadgeExist);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case rereads mViewModel and does nothing when it is null. An unknown source id
        // falls through without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ixneria.NoteTypePresenter viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes this binding's own editText, the search box, so the presenter can act
                    // on it.
                    viewModel.clearSearch(editText);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ixneria.NoteTypePresenter viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The type2 row (source id 2) opens list "2"; the string is passed as is.
                    viewModel.openNoteList("2");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ixneria.NoteTypePresenter viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The type1 row (source id 3) opens list "1".
                    viewModel.openNoteList("1");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ixneria.NoteTypePresenter viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The type3 row (source id 4) opens list "3".
                    viewModel.openNoteList("3");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ixneria.NoteTypePresenter viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The login text (source id 5) goes to login.
                    viewModel.goToLogin();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mClickCallback3;
    private final android.view.View.OnClickListener mClickCallback2;
    private final android.view.View.OnClickListener mClickCallback1;
    private final android.view.View.OnClickListener mClickCallback4;
    private final android.view.View.OnClickListener mClickCallback5;
}
