/*
 * Connects the get-task layout's views to a FactoryPresenter. The constructor finds the views
 * under the root, passes them to the base class and builds three click listeners. It then
 * invalidates everything, so the first executeBindings attaches those listeners. A long of dirty
 * bits, guarded by synchronized(this), records pending work: bit 1 is a presenter change and bit 2
 * is a full rebind. Clicks return through _internalCallbackOnClick, which reads mPresenter at that
 * moment and forwards to navigate or goBack.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.FactoryPresenter;

import app.contract.BasePresenter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wang.taking.R;
import com.wang.taking.view.MaxHeightScrollView;

import com.wang.taking.generated.callback.OnClickListener;

/**
 * Binds the get-task layout. The three clickable views share this object as their OnClickListener
 * callback and are told apart by the id each listener was built with.
 */
public class ActivityGetTaskBindingImpl extends ActivityGetTaskBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that carry no binding tag.
        // Slots 4 to 7 are filled this way, and slots 0 to 3 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.reward_text, 7);
    }
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityGetTaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the length of the bindings array mapBindings fills. It equals the highest slot,
        // 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGetTaskBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 says there are no observable fields, which is why onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (MaxHeightScrollView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears the tags that let mapBindings find these views in the layout, so the views keep
        // no binding markers once found.
        this.submitText.setTag(null);
        this.closeButton.setTag(null);
        this.agreeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        clickListener1 = new OnClickListener(this, 1);
        // Must follow the listener creation. It sets bit 2, and executeBindings attaches the
        // listeners only when that bit is set; called earlier, it would attach null fields.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is recognised. Any other id returns false so the caller knows the
        // layout has no such variable. A value that is not a FactoryPresenter fails at the cast.
        if (BR.presenter == variableId) {
            setPresenter((FactoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(FactoryPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 1 is recorded but executeBindings does not test it. The listeners already read
            // mPresenter on each click, so nothing in the views needs updating.
            mDirtyFlags |= 1L;
        }
        // Lets anything observing this binding see the presenter change, separately from the view
        // rebind requested next.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. That loses nothing, because
            // bit 2 alone re-attaches every listener.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setPresenter that runs while the views are
        // updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after construction the flags are 2, so 2 & 2 is nonzero and all three
            // listeners are set. After setPresenter alone the flags are 1, so 1 & 2 is 0 and
            // nothing is re-attached.
            this.closeButton.setOnClickListener(clickListener1);
            this.agreeIcon.setOnClickListener(clickListener2);
            this.submitText.setOnClickListener(clickListener3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int __internalId, android.view.View callingView) {
        // Id 1 is the close button, 2 the agree icon and 3 the submit text. A null presenter turns
        // every click into a no-op.
        switch(__internalId) {
            case 2: {
                // Reads the field once into a local, so the null test and the call use the same
                // reference even if setPresenter runs between them.
                FactoryPresenter cppresenter = mPresenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.navigate(4);
                }
                break;
            }
            case 3: {
                FactoryPresenter cppresenter = mPresenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.navigate(5);
                }
                break;
            }
            case 1: {
                // Typed as BasePresenter because goBack is called through that type.
                // FactoryPresenter values are assignable to it.
                BasePresenter cppresenter = mPresenter;
                // presenter != null
                boolean cppresenterJavaLangObjectNull = false;

                cppresenterJavaLangObjectNull = (cppresenter) != (null);
                if (cppresenterJavaLangObjectNull) {
                    cppresenter.goBack();
                }
                break;
            }
        }
    }
}
