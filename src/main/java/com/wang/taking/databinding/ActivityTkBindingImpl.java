/*
 * Shows a presenter's observable quantity as text and keeps it current. setViewModel stores a
 * GoodsOrderPresenter; each binding pass reads presenter.quantity, registers it as observable slot
 * 0 and writes its value into quantityText. When the int changes, onFieldChange marks flag 0x1 and
 * the base class schedules another pass, so the text follows the value without further calls. No
 * click listeners are set up here; the other views are only located.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.goods.GoodsOrderPresenter;

public class ActivityTkBindingImpl extends ActivityTkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 27; slot 0 is the root and slot 1 quantityText, the two views
     * whose tags are cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299001, 2);
        sViewsWithIds.put(2131299076, 3);
        sViewsWithIds.put(2131298889, 4);
        sViewsWithIds.put(2131297366, 5);
        sViewsWithIds.put(2131298288, 6);
        sViewsWithIds.put(2131297682, 7);
        sViewsWithIds.put(2131297537, 8);
        sViewsWithIds.put(2131298963, 9);
        sViewsWithIds.put(2131298847, 10);
        sViewsWithIds.put(2131297463, 11);
        sViewsWithIds.put(2131296533, 12);
        sViewsWithIds.put(2131297742, 13);
        sViewsWithIds.put(2131298848, 14);
        sViewsWithIds.put(2131298864, 15);
        sViewsWithIds.put(2131297142, 16);
        sViewsWithIds.put(com.wang.taking.R.id.btnAddCart, 17);
        sViewsWithIds.put(com.wang.taking.R.id.btnBuy, 18);
        sViewsWithIds.put(com.wang.taking.R.id.btnConfirm, 19);
        sViewsWithIds.put(com.wang.taking.R.id.ivDelete, 20);
        sViewsWithIds.put(com.wang.taking.R.id.ivGoods, 21);
        sViewsWithIds.put(com.wang.taking.R.id.ivMinus, 22);
        sViewsWithIds.put(com.wang.taking.R.id.ivPlus, 23);
        sViewsWithIds.put(com.wang.taking.R.id.llType, 24);
        sViewsWithIds.put(com.wang.taking.R.id.tvCount, 25);
        sViewsWithIds.put(com.wang.taking.R.id.tvNum, 26);
        sViewsWithIds.put(com.wang.taking.R.id.tvStock, 27);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ActivityTkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here reserves one observable slot in the base class, used by updateRegistration(0,
        // ...) for presenter.quantity.
        super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (View) bindings[7]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; since executeBindings tests the mask 0x7, this flag
                // alone is enough to refresh the text.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; the value must be a GoodsOrderPresenter or null, or the
        // cast throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((GoodsOrderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GoodsOrderPresenter Presenter) {
        // Flag 0x2 marks a new presenter, which makes the next pass read and re-register its
        // quantity.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a call for any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterQuantity((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterQuantity(ObservableInt Presenterquantity, int fieldId) {
        // ObservableInt reports a change of its value with field id 0; setting 0x1 and returning
        // true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared together under the lock so a change during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int quantityValueOfPresenterQuantityGetJavaLangInteger = 0;
        ObservableInt presenterQuantity = null;
        GoodsOrderPresenter presenter = mPresenter;
        String quantityValueOfPresenterQuantityGet = null;

        // Any of the three flags triggers a reread, since the quantity object and its value may
        // both have changed.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (presenter != null) {
                        // read presenter.quantity
                        presenterQuantity = presenter.quantity;
                    }
                    // Moves the listener in slot 0 to the current quantity object, dropping the
                    // one on any earlier object; with null it only unregisters.
                    updateRegistration(0, presenterQuantity);

                    // With no presenter or no quantity the int stays 0, so the text becomes "0".
                    if (presenterQuantity != null) {
                        // read presenter.quantity.get()
                        quantityValueOfPresenterQuantityGetJavaLangInteger = presenterQuantity.get();
                    }

                    // read ("") + (presenter.quantity.get())
                    quantityValueOfPresenterQuantityGet = ("") + (quantityValueOfPresenterQuantityGetJavaLangInteger);
        }
        // Example: a quantity holding 12 gives "" + 12, the string "12", set on quantityText.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, quantityValueOfPresenterQuantityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.quantity
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
