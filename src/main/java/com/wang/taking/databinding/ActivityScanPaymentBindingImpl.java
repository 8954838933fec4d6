/*
 * Binds the scan-to-pay screen to a ScanPayViewModel. It subscribes to the model's observable
 * fields, copies their current values into the store image, title, amount, coupon, discount,
 * allowance and payable views, and wires the submit button and amount field back to the model.
 * Each observable reports changes through onFieldChange, which sets one dirty bit per field.
 * executeBindings then snapshots the bits, re-reads and re-registers only the affected fields and
 * updates only the matching views. Edits in the amount field flow back into amountInput and into
 * onAmountChanged, and the included base layout receives the model as its handler.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.scanpay.ScanPayViewModel;

import app.contract.ImageUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivityScanPaymentBindingImpl extends ActivityScanPaymentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included base layout sits at slot 9. The root and the eight bound views whose tags
        // are cleared in the constructor fill slots 0 to 8, and slots 10 to 13 hold views found
        // through the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {9},
            new int[] {2131492920});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298827, 10);
        sViewsWithIds.put(2131298836, 11);
        sViewsWithIds.put(2131297682, 12);
        // This key is named through R.id rather than a literal; slot 13 is the last index of the
        // 14-element array that mapBindings builds.
        sViewsWithIds.put(com.wang.taking.R.id.etAmount, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback22;
    /**
     * Created on the first pass that has a non-null model and reused afterwards; only the model it
     * forwards to is replaced.
     */
    private OnTextChangedImpl mAmountTextChanged;
    // Writes the edited amount back into the view model's amountInput (two-way binding)
    private androidx.databinding.InverseBindingListener amountEditTexttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it only when both the model and its
        // amountInput are non-null; otherwise the edit is dropped.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountEditText);
            boolean viewModelJavaLangObjectNull = false;
            ScanPayViewModel viewModel = mModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelAmountInput = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAmountInput = viewModel.amountInput;

                boolean viewModelAmountInputJavaLangObjectNull = false;
                viewModelAmountInputJavaLangObjectNull = (viewModelAmountInput) != (null);
                if (viewModelAmountInputJavaLangObjectNull) {
                    // When the value changes, observers of amountInput are notified, including
                    // this binding once amountInput is registered under slot 9;
                    // onChangeAmountInput then marks bit 0x200.
                    viewModelAmountInput.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityScanPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array from the view tree using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScanPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 11 matches the observed slots 0 to 10 that onFieldChange dispatches.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.wang.taking.databinding.ActivityBaseBinding) bindings[9]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.EditText) bindings[13]
            );
        this.allowanceTextView.setTag(null);
        this.amountEditText.setTag(null);
        this.couponLabelView.setTag(null);
        this.discountTextView.setTag(null);
        this.orderTitleTextView.setTag(null);
        this.payableTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeImage.setTag(null);
        this.submitButton.setTag(null);
        // Links the included base layout to this binding as its container.
        setContainedBinding(this.activityBase);
        setRootTag(root);
        // Click callback with source id 1, created before invalidateAll so the first pass has a
        // listener to attach to the submit button; clicks arrive at _internalCallbackOnClick.
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone refreshes everything: it passes the outer 0x1fdf check, and every
                // group mask in executeBindings contains 0x1000.
                mDirtyFlags = 0x1000L;
        }
        activityBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included base layout counts as pending here too.
        if (activityBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.handler is the only id accepted; the value must be a ScanPayViewModel or null, and
        // any other id returns false.
        if (BR.handler == variableId) {
            setHandler((ScanPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ScanPayViewModel Model) {
        // Replacing the model sets 0x800. Every field group mask contains 0x800, so each model
        // field is read again from the new model and its registration slot points at the new
        // field.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberAllowancePercent((androidx.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangePayableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCouponVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeOrderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCouponLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeActivityBase((com.wang.taking.databinding.ActivityBaseBinding) object, fieldId);
            case 6 :
                return onChangeDiscountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAllowanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeAmountInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeIsCashOrder((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Pattern shared by every handler below: field id 0 sets that field's bit and returns true;
     * any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeMemberAllowancePercent(androidx.databinding.ObservableFloat model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayableText(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponVisibility(androidx.databinding.ObservableInt model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderTitle(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponLabel(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is not part of any mask tested in executeBindings, so a change from the included
     * layout only makes hasPendingBindings true and lets executeBindingsOn run.
     */
    private boolean onChangeActivityBase(com.wang.taking.databinding.ActivityBaseBinding ActivityBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountText(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllowanceText(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreName(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountInput(androidx.databinding.ObservableField<java.lang.String> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsCashOrder(androidx.databinding.ObservableBoolean model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by callbacks during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0, 0f or false, and the views receive these defaults when the
        // model or a field is null. With no model, isCashOrder stays false and the amount field is
        // disabled.
        int allowanceTextViewVisibility = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged amountEditTextandroidTextAttrChanged = null;
        ScanPayViewModel viewModel = mModel;
        androidx.databinding.ObservableInt viewModelCouponVisibility = null;
        androidx.databinding.ObservableBoolean viewModelIsCashOrder = null;
        float memberAllowancePercentJavaLangObjectGet = 0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayableText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderTitle = null;
        java.lang.String orderTitleTextViewJavaLangObjectOrderTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponLabel = null;
        boolean memberAllowancePercentJavaLangObjectGetJavaLangFloatZero = false;
        androidx.databinding.ObservableFloat viewModelMemberAllowancePercent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAllowanceText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        java.lang.String payableText = null;
        int couponVisibility = 0;
        java.lang.String couponLabel = null;
        java.lang.String discountText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountInput = null;
        java.lang.String allowanceText = null;
        java.lang.String storeName = null;
        java.lang.String amountInput = null;
        boolean isCashOrder = false;

        // 0x1fdf is every field bit plus 0x800 and 0x1000, leaving out only 0x20, so a change that
        // comes solely from the included base layout skips all reads.
        if ((dirtyFlags & 0x1fdfL) != 0) {


            // Each group below runs when its field's own bit, the model bit 0x800 or the
            // full-rebind bit 0x1000 is set; here that is 0x1 | 0x800 | 0x1000 = 0x1801.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    viewModelMemberAllowancePercent = viewModel.memberAllowancePercent;
                }
                // Registering under slot 0 routes later changes of this field to onFieldChange as
                // local field 0.
                updateRegistration(0, viewModelMemberAllowancePercent);
                if (viewModelMemberAllowancePercent != null) {
                    memberAllowancePercentJavaLangObjectGet = viewModelMemberAllowancePercent.get();
                }
                // Exact comparison with 0f: any non-zero percent shows the allowance line. With no
                // model or no field the value stays 0f, so the line is hidden.
                memberAllowancePercentJavaLangObjectGetJavaLangFloatZero = memberAllowancePercentJavaLangObjectGet == 0f;
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (memberAllowancePercentJavaLangObjectGetJavaLangFloatZero) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // the allowance line is hidden when there is no member allowance
                allowanceTextViewVisibility = memberAllowancePercentJavaLangObjectGetJavaLangFloatZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    viewModelPayableText = viewModel.payableText;
                }
                updateRegistration(1, viewModelPayableText);
                if (viewModelPayableText != null) {
                    payableText = viewModelPayableText.get();
                }
            }
            // couponVisibility is an int used directly as a View visibility value, later applied
            // to two views.
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    viewModelCouponVisibility = viewModel.couponVisibility;
                }
                updateRegistration(2, viewModelCouponVisibility);
                if (viewModelCouponVisibility != null) {
                    couponVisibility = viewModelCouponVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    viewModelOrderTitle = viewModel.orderTitle;
                }
                updateRegistration(3, viewModelOrderTitle);
                if (viewModelOrderTitle != null) {
                    orderTitleTextViewJavaLangObjectOrderTitle = viewModelOrderTitle.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    viewModelCouponLabel = viewModel.couponLabel;
                }
                updateRegistration(4, viewModelCouponLabel);
                if (viewModelCouponLabel != null) {
                    couponLabel = viewModelCouponLabel.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    viewModelDiscountText = viewModel.discountText;
                }
                updateRegistration(6, viewModelDiscountText);
                if (viewModelDiscountText != null) {
                    discountText = viewModelDiscountText.get();
                }
            }
            // Depends only on the model and full-rebind bits, because the listener follows
            // whichever model is bound and not any field value. With a null model the listener
            // stays null.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // One OnTextChangedImpl is reused across passes; setValue swaps its target and
                    // returns the same instance, so a new model needs no new object.
                    if (mAmountTextChanged == null) {
                        mAmountTextChanged = new OnTextChangedImpl();
                    }
                    amountEditTextandroidTextAttrChanged = mAmountTextChanged.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    viewModelAllowanceText = viewModel.allowanceText;
                }
                updateRegistration(7, viewModelAllowanceText);
                if (viewModelAllowanceText != null) {
                    allowanceText = viewModelAllowanceText.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    viewModelStoreName = viewModel.storeName;
                }
                updateRegistration(8, viewModelStoreName);
                if (viewModelStoreName != null) {
                    storeName = viewModelStoreName.get();
                }
            }
            // Group 0x1a00 reads the current amount text so it can be written back to the field.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    viewModelAmountInput = viewModel.amountInput;
                }
                updateRegistration(9, viewModelAmountInput);
                if (viewModelAmountInput != null) {
                    amountInput = viewModelAmountInput.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    viewModelIsCashOrder = viewModel.isCashOrder;
                }
                updateRegistration(10, viewModelIsCashOrder);
                if (viewModelIsCashOrder != null) {
                    isCashOrder = viewModelIsCashOrder.get();
                }
            }
        }
        // Reloads whenever the store name or the model changes, passing the storeName text to
        // ImageUtils.loadImage.
        if ((dirtyFlags & 0x1900L) != 0) {

            ImageUtils.loadImage(this.storeImage, storeName);
        }
        // The click listener does not depend on the model, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.submitButton.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitleTextView, orderTitleTextViewJavaLangObjectOrderTitle);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTextView, discountText);
        }
        // The discount text and the coupon label share one visibility value, so they show and hide
        // together.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.discountTextView.setVisibility(couponVisibility);
            this.couponLabelView.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponLabelView, couponLabel);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allowanceTextView, allowanceText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.allowanceTextView.setVisibility(allowanceTextViewVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payableTextView, payableText);
        }
        // The amount field is editable only while isCashOrder is true.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.amountEditText.setEnabled(isCashOrder);
        }
        // TextViewBindingAdapter.setText skips the update when the contents already match, so text
        // that comes back through amountInput does not reset the field.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, amountInput);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Installs one watcher: on each change it calls OnTextChangedImpl and then the inverse
            // listener that writes amountInput. The before-change and after-change callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEditText, null, amountEditTextandroidTextAttrChanged, null, amountEditTexttextAttrChanged);
            // The included base layout gets the same model as its handler.
            this.activityBase.setHandler(viewModel);
        }
        // Always run, so the included binding flushes its own pending work.
        executeBindingsOn(activityBase);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since only callback 1 is created here. A click with no model
        // does nothing; otherwise onSubmitClick receives 1.
        boolean viewModelJavaLangObjectNull = false;
        ScanPayViewModel viewModel = mModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSubmitClick(1);
        }
    }
    /* dirty flags
        0x1 model.memberAllowancePercent, 0x2 model.payableText, 0x4 model.couponVisibility,
        0x8 model.orderTitle, 0x10 model.couponLabel, 0x20 activityBase, 0x40 model.discountText,
        0x80 model.allowanceText, 0x100 model.storeName, 0x200 model.amountInput,
        0x400 model.isCashOrder, 0x800 model, 0x1000 full rebind,
        0x2000 / 0x4000 allowance visible / hidden
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards text changes from the amount field to the model's onAmountChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * The model that currently receives text changes; each setValue replaces it.
         */
        private ScanPayViewModel value;

        /**
         * Returns null for a null model, so no forwarding listener is installed, and this instance
         * otherwise, so one object serves every pass.
         */
        public OnTextChangedImpl setValue(ScanPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards the change unmodified; executeBindings installs this listener only after
            // calling setValue with a non-null model.
            this.value.onAmountChanged(s, start, before, count);
        }
    }
}
