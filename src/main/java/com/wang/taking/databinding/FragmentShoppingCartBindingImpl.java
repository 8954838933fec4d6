/*
 * Connects the cart screen's clickable views to a CartPresenter. mapBindings fills an eleven-slot
 * array: slot 0 holds the root, slots 1 to 5 the five clickable views, and slots 6 to 10 the views
 * found by id. The private constructor splits these between the base-class fields and its own
 * fields. setListener raises dirty bit 0x1 and requests a rebind. executeBindings then wraps the
 * presenter in one reusable click adapter and attaches it to all five views, or attaches null when
 * the presenter is null.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wang.taking.BR;
import com.wang.taking.R;
import ixneria.CartPresenter;

/**
 * Binds the cart layout to its CartPresenter. Edit, submit, delete, collect and select-all share one listener that calls listener.onClick; their tags "1" to "5" tell them apart.
 */
public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at index 6 because slots 0 to 5 are taken by the root and the clickable views.
        // Each index must match a cast in the private constructor.
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.llThird, 7);
        sViewsWithIds.put(R.id.llFirst, 8);
        sViewsWithIds.put(R.id.tvTotal, 9);
        sViewsWithIds.put(R.id.llSecond, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // listeners
    private ListenerOnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public FragmentShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The tags do not follow slot order: view 1 gets "1", the checkbox "5", submit "2", view 4
        // "4" and view 5 "3".
        this.mboundView1.setTag("1");
        this.cbSelectAll.setTag("5");
        this.tvSubmit.setTag("2");
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag("4");
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag("3");
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x2, and 0x2 still falls inside the
        // 0x3 mask that executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.listener == variableId) {
            setListener((CartPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CartPresenter Listener) {
        // The field is written before the flag, so a rebind that is already scheduled reads the
        // new presenter. The flag is raised under the same lock that executeBindings uses to read
        // and clear it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setListener call that arrives
        // during binding therefore raises the bit again and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartPresenter listener = mListener;
        ListenerOnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    if (listener != null) {
                        // read listener::onClick
                        listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new ListenerOnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.cbSelectAll.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.tvSubmit.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView4.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            // api target 1

            this.mboundView5.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ListenerOnClickListenerImpl implements android.view.View.OnClickListener{
        private CartPresenter value;
        /**
         * Returns null when given null, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public ListenerOnClickListenerImpl setValue(CartPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
