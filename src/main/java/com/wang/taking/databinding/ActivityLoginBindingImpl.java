package com.wang.taking.databinding;

import app.login2.LoginViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import com.wang.taking.R;

import me.panpf.sketch.SketchImageView;

/**
 * Binds the login layout to a LoginViewModel. It implements ClickCallback so that all eleven click
 * listeners report to one onClick and are told apart by their source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get the bindings slots 15 to 21. Slots 0 to 14 hold
        // the root and the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarView, 15);
        sViewsWithIds.put(R.id.form_layout, 16);
        sViewsWithIds.put(R.id.telEditText, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.smsEditText, 19);
        sViewsWithIds.put(R.id.getSmsCodeButton, 20);
        sViewsWithIds.put(R.id.line2, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering indices 0 to 21; 21 is the highest index
        // used (line2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields tracked, which are localFieldId 0 to 5 in
        // onFieldChange and updateRegistration. The casts and their order must match the
        // superclass constructor's parameters, or the wrong view lands in a field.
        super(bindingComponent, root, 6
            , (EditText) bindings[17]
            , (EditText) bindings[19]
            , (EditText) bindings[3]
            , (SketchImageView) bindings[15]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[1]
            , (View) bindings[21]
            , (View) bindings[18]
            , (View) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these views, so each view's tag is
        // free for other use.
        this.forgotPasswordLayout.setTag(null);
        this.getSmsCodeButton.setTag(null);
        this.hxLoginButton.setTag(null);
        this.imageView1.setTag(null);
        this.ll3.setTag(null);
        this.passwordEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smsFormLayout.setTag(null);
        this.telLoginButton.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 2);
        mCallback10 = new ClickHandler(this, 10);
        mCallback7 = new ClickHandler(this, 7);
        mCallback8 = new ClickHandler(this, 8);
        mCallback11 = new ClickHandler(this, 11);
        mCallback9 = new ClickHandler(this, 9);
        mCallback4 = new ClickHandler(this, 4);
        // Schedules the first full bind. Without it the listeners and initial values would never
        // be applied.
        invalidateAll();
    }

    /**
     * Only bit 7 (0x80) is set. Every update mask in executeBindings includes 0x80, so this one
     * bit triggers all blocks, including the listener block that nothing else enables. Assigning,
     * rather than OR-ing, drops any pending bits, which is harmless because 0x80 is a superset of
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * 4 is the variable id this layout uses for viewModel, the same id setViewModel reports to
     * notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 6 (0x40), which every field mask includes. A new view model, or null, therefore
     * rereads and re-registers all six fields. The click listeners are not rebound because they
     * read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index given to updateRegistration. Returning true makes the base
     * class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountChangedDirty1((ObservableInt) object, fieldId);
            case 1 :
                return onCountChangedDirty2((ObservableInt) object, fieldId);
            case 2 :
                return onTextChangedDirty4((ObservableField<String>) object, fieldId);
            case 3 :
                return onCountChangedDirty8((ObservableInt) object, fieldId);
            case 4 :
                return onCountChangedDirty16((ObservableInt) object, fieldId);
            case 5 :
                return onTextChangedDirty32((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << localFieldId, for example slot 3 sets 0x8. It reacts only
     * to fieldId 0, the whole-value change that ObservableInt and ObservableField send from set().
     */
    private boolean onCountChangedDirty1(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChangedDirty2(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChangedDirty4(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChangedDirty8(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChangedDirty16(ObservableInt Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChangedDirty32(ObservableField<String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives during this pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelForgotPasswordVisibility = null;
        ObservableInt viewModelSmsFormVisibility = null;
        ObservableField<String> viewModelTextView2Text = null;
        String viewModelTextView2TextGet = null;
        ObservableInt viewModelPasswordVisibility = null;
        int viewModelForgotPasswordVisibilityGet = 0;
        int viewModelSmsFormVisibilityGet = 0;
        ObservableInt viewModelTextView6Visibility = null;
        LoginViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTextView9Text = null;
        String viewModelTextView9TextGet = null;
        int viewModelPasswordVisibilityGet = 0;
        int viewModelTextView6VisibilityGet = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 (viewModel replaced) plus 0x80 (full
            // rebind). For example, 0xc1 = 0x80 | 0x40 | 0x01.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forgotPasswordVisibility
                        viewModelForgotPasswordVisibility = viewModel.forgotPasswordVisibility;
                    }
                    // This is called even when the field is null, so the listener on a previously
                    // registered observable in slot 0 is dropped and not left attached to a stale
                    // object.
                    updateRegistration(0, viewModelForgotPasswordVisibility);


                    // If the view model or field is null, the value stays 0, which is
                    // View.VISIBLE, so the layout is shown rather than hidden.
                    if (viewModelForgotPasswordVisibility != null) {
                        // read viewModel.forgotPasswordVisibility.get()
                        viewModelForgotPasswordVisibilityGet = viewModelForgotPasswordVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsFormVisibility
                        viewModelSmsFormVisibility = viewModel.smsFormVisibility;
                    }
                    updateRegistration(1, viewModelSmsFormVisibility);


                    if (viewModelSmsFormVisibility != null) {
                        // read viewModel.smsFormVisibility.get()
                        viewModelSmsFormVisibilityGet = viewModelSmsFormVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textView2Text
                        viewModelTextView2Text = viewModel.textView2Text;
                    }
                    updateRegistration(2, viewModelTextView2Text);


                    // With a null view model or field, the text stays null and the TextView is
                    // cleared.
                    if (viewModelTextView2Text != null) {
                        // read viewModel.textView2Text.get()
                        viewModelTextView2TextGet = viewModelTextView2Text.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisibility
                        viewModelPasswordVisibility = viewModel.passwordVisibility;
                    }
                    updateRegistration(3, viewModelPasswordVisibility);


                    if (viewModelPasswordVisibility != null) {
                        // read viewModel.passwordVisibility.get()
                        viewModelPasswordVisibilityGet = viewModelPasswordVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textView6Visibility
                        viewModelTextView6Visibility = viewModel.textView6Visibility;
                    }
                    updateRegistration(4, viewModelTextView6Visibility);


                    if (viewModelTextView6Visibility != null) {
                        // read viewModel.textView6Visibility.get()
                        viewModelTextView6VisibilityGet = viewModelTextView6Visibility.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textView9Text
                        viewModelTextView9Text = viewModel.textView9Text;
                    }
                    updateRegistration(5, viewModelTextView9Text);


                    if (viewModelTextView9Text != null) {
                        // read viewModel.textView9Text.get()
                        viewModelTextView9TextGet = viewModelTextView9Text.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.forgotPasswordLayout.setVisibility(viewModelForgotPasswordVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.passwordEditText.setVisibility(viewModelPasswordVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.smsFormLayout.setVisibility(viewModelSmsFormVisibilityGet);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind (0x80) and
        // never on a field change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.forgotPasswordLayout.setOnClickListener(mCallback8);
            this.getSmsCodeButton.setOnClickListener(mCallback3);
            this.hxLoginButton.setOnClickListener(mCallback4);
            this.imageView1.setOnClickListener(mCallback5);
            this.ll3.setOnClickListener(mCallback1);
            this.telLoginButton.setOnClickListener(mCallback2);
            this.textView1.setOnClickListener(mCallback6);
            this.textView2.setOnClickListener(mCallback10);
            this.textView3.setOnClickListener(mCallback7);
            this.textView5.setOnClickListener(mCallback11);
            this.textView9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, viewModelTextView2TextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.textView9, viewModelTextView9TextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.textView6.setVisibility(viewModelTextView6VisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source id to action code: 1→1, 2→2, 3→8, 4→7, 5→6, 6→5, 7→11, 8→10, 9→9, 10→3, 11→4.
        // mViewModel is read once into a local so a concurrent setViewModel(null) cannot null it
        // between the check and the call. Clicks made while no view model is set are ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(6);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(8);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(5);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(2);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(11);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(10);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(4);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(9);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMenuAction(7);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.forgotPasswordVisibility
        flag 1 (0x2L): viewModel.smsFormVisibility
        flag 2 (0x4L): viewModel.textView2Text
        flag 3 (0x8L): viewModel.passwordVisibility
        flag 4 (0x10L): viewModel.textView6Visibility
        flag 5 (0x20L): viewModel.textView9Text
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
