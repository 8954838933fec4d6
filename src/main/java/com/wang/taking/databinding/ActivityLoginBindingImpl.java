/*
 * Keeps the login screen's views in step with a LoginViewModel held as the presenter variable.
 * Each of the presenter's six observable fields is registered under a local id 0 to 5. A change
 * reported by one of them, a new presenter or a full invalidation sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * rewrites only the visibilities and texts whose own bit, the presenter bit or the
 * full-invalidation bit is set. Click wiring happens on full invalidation, and each click looks up
 * the current presenter only when it fires.
 */
package com.wang.taking.databinding;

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
import app.login2.LoginViewModel;
import com.wang.taking.BR;
import com.wang.taking.R;
import com.wang.taking.generated.callback.OnClickListener;
import me.panpf.sketch.SketchImageView;

/**
 * Binds the login layout to its LoginViewModel presenter: the password and SMS forms, register and forgot-password links follow the presenter's visibilities, the button and switch texts follow primaryActionText and switchActionText, and every click calls presenter.onMenuAction with the number of its action (1 to 11) through one shared callback.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression. Their slots 14 to 18 follow the tagged
        // views at slots 0 to 13, which gives the 19 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 14);
        sViewsWithIds.put(R.id.etAccount, 15);
        sViewsWithIds.put(R.id.etPassword, 16);
        sViewsWithIds.put(R.id.etPhone, 17);
        sViewsWithIds.put(R.id.tvAgreement, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Like the root layout above, these slot views have no field in the base binding.
     * executeBindings sets their listeners, visibility or text through these references.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Together with mCallback1, these eleven listeners are built once in the constructor, and each
     * carries its source id 1 to 11 back to _internalCallbackOnClick. Because they read the
     * presenter at click time, a presenter change does not require new listener objects.
     */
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

    /**
     * mapBindings walks the inflated root and fills a 19-slot array: tagged views by their binding
     * index and the ids in sViewsWithIds by their mapped slot. The private constructor then casts
     * each slot to its view type.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register, matching local ids 0
        // to 5 in onFieldChange. The remaining arguments hand slots to the base class's view
        // fields, so the slot order here must match the types cast.
        super(bindingComponent, root, 6
            , (TextView) bindings[8]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (SketchImageView) bindings[14]
            , (ImageView) bindings[6]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings matched on, leaving the tag free
        // for other use. The same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.ivClearAccount.setTag(null);
        this.ivClearPassword.setTag(null);
        this.ivPasswordEye.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.ivAgreement.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Marks the root as owned by this binding so the library can look the binding up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // For most views the source id differs from the presenter action. Ids 3, 4, 5, 6, 7, 8 and
        // 9 send actions 8, 7, 6, 9, 3, 4 and 5 in _internalCallbackOnClick, while ids 1, 2, 10
        // and 11 keep their number.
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
        // Schedules the first pass with only the full-invalidation bit set. That bit makes
        // executeBindings refresh every value and also attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than OR-ing it, so it replaces any pending bits, including
                // the all-ones starting value. 0x80 is part of every mask executeBindings tests,
                // so the next pass redoes everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change not yet applied, means the views lag
            // behind the presenter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted. A value that is not a LoginViewModel fails the
        // cast with ClassCastException. Null is stored, and the next pass unregisters the fields
        // and falls back to default values.
        if (BR.presenter == variableId) {
            setPresenter((LoginViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LoginViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 is part of all six field masks, so a new presenter makes executeBindings
            // re-read and re-register every observable field.
            mDirtyFlags |= 0x40L;
        }
        // This notifies observers of the binding object itself. The views update through the
        // rebind requested next.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the ones given to updateRegistration in executeBindings, so id n
        // belongs to one presenter field and sets dirty bit 1 << n. For example, id 4
        // (registerVisibility) sets 0x10. The unchecked casts rely on this pairing.
        switch (localFieldId) {
            case 0 :
                return onPresenterPasswordFormVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onPresenterSmsFormVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onPresenterPrimaryActionText((ObservableField<String>) object, fieldId);
            case 3 :
                return onPresenterSwitchActionText((ObservableField<String>) object, fieldId);
            case 4 :
                return onPresenterRegisterVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onPresenterForgotPasswordVisibility((ObservableInt) object, fieldId);
        }
        // An unregistered local id is ignored and reported as no change.
        return false;
    }
    private boolean onPresenterPasswordFormVisibility(ObservableInt presenterPasswordFormVisibility, int fieldId) {
        // An observable field reports a set value with the catch-all id BR._all, and only that
        // counts as a change. Returning true lets the base class request a rebind. The five
        // handlers below follow the same rule for their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPresenterSmsFormVisibility(ObservableInt presenterSmsFormVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPresenterPrimaryActionText(ObservableField<String> presenterPrimaryActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPresenterSwitchActionText(ObservableField<String> presenterSwitchActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPresenterRegisterVisibility(ObservableInt presenterRegisterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onPresenterForgotPasswordVisibility(ObservableInt presenterForgotPasswordVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and zeroed in one locked step. A field change that
            // arrives while this pass runs therefore sets a fresh bit and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so every field below comes from the same object even if
        // setPresenter runs meanwhile.
        LoginViewModel presenter = mPresenter;
        // These are the values used when the presenter or a field is null: 0 for visibilities,
        // which equals View.VISIBLE, and null for texts.
        ObservableInt presenterPasswordFormVisibility = null;
        int presenterPasswordFormVisibilityGet = 0;
        ObservableInt presenterSmsFormVisibility = null;
        int presenterSmsFormVisibilityGet = 0;
        ObservableField<String> presenterPrimaryActionText = null;
        String presenterPrimaryActionTextGet = null;
        ObservableField<String> presenterSwitchActionText = null;
        String presenterSwitchActionTextGet = null;
        ObservableInt presenterRegisterVisibility = null;
        int presenterRegisterVisibilityGet = 0;
        ObservableInt presenterForgotPasswordVisibility = null;
        int presenterForgotPasswordVisibilityGet = 0;

        // 0xff spans all eight flags in the flag mapping below.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = 0x80 | 0x40 | 0x1, so the password form value is re-read on full
            // invalidation, on a new presenter, or when passwordFormVisibility itself changes. For
            // example, if only smsFormVisibility changed, dirtyFlags is 0x2, 0x2 & 0xc1 is 0, and
            // this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (presenter != null) {
                        // read presenter.passwordFormVisibility
                        presenterPasswordFormVisibility = presenter.passwordFormVisibility;
                    }
                    // Registering under id 0 attaches the change listener to the current field and
                    // detaches it from any earlier one. With a null presenter this registers null,
                    // so an old presenter's field no longer reaches this binding.
                    updateRegistration(0, presenterPasswordFormVisibility);
                // The value is read after registration, so a set that happens after this read
                // still raises a change and schedules a later pass.
                if (presenterPasswordFormVisibility != null) {
                    // read presenter.passwordFormVisibility.get()
                    presenterPasswordFormVisibilityGet = presenterPasswordFormVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (presenter != null) {
                        // read presenter.smsFormVisibility
                        presenterSmsFormVisibility = presenter.smsFormVisibility;
                    }
                    updateRegistration(1, presenterSmsFormVisibility);
                if (presenterSmsFormVisibility != null) {
                    // read presenter.smsFormVisibility.get()
                    presenterSmsFormVisibilityGet = presenterSmsFormVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (presenter != null) {
                        // read presenter.primaryActionText
                        presenterPrimaryActionText = presenter.primaryActionText;
                    }
                    updateRegistration(2, presenterPrimaryActionText);
                if (presenterPrimaryActionText != null) {
                    // read presenter.primaryActionText.get()
                    presenterPrimaryActionTextGet = presenterPrimaryActionText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (presenter != null) {
                        // read presenter.switchActionText
                        presenterSwitchActionText = presenter.switchActionText;
                    }
                    updateRegistration(3, presenterSwitchActionText);
                if (presenterSwitchActionText != null) {
                    // read presenter.switchActionText.get()
                    presenterSwitchActionTextGet = presenterSwitchActionText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (presenter != null) {
                        // read presenter.registerVisibility
                        presenterRegisterVisibility = presenter.registerVisibility;
                    }
                    updateRegistration(4, presenterRegisterVisibility);
                if (presenterRegisterVisibility != null) {
                    // read presenter.registerVisibility.get()
                    presenterRegisterVisibilityGet = presenterRegisterVisibility.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (presenter != null) {
                        // read presenter.forgotPasswordVisibility
                        presenterForgotPasswordVisibility = presenter.forgotPasswordVisibility;
                    }
                    updateRegistration(5, presenterForgotPasswordVisibility);
                if (presenterForgotPasswordVisibility != null) {
                    // read presenter.forgotPasswordVisibility.get()
                    presenterForgotPasswordVisibilityGet = presenterForgotPasswordVisibility.get();
                }
            }
        }
        // Listeners are attached only on full invalidation. The callbacks are fixed objects that
        // look up the presenter when clicked, so a presenter change alone does not need to
        // reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.ivClearAccount.setOnClickListener(mCallback3);
            this.ivClearPassword.setOnClickListener(mCallback4);
            this.ivPasswordEye.setOnClickListener(mCallback5);
            this.btnLogin.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.ivAgreement.setOnClickListener(mCallback10);
            this.mboundView13.setOnClickListener(mCallback11);
        }
        // The int goes straight to setVisibility, which expects one of the View visibility
        // constants.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(presenterPasswordFormVisibilityGet);
        }
        // With a null presenter, both form containers receive 0 and are shown together.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(presenterSmsFormVisibilityGet);
        }
        // TextViewBindingAdapter.setText skips the call when the new text equals the current one,
        // so repeated passes do not reset the button.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.btnLogin, presenterPrimaryActionTextGet);
        }
        // The slot 9 view shows switchActionText and is also click source 7, which sends action 3.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView9, presenterSwitchActionTextGet);
        }
        // The slot 10 view's visibility follows registerVisibility. It is click source 8, which
        // sends action 4.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(presenterRegisterVisibilityGet);
        }
        // The slot 11 view follows forgotPasswordVisibility and is click source 9, which sends
        // action 5.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(presenterForgotPasswordVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter into a local once, so the null check and the call see the
        // same object. With no presenter, the click is dropped. The case number is the source id
        // from the constructor, and the number passed to onMenuAction is the action. For example,
        // the login button is source 6 and sends 9.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onMenuAction(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onMenuAction(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // ivClearAccount, source 3, sends action 8.
                    presenter.onMenuAction(8);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // ivClearPassword, source 4, sends action 7.
                    presenter.onMenuAction(7);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // ivPasswordEye, source 5, sends action 6.
                    presenter.onMenuAction(6);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // btnLogin, source 6, sends action 9.
                    presenter.onMenuAction(9);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source 7 (slot 9 view) sends action 3.
                    presenter.onMenuAction(3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source 8 (slot 10 view) sends action 4.
                    presenter.onMenuAction(4);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source 9 (slot 11 view) sends action 5.
                    presenter.onMenuAction(5);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // ivAgreement uses 10 as both its source id and its action.
                    presenter.onMenuAction(10);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenter
                LoginViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The slot 13 view uses 11 as both its source id and its action.
                    presenter.onMenuAction(11);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.passwordFormVisibility
        flag 1 (0x2L): presenter.smsFormVisibility
        flag 2 (0x4L): presenter.primaryActionText
        flag 3 (0x8L): presenter.switchActionText
        flag 4 (0x10L): presenter.registerVisibility
        flag 5 (0x20L): presenter.forgotPasswordVisibility
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
