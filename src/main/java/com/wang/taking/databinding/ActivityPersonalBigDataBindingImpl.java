/*
 * Attaches click handling to four views and routes each click to a method on the current
 * BigDataBuyPresenter. The constructor splits the inflated layout into a 34-slot view array,
 * clears the binding tags, builds one OnClickListener per source id and then calls invalidateAll.
 * invalidateAll schedules one executeBindings pass, and that pass attaches the listeners. Later
 * setViewModel calls only store the presenter and set a flag, because each click reads the
 * presenter field at the moment it happens. dirtyFlags is read and written while synchronized on
 * this, and it is the state the setters share with the binding pass.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.BigDataBuyPresenter;

import app.contract.BasePresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.generated.callback.OnClickListener;

/**
 * Binds this screen's two type cards, footer and back image to a BigDataBuyPresenter. Each click
 * comes back through _internalCallbackOnClick with the source id given to its OnClickListener.
 */
public class ActivityPersonalBigDataBindingImpl extends ActivityPersonalBigDataBinding implements OnClickListener.Listener {

    /**
     * Null because no other binding layout is included, so mapBindings places views using
     * viewIdMap and the tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps a layout view id to its slot in the bindings array. Slots 5 to 33 come from here; slots
     * 0 to 4 are the views the constructor takes directly and clears tags on.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Slot 0, the root view; it is held only so its tag can be cleared.
     */
    private final ConstraintLayout headerLayout;
    private final ConstraintLayout footerLayout;
    /**
     * Each listener is created once in the constructor and attached only in a full-rebind pass.
     * Each one forwards to _internalCallbackOnClick with the id it was built with.
     */
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297221, 5);
        viewIdMap.put(2131297525, 6);
        viewIdMap.put(2131297870, 7);
        viewIdMap.put(2131297481, 8);
        viewIdMap.put(2131298965, 9);
        viewIdMap.put(2131298969, 10);
        viewIdMap.put(2131297475, 11);
        viewIdMap.put(2131298958, 12);
        viewIdMap.put(2131298966, 13);
        viewIdMap.put(2131298970, 14);
        viewIdMap.put(2131298400, 15);
        viewIdMap.put(2131297563, 16);
        viewIdMap.put(2131298415, 17);
        viewIdMap.put(2131299087, 18);
        viewIdMap.put(2131298413, 19);
        viewIdMap.put(2131297541, 20);
        viewIdMap.put(2131297263, 21);
        viewIdMap.put(2131298412, 22);
        viewIdMap.put(2131297682, 23);
        viewIdMap.put(2131299088, 24);
        viewIdMap.put(2131298414, 25);
        viewIdMap.put(2131297620, 26);
        viewIdMap.put(2131299089, 27);
        viewIdMap.put(2131298908, 28);
        viewIdMap.put(2131298957, 29);
        viewIdMap.put(2131299344, 30);
        viewIdMap.put(2131296525, 31);
        viewIdMap.put(2131298864, 32);
        viewIdMap.put(2131298892, 33);
    }

    public ActivityPersonalBigDataBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: 5 tagged views in slots 0 to 4, plus the 29 ids in viewIdMap in
        // slots 5 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdMap));
    }

    private ActivityPersonalBigDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[ 2]
                , (androidx.cardview.widget.CardView) bindings[ 31]
                , (android.widget.ImageView) bindings[ 4]
                , (android.widget.ImageView) bindings[ 5]
                , (android.widget.ImageView) bindings[ 21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[ 6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[ 20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[ 11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[ 16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[ 8]
                , (android.widget.LinearLayout) bindings[ 26]
                , (android.view.View) bindings[ 23]
                , (androidx.cardview.widget.CardView) bindings[ 7]
                , (androidx.cardview.widget.CardView) bindings[ 1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[ 15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[ 22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[ 19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[ 25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[ 17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[ 32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[ 33]
                , (android.widget.TextView) bindings[ 28]
                , (android.widget.TextView) bindings[ 29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[ 12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[ 9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[ 13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[ 10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[ 14]
                , (android.widget.TextView) bindings[ 30]
                , (android.widget.TextView) bindings[ 18]
                , (android.widget.TextView) bindings[ 24]
                , (android.widget.TextView) bindings[ 27]
        );
        // Binding tags were needed only while mapBindings located these views; clearing them
        // leaves each view's tag free.
        this.typeTwoCard.setTag(null);
        this.backImage.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.typeOneCard.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Each number is a source id that _internalCallbackOnClick switches on. An id with no matching case
        // there makes the click do nothing.
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener2 = new OnClickListener(this, 2);
        // Called after the listeners exist, because the pass it schedules attaches them. It
        // replaces the all-ones initial dirtyFlags with 0x2.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a full rebind leaves only bit 0x2 and drops a
            // pending 0x1, which executeBindings ignores anyway.
            dirtyFlags = 2;
        }
        // Schedules executeBindings for later instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setViewModel or
            // invalidateAll until the next pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. A value of another type fails the cast with
        // ClassCastException, while null passes and clears the presenter.
        if (BR.viewModel == variableId) {
            setViewModel((BigDataBuyPresenter) variable);
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable BigDataBuyPresenter presenter) {
        // _internalCallbackOnClick reads this field at click time, so a new presenter takes effect without
        // re-attaching listeners.
        this.presenter = presenter;
        // Bit 0x1 marks a presenter change. executeBindings acts on 0x2 only, so the pass
        // scheduled here touches no view.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0 in the constructor), so no change is
        // handled and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so flags set by another thread during binding stay in
        // this.dirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are set only after construction or invalidateAll, never on a presenter change
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids: typeOneCard 1 calls showTab(1), typeTwoCard 2 calls showTab(2),
            // footerLayout 3 calls onVipBuyClick, backImage 4 calls goBack.
            this.typeTwoCard.setOnClickListener(this.clickListener2);
            this.backImage.setOnClickListener(this.clickListener4);
            this.footerLayout.setOnClickListener(this.clickListener3);
            this.typeOneCard.setOnClickListener(this.clickListener1);
        }
    }
    // Routes clicks from the listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case copies this.presenter into a local before the null check, so the check and the
        // call use the same reference. With no presenter set, the click does nothing.
        switch (sourceId) {
            case 2: {
                boolean presenterNotNull = false;
                BigDataBuyPresenter presenter = this.presenter;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.showTab(2);
                }
                break;
            }
            case 3: {
                boolean presenterNotNull = false;
                BigDataBuyPresenter presenter = this.presenter;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onVipBuyClick();
                }
                break;
            }
            case 1: {
                boolean presenterNotNull = false;
                BigDataBuyPresenter presenter = this.presenter;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.showTab(1);
                }
                break;
            }
            case 4: {
                boolean presenterNotNull = false;
                // The presenter is read as BasePresenter here, so BigDataBuyPresenter must stay
                // assignable to it for goBack to compile.
                BasePresenter presenter = this.presenter;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
