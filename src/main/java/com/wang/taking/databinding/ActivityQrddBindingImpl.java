/*
 * Connects a layout that includes activity_base to an OrderPresenter. It shows the presenter's
 * statusField in statusText and turns two clicks into navigateForResult calls. statusField is
 * observed: a change reaches onFieldChange as local field 0 and sets bit 0x1, so the next pass
 * copies its string into statusText. Setting the presenter sets 0x2, which re-reads and
 * re-registers the field and gives the presenter to the included binding as its handler.
 * invalidateAll sets 0x4, which also attaches the click listeners. Every pass ends by running the
 * included binding's pending bindings.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.order.OrderPresenter;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivityQrddBindingImpl extends ActivityQrddBinding implements OnClickListener.Listener {

    /**
     * Declares activity_base as included at slot 4, inside the view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(34);
        includedLayouts.setIncludes(0, new String[]{"activity_base"}
                , new int[]{4}
                , new int[]{2131492920});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297265, 5);
        viewIdMap.put(2131297273, 6);
        viewIdMap.put(2131299153, 7);
        viewIdMap.put(2131299336, 8);
        viewIdMap.put(2131299368, 9);
        viewIdMap.put(2131298288, 10);
        viewIdMap.put(2131297495, 11);
        viewIdMap.put(2131298828, 12);
        viewIdMap.put(2131299076, 13);
        viewIdMap.put(2131297543, 14);
        viewIdMap.put(2131298836, 15);
        viewIdMap.put(2131299018, 16);
        viewIdMap.put(2131296920, 17);
        viewIdMap.put(2131297590, 18);
        viewIdMap.put(2131298840, 19);
        viewIdMap.put(2131299001, 20);
        viewIdMap.put(2131298841, 21);
        viewIdMap.put(2131299051, 22);
        viewIdMap.put(2131298842, 23);
        viewIdMap.put(2131299119, 24);
        viewIdMap.put(2131298843, 25);
        viewIdMap.put(2131298845, 26);
        viewIdMap.put(2131299000, 27);
        viewIdMap.put(2131298844, 28);
        viewIdMap.put(2131298974, 29);
        viewIdMap.put(2131297741, 30);
        viewIdMap.put(2131296922, 31);
        viewIdMap.put(2131297535, 32);
        viewIdMap.put(2131299492, 33);
    }

    /**
     * Slot 4. Invalidation, pending checks, the lifecycle owner and the handler all go to it.
     */
    private final ActivityBaseBinding includedBaseBinding;
    /**
     * Id 2 is attached to option1Text and id 1 to option0Layout, each only on a full rebind.
     */
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener1;

    public ActivityQrddBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: 0 to 3 are the four views whose tags are cleared, 4 is the include, and 5 to
        // 33 are the 29 ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdMap));
    }

    private ActivityQrddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count. Local field 0 holds presenter.statusField,
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[31]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[24]
        );
        this.rootLayout.setTag(null);
        this.option0Layout.setTag(null);
        this.includedBaseBinding = (ActivityBaseBinding) bindings[4];
        // Makes the included binding a child of this one; each pass finishes it with
        // executeBindingsOn.
        setContainedBinding(this.includedBaseBinding);
        this.statusText.setTag(null);
        this.option1Text.setTag(null);
        setRootTag(root);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener1 = new OnClickListener(this, 1);
        // Called last so the first pass attaches listeners that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x4. Every mask in executeBindings includes 0x4, so
            // the first pass does all of its work.
            this.dirtyFlags = 0x4L;
        }
        includedBaseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well.
        if (includedBaseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted here; BR.viewModel or any other id returns false. A value
        // not of type OrderPresenter fails the cast.
        if (BR.presenter == variableId) {
            setPresenter((OrderPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OrderPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x2 makes the next pass read the new presenter's statusField, move the observation
            // to it, and pass the presenter to setHandler.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBaseBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onObservableChanged(androidx.databinding.ObservableField<String> String, int fieldId) {
        // Field id 0 sets bit 0x1 so the next pass re-reads the string. Any other id returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast is unchecked; the object is whatever executeBindings registered as
                // local field 0.
                return onObservableChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so flags raised during binding are kept for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderPresenter presenter = this.presenter;
        // Stays null when there is no presenter or its statusField is null, and statusText then
        // receives that null.
        String statusGet = null;

        // 0x7 matches any bit, so every pass re-reads the field and its value.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField status = null;

            if (presenter != null) {
                // read presenter.statusField
                status = presenter.statusField;
            }
            // Called even when status is null, so the observed field always follows the current
            // presenter.
            updateRegistration(0, status);


            if (status != null) {
                // read presenter.statusField.get()
                statusGet = (String) status.get();
            }
        }

        // Listeners are attached only on 0x4, so a status change (0x1) or a new presenter (0x2)
        // leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.option0Layout.setOnClickListener(this.clickListener1);
            this.option1Text.setOnClickListener(this.clickListener2);
        }
        // 0x6 matches a new presenter or a full rebind; a status change alone does not call
        // setHandler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedBaseBinding.setHandler(presenter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Flags 0x1 alone, set after the observed field changes, still reach this line and
            // update statusText.
            TextViewBindingAdapter.setText(this.statusText, statusGet);
        }
        // Runs on every pass so the included layout applies its own pending bindings.
        executeBindingsOn(includedBaseBinding);
    }
    // Routes clicks from the listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case copies this.presenter before the null check, so the check and the call use the
        // same reference. With no presenter set, a click does nothing.
        switch (sourceId) {
            case 2: {
                boolean presenterNotNull = false;
                OrderPresenter presenter = this.presenter;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    // option1Text arrives with id 2 and passes 1.
                    presenter.navigateForResult(1);
                }
                break;
            }
            case 1: {
                boolean presenterNotNull = false;
                OrderPresenter presenter = this.presenter;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    // option0Layout arrives with id 1 and passes 0, so in both cases the argument
                    // is the source id minus one.
                    presenter.navigateForResult(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
