/*
 * Connects a layout that includes activity_base to a PrizePresenter. Four option texts each call
 * navigate with their own number, and the presenter is also given to the included binding as its
 * handler. dirtyFlags tracks changes: 0x1 when the included binding reports field 0, 0x2 when the
 * presenter is set, and 0x4 on invalidateAll. executeBindings reads and clears these bits, acts on
 * the ones that apply, and always ends by running the included binding's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included binding.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.PrizePresenter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wang.taking.generated.callback.OnClickListener;

public class ActivityPrizeBindingImpl extends ActivityPrizeBinding implements OnClickListener.Listener {
    /**
     * Declares activity_base as included at slot 5, inside the view at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"activity_base"}
                , new int[]{5}
                , new int[]{2131492920});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131298474, 6);
        viewIdMap.put(2131296496, 7);
        viewIdMap.put(2131299039, 8);
        viewIdMap.put(2131297553, 9);
        viewIdMap.put(2131299718, 10);
        viewIdMap.put(2131298188, 11);
        viewIdMap.put(2131297224, 12);
        viewIdMap.put(com.wang.taking.R.id.l, 13);
        viewIdMap.put(com.wang.taking.R.id.n, 14);
        viewIdMap.put(com.wang.taking.R.id.recyclerView, 15);
        viewIdMap.put(com.wang.taking.R.id.wheelView, 16);
    }

    /**
     * One listener per source id; each is attached only on a full rebind.
     */
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    public ActivityPrizeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 to 4 are the five views whose tags are cleared, 5 is the include, and 6 to
        // 16 are the 11 ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private ActivityPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count; local field 0 is the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (ActivityBaseBinding) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.wang.taking.view.WheelOfFortuneView) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (com.wang.taking.view.NestedScrollWebView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.webkit.WebView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.wang.taking.view.WheelOfFortuneView) bindings[16]
            );
        this.option11Text.setTag(null);
        // Makes the included binding a child of this one; executeBindingsOn later runs its pending
        // work.
        setContainedBinding(this.baseBinding);
        this.rootLayout.setTag(null);
        this.option10Text.setTag(null);
        this.option12Text.setTag(null);
        this.option13Text.setTag(null);
        setRootTag(root);
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener2 = new OnClickListener(this, 2);
        // Called last, after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x4, the full-rebind bit.
            dirtyFlags = 0x4L;
        }
        // Invalidates the included layout as well, so a full rebind covers both.
        this.baseBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings runs it.
        if (this.baseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value not of type PrizePresenter fails the cast; null passes and clears the
            // presenter.
            setViewModel((PrizePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrizePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x2 makes the next pass give the new presenter to baseBinding.setHandler. Click
            // handling reads the field directly, so the listeners are not reattached.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.baseBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onBaseBindingChanged(ActivityBaseBinding Base, int fieldId) {
        // Only field id 0 sets bit 0x1, and returning true asks for a rebind. Other ids return
        // false and change nothing.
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
                return onBaseBindingChanged((ActivityBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so flags raised during binding are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrizePresenter presenter = this.presenter;
        // Listeners are attached on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.option11Text.setOnClickListener(this.clickListener3);
            this.option10Text.setOnClickListener(this.clickListener1);
            this.option12Text.setOnClickListener(this.clickListener4);
            this.option13Text.setOnClickListener(this.clickListener2);
        }
        // 0x6 matches a presenter change or a full rebind. For example, flags 0x2 set the handler
        // without reattaching listeners, while 0x1 alone skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.baseBinding.setHandler(presenter);
        }
        // Runs on every pass, so a 0x1 change still reaches the included layout's own bindings.
        executeBindingsOn(this.baseBinding);
    }

    // Routes clicks from the listeners by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read once for all cases, so each null check and call use the same reference. Without a
        // presenter, clicks do nothing.
        PrizePresenter presenter = this.presenter;
        switch (sourceId) {
            case 1: {
                boolean presenterNotNull = false;


                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    // option10Text is wired to clickListener1, so id 1 passes 10.
                    presenter.navigate(10);
                }
                break;
            }
            case 2: {
                boolean presenterNotNull = false;


                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    // option13Text carries clickListener2, so id 2 passes 13.
                    presenter.navigate(13);
                }
                break;
            }
            case 3: {
                boolean presenterNotNull = false;


                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    // option11Text carries clickListener3, so id 3 passes 11.
                    presenter.navigate(11);
                }
                break;
            }
            case 4: {
                boolean presenterNotNull = false;


                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    // option12Text carries clickListener4, so id 4 passes 12; the number passed is
                    // not the source id.
                    presenter.navigate(12);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
