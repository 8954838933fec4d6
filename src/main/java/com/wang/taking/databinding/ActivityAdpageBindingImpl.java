/*
 * Keeps the advert page in step with a SplashAdViewModel. Two observable fields of the model are
 * registered as local fields 0 and 1, and their changes come back through onFieldChange as dirty
 * bits. executeBindings reads only the values whose bits, or the model's own bit or the
 * full-invalidation bit, are set, then writes visibility and text to tvSkip. Click listeners are
 * attached once, and each tap calls the model that is current when it happens.
 */
package com.wang.taking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.splash.SplashAdViewModel;
import com.wang.taking.BR;
import com.wang.taking.generated.callback.OnClickListener;

/**
 * Binds the advert layout to a SplashAdViewModel: the skip text and its visibility follow skipText and skipVisible, a tap on the skip text calls skip() and a tap on the image calls openAdWebPage().
 */
public class ActivityAdpageBindingImpl extends ActivityAdpageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views found by id, so mapping relies only on
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityAdpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 is ivAd and 2 is tvSkip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAdpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is viewModel.skipVisible and id 1 is viewModel.skipText, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAd.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets flag 0x8 only. That bit still passes the 0xd and 0xe tests, so the first pass reads
        // both fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // No included bindings, so the local flags are the whole answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SplashAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashAdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 makes the next pass re-read both fields from the new model and move the
            // field registrations onto it.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's viewModel property know the model changed, in addition
        // to scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the object registered under id 0 in executeBindings.
                return onViewModelSkipVisible((ObservableInt) object, fieldId);
            case 1 :
                return onViewModelSkipText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelSkipVisible(ObservableInt viewModelSkipVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other fieldId returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelSkipText(ObservableField<String> viewModelSkipText, int fieldId) {
        // Same rule for the text field, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        SplashAdViewModel viewModel = mViewModel;
        ObservableInt viewModelSkipVisible = null;
        int viewModelSkipVisibleGet = 0;
        ObservableField<String> viewModelSkipText = null;
        String viewModelSkipTextGet = null;

        // 0xf is every bit. The inner masks pick out a field's own bit plus the model bit (0x4)
        // and the invalidation bit (0x8).
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is skipVisible, viewModel and invalidation. A change of skipText alone (0x2)
            // skips this block, so visibility keeps its last value.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skipVisible
                        viewModelSkipVisible = viewModel.skipVisible;
                    }
                    // Re-registers local field 0 on the current object. When the model is null,
                    // the null passed here drops any listener left on the old field.
                    updateRegistration(0, viewModelSkipVisible);
                if (viewModelSkipVisible != null) {
                    // read viewModel.skipVisible.get()
                    viewModelSkipVisibleGet = viewModelSkipVisible.get();
                }
            }
            // 0xe is skipText, viewModel and invalidation. For example, a new skip text sets 0x2,
            // so only this block and the setText below run.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.skipText
                        viewModelSkipText = viewModel.skipText;
                    }
                    updateRegistration(1, viewModelSkipText);
                if (viewModelSkipText != null) {
                    // read viewModel.skipText.get()
                    viewModelSkipTextGet = viewModelSkipText.get();
                }
            }
        }
        // Listeners are attached only on a full invalidation. Replacing the model does not
        // reattach them, because the callbacks read mViewModel at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivAd.setOnClickListener(mCallback1);
            this.tvSkip.setOnClickListener(mCallback2);
        }
        // The int is passed straight to setVisibility. With no model or no field it stays 0, which
        // equals View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.tvSkip.setVisibility(viewModelSkipVisibleGet);
        }
        // With no model or field the text is null, and null is what gets passed to the adapter.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvSkip, viewModelSkipTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the ivAd listener and 2 from the tvSkip listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SplashAdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A tap with no model set does nothing.
                    viewModel.openAdWebPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SplashAdViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached only from the tvSkip listener.
                    viewModel.skip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.skipVisible
        flag 1 (0x2L): viewModel.skipText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
