/*
 * Binds a download-page layout to a FactoryAppDownloadViewModel: it loads an image from
 * shareImageUrl into imageViewFirst, loads a QR code from selectedPreview and tabTitleRes into
 * imageViewSecond, passes the view model to the included activity_base binding as its handler, and
 * sends a long press on rootLayout to showPosterDialog. Setters and observable callbacks OR bits
 * into mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears the flags, reads only the view model fields whose bits are set, re-registers observers on
 * them and updates only the views those fields feed. The constructor's invalidateAll sets bit
 * 0x20, which selects every branch for the first bind.
 */
package com.wang.taking.databinding;

import com.wang.taking.BR;

import app.income.FactoryAppDownloadViewModel;

import app.contract.ImageUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import com.wang.taking.generated.callback.OnLongClickListener;

public class ActivityFactoryAppDownBindingImpl extends ActivityFactoryAppDownBinding implements OnLongClickListener.Listener {

    /**
     * Eleven binding slots; slot 0, the root, holds an include named "activity_base" whose binding
     * goes to slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base"},
            new int[] {4},
            new int[] {2131492920});
        // Maps view ids to binding slots 5 to 10, for views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296633, 5);
        sViewsWithIds.put(2131297170, 6);
        sViewsWithIds.put(2131298673, 7);
        sViewsWithIds.put(2131298879, 8);
        sViewsWithIds.put(2131297466, 9);
        sViewsWithIds.put(2131299124, 10);
    }
    /**
     * The root ConstraintLayout from slot 0, separate from the superclass's rootLayout in slot 1,
     * which is the view that gets the long-click listener.
     */
    private final ConstraintLayout rootLayout2;
    private final View.OnLongClickListener longClickListener;

    public ActivityFactoryAppDownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills an 11-entry array indexed by binding slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFactoryAppDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange; each
        // cast picks the slot for one superclass view argument, so the order must follow the
        // superclass constructor's parameters.
        super(bindingComponent, root, 4
            , (View) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayoutCompat) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (ActivityBaseBinding) bindings[4]
            , (TabLayout) bindings[7]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            );
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so its rebinding is driven from here through
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.activityBase);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnLongClick. That method ignores it because this is the only
        // long-click listener.
        longClickListener = new OnLongClickListener(this, 1);
        // Queues the first bind with all of its branches selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 falls inside every mask tested in executeBindings,
                // so earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        if (activityBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FactoryAppDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FactoryAppDownloadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        activityBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTabTitleResChanged((ObservableInt) object, fieldId);
            case 1 :
                return onOtherFieldChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onIncludedChanged((ActivityBaseBinding) object, fieldId);
            case 3 :
                return onShareImageUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id; other property ids are ignored. Bit 0x1 matches
     * 0x33 but not 0x38 (0x1 & 0x33 = 0x1, 0x1 & 0x38 = 0), so only the QR code reloads.
     */
    private boolean onTabTitleResChanged(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 has the same reach as 0x1 and reloads only the QR code.
     */
    private boolean onOtherFieldChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, so it only makes hasPendingBindings
     * return true; the included binding is still run by executeBindingsOn.
     */
    private boolean onIncludedChanged(ActivityBaseBinding included, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only 0x38, so only the share image reloads.
     */
    private boolean onShareImageUrlChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // bind sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelTabTitleRes = null;
        ObservableField<String> viewModelSelectedPreview = null;
        int viewModelTabTitleResGet = 0;
        String viewModelSelectedPreviewGet = null;
        FactoryAppDownloadViewModel viewModel = this.viewModel;
        String viewModelShareImageUrlGet = null;
        ObservableField<String> viewModelShareImageUrl = null;

        // 0x3b is 0x33 | 0x38, so this guards both read blocks below.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Bits 0, 1, 4 and 5: either observable, a new view model, or a full invalidation.
            if ((dirtyFlags & 0x33L) != 0) {

                    // With no view model both observables stay null, so the QR loader below gets
                    // null and 0.
                    if (viewModel != null) {
                        // read viewModel.tabTitleRes
                        viewModelTabTitleRes = viewModel.tabTitleRes;
                        // read viewModel.selectedPreview
                        viewModelSelectedPreview = viewModel.selectedPreview;
                    }
                    // Re-registering keeps slots 0 and 1 observing whichever objects the view
                    // model holds now; passing null drops the observer held in that slot.
                    updateRegistration(0, viewModelTabTitleRes);
                    updateRegistration(1, viewModelSelectedPreview);


                    if (viewModelTabTitleRes != null) {
                        // read viewModel.tabTitleRes.get()
                        viewModelTabTitleResGet = viewModelTabTitleRes.get();
                    }
                    if (viewModelSelectedPreview != null) {
                        // read viewModel.selectedPreview.get()
                        viewModelSelectedPreviewGet = viewModelSelectedPreview.get();
                    }
            }
            // Bits 3, 4 and 5: the share URL observable, a new view model, or a full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.shareImageUrl
                        viewModelShareImageUrl = viewModel.shareImageUrl;
                    }
                    // Slot 3 reports back through onShareImageUrlChanged.
                    updateRegistration(3, viewModelShareImageUrl);


                    if (viewModelShareImageUrl != null) {
                        // read viewModel.shareImageUrl.get()
                        viewModelShareImageUrlGet = viewModelShareImageUrl.get();
                    }
            }
        }
        // Views are updated only after all reads, from the local copies; for example, flags of 0x8
        // alone run loadImage here and skip loadQrCode.
        if ((dirtyFlags & 0x38L) != 0) {

            ImageUtils.loadImage(this.imageViewFirst, viewModelShareImageUrlGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Receives the selectedPreview string and the int from tabTitleRes, or null and 0 when
            // they are absent.
            ImageUtils.loadQrCode(this.imageViewSecond, viewModelSelectedPreviewGet, viewModelTabTitleResGet);
        }
        // Only invalidateAll sets 0x20, and the final listener reads the view model at press time,
        // so attaching it once is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnLongClickListener(longClickListener);
        }
        // 0x30 is a new view model or a full invalidation; the handler may be set to null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.activityBase.setHandler(viewModel);
        }
        // Runs the included binding's own pending work after this binding's.
        executeBindingsOn(activityBase);
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        FactoryAppDownloadViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            return viewModel.showPosterDialog(view);
        }
        else {
            return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabTitleRes
        flag 1 (0x2L): viewModel.selectedPreview
        flag 2 (0x4L): activityBase
        flag 3 (0x8L): viewModel.shareImageUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
